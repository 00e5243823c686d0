/*
 * Carries the verification request token and login source to DeviceVerificationActivity as a
 * parcelable intent extra. writeToParcel and createFromParcel must keep the same order: token
 * string first, then the LoginSource parcelable.
 */
package com.ralvorio.authentication.login.deviceverification

import android.os.Parcel
import android.os.Parcelable
import com.ralvorio.authentication.login.LoginSource

internal data class DeviceVerificationDto(
    val deviceVerificationRequestToken: String,
    val loginSource: LoginSource,
) : Parcelable {

    /**
     * Zero flags that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(deviceVerificationRequestToken)
        dest.writeParcelable(loginSource, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeviceVerificationDto> = object : Parcelable.Creator<DeviceVerificationDto> {
            override fun createFromParcel(source: Parcel): DeviceVerificationDto {
                return DeviceVerificationDto(
                    deviceVerificationRequestToken = source.readString()!!,
                    loginSource = source.readParcelable<LoginSource>(DeviceVerificationDto::class.java.classLoader)!!,
                )
            }

            override fun newArray(size: Int): Array<DeviceVerificationDto?> {
                // Slots stay null until the caller fills them.
                return arrayOfNulls(size)
            }
        }
    }
}
