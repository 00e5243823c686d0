/*
 * Stand-in for zendesk.chat.Chat, the entry point of the Zendesk Chat SDK, which no registry
 * serves. Its providers work offline: the chat never connects (see ChatProvider).
 */
package zendesk.chat;

public enum Chat {
    INSTANCE;

    private final Providers providers = new Providers();

    public Providers providers() {
        return providers;
    }
}
