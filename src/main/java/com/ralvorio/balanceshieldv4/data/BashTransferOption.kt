/*
 * Parcelable model of one transfer choice, whose method type picks both its icon and its fee.
 */
package com.ralvorio.balanceshieldv4.data

import android.os.Parcelable

import com.ralvorio.core.models.Cents
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.ImageData
import kotlinx.parcelize.Parcelize

@Parcelize
data class BashTransferOption(
    val type: BashTransferMethod,
    val label: String,
    var description: String? = null,
    var hasPendingFee: Boolean = false,
) : Parcelable {
    fun getIcon(): ImageData = when (type) {
        BashTransferMethod.LS -> DSIcons.Shapes.lightning
        BashTransferMethod.ACH -> DSIcons.Finance.bank
        BashTransferMethod.NONE -> DSIcons.General.xCircle
    }

    fun hasLSFee(): Boolean = type == BashTransferMethod.LS

    /**
     * LS costs lsFee unless a fee is already pending, in which case it costs zero; ACH always
     * costs zero; NONE returns null. For example, LS with lsFee 250 and no pending fee gives
     * Cents(250).
     */
    fun getFee(lsFee: Int): Cents? = when (type) {
        BashTransferMethod.LS -> if (hasPendingFee) Cents(value = 0) else Cents(value = lsFee)
        BashTransferMethod.ACH -> Cents(value = 0)
        else -> null
    }
}
