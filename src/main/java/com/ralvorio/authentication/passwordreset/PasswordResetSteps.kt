package com.ralvorio.authentication.passwordreset

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import com.ralvorio.authentication.passwordreset.savenewpassword.PasswordResetSaveNewPasswordFragment
import com.ralvorio.authentication.passwordreset.validateotp.PasswordResetOTPFragment
import com.ralvorio.ui.util.extensions.setDefaultAnimations
import com.ralvorio.ui.util.extensions.transact

// The password reset's steps after the contact, in the activity's container (ResetPasswordActivity's, or the landing's
// for a reset from its link): the code sent to the contact, then the new password.
fun FragmentActivity.showPasswordResetCode(containerId: Int, confirmationId: String, username: String, isPhoneNumber: Boolean) {
    val otpFragment = PasswordResetOTPFragment().apply {
        arguments = bundleOf(
            Pair("USERNAME", username),
            Pair("CONFIRMATION_ID", confirmationId),
            Pair("IS_PHONE_NUMBER", isPhoneNumber)
        )
    }
    transact("PasswordResetOTPFragment") {
        replace(containerId, otpFragment)
        setDefaultAnimations()
    }
}

fun FragmentActivity.showPasswordResetNewPassword(containerId: Int, username: String, passwordResetToken: String, isPhoneNumber: Boolean) {
    val saveNewPasswordFragment = PasswordResetSaveNewPasswordFragment().apply {
        arguments = bundleOf(
            Pair("USERNAME_IS_PHONE_NUMBER", isPhoneNumber),
            Pair("USERNAME_PLAIN", username),
            Pair("PASSWORD_RESET_TOKEN", passwordResetToken)
        )
    }
    // Pops the top back-stack entry first so the save screen replaces the code step instead of
    // stacking on it.
    supportFragmentManager.popBackStack()
    transact("PasswordResetSaveNewPasswordFragment") {
        replace(containerId, saveNewPasswordFragment)
        setDefaultAnimations()
    }
}
