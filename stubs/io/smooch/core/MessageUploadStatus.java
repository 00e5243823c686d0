/*
 * Stand-in for io.smooch.core.MessageUploadStatus of the Sunshine Conversations (Smooch) SDK,
 * which no registry serves: how sending a message ended.
 */
package io.smooch.core;

public enum MessageUploadStatus {
    NOT_USER_MESSAGE,
    FAILED
}
