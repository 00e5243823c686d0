package com.ralvorio.authentication.util.navigation

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.ralvorio.authentication.login.LoginSource
import com.ralvorio.authentication.login.deviceverification.DeviceVerificationActivity
import com.ralvorio.authentication.login.deviceverification.DeviceVerificationDto
import com.ralvorio.authentication.login.otp.OtpActivity
import com.ralvorio.authentication.login.otp.OtpDto

/**
 * Helper object responsible for handling the navigation to the OTP or Device Verification screens.
 */
object OtpNavigator {
    /**
     * Navigates to the OTP screen when no verification token is given, otherwise to the
     * Device Verification screen with the token and the login source.
     */
    fun handleOtpRequired(
        context: Context,
        token: String?,
        loginSource: LoginSource,
        launcher: ActivityResultLauncher<Intent>,
    ) {
        // Whitespace-only tokens count as missing, so Device Verification only ever receives a
        // non-blank token.
        if (token.isNullOrBlank()) {
            // The OTP screen gets only the username, not the whole login source.
            val dto = OtpDto(loginSource.username)
            val intent = Intent(context, OtpActivity::class.java)
            intent.putExtra("key_dto", dto)
            launcher.launch(intent)
        } else {
            val dto = DeviceVerificationDto(token, loginSource)
            val intent = Intent(context, DeviceVerificationActivity::class.java)
            // Both screens get their dto under the same "key_dto" extra, and both return through
            // the shared launcher.
            intent.putExtra("key_dto", dto)
            launcher.launch(intent)
        }
    }
}
