/*
 * Models the payload of a screen-view event as a data class that Gson can turn into JSON, holding
 * a required screen identifier and optional source and variant strings. Gson writes the three
 * fields under the keys screenName, source and variant. The screen identifier is a nested enum in
 * which each constant carries its text twice. The @SerializedName copy is what Gson writes and
 * reads. The value copy is what Kotlin code can read directly. The class also implements
 * LoggingParamsBase.
 */
package com.ralvorio.tracking.models

import com.google.gson.annotations.SerializedName

/**
 * screenName has no default, so every instance must name a screen, while source and variant
 * default to null. A Gson instance with default settings leaves null fields out, so an instance
 * built with only Landing becomes {"screenName":"Landing"}.
 */
data class UserViewedScreenParameters(
        @SerializedName("screenName")
        val screenName: ScreenName,
        @SerializedName("source")
        val source: String? = null,
        @SerializedName("variant")
        val variant: String? = null
) : LoggingParamsBase {
    enum class ScreenName(val value: String) {
        @SerializedName("Landing")
        Landing("Landing"),
        @SerializedName("Linked account")
        LinkedAccount("Linked account"),
        @SerializedName("Linked account & card")
        LinkedAccountAndCard("Linked account & card"),
        @SerializedName("Work & earnings info")
        WorkInfoAndEarnings("Work & earnings info"),
        @SerializedName("Email Verification")
        EmailVerification("Email Verification"),
        @SerializedName("Bank Explainer")
        BankExplainer("Bank Explainer"),
        @SerializedName("Enter Bank Account")
        EnterBankAccount("Enter Bank Account"),
        @SerializedName("Bank Security Reset Dialog")
        BankSecurityResetDialog("Bank Security Reset Dialog"),
        @SerializedName("Location Permission")
        LocationPermission("Location Permission"),
        @SerializedName("Home screen")
        HomeScreen("Home screen"),
        @SerializedName("New User Setup")
        NewUserSetup("New User Setup"),
        @SerializedName("TY All Jars")
        TYAllJars("TY All Jars"),
        @SerializedName("TY My Activity")
        TYMyActivity("TY My Activity"),
        @SerializedName("TY Bank Activity")
        TYBankActivity("TY Bank Activity"),
        @SerializedName("TY Public Feed")
        TYPublicFeed("TY Public Feed"),
        @SerializedName("TY Intro Page")
        TYIntroPage("TY Intro Page"),
        @SerializedName("TY How It Works")
        TYHowItWorks("TY How It Works"),
        @SerializedName("TY Consent")
        TYConsent("TY Consent"),
        @SerializedName("TY Tip Confirmation")
        TYTipConfirmation("TY Tip Confirmation"),
        @SerializedName("TY New Tip Success")
        TYNewTipSuccess("TY New Tip Success"),
        @SerializedName("TY Cash Out New Account Success")
        TYCashOutNewAccountSuccess("TY Cash Out New Account Success"),
        @SerializedName("TY Define Goal")
        TYDefineGoal("TY Define Goal"),
        @SerializedName("TY Setup AutoSave")
        TYSetupAutoSave("TY Setup AutoSave"),
        @SerializedName("TY Deposit Block Low Balance")
        TYDepositBlockLowBalance("TY Deposit Block Low Balance"),
        @SerializedName("TY Deposit Block No Bank Balance")
        TYDepositBlockNoBankBalance("TY Deposit Block No Bank Balance"),
        @SerializedName("DCM Requester Screen")
        DCMRequesterScreen("DCM Requester Screen"),
        @SerializedName("DCM Granter Decision Screen")
        DCMGranterDecisionScreen("DCM Granter Decision Screen"),
        @SerializedName("DCM Grant Confirmation Screen")
        DCMGrantConfirmationScreen("DCM Grant Confirmation Screen"),
        @SerializedName("Campaign")
        Campaign("Campaign"),
        @SerializedName("Profile Edit Address")
        ProfileEditAddress("Profile Edit Address"),
        @SerializedName("Refer a Friend")
        ReferAFriend("Refer a Friend"),
        @SerializedName("Calendar")
        Calendar("Calendar"),
        @SerializedName("Max Info")
        MaxInfo("Max Info"),
        @SerializedName("Balance Shield")
        BalanceShield("Balance Shield"),
        @SerializedName("FAQ")
        FAQ("FAQ"),
        @SerializedName("Lightning Speed Enroll")
        LightningSpeedEnroll("Lightning Speed Enroll"),
        @SerializedName("Lightning Speed Status")
        LightningSpeedStatus("Lightning Speed Status"),
        @SerializedName("Work Email Verification Success Modal")
        WorkEmailVerificationSuccessModal("Work Email Verification Success Modal"),
        @SerializedName("Work Email Verification Error Modal")
        WorkEmailVerificationErrorModal("Work Email Verification Error Modal"),
        @SerializedName("Work Email Verification Incorrect Format Error Modal")
        WorkEmailVerificationIncorrectFormatErrorModal("Work Email Verification Incorrect Format Error Modal"),
        @SerializedName("Work Email Verification Public Domain Error Modal")
        WorkEmailVerificationPublicDomainErrorModal("Work Email Verification Public Domain Error Modal"),
        @SerializedName("Work Email Verification Domain Not Accepted Error Modal")
        WorkEmailVerificationDomainNotAcceptedErrorModal("Work Email Verification Domain Not Accepted Error Modal"),
        @SerializedName("Work Email Verification Domain Mismatch Error Modal")
        WorkEmailVerificationDomainMismatchErrorModal("Work Email Verification Domain Mismatch Error Modal"),
        @SerializedName("Work Email Verification Username Mismatch Error Modal")
        WorkEmailVerificationUsernameMismatchErrorModal("Work Email Verification Username Mismatch Error Modal"),
        @SerializedName("Work Email Verification Success Screen")
        WorkEmailVerificationSuccessScreen("Work Email Verification Success Screen"),
        @SerializedName("Work Email Verification Email Not Received Screen")
        WorkEmailVerificationEmailNotReceivedScreen("Work Email Verification Email Not Received Screen"),
        @SerializedName("PIF Currency Tip Sheet")
        PIFCurrencyTipSheet("PIF Currency Tip Sheet"),
        @SerializedName("Work info")
        WorkInfo("Work info"),
        @SerializedName("WEV Explainer")
        WEVExplainer("WEV Explainer"),
        @SerializedName("Weekly digest explainer")
        WeeklyDigestExplainer("Weekly digest explainer"),
        /**
         * Unlike its neighbours, this text is lower-case and hyphenated. The Kotlin name spells
         * the hyphen as Minus, while the JSON keeps the hyphen.
         */
        @SerializedName("py01-selectPayrollTransactionScreen")
        Py01MinusSelectPayrollTransactionScreen("py01-selectPayrollTransactionScreen"),
        @SerializedName("Play Store Page")
        PlayStorePage("Play Store Page"),
        @SerializedName("Attempting To Show Rating Dialog")
        AttemptingToShowRatingDialog("Attempting To Show Rating Dialog"),
        @SerializedName("Star Rating Dialog")
        StarRatingDialog("Star Rating Dialog"),
        @SerializedName("Credit Monitoring Details screen")
        CreditMonitoringDetailsScreen("Credit Monitoring Details screen"),
        @SerializedName("Payment History")
        PaymentHistory("Payment History"),
        /**
         * The annotation text "Credit use" and the value "Credit Use" differ in letter case. Code
         * that reads value and JSON written by Gson will therefore produce two different strings
         * for this same constant.
         */
        @SerializedName("Credit use")
        CreditUse("Credit Use"),
        @SerializedName("Hard Inquiries")
        HardInquiries("Hard Inquiries"),
        @SerializedName("Hard Inquiry Details")
        HardInquiryDetails("Hard Inquiry Details"),
        @SerializedName("Credit Monitoring Intro")
        CreditMonitoringIntro("Credit Monitoring Intro"),
        @SerializedName("Credit Monitoring KYC Edit")
        CreditMonitoringKYCEdit("Credit Monitoring KYC Edit"),
        @SerializedName("Credit Monitoring KYC Confirm")
        CreditMonitoringKYCConfirm("Credit Monitoring KYC Confirm"),
        @SerializedName("Credit Monitoring ScoreProfileLoading")
        CreditMonitoringScoreProfileLoading("Credit Monitoring ScoreProfileLoading"),
        @SerializedName("Credit Monitoring OnboardingComplete")
        CreditMonitoringOnboardingComplete("Credit Monitoring OnboardingComplete"),
        @SerializedName("Credit Monitoring OnboardingError")
        CreditMonitoringOnboardingError("Credit Monitoring OnboardingError"),
        @SerializedName("Financial Impact Details Screen")
        FinancialImpactDetailsScreen("Financial Impact Details Screen"),
        @SerializedName("Credit Monitoring ID Verification")
        CreditMonitoringIDVerification("Credit Monitoring ID Verification"),
        @SerializedName("Credit Monitoring ID Verification Failure")
        CreditMonitoringIDVerificationFailure("Credit Monitoring ID Verification Failure"),
        @SerializedName("Bank EWA transfer out unavailable")
        BankEWATransferOutUnavailable("Bank EWA transfer out unavailable"),
        @SerializedName("USL First Screen")
        UslFirstScreen("USL First Screen"),
        /**
         * This constant and the four that follow have JSON text that does not repeat their Kotlin
         * names; for example, AccountRecoveryNonRecoverable is written as "We found an existing
         * account". A search of logged events by constant name will miss them, so match on the
         * annotation strings instead.
         */
        @SerializedName("Bank recovery landing screen")
        AccountRecoveryLanding("Bank recovery landing screen"),
        @SerializedName("We found an existing account")
        AccountRecoveryNonRecoverable("We found an existing account"),
        @SerializedName("Bank recovery fatal error")
        AccountRecoveryFatalErrorModal("Bank recovery fatal error"),
        @SerializedName("Bank recovery contact support error")
        AccountRecoveryContactSupportErrorModal("Bank recovery contact support error"),
        /**
         * This is the last constant, and no semicolon follows it because the enum declares no
         * members after its constants. Adding a method or property body would require a semicolon
         * after this entry.
         */
        @SerializedName("Account not yours?")
        AccountRecoveryMoreOptions("Account not yours?")

    }
}
