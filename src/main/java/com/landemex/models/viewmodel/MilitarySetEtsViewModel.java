/*
 * Holds no fields, so it can be passed as a Parcelable while writing nothing to the parcel. The
 * Creator rebuilds it through the empty protected constructor.
 */
package com.landemex.models.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

public class MilitarySetEtsViewModel implements Parcelable{

    public MilitarySetEtsViewModel() {
    }

    /**
     * Reads nothing, matching writeToParcel, which writes nothing.
     */
    protected MilitarySetEtsViewModel(Parcel in) {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MilitarySetEtsViewModel> CREATOR = new Creator<MilitarySetEtsViewModel>() {
        @Override
        public MilitarySetEtsViewModel createFromParcel(Parcel in) {
            return new MilitarySetEtsViewModel(in);
        }

        @Override
        public MilitarySetEtsViewModel[] newArray(int size) {
            return new MilitarySetEtsViewModel[size];
        }
    };

}
