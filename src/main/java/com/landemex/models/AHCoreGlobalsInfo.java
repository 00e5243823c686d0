/*
 * Reads the single "HasPendingTransactions" flag from the "Globals" section of a JSON response and
 * parcels it as one byte. When the flag is missing it stays false.
 */
package com.landemex.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

public class AHCoreGlobalsInfo implements Parcelable
{
    private static final String TAG = AHCoreGlobalsInfo.class.getSimpleName();

    /**
     * Stays false when "Globals" is absent. It is also false when the key is missing, since
     * optBoolean falls back to false.
     */
    public boolean hasPendingTransactions = false;

    public static AHCoreGlobalsInfo fetch(JSONObject source) throws JSONException
    {
        AHCoreGlobalsInfo out = new AHCoreGlobalsInfo();

        JSONObject homeObj = source.optJSONObject("Globals");
        if(homeObj != null)
        {
            out.hasPendingTransactions = homeObj.optBoolean("HasPendingTransactions");
        }

        return out;
    }

    public AHCoreGlobalsInfo() { }

    public AHCoreGlobalsInfo(Parcel in)
    {
        // Any non-zero byte reads as true, matching the 1/0 written by writeToParcel.
        hasPendingTransactions = in.readByte() != 0;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeByte((byte) (hasPendingTransactions ? 1 : 0));
    }

    public static final Creator<AHCoreGlobalsInfo> CREATOR = new Creator<AHCoreGlobalsInfo>()
    {
        @Override
        public AHCoreGlobalsInfo createFromParcel(Parcel in)
        {
            return new AHCoreGlobalsInfo(in);
        }

        @Override
        public AHCoreGlobalsInfo[] newArray(int size)
        {
            return new AHCoreGlobalsInfo[size];
        }
    };
}
