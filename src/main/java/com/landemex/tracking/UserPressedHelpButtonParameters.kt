/*
 * Carries the single parameter of a tracking event for a help-button press: the screen it was
 * pressed from. The data class holds one nullable ReferringScreen, and Gson uses the
 * @SerializedName annotations both for the JSON key and for the string written for each enum
 * constant. Implementing LoggingParamsBase lets it be handed to code that accepts that type.
 */
package com.landemex.tracking

import com.welmetor.swagger_v2.model.LoggingParamsBase
import com.google.gson.annotations.SerializedName

/**
 * The null default allows a no-argument instance; a Gson instance without serializeNulls then
 * writes {} instead of a referringScreen key holding null.
 */
data class UserPressedHelpButtonParameters(
    @SerializedName("referringScreen")
    val referringScreen: ReferringScreen? = null
) : LoggingParamsBase {

    enum class ReferringScreen(val value: String) {

        @SerializedName("Medical Bills Onboarding")
        MedicalBillsOnboarding("Medical Bills Onboarding"),

        @SerializedName("Medical Bills Tip Confirmation")
        MedicalBillsTipConfirmation("Medical Bills Tip Confirmation"),

        @SerializedName("Medical Bills Tip")
        MedicalBillsTip("Medical Bills Tip"),

        /**
         * Savings Landing and the Savings entry below are separate values; Gson matches the whole
         * string, never a prefix.
         */
        @SerializedName("Savings Landing")
        SavingsLanding("Savings Landing"),

        @SerializedName("Savings")
        Savings("Savings"),

        @SerializedName("Base Authenticate")
        BaseAuthenticate("Base Authenticate"),

        @SerializedName("Root Authenticate")
        RootAuthenticate("Root Authenticate"),

        @SerializedName("New Phone Number")
        NewPhoneNumber("New Phone Number"),

        @SerializedName("Balance Shield Base")
        BalanceShieldBase("Balance Shield Base"),

        @SerializedName("Balance Shield Registration")
        BalanceShieldRegistration("Balance Shield Registration"),

        @SerializedName("Bank Login")
        BankLogin("Bank Login"),

        @SerializedName("Bank Selection")
        BankSelection("Bank Selection"),

        @SerializedName("Base Cash Out")
        BaseCashOut("Base Cash Out"),

        @SerializedName("CS Module")
        CSModule("CS Module"),

        @SerializedName("CS Manager")
        CSManager("CS Manager"),

        @SerializedName("Zendesk")
        Zendesk("Zendesk"),

        @SerializedName("Earnings Supplemental Info")
        EarningsSupplementalInfo("Earnings Supplemental Info"),

        @SerializedName("Employer Selection")
        EmployerSelection("Employer Selection"),

        @SerializedName("Main Activation History")
        MainActivationHistory("Main Activation History"),

        @SerializedName("Home")
        Home("Home"),

        @SerializedName("Intercept")
        Intercept("Intercept"),

        @SerializedName("No Location Intercept")
        NoLocationIntercept("No Location Intercept"),

        @SerializedName("Lightning Speed About")
        LightningSpeedAbout("Lightning Speed About"),

        @SerializedName("Lightning Speed Status")
        LightningSpeedStatus("Lightning Speed Status"),

        @SerializedName("Base Lightning Speed Enroll")
        BaseLightningSpeedEnroll("Base Lightning Speed Enroll"),

        @SerializedName("Max Increase Request")
        MaxIncreaseRequest("Max Increase Request"),

        /**
         * Max Increase Response Confirmation and Max Increase Response are distinct strings, and
         * neither is read as the other.
         */
        @SerializedName("Max Increase Response Confirmation")
        MaxIncreaseResponseConfirmation("Max Increase Response Confirmation"),

        @SerializedName("Max Increase Response")
        MaxIncreaseResponse("Max Increase Response"),

        @SerializedName("Menu")
        Menu("Menu"),

        @SerializedName("Military")
        Military("Military"),

        @SerializedName("Military Thank You")
        MilitaryThankYou("Military Thank You"),

        @SerializedName("Payroll Confirmation")
        PayrollConfirmation("Payroll Confirmation"),

        @SerializedName("Register Problem")
        RegisterProblem("Register Problem"),

        @SerializedName("Register User Info")
        RegisterUserInfo("Register User Info"),

        @SerializedName("Trial Cashout")
        TrialCashout("Trial Cashout"),

        @SerializedName("Rewards About")
        RewardsAbout("Rewards About"),

        @SerializedName("Rewards Dave Already Enrolled")
        RewardsDaveAlreadyEnrolled("Rewards Dave Already Enrolled"),

        /**
         * Rewards is matched exactly, not as the shared start of the two Rewards entries above it.
         */
        @SerializedName("Rewards")
        Rewards("Rewards"),

        @SerializedName("Pin")
        Pin("Pin"),

        @SerializedName("Merge Accounts Info")
        MergeAccountsInfo("Merge Accounts Info"),

        @SerializedName("Screenshot Tutorial")
        ScreenshotTutorial("Screenshot Tutorial"),

        @SerializedName("Vouch Base")
        VouchBase("Vouch Base"),

        @SerializedName("Debit Details")
        DebitDetails("Debit Details"),

        @SerializedName("History Item Details")
        HistoryItemDetails("History Item Details"),

        @SerializedName("Balance Shield Alerts")
        BalanceShieldAlerts("Balance Shield Alerts"),

        @SerializedName("Camera")
        Camera("Camera"),

        @SerializedName("Profile")
        Profile("Profile"),

        @SerializedName("Invite")
        Invite("Invite"),

        @SerializedName("Work Email Verification")
        WorkEmailVerification("Work Email Verification"),

        @SerializedName("Work From Home Waitlist")
        WorkFromHomeWaitlist("Work From Home Waitlist"),

        @SerializedName("Work Email Verification Success")
        WorkEmailVerificationSuccess("Work Email Verification Success"),

        /**
         * Matching is by exact string, so this longest entry must agree with the JSON character
         * for character, including every space and capital letter.
         */
        @SerializedName("Work Email Verification Email Not Received")
        WorkEmailVerificationEmailNotReceived("Work Email Verification Email Not Received")
    }
}
