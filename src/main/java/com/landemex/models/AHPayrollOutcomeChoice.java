/*
 * Collects the Messages array of a JSON response as a list of text entries and carries it through
 * an Android Parcel. fetch wraps each array element, in array order, in a PayrollOutcomeList that
 * holds just that text. The Parcel constructor rebuilds the same list from the typed list that
 * writeToParcel writes.
 */
package com.landemex.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/*
 * This holds the Payroll Outcome Choice
 * with all "Messages" of the response
 * */
public class AHPayrollOutcomeChoice implements Parcelable {
    private static final String TAG = AHPayrollOutcomeChoice.class.getSimpleName();

    public List<PayrollOutcomeList> payrollOutcomeList;

    /**
     * Wrapper for a single message; its parcel form is one string.
     */
    public static class PayrollOutcomeList implements Parcelable {
        public String Text;

        public PayrollOutcomeList() {
            // nothing
        }

        /**
         * Only wraps the given string; no JSON is parsed here.
         */
        public static PayrollOutcomeList fetch(String multi_message) throws JSONException {
            PayrollOutcomeList info = new PayrollOutcomeList();
            info.Text = multi_message;
            return info;
        }

        public PayrollOutcomeList(Parcel source) {
            Text = source.readString();
        }


        public static final  Parcelable.Creator<PayrollOutcomeList> CREATOR = new Parcelable.Creator<PayrollOutcomeList>() {
            @Override
            public PayrollOutcomeList createFromParcel(Parcel source) {
                return new PayrollOutcomeList(source);
            }

            @Override
            public PayrollOutcomeList[] newArray(int size) {
                return new PayrollOutcomeList[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.Text);
        }
    }

    public static AHPayrollOutcomeChoice fetch(JSONObject response) throws JSONException {
        // Create an empty Payroll Message
        AHPayrollOutcomeChoice info = new AHPayrollOutcomeChoice();
        // Created up front so a response without Messages gives an empty list, not null.
        info.payrollOutcomeList = new ArrayList<>();
        // Parse "Messages" collection from JSON array
        JSONArray resultsArray = response.optJSONArray("Messages");

        if (resultsArray != null) {
            for (int k = 0; k < resultsArray.length(); k++) {
                // each element in a JSONArray, is a string
                String multi_message = resultsArray.optString(k);
                info.payrollOutcomeList.add(PayrollOutcomeList.fetch(multi_message));
            }
        }
        return info;
    }

    public AHPayrollOutcomeChoice() {
        // nothing
    }
    // This constructor is for Parcelable Objects.
    public AHPayrollOutcomeChoice(Parcel source) {
        // readTypedList fills an existing list in place, so the list is created first.
        payrollOutcomeList = new ArrayList<>();
        source.readTypedList(payrollOutcomeList, PayrollOutcomeList.CREATOR);
    }

    public static final Parcelable.Creator<AHPayrollOutcomeChoice> CREATOR = new Parcelable.Creator<AHPayrollOutcomeChoice>() {
        @Override
        public AHPayrollOutcomeChoice createFromParcel(Parcel source) {
            return new AHPayrollOutcomeChoice(source);
        }

        @Override
        public AHPayrollOutcomeChoice[] newArray(int size) {
            return new AHPayrollOutcomeChoice[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.payrollOutcomeList);
    }
}
