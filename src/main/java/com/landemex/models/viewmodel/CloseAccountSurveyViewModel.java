/*
 * Holds the three texts shown by the close-account survey screen: the headline question, the
 * warning-dialog message and the hint for a free-text other reason. The public constructor copies
 * them once from ZendeskDataModel's static getters, so later changes there are not reflected. The
 * parcel path restores the copied values.
 */
package com.landemex.models.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.landemex.models.datamodel.ZendeskDataModel;

public class CloseAccountSurveyViewModel implements Parcelable
{
    private String questionAtTop;
    private String warningDialogMessage;
    private String otherReasonHintText;

    public CloseAccountSurveyViewModel()
    {
        questionAtTop = ZendeskDataModel.getSurveyHeadline();
        warningDialogMessage = ZendeskDataModel.getWarningDialogMessage();
        otherReasonHintText = ZendeskDataModel.getOtherReasonHint();
    }

    public String getHeadlineText() {return  questionAtTop;}

    public String getOtherReasonHintText() {return otherReasonHintText;}

    public String getWarningDialogMessage() {return warningDialogMessage;}

    // Parcelable
    private CloseAccountSurveyViewModel(Parcel in)
    {
        // Reads in the same order that writeToParcel writes: headline, warning message, hint.
        // Changing only one of the two orders swaps the texts.
        questionAtTop = in.readString();
        warningDialogMessage = in.readString();
        otherReasonHintText = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(questionAtTop);
        out.writeString(warningDialogMessage);
        out.writeString(otherReasonHintText);
    }

    /**
     * The private parcel constructor can be reached only through this Creator.
     */
    public static final Creator<CloseAccountSurveyViewModel> CREATOR = new Creator<CloseAccountSurveyViewModel>() {
        @Override
        public CloseAccountSurveyViewModel createFromParcel(Parcel in) {
            return new CloseAccountSurveyViewModel(in);
        }

        @Override
        public CloseAccountSurveyViewModel[] newArray(int size) {
            return new CloseAccountSurveyViewModel[size];
        }
    };
}
