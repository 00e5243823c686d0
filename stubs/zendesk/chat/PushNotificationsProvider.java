/*
 * Stand-in for the Zendesk Chat SDK's push notifications provider (zendesk.chat), which no registry
 * serves: turns the data of a chat push into PushData. The push carries a JSON object under "data"
 * with "type" (message or end), "author" and "message"; anything else is not a chat push (null).
 */
package zendesk.chat;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Locale;
import java.util.Map;

public class PushNotificationsProvider {

    public PushData processPushNotification(Map<String, String> data) {
        String json = data != null ? data.get("data") : null;
        if (json == null) {
            return null;
        }
        try {
            JSONObject payload = new JSONObject(json);
            PushData.Type type = PushData.Type.valueOf(payload.getString("type").toUpperCase(Locale.ROOT));
            return new PushData(type, payload.optString("author", null), payload.optString("message", null));
        } catch (JSONException | IllegalArgumentException e) {
            return null;
        }
    }
}
