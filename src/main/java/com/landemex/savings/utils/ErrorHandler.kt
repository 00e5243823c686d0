/*
 * Shows savings error dialogs from activities and fragments, and sends every generic error path
 * through one private helper. That helper either hands a session-expired error to the
 * application's re-login flow or shows a single modal dialog on the fragment manager it is given.
 * Activity variants use supportFragmentManager and fragment variants use childFragmentManager, so
 * each dialog belongs to its caller. Result-coded variants also require the caller to be a
 * RalvorioModalDialog.Listener. The account-on-hold helpers show a fixed dialog, and the fragment
 * version delegates to its host activity.
 */
package com.landemex.savings.utils

import android.app.Activity
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.landemex.savings.R
import com.landemex.savings.models.SavingsError
import com.landemex.savings.models.isSessionExpiredError
import com.landemex.util.extensions.showSingleDialog
import com.landemex.util.navigationcallbacks.TokenExpirationHandler
import com.ralvorio.core.design.widgets.RalvorioModalDialog

private fun showError(
    activity: Activity,
    manager: FragmentManager,
    error: SavingsError,
    requestCode: Int? = null,
    extras: Bundle? = null
) {
    // Re-login only happens when no request code is given; with a request code even a
    // session-expired error is shown as a dialog, so the caller's listener still gets its result.
    // The application must implement TokenExpirationHandler or the cast throws.
    if (error.isSessionExpiredError() && requestCode == null) {
        (activity.application as TokenExpirationHandler).goToPopLogin(activity)
    } else {
        RalvorioModalDialog.create(
            id = requestCode ?: -1,
            title = error.title ?: activity.getString(R.string.savings_error_title),
            body = error.message ?: activity.getString(R.string.savings_error_body),
            primaryText = activity.getString(R.string.savings_error_cta),
            bundle = extras
        ).showSingleDialog(manager)
    }
}

fun AppCompatActivity.showGenericSavingsError(
    error: SavingsError
) {
    // No request code is passed here, so a session-expired error goes to the login flow instead of
    // a dialog.
    showError(this, supportFragmentManager, error)
}

/**
 * T must also be an RalvorioModalDialog.Listener, so only a listener can request a result-coded
 * dialog.
 */
/** [showGenericSavingsError] in the call form that passes the activity first. */
@JvmName("showGenericSavingsErrorOn")
fun showGenericSavingsError(context: AppCompatActivity, error: SavingsError) = context.showGenericSavingsError(error)

fun <T> T.showGenericSavingsErrorForResult(error: SavingsError, requestCode: Int, extras: Bundle)
        where T : AppCompatActivity, T : RalvorioModalDialog.Listener {
    showError(this, supportFragmentManager, error, requestCode, extras)
}

fun Fragment.showGenericSavingsError(
    error: SavingsError
) {
    // requireActivity throws if the fragment is not attached. The dialog is hosted by the child
    // fragment manager so it belongs to this fragment.
    showError(requireActivity(), childFragmentManager, error)
}

/** [showGenericSavingsError] in the call form that passes the fragment first. */
@JvmName("showGenericSavingsErrorIn")
fun showGenericSavingsError(fragment: Fragment, error: SavingsError) = fragment.showGenericSavingsError(error)

fun <T> T.showGenericSavingsErrorForResult(error: SavingsError, requestCode: Int, extras: Bundle)
        where T : Fragment, T : RalvorioModalDialog.Listener {
    showError(requireActivity(), childFragmentManager, error, requestCode, extras)
}

fun AppCompatActivity.showAccountOnHoldError() {
    // This dialog is shown for any error state without checking the session, and it gets the
    // dialog's default id.
    RalvorioModalDialog.create(
        title = getString(R.string.savings_on_hold_title),
        body = getString(R.string.savings_on_hold_message),
        primaryText = getString(R.string.ok)
    ).showSingleDialog(supportFragmentManager)

}

fun Fragment.showAccountOnHoldError() {
    (this.requireActivity() as AppCompatActivity).showAccountOnHoldError()
}
