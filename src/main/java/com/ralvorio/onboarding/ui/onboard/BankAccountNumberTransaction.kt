/*
 * Builds the screen for editing a bank account number and places it in a fragment transaction.
 * Invoking the object with a transaction creates the fragment from the constructor values, the
 * activity's screen context and a multi-product flag read from the launching intent. It then adds
 * the transaction to the back stack and replaces the splash container's contents with the new
 * fragment.
 */
package com.ralvorio.onboarding.ui.onboard

import androidx.fragment.app.FragmentTransaction
import com.ralvorio.bankconnection.account.BankConnectionAccount
import com.ralvorio.bankconnection.account.ui.FragEditBankAccountNumber
import com.ralvorio.bankconnection.models.BankScope
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.data.onboarding.enrollment.models.EnrollmentProduct
import com.ralvorio.onboarding.R
import com.ralvorio.ui.util.extensions.setDefaultAnimations

class BankAccountNumberTransaction(
    val accountType: Int,
    val accountName: String,
    val bankAccount: BankConnectionAccount,
    val activity: ActOnboard,
    val accountNumber: String,
    val enrolmentProduct: EnrollmentProduct,
    val bankScope: BankScope
) : (FragmentTransaction) -> Unit {
    override fun invoke(transaction: FragmentTransaction) {
        val screenContext = activity.screenContext
        // The flag must be in the intent extras as a Boolean; a missing intent or extra, or a
        // non-Boolean value, throws a RalvorioException before the transaction is touched.
        val isMultiProductOnboardingFlow =
            activity.intent?.extras?.get("KEY_MULTI_PRODUCT_ONBOARDING") as? Boolean
                ?: throw RalvorioException("Unable to get KEY_MULTI_PRODUCT_ONBOARDING from intent")
        val fragment = FragEditBankAccountNumber.newInstance(
            whichAccount = accountType,
            connectionId = accountName,
            account = bankAccount,
            screenContext = screenContext,
            bankName = accountNumber,
            isMultiProductOnboarding = isMultiProductOnboardingFlow,
            enrollmentProduct = enrolmentProduct,
            bankScope = bankScope
        )
        transaction.addToBackStack("FragEditBankAccountNumber")
        // Animations must be set before the replace operation is added
        transaction.setDefaultAnimations()
        transaction.replace(R.id.splash_container, fragment, null)
    }
}
