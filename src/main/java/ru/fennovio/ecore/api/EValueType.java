/*
 * Value kinds that pick which number pattern an EAttribute compiles.
 */
package ru.fennovio.ecore.api;

public enum EValueType {
	DAMAGE, DOUBLE, INTEGER, PERCENT;
}
