/*
 * Stand-in for io.smooch.core.SmoochConnectionStatus of the Sunshine Conversations (Smooch) SDK,
 * which no registry serves: the state of the SDK's connection to its server.
 */
package io.smooch.core;

public enum SmoochConnectionStatus {
    CONNECTED,
    DISCONNECTED,
    NOT_YET_INITIATED
}
