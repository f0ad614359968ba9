/*
 * Declares an empty class with no fields or methods.
 */
package com.ixsatec.speedroot;

public class DataBindingInfo {
}
