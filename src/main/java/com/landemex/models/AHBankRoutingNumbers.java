/*
 * Describes one bank routing entry: routing-number id, bank id, selection method, routing number
 * and region. fetch builds it from JSON, and the Parcel constructor and writeToParcel copy it as
 * two ints followed by three strings. Both sides must keep that order, or the strings come back
 * shifted into the wrong fields.
 */
package com.landemex.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

public class AHBankRoutingNumbers implements Parcelable {

    private static final String TAG = AHBankRoutingNumbers.class.getSimpleName();

    /**
     * Reads in writeToParcel's order: the two ints, then selection method, routing number and
     * region.
     */
    public AHBankRoutingNumbers(Parcel in) {
        this.BankRoutingNumberId = in.readInt();
        this.BankId = in.readInt();
        this.SelectionMethod = in.readString();
        this.RoutingNumber = in.readString();
        this.Region = in.readString();
    }

    public static final Parcelable.Creator<AHBankRoutingNumbers> CREATOR = new Parcelable.Creator() {
        @Override
        public final Object createFromParcel(Parcel src) {
            return new AHBankRoutingNumbers(src);
        }

        @Override
        public final Object[] newArray(int size) {
            return new AHBankRoutingNumbers[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel outDat, int flags) {
        outDat.writeInt(this.BankRoutingNumberId);
        outDat.writeInt(this.BankId);
        outDat.writeString(this.SelectionMethod);
        outDat.writeString(this.RoutingNumber);
        outDat.writeString(this.Region);
    }

    public AHBankRoutingNumbers() {
        // No-op
    }

    public static AHBankRoutingNumbers fetch(JSONObject jsonObject) throws JSONException {

        AHBankRoutingNumbers ahBankRoutingNumbers = new AHBankRoutingNumbers();

        // Missing numeric ids become 0, and missing strings become empty, so fetch yields a
        // populated object even from an empty JSON object.
        ahBankRoutingNumbers.BankRoutingNumberId = jsonObject.optInt("BankRoutingNumberId");
        ahBankRoutingNumbers.BankId = jsonObject.optInt("BankId");
        ahBankRoutingNumbers.SelectionMethod = jsonObject.optString("SelectionMethod");
        ahBankRoutingNumbers.RoutingNumber = jsonObject.optString("RoutingNumber");
        ahBankRoutingNumbers.Region = jsonObject.optString("Region");

        return ahBankRoutingNumbers;
    }

    /**
     * The two ids are private and are set only by fetch and the Parcel constructor in this class.
     */
    private int BankRoutingNumberId;
    private int BankId;
    public String SelectionMethod;
    public String RoutingNumber;
    public String Region;
}
