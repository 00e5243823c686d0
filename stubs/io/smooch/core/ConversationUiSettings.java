/*
 * Stand-in for io.smooch.core.ConversationUiSettings of the Sunshine Conversations (Smooch) SDK,
 * which no registry serves: the one shared holder of the conversation screen's settings.
 */
package io.smooch.core;

public final class ConversationUiSettings {
    private static final ConversationUiSettings INSTANCE = new ConversationUiSettings();

    private ConversationUiSettings() {
    }

    public static ConversationUiSettings get() {
        return INSTANCE;
    }
}
