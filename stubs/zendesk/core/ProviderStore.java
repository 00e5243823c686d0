/*
 * Stand-in for zendesk.core.ProviderStore of the Zendesk SDK, which no registry serves: the
 * providers of the core SDK.
 */
package zendesk.core;

public class ProviderStore {
    private final PushRegistrationProvider pushRegistrationProvider = new PushRegistrationProvider();

    public PushRegistrationProvider pushRegistrationProvider() {
        return pushRegistrationProvider;
    }
}
