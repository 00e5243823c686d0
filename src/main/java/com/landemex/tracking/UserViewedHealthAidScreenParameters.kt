/*
 * Holds the fields of one logging payload: a required screen identifier drawn from a closed enum,
 * plus two optional strings, source and billId, all annotated for Gson. A caller builds an
 * instance, and may pass only screenName because the other two default to null. The instance can
 * then go wherever a LoggingParamsBase is expected. When Gson serializes it, each property is
 * written under its annotated key, and the enum is written as its annotated text rather than as
 * the Kotlin constant name. No state is shared here, and no call order is needed.
 */
package com.landemex.tracking

import com.welmetor.swagger_v2.model.LoggingParamsBase
import com.google.gson.annotations.SerializedName

/**
 * As a data class, its equals, hashCode, toString and copy cover exactly screenName, source and
 * billId, so two payloads with the same three values compare equal. The JSON keys come from the
 * annotations, which currently match the property names, so renaming a property leaves its wire
 * key unchanged. Example with Gson's default settings, which skip nulls:
 * UserViewedHealthAidScreenParameters(ScreenName.HomeScreen) serializes to {"screenName":"Home
 * screen"}, and adding billId = "b1" adds "billId":"b1".
 */
data class UserViewedHealthAidScreenParameters(

    @SerializedName("screenName")
    val screenName: ScreenName,
    @SerializedName("source")
    val source: String? = null,
    @SerializedName("billId")
    val billId: String? = null

) : LoggingParamsBase {

    enum class ScreenName(val value: kotlin.String) {
        /**
         * Here the constant name, the annotation and value are all the same word, as they also are
         * for Campaign, Calendar and FAQ. This entry comes first, so it has ordinal 0 and the
         * first slot in values().
         */
        @SerializedName(value = "Landing")
        Landing("Landing"),
        /**
         * Constant names follow the text with spaces dropped, each word capitalized and a hyphen
         * spelled out as Minus, so "act-e39 Landing business model" becomes
         * ActMinusE39LandingBusinessModel. The mapping only works one way: the logged text cannot
         * be rebuilt from the name, which is why value is stored.
         */
        @SerializedName(value = "act-e39 Landing business model")
        ActMinusE39LandingBusinessModel("act-e39 Landing business model"),
        @SerializedName(value = "act-e39 Landing social proof")
        ActMinusE39LandingSocialProof("act-e39 Landing social proof"),
        @SerializedName(value = "Landing business model")
        LandingBusinessModel("Landing business model"),
        @SerializedName(value = "Landing social proof")
        LandingSocialProof("Landing social proof"),
        @SerializedName(value = "Sign Up Form")
        SignUpForm("Sign Up Form"),
        @SerializedName(value = "Sign In Form")
        SignInForm("Sign In Form"),
        @SerializedName(value = "Email Verification")
        EmailVerification("Email Verification"),
        @SerializedName(value = "Phone Verification")
        PhoneVerification("Phone Verification"),
        @SerializedName(value = "Password Creation")
        PasswordCreation("Password Creation"),
        @SerializedName(value = "Bank Security Info")
        BankSecurityInfo("Bank Security Info"),
        @SerializedName(value = "Pay Information")
        PayInformation("Pay Information"),
        @SerializedName(value = "Oh Bummer Rejection")
        OhBummerRejection("Oh Bummer Rejection"),
        @SerializedName(value = "Non Checking Deposit Employed")
        NonCheckingDepositEmployed("Non Checking Deposit Employed"),
        @SerializedName(value = "Non Checking Deposit Unemployed")
        NonCheckingDepositUnemployed("Non Checking Deposit Unemployed"),
        @SerializedName(value = "Bank Explainer")
        BankExplainer("Bank Explainer"),
        @SerializedName(value = "Bank List")
        BankList("Bank List"),
        @SerializedName(value = "Bank Connection Waiting Screen")
        BankConnectionWaitingScreen("Bank Connection Waiting Screen"),
        @SerializedName(value = "Select Bank Account")
        SelectBankAccount("Select Bank Account"),
        @SerializedName(value = "Enter Bank Account")
        EnterBankAccount("Enter Bank Account"),
        @SerializedName(value = "Employer List")
        EmployerList("Employer List"),
        @SerializedName(value = "Tell Us Your Location")
        TellUsYourLocation("Tell Us Your Location"),
        @SerializedName(value = "Location Permission")
        LocationPermission("Location Permission"),
        @SerializedName(value = "Select Always In Location Settings")
        SelectAlwaysInLocationSettings("Select Always In Location Settings"),
        @SerializedName(value = "Employer Location")
        EmployerLocation("Employer Location"),
        @SerializedName(value = "Returning User Almost There")
        ReturningUserAlmostThere("Returning User Almost There"),
        /**
         * The lowercase s in "Home screen" is part of the matched text. Because Gson compares
         * exactly, a payload spelled "Home Screen" would not map to this constant.
         */
        @SerializedName(value = "Home screen")
        HomeScreen("Home screen"),
        @SerializedName(value = "New User Setup")
        NewUserSetup("New User Setup"),
        @SerializedName(value = "Health Aid Upload Screen")
        HealthAidUploadScreen("Health Aid Upload Screen"),
        @SerializedName(value = "Health Aid DOB Screen")
        HealthAidDOBScreen("Health Aid DOB Screen"),
        @SerializedName(value = "Health Aid Confirm Bill Submission")
        HealthAidConfirmBillSubmission("Health Aid Confirm Bill Submission"),
        @SerializedName(value = "Health Aid Landing Page")
        HealthAidLandingPage("Health Aid Landing Page"),
        @SerializedName(value = "Health Aid Final Report")
        HealthAidFinalReport("Health Aid Final Report"),
        @SerializedName(value = "Health Aid Feedback Screen")
        HealthAidFeedbackScreen("Health Aid Feedback Screen"),
        @SerializedName(value = "Health Aid Tip Screen")
        HealthAidTipScreen("Health Aid Tip Screen"),
        /**
         * "Health Aid Tip Screen" is a prefix of this entry's text. Exact matching keeps the two
         * apart, so neither string ever resolves to the other constant.
         */
        @SerializedName(value = "Health Aid Tip Screen After Submission")
        HealthAidTipScreenAfterSubmission("Health Aid Tip Screen After Submission"),
        @SerializedName(value = "Health Aid Tip Submitted Screen")
        HealthAidTipSubmittedScreen("Health Aid Tip Submitted Screen"),
        @SerializedName(value = "Health Aid Parting Message")
        HealthAidPartingMessage("Health Aid Parting Message"),
        @SerializedName(value = "Health Aid Individual Bill")
        HealthAidIndividualBill("Health Aid Individual Bill"),
        @SerializedName(value = "Health Aid On Boarding Screen")
        HealthAidOnBoardingScreen("Health Aid On Boarding Screen"),
        @SerializedName(value = "Health Aid Advocate Screen")
        HealthAidAdvocateScreen("Health Aid Advocate Screen"),
        @SerializedName(value = "Health Aid Action Plan")
        HealthAidActionPlan("Health Aid Action Plan"),
        @SerializedName(value = "act-e31 trial cash out intro")
        ActMinusE31TrialCashOutIntro("act-e31 trial cash out intro"),
        @SerializedName(value = "act-e31 skip trial prompt")
        ActMinusE31SkipTrialPrompt("act-e31 skip trial prompt"),
        @SerializedName(value = "act-e31 cash out screen")
        ActMinusE31CashOutScreen("act-e31 cash out screen"),
        @SerializedName(value = "Rewards About Screen")
        RewardsAboutScreen("Rewards About Screen"),
        @SerializedName(value = "Rewards Waitlist Joined")
        RewardsWaitlistJoined("Rewards Waitlist Joined"),
        @SerializedName(value = "Rewards Activity")
        RewardsActivity("Rewards Activity"),
        @SerializedName(value = "Rewards Enter Card")
        RewardsEnterCard("Rewards Enter Card"),
        @SerializedName(value = "Rewards Live Intro")
        RewardsLiveIntro("Rewards Live Intro"),
        /**
         * "Rewards Offers", "Rewards Offer" and "Rewards Offers Details" are three separate
         * entries that differ by one letter or one word. A typo in either copy of the text can
         * therefore hit or miss a different constant.
         */
        @SerializedName(value = "Rewards Offers")
        RewardsOffers("Rewards Offers"),
        @SerializedName(value = "Rewards Offer")
        RewardsOffer("Rewards Offer"),
        @SerializedName(value = "Rewards Offers Details")
        RewardsOffersDetails("Rewards Offers Details"),
        /**
         * Superpowers and Superpower are likewise distinct entries that differ only by a trailing
         * s.
         */
        @SerializedName(value = "Superpowers")
        Superpowers("Superpowers"),
        @SerializedName(value = "Superpower")
        Superpower("Superpower"),
        @SerializedName(value = "Rewards Settings")
        RewardsSettings("Rewards Settings"),
        @SerializedName(value = "Rewards Enroll Error")
        RewardsEnrollError("Rewards Enroll Error"),
        @SerializedName(value = "Rewards Redeem Error")
        RewardsRedeemError("Rewards Redeem Error"),
        @SerializedName(value = "act-e19 forgotten bank credentials survey")
        ActMinusE19ForgottenBankCredentialsSurvey("act-e19 forgotten bank credentials survey"),
        @SerializedName(value = "act-e19 bank login complete")
        ActMinusE19BankLoginComplete("act-e19 bank login complete"),
        @SerializedName(value = "Earnings Supplemental Info")
        EarningsSupplementalInfo("Earnings Supplemental Info"),
        @SerializedName(value = "ep-e6 No Location Intercept")
        EpMinusE6NoLocationIntercept("ep-e6 No Location Intercept"),
        /**
         * Upper-case prefixes carry into the constant name unchanged, so "TY Tip Jar Landing"
         * becomes TYTipJarLanding, and "DCM Requester Screen" further down becomes
         * DCMRequesterScreen.
         */
        @SerializedName(value = "TY Tip Jar Landing")
        TYTipJarLanding("TY Tip Jar Landing"),
        @SerializedName(value = "TY All Jars")
        TYAllJars("TY All Jars"),
        @SerializedName(value = "TY My Activity")
        TYMyActivity("TY My Activity"),
        @SerializedName(value = "TY Bank Activity")
        TYBankActivity("TY Bank Activity"),
        @SerializedName(value = "TY Public Feed")
        TYPublicFeed("TY Public Feed"),
        @SerializedName(value = "TY Intro Page")
        TYIntroPage("TY Intro Page"),
        @SerializedName(value = "TY How It Works")
        TYHowItWorks("TY How It Works"),
        @SerializedName(value = "TY Consent")
        TYConsent("TY Consent"),
        @SerializedName(value = "TY Name Tip Jar")
        TYNameTipJar("TY Name Tip Jar"),
        @SerializedName(value = "TY Set Goal Amount")
        TYSetGoalAmount("TY Set Goal Amount"),
        @SerializedName(value = "TY Tip Confirmation")
        TYTipConfirmation("TY Tip Confirmation"),
        @SerializedName(value = "TY New Tip Success")
        TYNewTipSuccess("TY New Tip Success"),
        @SerializedName(value = "TY Define Goal")
        TYDefineGoal("TY Define Goal"),
        /**
         * Capitals inside a word are kept, so "TY Setup AutoSave" becomes TYSetupAutoSave, not
         * TYSetupAutosave.
         */
        @SerializedName(value = "TY Setup AutoSave")
        TYSetupAutoSave("TY Setup AutoSave"),
        @SerializedName(value = "TY AutoSave Confirm")
        TYAutoSaveConfirm("TY AutoSave Confirm"),
        @SerializedName(value = "TY Cash Out New Account Confirm")
        TYCashOutNewAccountConfirm("TY Cash Out New Account Confirm"),
        @SerializedName(value = "TY Cash Out New Account Confirm Bottom")
        TYCashOutNewAccountConfirmBottom("TY Cash Out New Account Confirm Bottom"),
        @SerializedName(value = "TY Cash Out New Account Success")
        TYCashOutNewAccountSuccess("TY Cash Out New Account Success"),
        @SerializedName(value = "DCM Requester Screen")
        DCMRequesterScreen("DCM Requester Screen"),
        @SerializedName(value = "DCM Granter Decision Screen")
        DCMGranterDecisionScreen("DCM Granter Decision Screen"),
        @SerializedName(value = "DCM Grant Confirmation Screen")
        DCMGrantConfirmationScreen("DCM Grant Confirmation Screen"),
        @SerializedName(value = "Engagement Card")
        EngagementCard("Engagement Card"),
        @SerializedName(value = "Campaign")
        Campaign("Campaign"),
        @SerializedName(value = "Bank affiliate referrals")
        BankAffiliateReferrals("Bank affiliate referrals"),
        @SerializedName(value = "Profile Edit Address")
        ProfileEditAddress("Profile Edit Address"),
        @SerializedName(value = "Refer a Friend")
        ReferAFriend("Refer a Friend"),
        @SerializedName(value = "Calendar")
        Calendar("Calendar"),
        @SerializedName(value = "Max Info")
        MaxInfo("Max Info"),
        @SerializedName(value = "Balance Shield")
        BalanceShield("Balance Shield"),
        @SerializedName(value = "Balance Shield Registration")
        BalanceShieldRegistration("Balance Shield Registration"),
        /**
         * A single all-capital token maps to a constant spelled the same way, here FAQ.
         */
        @SerializedName(value = "FAQ")
        FAQ("FAQ"),
        @SerializedName(value = "Lightning Speed About")
        LightningSpeedAbout("Lightning Speed About"),
        @SerializedName(value = "Lightning Speed Enroll")
        LightningSpeedEnroll("Lightning Speed Enroll"),
        @SerializedName(value = "Lightning Speed Status")
        LightningSpeedStatus("Lightning Speed Status"),
        /**
         * The hyphen rule applies whatever the prefix, with the first letter raised to upper case.
         * So "act-m32 Survey" becomes ActMinusM32Survey, and the earlier "ep-e6 No Location
         * Intercept" became EpMinusE6NoLocationIntercept.
         */
        @SerializedName(value = "act-m32 Survey")
        ActMinusM32Survey("act-m32 Survey"),
        @SerializedName(value = "Ralvorio Express Waitlist Interstitial")
        RalvorioExpressWaitlistInterstitial("Ralvorio Express Waitlist Interstitial"),
        @SerializedName(value = "Ralvorio Express Join Waitlist Screen")
        RalvorioExpressJoinWaitlistScreen("Ralvorio Express Join Waitlist Screen"),
        @SerializedName(value = "Ralvorio Express Waitlist Toast Interstitial")
        RalvorioExpressWaitlistToastInterstitial("Ralvorio Express Waitlist Toast Interstitial"),
        @SerializedName(value = "Express Enrollment Card")
        ExpressEnrollmentCard("Express Enrollment Card"),
        @SerializedName(value = "Ralvorio Express Contact Validation")
        RalvorioExpressContactValidation("Ralvorio Express Contact Validation"),
        @SerializedName(value = "Ralvorio Express Verify Code")
        RalvorioExpressVerifyCode("Ralvorio Express Verify Code"),
        @SerializedName(value = "Ralvorio Express Add Address")
        RalvorioExpressAddAddress("Ralvorio Express Add Address"),
        @SerializedName(value = "Ralvorio Express Add SSN")
        RalvorioExpressAddSSN("Ralvorio Express Add SSN"),
        @SerializedName(value = "Ralvorio Express Add DOB")
        RalvorioExpressAddDOB("Ralvorio Express Add DOB"),
        @SerializedName(value = "Ralvorio Express Review My Info")
        RalvorioExpressReviewMyInfo("Ralvorio Express Review My Info"),
        /**
         * Digits and version-like suffixes pass straight through, so "Active Badge V2" ends the
         * name as ActiveBadgeV2.
         */
        @SerializedName(value = "Ralvorio Express Active Badge V2")
        RalvorioExpressActiveBadgeV2("Ralvorio Express Active Badge V2"),
        @SerializedName(value = "EE Onboarding Get Highest Max")
        EEOnboardingGetHighestMax("EE Onboarding Get Highest Max"),
        @SerializedName(value = "EE Onboarding Get Paycheck Sooner")
        EEOnboardingGetPaycheckSooner("EE Onboarding Get Paycheck Sooner"),
        @SerializedName(value = "EE Onboarding Cashout With Less Hassle")
        EEOnboardingCashoutWithLessHassle("EE Onboarding Cashout With Less Hassle"),
        @SerializedName(value = "EE Onboarding Upgrade Now")
        EEOnboardingUpgradeNow("EE Onboarding Upgrade Now"),
        @SerializedName(value = "EE Enrollment Fail")
        EEEnrollmentFail("EE Enrollment Fail"),
        @SerializedName(value = "EE Enrollment Hard Fail")
        EEEnrollmentHardFail("EE Enrollment Hard Fail"),
        @SerializedName(value = "EE Enrollment Success")
        EEEnrollmentSuccess("EE Enrollment Success"),
        @SerializedName(value = "EE Revisit Update Direct Deposit")
        EERevisitUpdateDirectDeposit("EE Revisit Update Direct Deposit"),
        @SerializedName(value = "EE Update Direct Deposit")
        EEUpdateDirectDeposit("EE Update Direct Deposit"),
        /**
         * The Work Email Verification entries share one prefix and differ only in their endings.
         * Gson does no prefix or partial matching, so each new variant needs its own constant with
         * its own full text in both places.
         */
        @SerializedName(value = "Work Email Verification Screen")
        WorkEmailVerificationScreen("Work Email Verification Screen"),
        @SerializedName(value = "Work Email Verification Success Modal")
        WorkEmailVerificationSuccessModal("Work Email Verification Success Modal"),
        @SerializedName(value = "Work Email Verification Error Modal")
        WorkEmailVerificationErrorModal("Work Email Verification Error Modal"),
        @SerializedName(value = "Work Email Verification Incorrect Format Error Modal")
        WorkEmailVerificationIncorrectFormatErrorModal("Work Email Verification Incorrect Format Error Modal"),
        @SerializedName(value = "Work Email Verification Public Domain Error Modal")
        WorkEmailVerificationPublicDomainErrorModal("Work Email Verification Public Domain Error Modal"),
        @SerializedName(value = "Work Email Verification Domain Not Accepted Error Modal")
        WorkEmailVerificationDomainNotAcceptedErrorModal("Work Email Verification Domain Not Accepted Error Modal"),
        @SerializedName(value = "Work Email Verification Domain Mismatch Error Modal")
        WorkEmailVerificationDomainMismatchErrorModal("Work Email Verification Domain Mismatch Error Modal"),
        @SerializedName(value = "Work Email Verification Username Mismatch Error Modal")
        WorkEmailVerificationUsernameMismatchErrorModal("Work Email Verification Username Mismatch Error Modal"),
        @SerializedName(value = "Work Email Verification Success Screen")
        WorkEmailVerificationSuccessScreen("Work Email Verification Success Screen"),
        @SerializedName(value = "Work Email Verification Email Not Received Screen")
        WorkEmailVerificationEmailNotReceivedScreen("Work Email Verification Email Not Received Screen"),
        @SerializedName(value = "PIF Currency Tip Sheet")
        PIFCurrencyTipSheet("PIF Currency Tip Sheet"),
        /**
         * Punctuation is spelled out in the constant name: the parentheses in "Referral
         * Confirmation (ios)" become LeftParenthesis and RightParenthesis, and the lower-case ios
         * becomes Ios. The annotation and value keep the original text, so the logged string still
         * contains the parentheses.
         */
        @SerializedName(value = "Referral Confirmation (ios)")
        ReferralConfirmationLeftParenthesisIosRightParenthesis("Referral Confirmation (ios)"),
        @SerializedName(value = "Work From Home Waitlist Screen")
        WorkFromHomeWaitlistScreen("Work From Home Waitlist Screen"),
        /**
         * Lower-case words in the text are capitalized in the name, so "Unemployment explainer
         * switch" becomes UnemploymentExplainerSwitch. The constant name therefore does not show
         * the logged casing; value does.
         */
        @SerializedName(value = "Unemployment explainer")
        UnemploymentExplainer("Unemployment explainer"),
        @SerializedName(value = "Unemployment explainer switch")
        UnemploymentExplainerSwitch("Unemployment explainer switch"),
        @SerializedName(value = "Employment status")
        EmploymentStatus("Employment status"),
        @SerializedName(value = "Unemployment benefits modal")
        UnemploymentBenefitsModal("Unemployment benefits modal"),
        @SerializedName(value = "Unemployment info")
        UnemploymentInfo("Unemployment info"),
        @SerializedName(value = "Work info")
        WorkInfo("Work info"),
        @SerializedName(value = "Employment change modal")
        EmploymentChangeModal("Employment change modal"),
        @SerializedName(value = "WEV Explainer")
        WEVExplainer("WEV Explainer"),
        @SerializedName(value = "Weekly digest explainer")
        WeeklyDigestExplainer("Weekly digest explainer"),
        @SerializedName(value = "Change Link Account Confirmation Screen")
        ChangeLinkAccountConfirmationScreen("Change Link Account Confirmation Screen"),
        @SerializedName(value = "Change Bank Account Routing Number Screen")
        ChangeBankAccountRoutingNumberScreen("Change Bank Account Routing Number Screen"),
        /**
         * In this last entry, "py01-selectPayrollTransactionScreen" becomes
         * Py01MinusSelectPayrollTransactionScreen: the hyphen is again spelled Minus, and the word
         * after it is capitalized. The semicolon closes the entry list, so any functions or
         * properties added to the enum go after it. A new constant inserted anywhere above this
         * point shifts the ordinal of every later entry, which matters wherever ordinal or
         * values() order is used.
         */
        @SerializedName(value = "py01-selectPayrollTransactionScreen")
        Py01MinusSelectPayrollTransactionScreen("py01-selectPayrollTransactionScreen");
    }
}
