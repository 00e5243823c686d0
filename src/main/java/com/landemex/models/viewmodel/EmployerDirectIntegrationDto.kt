/*
 * Carries an employer direct-integration URL and an exit-button flag, built either from the data
 * model or from a Parcel.
 */
package com.landemex.models.viewmodel

import android.os.Parcel
import android.os.Parcelable
import com.landemex.models.datamodel.EmployerDirectIntegrationDataModel

data class EmployerDirectIntegrationDto(val directIntegrationUrl: String? = null,
                                        val showExitButton: Boolean = false) : Parcelable {

    constructor(dataModel: EmployerDirectIntegrationDataModel) : this(
            directIntegrationUrl = dataModel.directIntegrationUrl,
            showExitButton = dataModel.showExitButton)

    /**
     * Field order here must match createFromParcel: the string first, then the flag as 1 or 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(directIntegrationUrl)
        parcel.writeInt(if (showExitButton) 1 else 0)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<EmployerDirectIntegrationDto> {
        /**
         * Any nonzero int reads back as true, so a written 1 restores showExitButton.
         */
        override fun createFromParcel(parcel: Parcel) =
                EmployerDirectIntegrationDto(
                        directIntegrationUrl = parcel.readString(),
                        showExitButton = parcel.readInt() != 0)

        /**
         * Returns an array of nulls for the framework to fill.
         */
        override fun newArray(size: Int) = arrayOfNulls<EmployerDirectIntegrationDto>(size)
    }

}
