/*
 * Extracts headline and subhead text, each with its format string, from the CancelScreen object of
 * a JSON response, and carries them as a Parcelable. fetch tolerates each missing level: without
 * CancelScreen, Headline or Subhead, the matching fields stay null. writeToParcel and the Parcel
 * constructor use the same four-string order: headline text, headline format, subhead text,
 * subhead format.
 */
package com.landemex.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

public class AHCoreCancelPendingInfo implements Parcelable {
	
	private static final String TAG = AHCoreCancelPendingInfo.class.getSimpleName();
	
	public static final Parcelable.Creator<AHCoreCancelPendingInfo> CREATOR = new Parcelable.Creator() {

        @Override
        public final Object createFromParcel(Parcel src) {
            return new AHCoreCancelPendingInfo(src);
        }

        @Override
        public final Object[] newArray(int size) {
            return new AHCoreCancelPendingInfo[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel outDat, int flags) {

        outDat.writeString(this.headlineText);
        outDat.writeString(this.headlineTextFormat);
        outDat.writeString(this.subheadText);
        outDat.writeString(this.subheadTextFormat);
    }

    public AHCoreCancelPendingInfo() {
        // No-op
    }

    /**
     * Mirrors writeToParcel's order exactly; swapping any two reads swaps those fields.
     */
    public AHCoreCancelPendingInfo(Parcel in) {

    	this.headlineText = in.readString();
    	this.headlineTextFormat = in.readString();
        this.subheadText = in.readString();
        this.subheadTextFormat = in.readString();
    }

    public static AHCoreCancelPendingInfo fetch(JSONObject jsonObject) throws JSONException {

    	AHCoreCancelPendingInfo ahCoreCancelPendingInfo = new AHCoreCancelPendingInfo();

    	// optJSONObject returns null for a missing or non-object value, so each level is checked
    	// before reading from it.
    	JSONObject cancelScreen = jsonObject.optJSONObject("CancelScreen");
    	if(cancelScreen != null)
    	{
    		JSONObject headLine = cancelScreen.optJSONObject("Headline");
    		if(headLine != null)
    		{
    			// Inside a present Headline, a missing Text or Format becomes an empty string
    			// rather than null; the same holds for Subhead below.
    			ahCoreCancelPendingInfo.headlineText = headLine.optString("Text");
    			ahCoreCancelPendingInfo.headlineTextFormat = headLine.optString("Format");
    		}    		
    		JSONObject subHead = cancelScreen.optJSONObject("Subhead");
    		if(subHead != null)
    		{
    			ahCoreCancelPendingInfo.subheadText = subHead.optString("Text");
    			ahCoreCancelPendingInfo.subheadTextFormat = subHead.optString("Format");  			
    		}    		
    	}

        return ahCoreCancelPendingInfo;
    }
    
    public String headlineText;
    public String headlineTextFormat;
    public String subheadText;
    public String subheadTextFormat;
}
