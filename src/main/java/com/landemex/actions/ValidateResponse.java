/*
 * Turns the validation reply into a list of AHTipObject, one for each entry in the "TipOptions"
 * array.
 */
package com.landemex.actions;

import com.landemex.models.AHTipObject;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ValidateResponse extends AHBaseResponse {
    private static final String TAG = ValidateResponse.class.getSimpleName();
    /**
     * Filled by parseData; once that has run, the list is empty rather than null when "TipOptions"
     * is missing or not an array.
     */
    public List<AHTipObject> tipObjectListArray;

    public ValidateResponse(final JSONObject response) throws JSONException {
        super(response);
    }

    @Override
    protected final void parseData(final JSONObject data) throws JSONException {
        data.toString();

        tipObjectListArray = new ArrayList<>();
        JSONArray tipOptions = data.optJSONArray("TipOptions");
        if (tipOptions != null) {
            for (int k = 0; k < tipOptions.length(); k++) {
                // A non-object entry yields null, which is passed to AHTipObject.fetch as is;
                // whatever fetch returns is added, so list positions stay in step with the array.
                JSONObject tipOptionDictionary = tipOptions.optJSONObject(k);
                AHTipObject localObject = AHTipObject.fetch(tipOptionDictionary);
                tipObjectListArray.add(localObject);
            }
        }
    }
}
