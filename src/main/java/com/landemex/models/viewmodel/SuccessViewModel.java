/*
 * Holds what a success screen shows: an action, a drawable resource id, a main and a secondary
 * message, and button text, plus two optional analytics events. The shorter constructors chain
 * into the full one, filling in an empty secondary message and null events. Writing to and reading
 * from a Parcel use one fixed field order, and the action and the events travel as Serializable
 * objects.
 */
package com.landemex.models.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.landemex.models.viewmodel.cahsback.RewardsActions;
import com.welmetor.swagger.model.AnalyticsEvent;

public class SuccessViewModel implements Parcelable
{
    /**
     * Written with writeSerializable, which accepts only Serializable values, so RewardsActions
     * must be Serializable for this class to compile.
     */
    private RewardsActions mAction;
    private int mImageResource;
    private String mMessageText;
    private String mButtonText;
    private String mSecondaryMessageText;
    private AnalyticsEvent mPageViewEvent;
    private AnalyticsEvent mButtonClickEvent;

    /**
     * Passes an empty secondary message and, through the next constructor, null page-view and
     * click events.
     */
    public SuccessViewModel(RewardsActions action, int imageResource, String message, String buttonText)
    {
        this(action, imageResource, message, buttonText, "");
    }

    public SuccessViewModel(RewardsActions action, int imageResource, String message, String buttonText, String secondaryMessage)
    {
        this (action, imageResource, message, buttonText, secondaryMessage, null, null);
    }

    /**
     * Stores every argument as given, with no null checks. A null secondary message is turned into
     * "" only when it is read through getSecondaryMessageText.
     */
    public SuccessViewModel(RewardsActions action,
                            int imageResource,
                            String message,
                            String buttonText,
                            String secondaryMessage,
                            AnalyticsEvent pageViewEvent,
                            AnalyticsEvent buttonClickEvent)
    {
        mAction = action;
        mImageResource = imageResource;
        mMessageText = message;
        mButtonText = buttonText;
        mSecondaryMessageText = secondaryMessage;
        mPageViewEvent = pageViewEvent;
        mButtonClickEvent = buttonClickEvent;
    }

    public RewardsActions getSuccessAction()
    {
        return mAction;
    }

    public int getImageResource()
    {
        return mImageResource;
    }

    public String getMessageText()
    {
        return mMessageText;
    }

    public String getButtonText()
    {
        return mButtonText;
    }

    /**
     * Returns "" instead of null, whether the null came from a constructor argument or was read
     * back from a Parcel.
     */
    public String getSecondaryMessageText()
    {
        return mSecondaryMessageText == null ? "" : mSecondaryMessageText;
    }

    public AnalyticsEvent getPageViewEvent()
    {
        return mPageViewEvent;
    }

    public AnalyticsEvent getButtonClickEvent()
    {
        return mButtonClickEvent;
    }

    // region - Parcelable implementation
    public SuccessViewModel(Parcel in)
    {
        // Fields are read in exactly writeToParcel's order: action, image id, three strings,
        // page-view event, click event. Any change on one side has to be made on the other.
        mAction = (RewardsActions) in.readSerializable();
        mImageResource = in.readInt();
        mMessageText = in.readString();
        mButtonText = in.readString();
        mSecondaryMessageText = in.readString();
        // A null event written by writeSerializable reads back as null, so the events stay
        // optional after a round trip.
        mPageViewEvent = (AnalyticsEvent) in.readSerializable();
        mButtonClickEvent = (AnalyticsEvent) in.readSerializable();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeSerializable(mAction);
        dest.writeInt(mImageResource);
        dest.writeString(mMessageText);
        dest.writeString(mButtonText);
        dest.writeString(mSecondaryMessageText);
        dest.writeSerializable(mPageViewEvent);
        dest.writeSerializable(mButtonClickEvent);
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    public static final Creator<SuccessViewModel> CREATOR = new Creator<SuccessViewModel>() {
        @Override
        public SuccessViewModel createFromParcel(Parcel source) {
            return new SuccessViewModel(source);
        }

        @Override
        public SuccessViewModel[] newArray(int size) {
            return new SuccessViewModel[size];
        }
    };
    // endregion
}
