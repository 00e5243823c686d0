/*
 * Turns add-tip events into actions on the hosting activity: opening the success page and
 * finishing, showing error dialogs, and showing or dismissing a loading fragment. A privacy update
 * error shows a dialog that carries the tip amount in a bundle. When that dialog's primary action
 * comes back through primaryActionClicked with the matching request ID, the amount is read back
 * out and the success page opens.
 */
package com.landemex.savings.addtip

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.landemex.savings.addtip.success.AddTipSuccessActivity
import com.landemex.savings.models.SavingsError
import com.landemex.savings.models.isAccountOnHoldError
import com.landemex.savings.utils.showAccountOnHoldError
import com.landemex.savings.utils.showGenericSavingsError
import com.landemex.savings.utils.showGenericSavingsErrorForResult
import com.landemex.util.dismissSupportLoadingFragment
import com.landemex.util.showSupportLoadingFragment
import com.ralvorio.core.design.widgets.RalvorioModalDialog
import com.ralvorio.core.models.Cents

internal class AddTipUseCase {

    /**
     * T must also be an RalvorioModalDialog.Listener because showPrivacyError needs one;
     * ShowConfirmation and SetQuickMessage do nothing here.
     */
    fun <T> handleAddTipEvent(activity: T, event: AddTipEvent) where T : AppCompatActivity, T : RalvorioModalDialog.Listener = when(event) {
        is AddTipEvent.Success -> goToSuccessPage(activity, event.amount)
        is AddTipEvent.Error -> showError(activity, event.error)
        is AddTipEvent.PrivacyUpdateError -> showPrivacyError(activity, event.error, event.amount)
        is AddTipEvent.ShowLoading -> activity.showSupportLoadingFragment()
        is AddTipEvent.HideLoading -> activity.dismissSupportLoadingFragment()
        else -> Unit
    }

    // Continues to the success page once the privacy error dialog is confirmed
    fun primaryActionClicked(activity: AppCompatActivity, id: Int, extras: Bundle?): Boolean = when (id) {
        REQUEST_ID_PRIVACY_ERROR -> {
            // Only a null bundle throws here; Bundle.getInt returns 0 when the key is absent, so
            // the amount would then be zero cents.
            goToSuccessPage(activity, Cents(extras?.getInt(TRANSPARENT_EXTRA_AMOUNT) ?: throw IllegalStateException("Unable to proceed because amount was not provided")))
            true
        }
        else -> false
    }

    /**
     * Finishing right after starting the success activity takes the add-tip screen off the back
     * stack, so pressing back does not return to it.
     */
    private fun goToSuccessPage(activity: AppCompatActivity, amount: Cents) {
        activity.startActivity(AddTipSuccessActivity.getStartIntent(activity, amount))
        activity.finish()
    }

    private fun showError(activity: AppCompatActivity, error: SavingsError) {
        // Accounts on hold get their own dialog; every other error gets the generic savings error
        // dialog.
        if (error.isAccountOnHoldError()) activity.showAccountOnHoldError() else activity.showGenericSavingsError(error)
    }

    private fun <T> showPrivacyError(activity: T, error: SavingsError, amount: Cents) where T : AppCompatActivity, T : RalvorioModalDialog.Listener {
        // The amount rides along in the dialog's extras under TRANSPARENT_EXTRA_AMOUNT, which
        // primaryActionClicked reads back.
        activity.showGenericSavingsErrorForResult(error, REQUEST_ID_PRIVACY_ERROR, Bundle().apply {
            putInt(TRANSPARENT_EXTRA_AMOUNT, amount.value)
        })
    }

    companion object {
        /**
         * Shared by showPrivacyError and primaryActionClicked; a dialog result whose ID differs
         * from this makes primaryActionClicked return false.
         */
        private const val REQUEST_ID_PRIVACY_ERROR = 539
        private const val TRANSPARENT_EXTRA_AMOUNT = "amount"
    }

}
