/*
 * Parcelable action reporting that the user picked an address, carrying that address and its
 * instant earnings.
 */
package com.ralvorio.workinfo.workaddress

import android.os.Parcelable
import com.ralvorio.data.earnings.model.InstantEarningsModel
import kotlinx.parcelize.Parcelize

sealed class WorkAddressAction : Parcelable {
    @Parcelize
    data class UserSelectedAnAddress(
        val address: String,
        val instantEarnings: InstantEarningsModel
    ) : WorkAddressAction()
}
