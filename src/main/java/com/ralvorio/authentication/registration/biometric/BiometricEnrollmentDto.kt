/*
 * Carries the text for the biometric enroll or remove prompt through a Parcel. The secondary
 * constructor picks the three strings from isEnrollmentFlow, and Creator rebuilds an instance by
 * reading the fields in the order writeToParcel wrote them.
 */
package com.ralvorio.authentication.registration.biometric

import android.os.Parcel
import android.os.Parcelable

class BiometricEnrollmentDto(
    val mainButtonText: String,
    val secondaryButtonText: String,
    val contentText: String,
    val forceUnenroll: Boolean
) : Parcelable {
    var isEnrollmentFlow: Boolean = false

    /**
     * For example, isEnrollmentFlow = true gives ENABLE and NO THANKS, while false gives REMOVE
     * and CANCEL.
     */
    constructor(isEnrollmentFlow: Boolean, forceUnenroll: Boolean = false
    ) : this(
        mainButtonText = if (isEnrollmentFlow) "ENABLE" else "REMOVE",
        secondaryButtonText = if (isEnrollmentFlow) "NO THANKS" else "CANCEL",
        contentText = if (isEnrollmentFlow) "Login faster with biometrics" else  "Remove biometrics? You will have to type in your password instead.",
        forceUnenroll = forceUnenroll
    ){
        this.isEnrollmentFlow = isEnrollmentFlow
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(mainButtonText)
        out.writeString(secondaryButtonText)
        out.writeString(contentText)
        out.writeInt(if (forceUnenroll) 1 else 0)
    }

    class Creator : Parcelable.Creator<BiometricEnrollmentDto> {
        override fun createFromParcel(parcel: Parcel): BiometricEnrollmentDto {
            // Reads must follow the write order: three strings, then the int flag.
            return BiometricEnrollmentDto(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<BiometricEnrollmentDto?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BiometricEnrollmentDto> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }
}
