/*
 * Carries no data; subscribers react to its type alone.
 */
package com.valvora.android.account;

public class LoginFailedEvent {
}
