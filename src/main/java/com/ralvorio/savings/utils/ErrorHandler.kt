package com.ralvorio.savings.utils

import android.annotation.SuppressLint
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.ralvorio.core.design.widgets.RalvorioModalDialog
import com.ralvorio.savings.R
import com.ralvorio.savings.models.SavingsError
import com.ralvorio.ui.util.extensions.showDialogOnce
import com.ralvorio.ui.util.navigationcallbacks.TokenExpirationUseCase
import com.ralvorio.ui.util.navigationcallbacks.TokenRefreshHandler

/**
 * Shows a dialog with fixed texts through showDialogOnce on the activity's supportFragmentManager,
 * with no tag.
 */
fun AppCompatActivity.showDefaultErrorDialog() {
    val dialog = RalvorioModalDialog.create(
        title = getString(2131956162),
        body = getString(2131956161),
        primaryText = getString(2131955448)
    )

    showDialogOnce(dialog, supportFragmentManager, null)
}

/**
 * A util function to properly handle an errors thrown from the server.
 * If the error is UNAUTHORIZED and no custom icon is provided then the login flow of the
 * [TokenExpirationUseCase] is launched so the user can refresh their token.
 * Otherwise, the user will be shown a dialog with the provided [SavingsError] with
 * an optional custom [iconRes] provided
 *
 * @param error The [SavingsError] thrown by the network call
 * @param iconRes The custom res id for an icon to show at the beginning of the dialog.
 */
@SuppressLint("RalvorioDialogOnlyExtension")
fun FragmentActivity.showSavingsErrorDialog(
    teuc: TokenExpirationUseCase? = null,
    fragmentManager: FragmentManager,
    error: SavingsError,
    @DrawableRes iconRes: Int? = null
) {
    // The server's title and message are used when present. The generic strings apply only when
    // they are null.
    val title = error.title ?: getString(R.string.general_error_title)
    val message = error.message ?: getString(R.string.general_error_standard_message)

    // The dialog is skipped only when all three hold: a 401, no custom icon, and a use case to
    // hand over. A 401 that passes a custom icon still shows the dialog.
    if (error.isUnauthorized && iconRes == null && teuc != null) {
        teuc.loginLauncher!!.launch(Unit)
    } else {
        // A null iconRes is passed on as -1.
        showDialogOnce(RalvorioModalDialog.create(
            iconResource = iconRes ?: -1,
            title = title,
            body = message,
            primaryText = getString(2131956149)
        ), fragmentManager, null)
    }
}

@Suppress("OptionalUnit")
@SuppressLint("RalvorioDialogOnlyExtension")
internal fun Fragment.showErrorForFragment(
    error: SavingsError,
    @DrawableRes iconRes: Int? = null
) = let {
    // The use case is found only when this fragment implements TokenRefreshHandler. The dialog
    // goes to this fragment's child fragment manager.
    requireActivity().showSavingsErrorDialog(
        (it as? TokenRefreshHandler)?.tokenExpirationUseCase,
        childFragmentManager,
        error,
        iconRes
    )
}

@Suppress("OptionalUnit")
@SuppressLint("RalvorioDialogOnlyExtension")
internal fun AppCompatActivity.showErrorForActivity(
    error: SavingsError
) = let {
    // Works like the fragment variant, but checks the activity for TokenRefreshHandler, uses its
    // supportFragmentManager and never sets a custom icon.
    showSavingsErrorDialog(
        (it as? TokenRefreshHandler)?.tokenExpirationUseCase,
        supportFragmentManager,
        error
    )
}
