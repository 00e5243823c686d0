/*
 * Carries what a direct-integration screen needs across Android component boundaries: a URL copied
 * from the API controller data and a flag for showing an exit button. Both values are set only by
 * the constructors. writeToParcel and the Parcel constructor must keep the same order (the string
 * first, then one byte) so that CREATOR rebuilds an equal object.
 */
package com.landemex.models.datamodel

import android.os.Parcel
import android.os.Parcelable

import com.welmetor.swagger_v2.model.EmployerDirectIntegrationControllerData

class EmployerDirectIntegrationDataModel : Parcelable {
    var directIntegrationUrl: String? = null
        private set
    var showExitButton: Boolean = false
        private set

    constructor()

    constructor(
        employerDirectIntegrationControllerData: EmployerDirectIntegrationControllerData,
        entryPoint: String
    ) {
        directIntegrationUrl = employerDirectIntegrationControllerData.directIntegrationUrl
        // The exit button is shown only for the "CoreMaxQuestion" entry point, in any letter case:
        // "coremaxquestion" gives true, and any other entry point gives false.
        showExitButton = entryPoint.equals("CoreMaxQuestion", ignoreCase = true)
    }

    constructor(source: Parcel) {
        directIntegrationUrl = source.readString()
        // Reads back the single byte that writeToParcel wrote. Any non-zero value is taken as
        // true.
        showExitButton = source.readByte().toInt() != 0
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(directIntegrationUrl)
        dest.writeByte((if (showExitButton) 1 else 0).toByte())
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EmployerDirectIntegrationDataModel> =
            object : Parcelable.Creator<EmployerDirectIntegrationDataModel> {
                override fun createFromParcel(source: Parcel): EmployerDirectIntegrationDataModel {
                    return EmployerDirectIntegrationDataModel(source)
                }

                override fun newArray(size: Int): Array<EmployerDirectIntegrationDataModel?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
