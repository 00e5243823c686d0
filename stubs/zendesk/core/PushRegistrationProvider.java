/*
 * Stand-in for the Zendesk SDK's push registration provider (zendesk.core), which no registry
 * serves. Registering a device needs the vendor's server, so every call reports that it is not
 * connected.
 */
package zendesk.core;

import com.zendesk.service.NotConnectedError;
import com.zendesk.service.ZendeskCallback;

public class PushRegistrationProvider {

    public void registerWithDeviceIdentifier(String identifier, ZendeskCallback<String> callback) {
        if (callback != null) {
            callback.onError(new NotConnectedError("Zendesk"));
        }
    }
}
