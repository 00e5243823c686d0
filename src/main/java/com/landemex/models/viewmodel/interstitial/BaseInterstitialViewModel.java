/*
 * Holds the text and image for an interstitial screen and lets it pass between Android components
 * as a Parcelable. Values arrive through the full constructor or through the no-argument one,
 * which sets the tag to the runtime class's simple name and leaves the strings empty.
 * writeToParcel and the Parcel constructor must keep the same field order, and CREATOR rebuilds
 * instances through that constructor.
 */
package com.landemex.models.viewmodel.interstitial;

import android.os.Parcel;
import android.os.Parcelable;

public class BaseInterstitialViewModel implements Parcelable {
    protected int mImageResource;
    protected String mTitle = "";
    protected String mMessage = "";
    protected String mBottomMessage = "";
    protected String mButtonTitle = "";
    protected String mActionBarTitle = "";
    protected String mTag;

    public BaseInterstitialViewModel() {
        // getClass returns the runtime type, so a subclass created through this constructor gets
        // its own simple name as its tag.
        mTag = getClass().getSimpleName();
    }

    /**
     * Parameter names do not match the fields: title fills the action bar title, infoMainText the
     * title, infoSubText the message and footerText the bottom message.
     */
    public BaseInterstitialViewModel(String title, int imageRes, String infoMainText, String infoSubText,
                                     String footerText, String buttonText, String tag) {
        mActionBarTitle = title;
        mImageResource = imageRes;
        mTitle = infoMainText;
        mMessage = infoSubText;
        mBottomMessage = footerText;
        mButtonTitle = buttonText;
        mTag = tag;
    }

    /**
     * Reads in exactly the order writeToParcel writes: tag, image resource, title, message, bottom
     * message, button title, action bar title. Reordering either side would shift every later
     * value into the wrong field.
     */
    public BaseInterstitialViewModel(Parcel in) {
        mTag = in.readString();
        mImageResource = in.readInt();
        mTitle = in.readString();
        mMessage = in.readString();
        mBottomMessage = in.readString();
        mButtonTitle = in.readString();
        mActionBarTitle = in.readString();
    }

    public String getActionBarTitle() {
        return mActionBarTitle;
    }

    public String getBottomMessage() {
        return mBottomMessage;
    }

    public String getButtonTitle() {
        return mButtonTitle;
    }

    public int getImageResource() {
        return mImageResource;
    }

    public String getMessage() {
        return mMessage;
    }

    public String getTag() {
        return mTag;
    }

    public String getTitle() {
        return mTitle;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mTag);
        dest.writeInt(mImageResource);
        dest.writeString(mTitle);
        dest.writeString(mMessage);
        dest.writeString(mBottomMessage);
        dest.writeString(mButtonTitle);
        dest.writeString(mActionBarTitle);
    }

    /**
     * Always builds the base type, so reading through this creator returns a
     * BaseInterstitialViewModel even if a subclass was written.
     */
    public static final Creator<BaseInterstitialViewModel> CREATOR = new Creator<BaseInterstitialViewModel>() {
        @Override
        public BaseInterstitialViewModel createFromParcel(Parcel in) {
            return new BaseInterstitialViewModel(in);
        }

        @Override
        public BaseInterstitialViewModel[] newArray(int size) {
            return new BaseInterstitialViewModel[size];
        }
    };
}
