/*
 * Holds no providers, since AuthenticatePinViewModel gets only its input from the caller.
 */
package com.ralvorio.card.viewmodels;

public final class AuthenticatePinViewModel_Factory {
}
