/*
 * Stand-in for zendesk.chat.ChatProvider of the Zendesk Chat SDK, which no registry serves. The
 * chat never connects to the vendor's server here: no session is ever going on, messages are not
 * sent, and a department cannot be set.
 */
package zendesk.chat;

import com.zendesk.service.NotConnectedError;
import com.zendesk.service.ZendeskCallback;

public class ChatProvider {

    public void getChatInfo(ZendeskCallback<ChatInfo> callback) {
        if (callback != null) {
            callback.onSuccess(new ChatInfo(false));
        }
    }

    public void setDepartment(String departmentName, ZendeskCallback<Void> callback) {
        if (callback != null) {
            callback.onError(new NotConnectedError("Zendesk Chat"));
        }
    }

    /** Not connected, so the message goes nowhere. */
    public void sendMessage(String message) {
    }
}
