/*
 * Parses the PayrollMessages array of a JSON response into a list of entries, each with a section
 * name, a text and a Display flag. It also carries that list through an Android Parcel. fetch
 * builds one PayrollQuestionList per array element, in order. Each entry's Parcel constructor
 * reads the section name, the text and the flag byte in the order writeToParcel writes them.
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
 * This holds the Payroll Question Choice
 * */
public class AHPayrollQuestionChoice implements Parcelable {
    private static final String TAG = AHPayrollQuestionChoice.class.getSimpleName();

    public List<PayrollQuestionList> payrollQuestionList;

    public static class PayrollQuestionList implements Parcelable {
        public String SectionName;
        public String Text;
        public boolean Display;

        public PayrollQuestionList() {
        }

        public static PayrollQuestionList fetch(JSONObject response) throws JSONException {
            PayrollQuestionList info = new PayrollQuestionList();
            // Parse the JSON to populate this object
            info.SectionName = response.optString("SectionName");
            info.Text = response.optString("Text");
            info.Display = response.optBoolean("Display");
            return info;
        }

        public PayrollQuestionList(Parcel source) {
            SectionName = source.readString();
            Text = source.readString();
            // Display travels as a byte, 1 for true and 0 for false, and comes last in both
            // directions.
            Display = source.readByte() != 0;
        }

        public static final Parcelable.Creator<PayrollQuestionList> CREATOR = new Parcelable.Creator<PayrollQuestionList>() {
            @Override
            public PayrollQuestionList createFromParcel(Parcel source) {
                return new PayrollQuestionList(source);
            }

            @Override
            public PayrollQuestionList[] newArray(int size) {
                return new PayrollQuestionList[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.SectionName);
            dest.writeString(this.Text);
            dest.writeByte((byte) (this.Display ? 1 : 0));
        }
    }

    public static AHPayrollQuestionChoice fetch(JSONObject response) throws JSONException {
        // Create an empty Payroll Question
        AHPayrollQuestionChoice info = new AHPayrollQuestionChoice();
        // Created before parsing so a response without PayrollMessages yields an empty list
        // instead of null.
        info.payrollQuestionList = new ArrayList<>();
        // Parse "PayrollMessages" collection from JSON array
        JSONArray resultsArray = response.optJSONArray("PayrollMessages");

        if (resultsArray != null) {
            for (int k = 0; k < resultsArray.length(); k++) {
                JSONObject elementFromJSONArray = resultsArray.optJSONObject(k);
                info.payrollQuestionList.add(PayrollQuestionList.fetch(elementFromJSONArray));
            }
        }
        return info;
    }

    public AHPayrollQuestionChoice() {
        // nothing
    }
    // This constructor is for Parcelable Objects.
    public AHPayrollQuestionChoice(Parcel source) {
        // The list exists before readTypedList fills it in place.
        payrollQuestionList = new ArrayList<>();
        source.readTypedList(payrollQuestionList, PayrollQuestionList.CREATOR);
    }

    public static final Parcelable.Creator<AHPayrollQuestionChoice> CREATOR = new Parcelable.Creator<AHPayrollQuestionChoice>() {
        @Override
        public AHPayrollQuestionChoice createFromParcel(Parcel source) {
            return new AHPayrollQuestionChoice(source);
        }

        @Override
        public AHPayrollQuestionChoice[] newArray(int size) {
            return new AHPayrollQuestionChoice[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each entry writes its own three fields through PayrollQuestionList.writeToParcel,
        // matching the reader in the Parcel constructor above.
        dest.writeTypedList(this.payrollQuestionList);
    }
}
