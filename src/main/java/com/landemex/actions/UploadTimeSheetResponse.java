/*
 * Holds the reply to one timesheet chunk upload, plus the chunk number and piece count copied from
 * the request; parseData reads nothing from the JSON.
 */
package com.landemex.actions;

import org.json.JSONException;
import org.json.JSONObject;

public class UploadTimeSheetResponse extends AHBaseResponse {
    private static final String TAG = UploadTimeSheetResponse.class.getSimpleName();
    /**
     * Public so the listener can tell which chunk this reply answers.
     */
    public final int chunkNo;
    private final int adjustedNumberOfPieces;


    public UploadTimeSheetResponse(final JSONObject response,
                                   final int adjustedNumberOfPieces, final int chunkNo)
            throws JSONException {
        super(response);
        this.adjustedNumberOfPieces = adjustedNumberOfPieces;
        this.chunkNo = chunkNo;
    }

    @Override
    protected final void parseData(final JSONObject data)
            throws JSONException {
    }


}
