/*
 * Declares an empty public class with no fields or methods.
 */
package com.valvora.android.util;

public class EmptyMarker {
}
