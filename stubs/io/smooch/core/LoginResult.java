/*
 * Stand-in for io.smooch.core.LoginResult of the Sunshine Conversations (Smooch) SDK, which no
 * registry serves: the outcome a login callback carries as its data.
 */
package io.smooch.core;

public enum LoginResult {
    SUCCESS,
    ERROR
}
