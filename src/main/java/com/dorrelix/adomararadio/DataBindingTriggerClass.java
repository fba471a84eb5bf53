/*
 * Empty class with no fields or methods, so it does nothing at runtime.
 */
package com.dorrelix.adomararadio;

public class DataBindingTriggerClass {
}
