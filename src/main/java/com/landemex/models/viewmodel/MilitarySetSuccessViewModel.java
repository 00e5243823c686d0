/*
 * Stateless Parcelable view model: no fields, an empty writeToParcel, and a Creator that builds
 * each copy through the protected Parcel constructor, which reads nothing.
 */
package com.landemex.models.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

public class MilitarySetSuccessViewModel implements Parcelable {
    public MilitarySetSuccessViewModel() {
    }

    protected MilitarySetSuccessViewModel(Parcel in) {
    }

    /**
     * Any field added later must be written here and read back in the same order in the Parcel
     * constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MilitarySetSuccessViewModel> CREATOR = new Creator<MilitarySetSuccessViewModel>() {
        @Override
        public MilitarySetSuccessViewModel createFromParcel(Parcel in) {
            return new MilitarySetSuccessViewModel(in);
        }

        @Override
        public MilitarySetSuccessViewModel[] newArray(int size) {
            return new MilitarySetSuccessViewModel[size];
        }
    };
}
