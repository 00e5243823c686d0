/*
 * Reacts to the employee referral fragment result for the onboarding activity. It reads the
 * referral outcome from the result bundle, then either runs a transaction that opens the referral
 * URL or shows a long toast on failure.
 */
package com.ralvorio.onboarding.ui.onboard

import android.os.Build
import android.os.Bundle
import android.widget.Toast
import androidx.fragment.app.FragmentResultListener
import com.landemex.features.bankaccountrestoreconfirmation.BankAccountRestoreConfirmationIntentExtras
import com.ralvorio.routing.FragmentAction
import com.ralvorio.ui.util.extensions.showToast
import com.ralvorio.ui.util.extensions.transact

class ActOnboardEmployeeReferralResultListener(private val onboardActivity: ActOnboard) :
    FragmentResultListener {

    override fun onFragmentResult(
        requestKey: String,
        result: Bundle,
    ) {
        // On API 33 and later the extras helper reads the result. Older versions read the "Result"
        // parcelable and keep it only if it is an EmployeeReferral. A missing or mismatched value
        // returns with no action, and requestKey is not checked.
        val employeeReferralAction =
            if (Build.VERSION.SDK_INT >= 33) {
                BankAccountRestoreConfirmationIntentExtras.getEmployeeReferralResult(result)
            } else {
                result.getParcelable("Result") as? FragmentAction.EmployeeReferral
            } ?: return

        when (employeeReferralAction) {
            is FragmentAction.EmployeeReferral.OnSuccess -> {
                val referralUrl = employeeReferralAction.referralUrl
                // transact gets null as its first argument and applies the
                // WebOrUnsupportedBankAction built from the URL to its receiver.
                onboardActivity.transact(null) { WebOrUnsupportedBankAction(referralUrl, 0)(this) }
            }
            is FragmentAction.EmployeeReferral.OnFailure -> {
                onboardActivity.showToast(Toast.LENGTH_LONG, "Could not refer employee")
            }
        }
    }
}
