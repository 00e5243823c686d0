/*
 * Names which contact item is being edited as a closed set of parcelable cases, so it can travel
 * in a Bundle. The phone and email cases add a primary flag, and each payload may be null.
 */
package com.ralvorio.settings.profile.v2.personalContact

import android.os.Parcelable
import com.ralvorio.data.settings.model.AddressModel
import kotlinx.parcelize.Parcelize

sealed class PersonalInfoEditType: Parcelable {

    @Parcelize
    data class Phone(
        val phone: String?,
        val isPrimary: Boolean
    ) : PersonalInfoEditType()

    @Parcelize
    data class Email(
        val email: String?,
        val isPrimary: Boolean
    ) : PersonalInfoEditType()

    @Parcelize
    data class Address(
        val address: AddressModel?
    ) : PersonalInfoEditType()
}
