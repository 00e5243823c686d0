/*
 * Turns an optional intercept JSON object into a flat set of fields: title, message, template, two
 * buttons and a reason. It also carries that set through an Android Parcel. fetch treats the mere
 * presence of the object as RequiresIntercept, so a null argument yields an object that says no
 * intercept is needed. The Parcel constructor reads back exactly the sequence writeToParcel
 * writes: one flag byte, then eight strings.
 */
package com.landemex.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

public class AHInterceptObject implements Parcelable {

    public static final String TAG = AHInterceptObject.class.getSimpleName();

    // Json data for the intercept
    public String Title;
    public String Message;
    public String Template;
    public String PrimaryButtonText;
    public String PrimaryButtonAction;
    public String SecondaryButtonText;
    public String SecondaryButtonAction;
    public String InterceptReason;
    /**
     * True only when fetch was given a non-null JSON object; no JSON key feeds it.
     */
    public boolean RequiresIntercept;

    public AHInterceptObject() {
        // nothing
    }

    public static AHInterceptObject fetch(JSONObject jsonObject) throws JSONException {
        AHInterceptObject info = new AHInterceptObject();

        // A null object is the no-intercept case, not an error; the else branch fills every string
        // with empty text and sets the reason to None.
        info.RequiresIntercept = jsonObject != null;

        if (info.RequiresIntercept) {
            info.Title = jsonObject.optString("Title");
            info.Message = jsonObject.optString("Message");
            info.Template = jsonObject.optString("Template");

            JSONObject PrimaryButton = jsonObject.optJSONObject("PrimaryButton");
            // A missing button object gives empty text and action instead of null, so both buttons
            // can be read whether or not the server sent them; a present button with a missing key
            // also gives empty text through optString.
            if (PrimaryButton != null) {
                info.PrimaryButtonText = PrimaryButton.optString("Text");
                info.PrimaryButtonAction = PrimaryButton.optString("Action");
            } else {
                info.PrimaryButtonText = "";
                info.PrimaryButtonAction = "";
            }

            JSONObject SecondaryButton = jsonObject.optJSONObject("SecondaryButton");
            if (SecondaryButton != null) {
                info.SecondaryButtonText = SecondaryButton.optString("Text");
                info.SecondaryButtonAction = SecondaryButton.optString("Action");
            } else {
                info.SecondaryButtonText = "";
                info.SecondaryButtonAction = "";
            }

            info.InterceptReason = jsonObject.optString("InterceptReason");
        }
        else {
            info.Title = "";
            info.Message = "";
            info.Template = "";
            info.PrimaryButtonText = "";
            info.PrimaryButtonAction = "";
            info.SecondaryButtonText = "";
            info.SecondaryButtonAction = "";
            info.InterceptReason = "None";
        }

        return info;
    }

    /*
    * Parcelable Init.
    * */
    public AHInterceptObject(Parcel in) {
        // The boolean travels as one byte, 1 for true and 0 for false, and is read first because
        // writeToParcel writes it first.
        this.RequiresIntercept = in.readByte() != 0;
        this.Title = in.readString();
        this.Message = in.readString();
        this.Template = in.readString();
        this.PrimaryButtonText = in.readString();
        this.PrimaryButtonAction = in.readString();
        this.SecondaryButtonText = in.readString();
        this.SecondaryButtonAction = in.readString();
        this.InterceptReason = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (this.RequiresIntercept ? 1 : 0));
        dest.writeString(this.Title);
        dest.writeString(this.Message);
        dest.writeString(this.Template);
        dest.writeString(this.PrimaryButtonText);
        dest.writeString(this.PrimaryButtonAction);
        dest.writeString(this.SecondaryButtonText);
        dest.writeString(this.SecondaryButtonAction);
        dest.writeString(this.InterceptReason);
    }

    public static final Creator<AHInterceptObject> CREATOR = new Creator<AHInterceptObject>() {
        @Override
        public AHInterceptObject createFromParcel(Parcel in) {
            return new AHInterceptObject(in);
        }

        @Override
        public AHInterceptObject[] newArray(int size) {
            return new AHInterceptObject[size];
        }
    };

}
