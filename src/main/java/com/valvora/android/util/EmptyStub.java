/*
 * Declares an empty package-private class with no members.
 */
package com.valvora.android.util;

class EmptyStub {

}
