/*
 * Stand-in for zendesk.core.Zendesk, the core of the Zendesk SDK, which no registry serves. It
 * keeps the settings it is initialised with and the user's identity; provider() is null until
 * init has run. The providers it hands out are offline (see PushRegistrationProvider).
 */
package zendesk.core;

import android.content.Context;

public enum Zendesk {
    INSTANCE;

    private volatile String zendeskUrl;
    private volatile String applicationId;
    private volatile String oauthClientId;
    private volatile Identity identity;
    private volatile ProviderStore providerStore;

    public void init(Context context, String zendeskUrl, String applicationId, String oauthClientId) {
        this.zendeskUrl = zendeskUrl;
        this.applicationId = applicationId;
        this.oauthClientId = oauthClientId;
        this.providerStore = new ProviderStore();
    }

    public boolean isInitialized() {
        return providerStore != null;
    }

    public ProviderStore provider() {
        return providerStore;
    }

    public void setIdentity(Identity identity) {
        this.identity = identity;
    }

    public Identity getIdentity() {
        return identity;
    }
}
