/*
 * Declares an empty public class with no fields or methods.
 */
package com.lg.barrage;

public class DataBindingInfo {
}
