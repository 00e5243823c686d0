/*
 * Carries two parallel groups of timesheet provider data through a Parcel, along with a
 * signup-flow flag. One group is for the employer's providers and one is for all providers. Within
 * each group, the type, description, id and auth-type arrays sit side by side, and the count
 * travels as its own int. A Parcel is read by position, so writeToParcel and
 * Creator.createFromParcel must handle the fields in the same order. Adding or reordering a field
 * on only one side shifts every value read after it.
 */
package com.landemex.models.viewmodel

import android.os.Parcel
import android.os.Parcelable
import com.welmetor.swagger.model.TimesheetProvider

class BrowseTimesheetProvidersDto(
    var isFromSignupFlow: Boolean,
    val employerCount: Int,
    val employerTimesheetProviderType: Array<String>,
    val employerTimesheetProviderDescription: Array<String>,
    val employerTimesheetProviderId: IntArray,
    val employerTimesheetProviderAuthTypes: Array<TimesheetProvider.AuthBehaviorTypeEnum?>,
    val allCount: Int,
    val allTimesheetProviderType: Array<String>,
    val allTimesheetProviderDescription: Array<String>,
    val allTimesheetProviderId: IntArray,
    val authTypes: Array<TimesheetProvider.AuthBehaviorTypeEnum?>
) : Parcelable {

    /**
     * Zero, because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The flag is written as 1 or 0. Each nullable enum array is written as its length, then for
     * each element either a 1 followed by the constant's name or a lone 0. An array holding one
     * constant and then null becomes 2, 1, the name, 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isFromSignupFlow) 1 else 0)
        parcel.writeInt(employerCount)
        parcel.writeStringArray(employerTimesheetProviderType)
        parcel.writeStringArray(employerTimesheetProviderDescription)
        parcel.writeIntArray(employerTimesheetProviderId)
        parcel.writeInt(employerTimesheetProviderAuthTypes.size)
        employerTimesheetProviderAuthTypes.forEach {
            if (it != null) {
                parcel.writeInt(1)
                parcel.writeString(it.name)
            } else
                parcel.writeInt(0)
        }
        parcel.writeInt(allCount)
        parcel.writeStringArray(allTimesheetProviderType)
        parcel.writeStringArray(allTimesheetProviderDescription)
        parcel.writeIntArray(allTimesheetProviderId)
        parcel.writeInt(authTypes.size)
        authTypes.forEach {
            if (it != null) {
                parcel.writeInt(1)
                parcel.writeString(it.name)
            } else
                parcel.writeInt(0)
        }
    }

    class Creator : Parcelable.Creator<BrowseTimesheetProvidersDto> {
        override fun createFromParcel(parcel: Parcel): BrowseTimesheetProvidersDto {
            // Any non-zero int reads as true, which matches the 1 or 0 written for the flag.
            val fromSignupFlow = parcel.readInt() != 0
            val employerCount = parcel.readInt()
            val employerTimesheetProviderType = parcel.createStringArray()
            val employerTimesheetProviderDescription = parcel.createStringArray()
            val employerTimesheetProviderId = parcel.createIntArray()
            val employerTimesheetProviderAuthTypesSize = parcel.readInt()
            // The array is sized from the length prefix. Each slot reads its marker first, and a
            // name string follows only a non-zero marker, so the reads stay aligned with what
            // writeToParcel produced.
            val employerTimesheetProviderAuthTypes =
                arrayOfNulls<TimesheetProvider.AuthBehaviorTypeEnum>(employerTimesheetProviderAuthTypesSize)
            for (i in 0 until employerTimesheetProviderAuthTypesSize) {
                employerTimesheetProviderAuthTypes[i] = if (parcel.readInt() != 0) {
                    // valueOf throws IllegalArgumentException if the name matches no constant of
                    // the enum.
                    TimesheetProvider.AuthBehaviorTypeEnum.valueOf(parcel.readString())
                } else {
                    null
                }
            }
            val allCount = parcel.readInt()
            val allTimesheetProviderType = parcel.createStringArray()
            val allTimesheetProviderDescription = parcel.createStringArray()
            val allTimesheetProviderId = parcel.createIntArray()
            val authTypesSize = parcel.readInt()
            val authTypes =
                arrayOfNulls<TimesheetProvider.AuthBehaviorTypeEnum>(authTypesSize)
            for (i in 0 until authTypesSize) {
                authTypes[i] = if (parcel.readInt() != 0) {
                    TimesheetProvider.AuthBehaviorTypeEnum.valueOf(parcel.readString())
                } else {
                    null
                }
            }

            return BrowseTimesheetProvidersDto(
                fromSignupFlow,
                employerCount,
                employerTimesheetProviderType,
                employerTimesheetProviderDescription,
                employerTimesheetProviderId,
                employerTimesheetProviderAuthTypes,
                allCount,
                allTimesheetProviderType,
                allTimesheetProviderDescription,
                allTimesheetProviderId,
                authTypes
            )
        }

        override fun newArray(size: Int): Array<BrowseTimesheetProvidersDto?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BrowseTimesheetProvidersDto> = Creator()
    }
}
