/*
 * Turns the Message object of the bank numbers reply into two lists, one of routing numbers and
 * one of account numbers, each item built by the model's fetch from one array element.
 */
package com.landemex.actions;

import com.landemex.models.AHBankAccountNumbers;
import com.landemex.models.AHBankRoutingNumbers;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The bank routing numbers and account numbers, each parsed from an array of objects.
 *
 * @see com.landemex.actions.GetBankNumbersRequest
 */
public class GetBankNumbersResponse extends AHBaseResponse {

    private static final String TAG = GetBankNumbersResponse.class.getSimpleName();

    /**
     * Both lists stay null unless Message is a JSONObject; once parseData runs they are non-null,
     * possibly empty.
     */
    public List<AHBankRoutingNumbers> bankRoutingNumbersListArray;
    public List<AHBankAccountNumbers> bankAccountNumbersListArray;

    public GetBankNumbersResponse(JSONObject response) throws JSONException {
        super(response);
    }

    @Override
    protected final void parseData(JSONObject jsonObject) throws JSONException {
        bankRoutingNumbersListArray = new ArrayList<AHBankRoutingNumbers>();
        // optJSONArray returns null for a missing or non-array key, leaving the list empty; for
        // example a RoutingNumbers array of two objects yields two entries in the same order.
        JSONArray RoutingNumbersArray = jsonObject.optJSONArray("RoutingNumbers");
        if (RoutingNumbersArray != null) {
            AHBankRoutingNumbers bankRoutingNumberUnit;
            JSONObject tempJsonObjectForRoutingNumbersUnit;
            for (int k = 0; k < RoutingNumbersArray.length(); k++) {
                // getJSONObject throws JSONException for a non-object element, which fails the
                // whole response.
                tempJsonObjectForRoutingNumbersUnit = RoutingNumbersArray.getJSONObject(k);

                bankRoutingNumberUnit = AHBankRoutingNumbers.fetch(tempJsonObjectForRoutingNumbersUnit);
                bankRoutingNumbersListArray.add(bankRoutingNumberUnit);
            }
        }

        bankAccountNumbersListArray = new ArrayList<AHBankAccountNumbers>();
        JSONArray AccountNumbersArray = jsonObject.optJSONArray("AccountNumbers");
        if (AccountNumbersArray != null) {
            AHBankAccountNumbers bankAccountNumberUnit;
            JSONObject tempJsonObjectForAccountNumbersUnit;
            for (int k = 0; k < AccountNumbersArray.length(); k++) {
                // Unlike the routing loop, optJSONObject yields null for a non-object element, and
                // that null is passed to fetch.
                tempJsonObjectForAccountNumbersUnit = AccountNumbersArray.optJSONObject(k);

                bankAccountNumberUnit = AHBankAccountNumbers.fetch(tempJsonObjectForAccountNumbersUnit);
                bankAccountNumbersListArray.add(bankAccountNumberUnit);
            }
        }
    }
}
