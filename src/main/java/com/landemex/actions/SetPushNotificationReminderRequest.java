package com.landemex.actions;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Saves when the user wants to be reminded about timesheet entries.
 */
public class SetPushNotificationReminderRequest extends AHBaseRequest {

    private static final String TAG = SetPushNotificationReminderRequest.class.getSimpleName();

    @Override
    protected final String getEndpoint() {
        return "/user/reminder/timesheet";
    }

    /**
     * Construct a new set push notification reminder settings request.
     * @param ReminderDate - A date representing when the user wants to be reminded to perform their timesheet entries.
     * @param listener - Listener for success
     * @param errorListener - Listener for error
     */
    public SetPushNotificationReminderRequest(String ReminderDate,
                                              Response.Listener<SetPushNotificationReminderResponse> listener, Response.ErrorListener errorListener) {
        super(newRequestModel(ReminderDate), listener, errorListener);

    }

    @Override
    protected final Object getResponse(JSONObject jsonResponse)
            throws JSONException {
        return new SetPushNotificationReminderResponse(jsonResponse);
    }

    /**
     * Generate a new request model with the reminder date
     * @return - The request model
     */
    private static JSONObject newRequestModel(String ReminderDate) {
        JSONObject requestModel = new JSONObject();
        try {
            // The date string is sent as given; its format is not checked here. A null date drops
            // the key, leaving {}.
            requestModel.put("ReminderDate", ReminderDate);
        } catch (JSONException e) {
            e.getMessage();
        }
        String jString = requestModel.toString();

        return requestModel;
    }
}
