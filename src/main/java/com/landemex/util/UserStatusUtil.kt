/*
 * Turns user-status data into a UserStatusResponseMessage and copies its fields into app state.
 * The data comes either from an authentication response or from a status message whose raw JSON
 * body is deserialized. Both public entry points funnel into applyUserStatus, which writes to
 * Crashlytics, the Segment tracker, the user model prefs, the ActiveHours user model and the
 * onboarding shared prefs. Each entry point catches any exception and only logs it locally. A bad
 * enum name or malformed JSON therefore stops the update silently, and any writes already made by
 * applyUserStatus stay in place.
 */
package com.landemex.util

import com.landemex.core.ActiveHours
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepositories
import com.ralvorio.core.sources.userprefs.UserModelPrefsModule
import com.ralvorio.intercepts.models.AHInterceptObject
import com.ralvorio.intercepts.utils.InterceptManager
import com.ralvorio.network.NetworkModule
import com.ralvorio.network.nativeapi.model.AuthenticationV3ResponseMessage
import com.ralvorio.network.nativeapi.model.StatusMessageResponse
import com.ralvorio.network.nativeapi.model.UserStatusResponseMessage
import com.ralvorio.platform.services.analytics.TrackerNames
import com.ralvorio.platform.services.analytics.TrackingManagers
import com.ralvorio.platform.services.logger.LoggerManagers
import com.ralvorio.platform.services.logger.LoggerType
import com.ralvorio.tools.analytics.segment.getSegmentTrackerName
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.reflect.TypeToken

object UserStatusUtil {
    /**
     * Converts each enum-like field by its toString() name through valueOf, so a name the target
     * enum lacks throws IllegalArgumentException. Null fields stay null, except funnelType, which
     * becomes Unknown. hasPayInfo, hasValidDebitVerificationStatus and payrollStatus are set to
     * fixed values rather than copied from the response.
     */
    fun toUserStatusResponse(responseMessage: AuthenticationV3ResponseMessage): UserStatusResponseMessage {
        return with(responseMessage) {
            UserStatusResponseMessage(
                hasValidBankLogin = hasValidBankLogin,
                hasValidBankAccount = hasValidBankAccount,
                hasEmployerInformation = hasEmployerInformation,
                hasPayInfo = false,
                hasBankName = hasBankName,
                hasPayType = hasPayType,
                hasDepositType = hasDepositType,
                hasValidDebitVerificationStatus = false,
                payrollStatus = "",
                registrationStatus = registrationStatus?.let { UserStatusResponseMessage.RegistrationStatus.valueOf(it.toString()) },
                hasPendingFunnelCashout = hasPendingFunnelCashout,
                employerId = employerId,
                employerName = employerName,
                bankId = bankId,
                userIDV2 = userIDV2,
                userStatus = userStatus?.let { UserStatusResponseMessage.UserStatus.valueOf(it.toString()) },
                payType = payType?.let { UserStatusResponseMessage.PayType.valueOf(it.toString()) },
                bankAccountType = bankAccountType?.let { UserStatusResponseMessage.BankAccountType.valueOf(it.toString()) },
                paymentType = paymentType?.let { UserStatusResponseMessage.PaymentType.valueOf(it.toString()) },
                interceptReason = interceptReason?.let { UserStatusResponseMessage.InterceptReason.valueOf(it.toString()) },
                debitVerificationStatus = debitVerificationStatus?.let { UserStatusResponseMessage.DebitVerificationStatus.valueOf(it.toString()) },
                interceptDialog = interceptDialog,
                instantEarningsEnabled = instantEarningsEnabled,
                commuteType = commuteType?.let { UserStatusResponseMessage.CommuteType.valueOf(it.toString()) },
                timesheetType = timesheetType?.let { UserStatusResponseMessage.TimesheetType.valueOf(it.toString()) },
                funnelType = funnelType?.let { UserStatusResponseMessage.FunnelType.valueOf(it.toString()) }
                    ?: UserStatusResponseMessage.FunnelType.Unknown
            )
        }
    }

