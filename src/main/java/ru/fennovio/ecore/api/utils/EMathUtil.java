/*
 * Static helpers that draw random ranges from one shared Random and sum varargs.
 */
package ru.fennovio.ecore.api.utils;

import java.util.Random;

public class EMathUtil {

	public static Random r = new Random();
	
	public static int getRandomRange(int min, int max) { 
		if(min >= max){
			throw new IllegalArgumentException("Max must be greater than min");
        }
		
		// Both ends are included: min 2 and max 5 give nextInt(4)+2, so 2 to 5.
		return r.nextInt(max - min + 1) + min;
	}
	
	public static double getRandomRange(double min, double max) { 
		if(min >= max){
			throw new IllegalArgumentException("Max must be greater than min");
        }
		
		// The upper bound is excluded because nextDouble is below 1.
		return min + (max - min) * r.nextDouble();
	}
	
	public static int sum(int... numbers){
		int result = 0;
		for(int number : numbers){
			result += number;
		}
		return result;
	}
	
	public static double sum(double... numbers){
		double result = 0;
		for(double number : numbers){
			result += number;
		}
		return result;
	}
}
