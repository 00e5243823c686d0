/*
 * Parses the Message array of a JSON response into a list of BankInfo id and name pairs, and
 * carries that list through Parcels. fetch walks the array and hands each element to
 * BankInfo.fetch. The Parcel path writes and reads the list as a typed list built with
 * BankInfo.CREATOR.
 */
package com.landemex.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AHBankChoice implements Parcelable {

    private static final String TAG = AHBankChoice.class.getSimpleName();

    public AHBankChoice(Parcel in) {
        // The list must exist before readTypedList fills it. Only this constructor and fetch
        // create it; the no-argument constructor leaves bankInfo null.
        this.bankInfo = new ArrayList<BankInfo>();
        in.readTypedList(this.bankInfo, BankInfo.CREATOR);
    }

    public static final Parcelable.Creator<AHBankChoice> CREATOR = new Parcelable.Creator() {
        @Override
        public final Object createFromParcel(Parcel src) {
            return new AHBankChoice(src);
        }

        @Override
        public final Object[] newArray(int size) {
            return new AHBankChoice[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel outDat, int flags) {
        // writeTypedList writes the element count, then each element through
        // BankInfo.writeToParcel; the Parcel constructor reads the same layout back.
        outDat.writeTypedList(this.bankInfo);
    }

    public AHBankChoice() {
        // No-op
    }

    public static AHBankChoice fetch(JSONObject jsonObject) throws JSONException {

        AHBankChoice ahBankChoice = new AHBankChoice();
        // Starting with an empty list means a missing or non-array Message yields zero banks
        // instead of a null list.
        ahBankChoice.bankInfo = new ArrayList<BankInfo>();

        final JSONArray jsonBankInfoList = jsonObject.optJSONArray("Message");

        // Parse List of BankInfo
        if (jsonBankInfoList != null) {

            // getJSONObject throws JSONException when an element is not an object, which aborts
            // the whole parse and discards the banks already read.
            for (int jsonBankInfoItem = 0; jsonBankInfoItem < jsonBankInfoList.length(); jsonBankInfoItem++) {

                final JSONObject jsonBankInfo = jsonBankInfoList.getJSONObject(jsonBankInfoItem);
                BankInfo bankInfo = BankInfo.fetch(jsonBankInfo);
                ahBankChoice.bankInfo.add(bankInfo);
            }
        }

        return ahBankChoice;
    }

    public List<BankInfo> bankInfo;

    /**
     * A single bank entry. Its parcel layout is the int id followed by the name, and the Parcel
     * constructor and writeToParcel must agree on that order.
     */
    public static class BankInfo implements Parcelable {

        public BankInfo(Parcel in) {
            this.BankId = in.readInt();
            this.BankName = in.readString();
        }

        public static final Parcelable.Creator<BankInfo> CREATOR = new Parcelable.Creator() {
            @Override
            public final Object createFromParcel(Parcel src) {
                return new BankInfo(src);
            }

            @Override
            public final Object[] newArray(int size) {
                return new BankInfo[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel outDat, int flags) {
            outDat.writeInt(this.BankId);
            outDat.writeString(this.BankName);
        }

        public BankInfo() {
            // No-op
        }

        public static BankInfo fetch(JSONObject jsonObject) throws JSONException {

            BankInfo bankInfo = new BankInfo();
            // A missing or unparseable BankId becomes 0, and a missing BankName becomes an empty
            // string.
            bankInfo.BankId = jsonObject.optInt("BankId");
            bankInfo.BankName = jsonObject.optString("BankName");

            return bankInfo;
        }

        public int BankId;
        public String BankName;
    }
}
