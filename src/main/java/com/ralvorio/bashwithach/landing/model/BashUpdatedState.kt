/*
 * Holds balance shield amounts in cents, alert and enrollment settings, and optional threshold,
 * transfer method and failure reason. Two static helpers are also callable from Java. One copies
 * data-layer payment details into the network model. The other shows the ACH terms dialog at most
 * once per fragment manager.
 */
package com.ralvorio.bashwithach.landing.model

import androidx.fragment.app.FragmentManager
import com.landemex.models.viewmodel.home.ACHTermsAndConditionsDialog
import com.ralvorio.network.card.model.PaymentDetails
import com.ralvorio.network.cashout.model.BalanceShieldEnrollmentStatus
import com.ralvorio.network.cashout.model.BalanceShieldTransferMethod

data class BashUpdatedState(
    val tipInCents: Int,
    val cashOutInCents: Int,
    val selectedThresholdInCents: Int,
    val alertsEnabled: Boolean,
    val enrollmentStatus: BalanceShieldEnrollmentStatus,
    val feeAmountInCents: Int,
    val maxThresholdInCents: Int? = null,
    val automaticTransferOption: BalanceShieldTransferMethod? = null,
    val balanceShieldFailedReason: String? = null,
) {
    companion object {
        /**
         * Unwraps the Cents amount to its raw value while building the network model.
         */
        @JvmStatic
        fun mapPaymentDetails(paymentDetails: com.ralvorio.data.card.models.PaymentDetails): PaymentDetails {
            return PaymentDetails(
                paymentDetails.paymentId,
                paymentDetails.paymentAmountCents.value,
            )
        }

        /** Shows the dialog unless one with the same tag is already added. */
        @JvmStatic
        fun showSingleDialog(
            dialog: ACHTermsAndConditionsDialog,
            manager: FragmentManager
        ) {
            // The tag is the class name, so any ACHTermsAndConditionsDialog already added blocks a
            // new one, not only this same instance.
            val fragmentTag = ACHTermsAndConditionsDialog::class.java.name
            val existingDialog = manager.findFragmentByTag(fragmentTag)
            if (existingDialog == null) {
                dialog.show(manager, fragmentTag)
            }
        }
    }
}
