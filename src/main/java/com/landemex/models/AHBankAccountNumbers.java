/*
 * Models an account number, selection method and nickname. fetch builds it from JSON, and Parcel
 * passes it between components. The three strings are written and read in the same order, so
 * changing one side without the other corrupts every field.
 */
package com.landemex.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

public class AHBankAccountNumbers implements Parcelable {

    private static final String TAG = AHBankAccountNumbers.class.getSimpleName();

    /**
     * Reads in exactly the order writeToParcel writes: number, selection method, nickname.
     */
    public AHBankAccountNumbers(Parcel in) {
        this.AccountNumber = in.readString();
        this.SelectionMethod = in.readString();
        this.AccountNickName = in.readString();
    }

    public static final Parcelable.Creator<AHBankAccountNumbers> CREATOR = new Parcelable.Creator() {
        @Override
        public final Object createFromParcel(Parcel src) {
            return new AHBankAccountNumbers(src);
        }

        @Override
        public final Object[] newArray(int size) {
            return new AHBankAccountNumbers[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel outDat, int flags) {
        outDat.writeString(this.AccountNumber);
        outDat.writeString(this.SelectionMethod);
        outDat.writeString(this.AccountNickName);
    }

    public AHBankAccountNumbers() {
        // No-op
    }

    /**
     * Missing keys become empty strings through optString. Nothing here throws JSONException
     * despite the declaration.
     */
    public static AHBankAccountNumbers fetch(JSONObject jsonObject) throws JSONException {

        AHBankAccountNumbers ahBankAccountNumbers = new AHBankAccountNumbers();

        ahBankAccountNumbers.AccountNumber = jsonObject.optString("AccountNumber");
        ahBankAccountNumbers.SelectionMethod = jsonObject.optString("SelectionMethod");
        ahBankAccountNumbers.AccountNickName = jsonObject.optString("AccountNickName");

        return ahBankAccountNumbers;
    }

    public String AccountNumber;
    public String SelectionMethod;
    public String AccountNickName;
}
