/*
 * Stand-in for zendesk.support.RequestProvider of the Zendesk Support SDK, which no registry
 * serves. Tickets are created on the vendor's server, which is never reached here, so creating
 * one reports that it is not connected.
 */
package zendesk.support;

import com.zendesk.service.ZendeskCallback;

import java.util.List;

public class RequestProvider {

    public void createRequest(CreateRequest request, ZendeskCallback<Request> callback) {
        HelpCenterProvider.notConnected(callback);
    }

    public void getRequests(String status, ZendeskCallback<List<Request>> callback) {
        HelpCenterProvider.notConnected(callback);
    }
}
