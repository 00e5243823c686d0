/*
 * Stand-in for io.smooch.core.AuthenticationCallback of the Sunshine Conversations (Smooch) SDK,
 * which no registry serves: receives a fresh token after the old one was rejected.
 */
package io.smooch.core;

public interface AuthenticationCallback {

    void updateToken(String jwt);
}
