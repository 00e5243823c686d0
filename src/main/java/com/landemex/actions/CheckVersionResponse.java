/*
 * Reads the version check reply: when Message is a JSONObject, its VersionStatus integer is stored
 * in a new AHVersionUpdateInfo.
 */
package com.landemex.actions;

import com.landemex.models.AHVersionUpdateInfo;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Associated with {@link com.landemex.actions.CheckVersionRequest}
 *
 * @see com.landemex.actions.CheckVersionRequest
 */
public final class CheckVersionResponse extends AHBaseResponse {

    private static final String TAG = CheckVersionResponse.class.getSimpleName();

    /**
     * Stays null unless parseData ran, for example when Message is a plain String.
     */
    public AHVersionUpdateInfo versionInfo;

    public CheckVersionResponse(JSONObject response) throws JSONException {
        super(response);
    }

    @Override
    protected final void parseData(JSONObject jsonObject) throws JSONException {
        AHVersionUpdateInfo version = new AHVersionUpdateInfo();
        // A missing VersionStatus throws JSONException.
        version.status = jsonObject.getInt("VersionStatus");
        this.versionInfo = version;
    }
}
