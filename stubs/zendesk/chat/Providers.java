/*
 * Stand-in for the Zendesk Chat SDK's provider set (zendesk.chat), which no registry serves.
 */
package zendesk.chat;

public class Providers {
    private final ChatProvider chatProvider = new ChatProvider();
    private final ProfileProvider profileProvider = new ProfileProvider();
    private final PushNotificationsProvider pushNotificationsProvider = new PushNotificationsProvider();

    public ChatProvider chatProvider() {
        return chatProvider;
    }

    public ProfileProvider profileProvider() {
        return profileProvider;
    }

    public PushNotificationsProvider pushNotificationsProvider() {
        return pushNotificationsProvider;
    }
}
