/*
 * Has no fields, so the parcel methods write and read nothing, and a restored instance is the same
 * as a new one.
 */
package com.landemex.models.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

public class MilitaryDialogContinuedViewModel implements Parcelable {

    public MilitaryDialogContinuedViewModel() {
    }

    protected MilitaryDialogContinuedViewModel(Parcel in) {
    }

    /**
     * Nothing to write. Any field added here must be written in this method and read back in the
     * same order in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MilitaryDialogContinuedViewModel> CREATOR
            = new Creator<MilitaryDialogContinuedViewModel>() {
        @Override
        public MilitaryDialogContinuedViewModel createFromParcel(Parcel in) {
            return new MilitaryDialogContinuedViewModel(in);
        }

        @Override
        public MilitaryDialogContinuedViewModel[] newArray(int size) {
            return new MilitaryDialogContinuedViewModel[size];
        }
    };
}
