/*
 * Stand-in for zendesk.support.ProviderStore of the Zendesk Support SDK, which no registry serves:
 * the providers of the Support SDK.
 */
package zendesk.support;

public class ProviderStore {
    private final HelpCenterProvider helpCenterProvider = new HelpCenterProvider();
    private final RequestProvider requestProvider = new RequestProvider();

    public HelpCenterProvider helpCenterProvider() {
        return helpCenterProvider;
    }

    public RequestProvider requestProvider() {
        return requestProvider;
    }
}
