/*
 * Turns the "SuccessScreen" section of a JSON response into headline, subhead, button and icon
 * values plus a "UserTipped" flag. The model is carried as a Parcelable. The Parcel constructor
 * reads six strings and one byte in the same order writeToParcel writes them.
 */
package com.landemex.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

public class AHCoreSuccessInfo implements Parcelable
{
    private static final String TAG = AHCoreSuccessInfo.class.getSimpleName();

    public String headlineText;
    public String headlineTextFormat;
    public String subheadText;
    public String subheadTextFormat;
    public String buttonText;
    public String iconName;
    private boolean userTipped;

    /**
     * Always returns a new instance. When "SuccessScreen" is missing, strings stay null and
     * userTipped stays false.
     */
    public static AHCoreSuccessInfo fetch(JSONObject source) throws JSONException
    {
        AHCoreSuccessInfo out = new AHCoreSuccessInfo();

        JSONObject initialObj = source.optJSONObject("SuccessScreen");
        if(initialObj != null)
        {
            JSONObject successTextObj = initialObj.optJSONObject("SuccessText");
            if(successTextObj != null)
            {
                JSONObject headlineObj = successTextObj.optJSONObject("Headline");
                if(headlineObj != null)
                {
                    out.headlineText = headlineObj.optString("Text");
                    out.headlineTextFormat = headlineObj.optString("Format");
                }

                JSONObject subheadObj = successTextObj.optJSONObject("Subhead");
                if(subheadObj != null)
                {
                    out.subheadText = subheadObj.optString("Text");
                    out.subheadTextFormat = subheadObj.optString("Format");
                }

                // optString gives "" when "ButtonText" is missing.
                out.buttonText = successTextObj.optString("ButtonText");
            }

            // These are read from "SuccessScreen" itself, so they are set even when "SuccessText"
            // is absent.
            out.iconName = initialObj.optString("IconName");
            out.userTipped = initialObj.optBoolean("UserTipped");
        }
        return out;
    }

    public AHCoreSuccessInfo() { }

    /**
     * Must stay in step with writeToParcel: six strings, then userTipped as a byte where any
     * non-zero value means true.
     */
    public AHCoreSuccessInfo(Parcel in)
    {
        headlineText = in.readString();
        headlineTextFormat = in.readString();
        subheadText = in.readString();
        subheadTextFormat = in.readString();
        buttonText = in.readString();
        iconName = in.readString();
        userTipped = in.readByte() != 0;
    }

    /**
     * Parcelable requires this static CREATOR to rebuild instances and arrays.
     */
    public static final Creator<AHCoreSuccessInfo> CREATOR = new Creator<AHCoreSuccessInfo>()
    {
        @Override
        public AHCoreSuccessInfo createFromParcel(Parcel in)
        {
            return new AHCoreSuccessInfo(in);
        }

        @Override
        public AHCoreSuccessInfo[] newArray(int size)
        {
            return new AHCoreSuccessInfo[size];
        }
    };

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(headlineText);
        dest.writeString(headlineTextFormat);
        dest.writeString(subheadText);
        dest.writeString(subheadTextFormat);
        dest.writeString(buttonText);
        dest.writeString(iconName);
        // Encoded as 1 or 0 so the constructor's non-zero test recovers the flag.
        dest.writeByte((byte) (userTipped ? 1 : 0));
    }
}
