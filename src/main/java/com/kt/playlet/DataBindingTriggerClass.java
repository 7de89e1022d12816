/*
 * Declares an empty public class that holds no fields or methods.
 */
package com.kt.playlet;

public class DataBindingTriggerClass {

}
