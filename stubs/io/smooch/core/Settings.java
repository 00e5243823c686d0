/*
 * Stand-in for io.smooch.core.Settings of the Sunshine Conversations (Smooch) SDK, which no
 * registry serves: the integration id and the authentication delegate the SDK is set up with.
 */
package io.smooch.core;

public class Settings {
    private final String integrationId;
    private AuthenticationDelegate authenticationDelegate;

    public Settings(String integrationId) {
        this.integrationId = integrationId;
    }

    public String getIntegrationId() {
        return integrationId;
    }

    public AuthenticationDelegate getAuthenticationDelegate() {
        return authenticationDelegate;
    }

    public void setAuthenticationDelegate(AuthenticationDelegate authenticationDelegate) {
        this.authenticationDelegate = authenticationDelegate;
    }
}
