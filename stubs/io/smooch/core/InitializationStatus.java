/*
 * Stand-in for io.smooch.core.InitializationStatus of the Sunshine Conversations (Smooch) SDK,
 * which no registry serves: the outcome of initialising the SDK.
 */
package io.smooch.core;

public enum InitializationStatus {
    SUCCESS,
    ERROR
}