    private fun applyUserStatus(message: UserStatusResponseMessage) {
        // Fails fast when the application instance has not been initialized
        ActiveHours.instance

        // An intercept counts as present whenever a dialog object exists, even if all its texts
        // are null. Missing texts become empty strings and missing actions become NO_ACTION.
        val hasIntercept = message.interceptDialog != null
        val title: String = message.interceptDialog?.title ?: ""
        val body: String = message.interceptDialog?.message ?: ""
        val primaryButtonString: String = message.interceptDialog?.primaryButton?.text ?: ""
        val primaryButtonAction: String = message.interceptDialog?.primaryButton?.action?.toString() ?: AHInterceptObject.NO_ACTION
        val secondaryButtonString: String = message.interceptDialog?.secondaryButton?.text ?: ""
        val secondaryButtonAction: String = message.interceptDialog?.secondaryButton?.action?.toString() ?: AHInterceptObject.NO_ACTION
        val tertiaryButtonString: String = message.interceptDialog?.tertiaryButton?.text ?: ""
        val tertiaryButtonAction: String = message.interceptDialog?.tertiaryButton?.action?.toString() ?: AHInterceptObject.NO_ACTION

        val interceptReason = message.interceptReason?.toString() ?: "None"

        val interceptObject = AHInterceptObject.createLocationIntercept(
            title,
            body,
            primaryButtonString,
            primaryButtonAction,
            secondaryButtonString,
            secondaryButtonAction,
            tertiaryButtonString,
            tertiaryButtonAction,
            interceptReason,
            hasIntercept
        )

        InterceptManager.getInstance()
        if (interceptObject.requiresIntercept) {
            // The intercept state is not acted on here
        }

        val userModelPrefs = UserModelPrefsModule.getInstance()

        // Only a non-null id is pushed to Crashlytics, the prefs and the Segment tracker; a null
        // id leaves the stored id untouched.
        if (message.userIDV2 != null) {
            FirebaseCrashlytics.getInstance().setUserId(message.userIDV2!!)
            userModelPrefs.userId = message.userIDV2!!
            TrackingManagers.getTrackingManager().identify(
                message.userIDV2,
                setOf(TrackerNames.getSegmentTrackerName())
            )
        }

        // A null payType is stored as Unspecified, so this path never writes null into the user
        // model.
        fun processUserStatus(payType: UserStatusResponseMessage.PayType?) {
            ActiveHours.instance.userModel.payType =
                payType ?: UserStatusResponseMessage.PayType.Unspecified
        }

        processUserStatus(
            message.payType
        )

        // The employer name is overwritten only when present, while employerId below is always
        // written and falls back to 0.
        if (message.employerName != null) {
            userModelPrefs.employerName = message.employerName!!
        }
        userModelPrefs.employerId = message.employerId ?: 0

        val paymentType =
            message.paymentType ?: UserStatusResponseMessage.PaymentType.BankDeposit
        userModelPrefs.setAuthenticated(message.hasValidBankLogin)
        userModelPrefs.setPendingSync(message.hasEmployerInformation)
        // Comparing with true maps a null flag to false, as is also done for
        // hasPendingFunnelCashout below.
        userModelPrefs.hasInstantEarningsEnabled =
            message.instantEarningsEnabled == true
        val commuteType = (message.commuteType
            ?: UserStatusResponseMessage.CommuteType.Unspecified).value
        val timesheetType = (message.timesheetType
            ?: UserStatusResponseMessage.TimesheetType.Unspecified).value
        val onboardingPrefs = SharedPrefsRepositories.onboardingSharedPrefs
        // funnelType is written only when non-null. Input from toUserStatusResponse always has it
        // (Unknown at worst), but deserialized JSON may not, and then the stored value is kept.
        message.funnelType?.let { onboardingPrefs.funnelType = it.value }
        onboardingPrefs.hasPendingFunnelCashout =
            message.hasPendingFunnelCashout == true
        // True only for Complete; a null or any other status stores false.
        onboardingPrefs.registrationComplete =
            message.registrationStatus == UserStatusResponseMessage.RegistrationStatus.Complete
    }

    /**
     * Maps the authentication response and applies it. Any failure in either step is logged
     * locally and not rethrown to the caller.
     */
    fun handleAuthenticationResponse(response: AuthenticationV3ResponseMessage) {
        try {
            val userStatusResponse = toUserStatusResponse(response)
            applyUserStatus(userStatusResponse)
        } catch (ex: Exception) {
            LoggerManagers.getManager().logException(ex, LoggerType.LOCAL)
        }
    }

    /**
     * A null response does nothing. The status is matched to "ok" ignoring case, so "OK" proceeds,
     * while any other status is ignored without logging.
     */
    fun processLatestUserStatusResponse(response: StatusMessageResponse?) {
        response?.apply {
            if (statusRaw.equals("ok", ignoreCase = true)) {
                try {
                    // The TypeToken supplies the full target type so the message JSON is parsed
                    // straight into UserStatusResponseMessage.
                    val userStatusResponse: UserStatusResponseMessage = NetworkModule.jsonSerializer().deserialize(
                        messageRaw,
                        object : TypeToken<UserStatusResponseMessage>() {}.type
                    )
                    applyUserStatus(userStatusResponse)
                } catch (ex: Exception) {
                    LoggerManagers.getManager().logException(ex, LoggerType.LOCAL)
                }
            }
        }
    }
}
