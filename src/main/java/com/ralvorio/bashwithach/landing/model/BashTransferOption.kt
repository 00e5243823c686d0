/*
 * Parcelable transfer choice that maps its method to an icon and to a fee in cents. The LS fee
 * depends on the mutable hasPendingFee flag, so one instance can report different fees after that
 * flag changes.
 */
package com.ralvorio.bashwithach.landing.model

import android.os.Parcelable
import com.ralvorio.balanceshieldv4.data.BashTransferMethod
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

    fun getIcon(): ImageData {
        return when (type) {
            BashTransferMethod.LS -> DSIcons.Shapes.lightning
            BashTransferMethod.ACH -> DSIcons.Finance.bank
            BashTransferMethod.NONE -> DSIcons.General.xCircle
        }
    }

    /**
     * ACH is free. LS costs lsFee unless a fee is pending: lsFee 199 gives Cents(199), or Cents(0)
     * when pending. NONE gives null.
     */
    fun getFee(lsFee: Int): Cents? {
        return when (type) {
            BashTransferMethod.ACH -> Cents(0)
            BashTransferMethod.LS -> {
                if (hasPendingFee) {
                    Cents(0)
                } else {
                    Cents(lsFee)
                }
            }

            else -> null
        }
    }
}
