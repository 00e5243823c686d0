/*
 * Stand-in for io.smooch.core.AuthenticationDelegate of the Sunshine Conversations (Smooch) SDK,
 * which no registry serves: the app's handler for rejected tokens, held by Settings. The app's
 * code only passes it along; no call of it is made here, as no server ever rejects a token.
 */
package io.smooch.core;

public interface AuthenticationDelegate {
}
