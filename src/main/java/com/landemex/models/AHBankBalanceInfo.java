/*
 * Carries a balance amount, its date string and a status string. fetch fills it from JSON, and the
 * Parcel constructor and writeToParcel copy it in one fixed order. Keep the order double, date,
 * status on both sides, or values come back misaligned.
 */
package com.landemex.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

public final class AHBankBalanceInfo implements Parcelable {

    public static final Parcelable.Creator<AHBankBalanceInfo> CREATOR = new Parcelable.Creator() {
        @Override
        public final Object createFromParcel(Parcel src) {
            return new AHBankBalanceInfo(src);
        }

        @Override
        public final Object[] newArray(int size) {
            return new AHBankBalanceInfo[size];
        }
    };

    public static AHBankBalanceInfo fetch(JSONObject jsonObject) throws JSONException {

        AHBankBalanceInfo ahBankBalanceInfo = new AHBankBalanceInfo();

        // A missing or non-numeric Balance becomes NaN rather than 0, so callers that format or
        // compare it see NaN. Date and status fall back to empty strings.
        ahBankBalanceInfo.balance = jsonObject.optDouble("Balance");
        ahBankBalanceInfo.date = jsonObject.optString("BalanceDate");
        ahBankBalanceInfo.bankBalanceStatus = jsonObject.optString("Status");

        return ahBankBalanceInfo;
    }

    public AHBankBalanceInfo(Parcel in) {

        // Must mirror writeToParcel: double first, then the two strings.
        this.balance = in.readDouble();
        this.date = in.readString();
        this.bankBalanceStatus = in.readString();
    }

    @Override
    public final void writeToParcel(Parcel outDat, int flags) {

        outDat.writeDouble(this.balance);
        outDat.writeString(this.date);
        outDat.writeString(this.bankBalanceStatus);
    }

    public final int describeContents() {
        return 0;
    }

    public AHBankBalanceInfo() {
    }

    public double balance;
    public String date;
    public String bankBalanceStatus;
}
