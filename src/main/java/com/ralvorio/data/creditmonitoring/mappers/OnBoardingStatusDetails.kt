package com.ralvorio.data.creditmonitoring.mappers

import android.os.Parcel
import android.os.Parcelable

// Status of the OnBoarding workflow, the step it reached and the reason it failed, if any.
data class OnBoardingStatusDetails(
    val onBoardingStatus: OnBoardingStatus?, // The global status of the workflow
    val onBoardingStep: OnBoardingStep?, // The step reached in the workflow
    val onBoardingFailedReason: OnBoardingFailedReason? // The reason for the workflow to have failed
) : Parcelable {

    /**
     * Each field is written as a 0/1 null flag, followed by its enum name only when 1.
     * createFromParcel must read them in this same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (onBoardingStatus == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeString(onBoardingStatus.name)
        }
        if (onBoardingStep == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeString(onBoardingStep.name)
        }
        if (onBoardingFailedReason == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeString(onBoardingFailedReason.name)
        }
    }

    /**
     * No file descriptors are written, so no content flags are set.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR: Parcelable.Creator<OnBoardingStatusDetails> {
        /**
         * Reads follow the writeToParcel order. valueOf throws IllegalArgumentException on a name
         * no constant has.
         */
        override fun createFromParcel(parcel: Parcel): OnBoardingStatusDetails {
            return OnBoardingStatusDetails(
                if (parcel.readInt() == 0) null else (OnBoardingStatus.valueOf(parcel.readString()!!)),
                if (parcel.readInt() == 0) null else (OnBoardingStep.valueOf(parcel.readString()!!)),
                if (parcel.readInt() == 0) null else (OnBoardingFailedReason.valueOf(parcel.readString()!!)),
            )
        }

        override fun newArray(size: Int): Array<OnBoardingStatusDetails?> {
            return arrayOfNulls(size)
        }
    }
}
