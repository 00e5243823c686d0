/*
 * Stand-in for zendesk.support.Support, the entry point of the Zendesk Support SDK, which no
 * registry serves. provider() is null until init has run with an initialised Zendesk; the
 * providers it hands out are offline (see HelpCenterProvider).
 */
package zendesk.support;

import zendesk.core.Zendesk;

public enum Support {
    INSTANCE;

    private volatile ProviderStore providerStore;

    public void init(Zendesk zendesk) {
        if (zendesk != null && zendesk.isInitialized()) {
            providerStore = new ProviderStore();
        }
    }

    public ProviderStore provider() {
        return providerStore;
    }
}
