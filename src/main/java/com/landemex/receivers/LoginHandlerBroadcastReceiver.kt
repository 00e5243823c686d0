/*
 * Turns login-success and account-creation broadcasts into app state. For a login success it reads
 * a LoginResponse from the intent and copies it field by field into an
 * AuthenticationV3ResponseMessage. Nested enum values are converted by name on the way. The
 * finished message goes to UserStatusUtil. Both actions then run updateLoginPrefs, which changes
 * the home shared preferences, and any other action is ignored.
 */
package com.landemex.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import com.landemex.features.bankaccountrestoreconfirmation.BankAccountRestoreConfirmationIntentExtras
import com.landemex.util.UserStatusUtil
import com.ralvorio.authentication.util.mapTextAction
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepositories
import com.ralvorio.network.nativeapi.model.AuthenticationV3ResponseMessage
import com.ralvorio.network.nativeapi.model.UserInterceptDialog
import com.ralvorio.platform.services.authentication.LoginResponse

class LoginHandlerBroadcastReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // Actions are matched as exact strings. Any action other than the two below falls through
        // and does nothing.
        when(intent.action) {
            "com.activeHours.login.success" -> {
                // On Android 13 (TIRAMISU) and later the extra is read through
                // BankAccountRestoreConfirmationIntentExtras, and earlier versions read it
                // directly by key. Either way the result of the whole if is cast with as?, so a
                // missing extra or one of another type reaches the throw and the receiver fails
                // with IllegalStateException.
                val loginSuccessMessage =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        BankAccountRestoreConfirmationIntentExtras.getLoginSuccessMessage(intent)
                    } else {
                        intent.getParcelableExtra("com.activeHours.login.success.message")
                    } as? LoginResponse ?: throw IllegalStateException("login response was null")

                // Fields are copied one to one. lastName is passed by position, which Kotlin
                // allows only because it sits in its own parameter slot, so reordering the
                // constructor or this argument list would break it. Each enum-like field is
                // converted with valueOf on its string form, and null stays null. A value whose
                // string matches no constant makes valueOf throw IllegalArgumentException; for
                // example, a userStatus whose text is not a UserStatus name aborts the whole login
                // handling.
                val message = AuthenticationV3ResponseMessage(
                    accessToken = loginSuccessMessage.accessToken,
                    alreadyExists = loginSuccessMessage.alreadyExists,
                    userName = loginSuccessMessage.userName,
                    hasValidBankLogin = loginSuccessMessage.hasValidBankLogin,
                    hasValidBankAccount = loginSuccessMessage.hasValidBankAccount,
                    hasEmployerInformation = loginSuccessMessage.hasEmployerInformation,
                    hasBankName = loginSuccessMessage.hasBankName,
                    hasPayType = loginSuccessMessage.hasPayType,
                    hasDepositType = loginSuccessMessage.hasDepositType,
                    firstName = loginSuccessMessage.firstName,
                    loginSuccessMessage.lastName,
                    employerId = loginSuccessMessage.employerId,
                    employerName = loginSuccessMessage.employerName,
                    bankId = loginSuccessMessage.bankId,
                    userIDV2 = loginSuccessMessage.userIdV2,
                    userStatus = loginSuccessMessage.userStatus?.let { AuthenticationV3ResponseMessage.UserStatus.valueOf(it.toString()) },
                    payType = loginSuccessMessage.payType?.let { AuthenticationV3ResponseMessage.PayType.valueOf(it.toString()) },
                    bankAccountType = loginSuccessMessage.bankAccountType?.let { AuthenticationV3ResponseMessage.BankAccountType.valueOf(it.toString()) },
                    paymentType = loginSuccessMessage.paymentType?.let { AuthenticationV3ResponseMessage.PaymentType.valueOf(it.toString()) },
                    interceptReason = loginSuccessMessage.interceptReason?.let { AuthenticationV3ResponseMessage.InterceptReason.valueOf(it.toString()) },
                    debitVerificationStatus = loginSuccessMessage.debitVerificationStatus?.let { AuthenticationV3ResponseMessage.DebitVerificationStatus.valueOf(it.toString()) },
                    interceptDialog = loginSuccessMessage.interceptDialog?.let {
                        // Dialog buttons go through mapTextAction and the template is converted by
                        // name. A null dialog leaves interceptDialog null.
                        UserInterceptDialog(
                            title = it.title,
                            message = it.message,
                            primaryButton = it.primaryButton?.mapTextAction(),
                            template = it.template?.let { template -> UserInterceptDialog.Template.valueOf(template.toString()) },
                            secondaryButton = it.secondaryButton?.mapTextAction(),
                            tertiaryButton = it.tertiaryButton?.mapTextAction()
                        )
                    },
                    registrationStatus = loginSuccessMessage.registrationStatus?.let { AuthenticationV3ResponseMessage.RegistrationStatus.valueOf(it.toString()) },
                    instantEarningsEnabled = loginSuccessMessage.instantEarningsEnabled,
                    commuteType = loginSuccessMessage.commuteType?.let { AuthenticationV3ResponseMessage.CommuteType.valueOf(it.toString()) },
                    timesheetType = loginSuccessMessage.timesheetType?.let {
                        // timesheetType uses the same by-name conversion, and a null source gives
                        // a null field.
                        AuthenticationV3ResponseMessage.TimesheetType.valueOf(
                            it.toString()
                        )
                    } ?: null
                )

                // The message is handed off before the prefs change. If conversion or this call
                // throws, updateLoginPrefs is never reached.
                UserStatusUtil.handleAuthenticationResponse(message)
                updateLoginPrefs()
            }
            "com.activeHours.account.create.success" -> {

                // Account creation reads nothing from the intent here; only the shared preference
                // updates run.
                updateLoginPrefs()
            }
        }
    }

    companion object {
        /**
         * The function lives in the companion so callers can run it without a receiver instance.
         * It toggles the home card indicator key on every call. invitedCardCopyPostFirstLogin only
         * ever moves from false to true here, so repeated logins leave it true, and the guard
         * skips the write when it already is.
         */
        fun updateLoginPrefs() {
            SharedPrefsRepositories.homeSharedPrefs.toggleHomeCardIndicatorKey()
            SharedPrefsRepositories.homeSharedPrefs.let {
                if (!it.invitedCardCopyPostFirstLogin) {
                    it.invitedCardCopyPostFirstLogin = true
                }
            }
        }
    }
}
