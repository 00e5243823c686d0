/*
 * Holds the fields logged when a user picks an employer, as a Gson-mapped value object whose
 * @field:SerializedName annotations fix the JSON keys "screenName", "screenContext", "source",
 * "employerName" and "employerID" regardless of any future Kotlin property renames. Callers must
 * pass screenName and screenContext, while source, employerName and employerID default to null and
 * can be omitted. The nested ScreenName enum supplies the allowed screen labels, and each constant
 * carries its wire text twice: once in a Gson annotation and once in its value property. Because
 * the class implements LoggingParamsBase, it can be passed wherever that type is accepted.
 */
package com.landemex.tracking

import com.welmetor.swagger_v2.model.LoggingParamsBase
import com.google.gson.annotations.SerializedName

/**
 * This schema defines the parameters required when logging a user selected employer.
 */
data class UserSelectedEmployerParameters(

    @field:SerializedName("screenName")
    val screenName: ScreenName,

    @field:SerializedName("screenContext")
    val screenContext: ScreenContext,

    @field:SerializedName("source")
        /* The source of the selection. */
    val source: String? = null,

    @field:SerializedName("employerName")
        /* The selected employer's name. */
    val employerName: String? = null,

    @field:SerializedName("employerID")
        /* The selected employer's id. */
    val employerID: Int? = null
) : LoggingParamsBase {
    enum class ScreenName(val value: String) {
        /**
         * Landing and the act-e39 entries below are separate constants with separate labels.
         * "Landing business model" and "act-e39 Landing business model" are logged as two
         * different screens, not as variants of one.
         */
        @SerializedName("Landing")
        Landing("Landing"),
        /**
         * Constant names spell the hyphen as "Minus" and drop spaces while keeping letters and
         * digits. For example, ActMinusE39LandingBusinessModel maps to "act-e39 Landing business
         * model". The Kotlin name never reaches JSON as long as this annotation is present.
         */
        @SerializedName("act-e39 Landing business model")
        ActMinusE39LandingBusinessModel("act-e39 Landing business model"),
        @SerializedName("act-e39 Landing social proof")
        ActMinusE39LandingSocialProof("act-e39 Landing social proof"),
        @SerializedName("Landing business model")
        LandingBusinessModel("Landing business model"),
        @SerializedName("Landing social proof")
        LandingSocialProof("Landing social proof"),
        /**
         * Gson matches labels by exact text when reading, so lowercase "Sign up form" would not
         * resolve to SignUpForm. Casing in these literals must be kept exactly as written.
         */
        @SerializedName("Sign Up Form")
        SignUpForm("Sign Up Form"),
        @SerializedName("Sign In Form")
        SignInForm("Sign In Form"),
        @SerializedName("Email Verification")
        EmailVerification("Email Verification"),
        @SerializedName("Phone Verification")
        PhoneVerification("Phone Verification"),
        @SerializedName("Password Creation")
        PasswordCreation("Password Creation"),
        /**
         * Labels in this run mix title case and plain words. Copy them character for character
         * rather than retyping from the constant name, because the name alone does not tell you
         * the spaces or case.
         */
        @SerializedName("Bank Security Info")
        BankSecurityInfo("Bank Security Info"),
        @SerializedName("Pay Information")
        PayInformation("Pay Information"),
        @SerializedName("Oh Bummer Rejection")
        OhBummerRejection("Oh Bummer Rejection"),
        @SerializedName("Non Checking Deposit Employed")
        NonCheckingDepositEmployed("Non Checking Deposit Employed"),
        @SerializedName("Non Checking Deposit Unemployed")
        NonCheckingDepositUnemployed("Non Checking Deposit Unemployed"),
        @SerializedName("Bank Explainer")
        BankExplainer("Bank Explainer"),
        /**
         * BankList, BankConnectionWaitingScreen, SelectBankAccount and EnterBankAccount are
         * distinct values. Sending one in place of another changes the logged screen even though
         * the names are close.
         */
        @SerializedName("Bank List")
        BankList("Bank List"),
        @SerializedName("Bank Connection Waiting Screen")
        BankConnectionWaitingScreen("Bank Connection Waiting Screen"),
        @SerializedName("Select Bank Account")
        SelectBankAccount("Select Bank Account"),
        @SerializedName("Enter Bank Account")
        EnterBankAccount("Enter Bank Account"),
        /**
         * EmployerList, like every entry here, is only a label. The enum keeps no link between a
         * screen and the employer fields of the outer class, so any pairing is left to the caller.
         */
        @SerializedName("Employer List")
        EmployerList("Employer List"),
        @SerializedName("Tell Us Your Location")
        TellUsYourLocation("Tell Us Your Location"),
        @SerializedName("Location Permission")
        LocationPermission("Location Permission"),
        @SerializedName("Select Always In Location Settings")
        SelectAlwaysInLocationSettings("Select Always In Location Settings"),
        @SerializedName("Employer Location")
        EmployerLocation("Employer Location"),
        @SerializedName("Returning User Almost There")
        ReturningUserAlmostThere("Returning User Almost There"),
        /**
         * This label uses a lowercase "screen", unlike "Landing" or "Sign Up Form". A constant
         * name such as HomeScreen therefore cannot be turned back into its label by inserting
         * spaces.
         */
        @SerializedName("Home screen")
        HomeScreen("Home screen"),
        @SerializedName("New User Setup")
        NewUserSetup("New User Setup"),
        @SerializedName("Health Aid Upload Screen")
        HealthAidUploadScreen("Health Aid Upload Screen"),
        @SerializedName("Health Aid DOB Screen")
        HealthAidDOBScreen("Health Aid DOB Screen"),
        @SerializedName("Health Aid Confirm Bill Submission")
        HealthAidConfirmBillSubmission("Health Aid Confirm Bill Submission"),
        @SerializedName("Health Aid Landing Page")
        HealthAidLandingPage("Health Aid Landing Page"),
        @SerializedName("Health Aid Final Report")
        HealthAidFinalReport("Health Aid Final Report"),
        @SerializedName("Health Aid Feedback Screen")
        HealthAidFeedbackScreen("Health Aid Feedback Screen"),
        /**
         * HealthAidTipScreen and HealthAidTipScreenAfterSubmission differ only by a suffix. Each
         * has its own label, so both must stay in the list for either to be logged.
         */
        @SerializedName("Health Aid Tip Screen")
        HealthAidTipScreen("Health Aid Tip Screen"),
        @SerializedName("Health Aid Tip Screen After Submission")
        HealthAidTipScreenAfterSubmission("Health Aid Tip Screen After Submission"),
        @SerializedName("Health Aid Tip Submitted Screen")
        HealthAidTipSubmittedScreen("Health Aid Tip Submitted Screen"),
        @SerializedName("Health Aid Parting Message")
        HealthAidPartingMessage("Health Aid Parting Message"),
        @SerializedName("Health Aid Individual Bill")
        HealthAidIndividualBill("Health Aid Individual Bill"),
        @SerializedName("Health Aid On Boarding Screen")
        HealthAidOnBoardingScreen("Health Aid On Boarding Screen"),
        @SerializedName("Health Aid Advocate Screen")
        HealthAidAdvocateScreen("Health Aid Advocate Screen"),
        @SerializedName("Health Aid Action Plan")
        HealthAidActionPlan("Health Aid Action Plan"),
        /**
         * The act-e31 entries follow the same hyphen-to-Minus naming as the act-e39 ones. For
         * example, "act-e31 cash out screen" becomes ActMinusE31CashOutScreen, and the label keeps
         * its lowercase words.
         */
        @SerializedName("act-e31 trial cash out intro")
        ActMinusE31TrialCashOutIntro("act-e31 trial cash out intro"),
        @SerializedName("act-e31 skip trial prompt")
        ActMinusE31SkipTrialPrompt("act-e31 skip trial prompt"),
        @SerializedName("act-e31 cash out screen")
        ActMinusE31CashOutScreen("act-e31 cash out screen"),
        @SerializedName("Rewards About Screen")
        RewardsAboutScreen("Rewards About Screen"),
        @SerializedName("Rewards Waitlist Joined")
        RewardsWaitlistJoined("Rewards Waitlist Joined"),
        @SerializedName("Rewards Activity")
        RewardsActivity("Rewards Activity"),
        @SerializedName("Rewards Enter Card")
        RewardsEnterCard("Rewards Enter Card"),
        @SerializedName("Rewards Live Intro")
        RewardsLiveIntro("Rewards Live Intro"),
        /**
         * "Rewards Offers" and "Rewards Offer" below differ by one letter. They are two constants
         * with two labels, and picking the wrong one silently logs a different screen.
         */
        @SerializedName("Rewards Offers")
        RewardsOffers("Rewards Offers"),
        @SerializedName("Rewards Offer")
        RewardsOffer("Rewards Offer"),
        @SerializedName("Rewards Offers Details")
        RewardsOffersDetails("Rewards Offers Details"),
        /**
         * Superpowers and Superpower likewise differ only by the plural "s", in both the constant
         * name and the label.
         */
        @SerializedName("Superpowers")
        Superpowers("Superpowers"),
        @SerializedName("Superpower")
        Superpower("Superpower"),
        @SerializedName("Rewards Settings")
        RewardsSettings("Rewards Settings"),
        @SerializedName("Rewards Enroll Error")
        RewardsEnrollError("Rewards Enroll Error"),
        @SerializedName("Rewards Redeem Error")
        RewardsRedeemError("Rewards Redeem Error"),
        /**
         * Entries prefixed act-e19 use the same naming rule. ActMinusE19BankLoginComplete maps to
         * "act-e19 bank login complete".
         */
        @SerializedName("act-e19 forgotten bank credentials survey")
        ActMinusE19ForgottenBankCredentialsSurvey("act-e19 forgotten bank credentials survey"),
        @SerializedName("act-e19 bank login complete")
        ActMinusE19BankLoginComplete("act-e19 bank login complete"),
        @SerializedName("Earnings Supplemental Info")
        EarningsSupplementalInfo("Earnings Supplemental Info"),
        /**
         * Here a lowercase "ep-e6" prefix is followed by title-case words. The constant becomes
         * EpMinusE6NoLocationIntercept, with only the first letter of the prefix raised to upper
         * case.
         */
        @SerializedName("ep-e6 No Location Intercept")
        EpMinusE6NoLocationIntercept("ep-e6 No Location Intercept"),
        /**
         * Entries in this group keep the uppercase TY prefix unchanged in both the constant name
         * and the label, as in TYTipJarLanding and "TY Tip Jar Landing".
         */
        @SerializedName("TY Tip Jar Landing")
        TYTipJarLanding("TY Tip Jar Landing"),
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
        @SerializedName("TY Name Tip Jar")
        TYNameTipJar("TY Name Tip Jar"),
        @SerializedName("TY Set Goal Amount")
        TYSetGoalAmount("TY Set Goal Amount"),
        @SerializedName("TY Tip Confirmation")
        TYTipConfirmation("TY Tip Confirmation"),
        @SerializedName("TY New Tip Success")
        TYNewTipSuccess("TY New Tip Success"),
        @SerializedName("TY Define Goal")
        TYDefineGoal("TY Define Goal"),
        @SerializedName("TY Setup AutoSave")
        TYSetupAutoSave("TY Setup AutoSave"),
        @SerializedName("TY AutoSave Confirm")
        TYAutoSaveConfirm("TY AutoSave Confirm"),
        @SerializedName("TY Cash Out New Account Confirm")
        TYCashOutNewAccountConfirm("TY Cash Out New Account Confirm"),
        /**
         * TYCashOutNewAccountConfirmBottom is a separate constant from TYCashOutNewAccountConfirm
         * just above it, not an alias. Each writes its own label.
         */
        @SerializedName("TY Cash Out New Account Confirm Bottom")
        TYCashOutNewAccountConfirmBottom("TY Cash Out New Account Confirm Bottom"),
        @SerializedName("TY Cash Out New Account Success")
        TYCashOutNewAccountSuccess("TY Cash Out New Account Success"),
        /**
         * The DCM entries keep their uppercase prefix in both places, following the same pattern
         * as the TY group.
         */
        @SerializedName("DCM Requester Screen")
        DCMRequesterScreen("DCM Requester Screen"),
        @SerializedName("DCM Granter Decision Screen")
        DCMGranterDecisionScreen("DCM Granter Decision Screen"),
        @SerializedName("DCM Grant Confirmation Screen")
        DCMGrantConfirmationScreen("DCM Grant Confirmation Screen"),
        @SerializedName("Engagement Card")
        EngagementCard("Engagement Card"),
        @SerializedName("Campaign")
        Campaign("Campaign"),
        @SerializedName("Bank affiliate referrals")
        BankAffiliateReferrals("Bank affiliate referrals"),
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
        @SerializedName("Balance Shield Registration")
        BalanceShieldRegistration("Balance Shield Registration"),
        /**
         * FAQ is a constant whose name and label are the same all-caps text.
         */
        @SerializedName("FAQ")
        FAQ("FAQ"),
        @SerializedName("Lightning Speed About")
        LightningSpeedAbout("Lightning Speed About"),
        @SerializedName("Lightning Speed Enroll")
        LightningSpeedEnroll("Lightning Speed Enroll"),
        @SerializedName("Lightning Speed Status")
        LightningSpeedStatus("Lightning Speed Status"),
        /**
         * The "act-m32" prefix follows the Minus rule and becomes ActMinusM32Survey.
         */
        @SerializedName("act-m32 Survey")
        ActMinusM32Survey("act-m32 Survey"),
        @SerializedName("Ralvorio Express Waitlist Interstitial")
        RalvorioExpressWaitlistInterstitial("Ralvorio Express Waitlist Interstitial"),
        @SerializedName("Ralvorio Express Join Waitlist Screen")
        RalvorioExpressJoinWaitlistScreen("Ralvorio Express Join Waitlist Screen"),
        @SerializedName("Ralvorio Express Waitlist Toast Interstitial")
        RalvorioExpressWaitlistToastInterstitial("Ralvorio Express Waitlist Toast Interstitial"),
        @SerializedName("Express Enrollment Card")
        ExpressEnrollmentCard("Express Enrollment Card"),
        @SerializedName("Ralvorio Express Contact Validation")
        RalvorioExpressContactValidation("Ralvorio Express Contact Validation"),
        @SerializedName("Ralvorio Express Verify Code")
        RalvorioExpressVerifyCode("Ralvorio Express Verify Code"),
        @SerializedName("Ralvorio Express Add Address")
        RalvorioExpressAddAddress("Ralvorio Express Add Address"),
        @SerializedName("Ralvorio Express Add SSN")
        RalvorioExpressAddSSN("Ralvorio Express Add SSN"),
        @SerializedName("Ralvorio Express Add DOB")
        RalvorioExpressAddDOB("Ralvorio Express Add DOB"),
        @SerializedName("Ralvorio Express Review My Info")
        RalvorioExpressReviewMyInfo("Ralvorio Express Review My Info"),
        /**
         * The trailing "V2" is part of the label itself. A later variant would need its own
         * constant and label rather than a change to this one.
         */
        @SerializedName("Ralvorio Express Active Badge V2")
        RalvorioExpressActiveBadgeV2("Ralvorio Express Active Badge V2"),
        @SerializedName("EE Onboarding Get Highest Max")
        EEOnboardingGetHighestMax("EE Onboarding Get Highest Max"),
        @SerializedName("EE Onboarding Get Paycheck Sooner")
        EEOnboardingGetPaycheckSooner("EE Onboarding Get Paycheck Sooner"),
        @SerializedName("EE Onboarding Cashout With Less Hassle")
        EEOnboardingCashoutWithLessHassle("EE Onboarding Cashout With Less Hassle"),
        @SerializedName("EE Onboarding Upgrade Now")
        EEOnboardingUpgradeNow("EE Onboarding Upgrade Now"),
        /**
         * EEEnrollmentFail and EEEnrollmentHardFail write different labels, so the two outcomes
         * stay distinguishable in logged data.
         */
        @SerializedName("EE Enrollment Fail")
        EEEnrollmentFail("EE Enrollment Fail"),
        @SerializedName("EE Enrollment Hard Fail")
        EEEnrollmentHardFail("EE Enrollment Hard Fail"),
        @SerializedName("EE Enrollment Success")
        EEEnrollmentSuccess("EE Enrollment Success"),
        @SerializedName("EE Revisit Update Direct Deposit")
        EERevisitUpdateDirectDeposit("EE Revisit Update Direct Deposit"),
        @SerializedName("EE Update Direct Deposit")
        EEUpdateDirectDeposit("EE Update Direct Deposit"),
        @SerializedName("Work Email Verification Screen")
        WorkEmailVerificationScreen("Work Email Verification Screen"),
        @SerializedName("Work Email Verification Success Modal")
        WorkEmailVerificationSuccessModal("Work Email Verification Success Modal"),
        @SerializedName("Work Email Verification Error Modal")
        WorkEmailVerificationErrorModal("Work Email Verification Error Modal"),
        /**
         * These long modal labels must be copied in full. Gson will not match a shortened or
         * reworded string to any of these constants.
         */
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
        /**
         * Parentheses in the label are spelled out in the constant name as LeftParenthesis and
         * RightParenthesis, so "Referral Confirmation (ios)" becomes
         * ReferralConfirmationLeftParenthesisIosRightParenthesis.
         */
        @SerializedName("Referral Confirmation (ios)")
        ReferralConfirmationLeftParenthesisIosRightParenthesis("Referral Confirmation (ios)"),
        @SerializedName("Work From Home Waitlist Screen")
        WorkFromHomeWaitlistScreen("Work From Home Waitlist Screen"),
        /**
         * From here on, several labels use sentence case, such as "Unemployment explainer" and
         * "Employment status". This differs from the title-case labels above it.
         */
        @SerializedName("Unemployment explainer")
        UnemploymentExplainer("Unemployment explainer"),
        @SerializedName("Unemployment explainer switch")
        UnemploymentExplainerSwitch("Unemployment explainer switch"),
        @SerializedName("Employment status")
        EmploymentStatus("Employment status"),
        @SerializedName("Unemployment benefits modal")
        UnemploymentBenefitsModal("Unemployment benefits modal"),
        @SerializedName("Unemployment info")
        UnemploymentInfo("Unemployment info"),
        @SerializedName("Work info")
        WorkInfo("Work info"),
        @SerializedName("Employment change modal")
        EmploymentChangeModal("Employment change modal"),
        /**
         * WEV is kept in upper case in both places, just as the TY, DCM and EE prefixes are.
         */
        @SerializedName("WEV Explainer")
        WEVExplainer("WEV Explainer"),
        @SerializedName("Weekly digest explainer")
        WeeklyDigestExplainer("Weekly digest explainer"),
        @SerializedName("Change Link Account Confirmation Screen")
        ChangeLinkAccountConfirmationScreen("Change Link Account Confirmation Screen"),
        @SerializedName("Change Bank Account Routing Number Screen")
        ChangeBankAccountRoutingNumberScreen("Change Bank Account Routing Number Screen"),
        /**
         * This last label has no spaces and uses camel case after a hyphen.
         * "py01-selectPayrollTransactionScreen" therefore becomes
         * Py01MinusSelectPayrollTransactionScreen, with the first letter raised and "select"
         * capitalized after Minus.
         */
        @SerializedName("py01-selectPayrollTransactionScreen")
        Py01MinusSelectPayrollTransactionScreen("py01-selectPayrollTransactionScreen")
    }

}
