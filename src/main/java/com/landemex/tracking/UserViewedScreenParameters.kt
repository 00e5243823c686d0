/*
 * Defines the payload for a screen-view event: a required screen identifier from a fixed enum and
 * an optional free-text source, which Gson writes under the keys "screenName" and "source". Each
 * enum constant holds its wire string twice, once in @SerializedName, which Gson uses for writing
 * and parsing JSON, and once in the value property for code that needs the plain string. Nothing
 * links the two copies, so any edit must change both. Gson sends the annotation's string, while
 * name and toString() on a constant still give the Kotlin name, for example HomeScreen rather than
 * "Home screen".
 */
package com.landemex.tracking

import com.welmetor.swagger_v2.model.LoggingParamsBase
import com.google.gson.annotations.SerializedName

/**
 * Gson writes screenName as the chosen constant's annotated string and, with default settings,
 * leaves out the source key when source is null. screenName has no default, so there is no no-arg
 * constructor and Gson builds the object without running this constructor when parsing. JSON
 * without screenName therefore gives null in a field Kotlin types as non-null. Gson's enum
 * handling also reads an unrecognized screen string as null.
 */
data class UserViewedScreenParameters(

    @SerializedName("screenName")
    val screenName: ScreenName,

    @SerializedName("source")
    val source: String? = null

): LoggingParamsBase {

    /**
     * Gson matches incoming text against these annotated strings exactly and case-sensitively, so
     * "Home Screen" would not map to HomeScreen, whose string is "Home screen". Adding a screen
     * needs both the annotation and an equal value argument.
     */
    enum class ScreenName(val value: String) {
        /**
         * Plain Landing and the four act-e39 and unprefixed business model and social proof
         * entries below each give their own string, so each is counted as a separate screen.
         */
        @SerializedName(value = "Landing")
        Landing(value = "Landing"),
        /**
         * Kotlin identifiers cannot contain a hyphen, so the constant spells the hyphen of act-e39
         * as Minus. ActMinusE31, ActMinusE19, EpMinusE6, ActMinusM32 and Py01Minus follow the same
         * pattern.
         */
        @SerializedName(value = "act-e39 Landing business model")
        ActMinusE39LandingBusinessModel(value = "act-e39 Landing business model"),
        @SerializedName(value = "act-e39 Landing social proof")
        ActMinusE39LandingSocialProof(value = "act-e39 Landing social proof"),
        /**
         * This string also appears inside the act-e39 string above, so a substring search for
         * "Landing business model" in logged values matches both entries. Only the exact
         * comparison done by Gson keeps them apart.
         */
        @SerializedName(value = "Landing business model")
        LandingBusinessModel(value = "Landing business model"),
        @SerializedName(value = "Landing social proof")
        LandingSocialProof(value = "Landing social proof"),
        @SerializedName(value = "Sign Up Form")
        SignUpForm(value = "Sign Up Form"),
        @SerializedName(value = "Sign In Form")
        SignInForm(value = "Sign In Form"),
        /**
         * "Email Verification" is also contained in the Work Email Verification strings further
         * down, but they are separate values, and each entry's string is matched only in full.
         */
        @SerializedName(value = "Email Verification")
        EmailVerification(value = "Email Verification"),
        @SerializedName(value = "Phone Verification")
        PhoneVerification(value = "Phone Verification"),
        @SerializedName(value = "Password Creation")
        PasswordCreation(value = "Password Creation"),
        @SerializedName(value = "Bank Security Info")
        BankSecurityInfo(value = "Bank Security Info"),
        @SerializedName(value = "Pay Information")
        PayInformation(value = "Pay Information"),
        @SerializedName(value = "Oh Bummer Rejection")
        OhBummerRejection(value = "Oh Bummer Rejection"),
        @SerializedName(value = "Non Checking Deposit Employed")
        NonCheckingDepositEmployed(value = "Non Checking Deposit Employed"),
        @SerializedName(value = "Non Checking Deposit Unemployed")
        NonCheckingDepositUnemployed(value = "Non Checking Deposit Unemployed"),
        @SerializedName(value = "Bank Explainer")
        BankExplainer(value = "Bank Explainer"),
        @SerializedName(value = "Bank List")
        BankList(value = "Bank List"),
        @SerializedName(value = "Bank Connection Waiting Screen")
        BankConnectionWaitingScreen(value = "Bank Connection Waiting Screen"),
        @SerializedName(value = "Select Bank Account")
        SelectBankAccount(value = "Select Bank Account"),
        @SerializedName(value = "Enter Bank Account")
        EnterBankAccount(value = "Enter Bank Account"),
        @SerializedName(value = "Employer List")
        EmployerList(value = "Employer List"),
        @SerializedName(value = "Tell Us Your Location")
        TellUsYourLocation(value = "Tell Us Your Location"),
        @SerializedName(value = "Location Permission")
        LocationPermission(value = "Location Permission"),
        @SerializedName(value = "Select Always In Location Settings")
        SelectAlwaysInLocationSettings(value = "Select Always In Location Settings"),
        @SerializedName(value = "Employer Location")
        EmployerLocation(value = "Employer Location"),
        @SerializedName(value = "Returning User Almost There")
        ReturningUserAlmostThere(value = "Returning User Almost There"),
        /**
         * The string keeps a lower-case s ("Home screen") while the constant capitalizes it. Gson
         * sends the string, so changing its case changes the logged value and stops older text
         * from parsing to this constant.
         */
        @SerializedName(value = "Home screen")
        HomeScreen(value = "Home screen"),
        @SerializedName(value = "New User Setup")
        NewUserSetup(value = "New User Setup"),
        @SerializedName(value = "Health Aid Upload Screen")
        HealthAidUploadScreen(value = "Health Aid Upload Screen"),
        @SerializedName(value = "Health Aid DOB Screen")
        HealthAidDOBScreen(value = "Health Aid DOB Screen"),
        @SerializedName(value = "Health Aid Confirm Bill Submission")
        HealthAidConfirmBillSubmission(value = "Health Aid Confirm Bill Submission"),
        @SerializedName(value = "Health Aid Landing Page")
        HealthAidLandingPage(value = "Health Aid Landing Page"),
        @SerializedName(value = "Health Aid Final Report")
        HealthAidFinalReport(value = "Health Aid Final Report"),
        @SerializedName(value = "Health Aid Feedback Screen")
        HealthAidFeedbackScreen(value = "Health Aid Feedback Screen"),
        /**
         * "Health Aid Tip Screen" is the start of "Health Aid Tip Screen After Submission", and
         * "Health Aid Tip Submitted Screen" differs from both. Only full-string matching tells the
         * three apart.
         */
        @SerializedName(value = "Health Aid Tip Screen")
        HealthAidTipScreen(value = "Health Aid Tip Screen"),
        @SerializedName(value = "Health Aid Tip Screen After Submission")
        HealthAidTipScreenAfterSubmission(value = "Health Aid Tip Screen After Submission"),
        @SerializedName(value = "Health Aid Tip Submitted Screen")
        HealthAidTipSubmittedScreen(value = "Health Aid Tip Submitted Screen"),
        @SerializedName(value = "Health Aid Parting Message")
        HealthAidPartingMessage(value = "Health Aid Parting Message"),
        @SerializedName(value = "Health Aid Individual Bill")
        HealthAidIndividualBill(value = "Health Aid Individual Bill"),
        @SerializedName(value = "Health Aid On Boarding Screen")
        HealthAidOnBoardingScreen(value = "Health Aid On Boarding Screen"),
        @SerializedName(value = "Health Aid Advocate Screen")
        HealthAidAdvocateScreen(value = "Health Aid Advocate Screen"),
        @SerializedName(value = "Health Aid Action Plan")
        HealthAidActionPlan(value = "Health Aid Action Plan"),
        /**
         * After the prefix, the three act-e31 strings are all lower case, unlike most entries. The
         * constants are capitalized only to follow Kotlin naming, so the wire text must be copied
         * exactly as shown.
         */
        @SerializedName(value = "act-e31 trial cash out intro")
        ActMinusE31TrialCashOutIntro(value = "act-e31 trial cash out intro"),
        @SerializedName(value = "act-e31 skip trial prompt")
        ActMinusE31SkipTrialPrompt(value = "act-e31 skip trial prompt"),
        @SerializedName(value = "act-e31 cash out screen")
        ActMinusE31CashOutScreen(value = "act-e31 cash out screen"),
        @SerializedName(value = "Rewards About Screen")
        RewardsAboutScreen(value = "Rewards About Screen"),
        @SerializedName(value = "Rewards Waitlist Joined")
        RewardsWaitlistJoined(value = "Rewards Waitlist Joined"),
        @SerializedName(value = "Rewards Activity")
        RewardsActivity(value = "Rewards Activity"),
        @SerializedName(value = "Rewards Enter Card")
        RewardsEnterCard(value = "Rewards Enter Card"),
        @SerializedName(value = "Rewards Live Intro")
        RewardsLiveIntro(value = "Rewards Live Intro"),
        /**
         * RewardsOffers and RewardsOffer differ only by a trailing s, in both constant and string,
         * as do Superpowers and Superpower below. Using one in place of the other still compiles
         * and logs the other screen.
         */
        @SerializedName(value = "Rewards Offers")
        RewardsOffers(value = "Rewards Offers"),
        @SerializedName(value = "Rewards Offer")
        RewardsOffer(value = "Rewards Offer"),
        @SerializedName(value = "Rewards Offers Details")
        RewardsOffersDetails(value = "Rewards Offers Details"),
        /**
         * "Superpowers" and "Superpower" are separate strings, so Gson never treats one as the
         * other.
         */
        @SerializedName(value = "Superpowers")
        Superpowers(value = "Superpowers"),
        @SerializedName(value = "Superpower")
        Superpower(value = "Superpower"),
        @SerializedName(value = "Rewards Settings")
        RewardsSettings(value = "Rewards Settings"),
        @SerializedName(value = "Rewards Enroll Error")
        RewardsEnrollError(value = "Rewards Enroll Error"),
        @SerializedName(value = "Rewards Redeem Error")
        RewardsRedeemError(value = "Rewards Redeem Error"),
        @SerializedName(value = "act-e19 forgotten bank credentials survey")
        ActMinusE19ForgottenBankCredentialsSurvey(value = "act-e19 forgotten bank credentials survey"),
        @SerializedName(value = "act-e19 bank login complete")
        ActMinusE19BankLoginComplete(value = "act-e19 bank login complete"),
        @SerializedName(value = "Earnings Supplemental Info")
        EarningsSupplementalInfo(value = "Earnings Supplemental Info"),
        @SerializedName(value = "ep-e6 No Location Intercept")
        EpMinusE6NoLocationIntercept(value = "ep-e6 No Location Intercept"),
        /**
         * Every entry from here through TYCashOutSavingsGoalPrompt starts its string with "TY "
         * and its constant with TY. The constant drops the spaces but keeps the upper-case letters
         * as written, for example TYAllJars for "TY All Jars".
         */
        @SerializedName(value = "TY Tip Jar Landing")
        TYTipJarLanding(value = "TY Tip Jar Landing"),
        @SerializedName(value = "TY All Jars")
        TYAllJars(value = "TY All Jars"),
        @SerializedName(value = "TY My Activity")
        TYMyActivity(value = "TY My Activity"),
        @SerializedName(value = "TY Bank Activity")
        TYBankActivity(value = "TY Bank Activity"),
        @SerializedName(value = "TY Public Feed")
        TYPublicFeed(value = "TY Public Feed"),
        @SerializedName(value = "TY Intro Page")
        TYIntroPage(value = "TY Intro Page"),
        @SerializedName(value = "TY How It Works")
        TYHowItWorks(value = "TY How It Works"),
        @SerializedName(value = "TY Consent")
        TYConsent(value = "TY Consent"),
        @SerializedName(value = "TY Name Tip Jar")
        TYNameTipJar(value = "TY Name Tip Jar"),
        @SerializedName(value = "TY Set Goal Amount")
        TYSetGoalAmount(value = "TY Set Goal Amount"),
        @SerializedName(value = "TY Tip Confirmation")
        TYTipConfirmation(value = "TY Tip Confirmation"),
        @SerializedName(value = "TY New Tip Success")
        TYNewTipSuccess(value = "TY New Tip Success"),
        @SerializedName(value = "TY Define Goal")
        TYDefineGoal(value = "TY Define Goal"),
        @SerializedName(value = "TY Setup AutoSave")
        TYSetupAutoSave(value = "TY Setup AutoSave"),
        @SerializedName(value = "TY AutoSave Confirm")
        TYAutoSaveConfirm(value = "TY AutoSave Confirm"),
        @SerializedName(value = "TY Cash Out New Account Confirm")
        TYCashOutNewAccountConfirm(value = "TY Cash Out New Account Confirm"),
        /**
         * This string is the Confirm string above plus " Bottom". The two must stay separate
         * constants even though one string begins with the other.
         */
        @SerializedName(value = "TY Cash Out New Account Confirm Bottom")
        TYCashOutNewAccountConfirmBottom(value = "TY Cash Out New Account Confirm Bottom"),
        @SerializedName(value = "TY Cash Out New Account Success")
        TYCashOutNewAccountSuccess(value = "TY Cash Out New Account Success"),
        @SerializedName(value = "TY Deposit Block Low Balance")
        TYDepositBlockLowBalance(value = "TY Deposit Block Low Balance"),
        @SerializedName(value = "TY Deposit Block No Bank Balance")
        TYDepositBlockNoBankBalance(value = "TY Deposit Block No Bank Balance"),
        @SerializedName(value = "TY Cash Out Savings Goal Prompt")
        TYCashOutSavingsGoalPrompt(value = "TY Cash Out Savings Goal Prompt"),
        @SerializedName(value = "DCM Requester Screen")
        DCMRequesterScreen(value = "DCM Requester Screen"),
        @SerializedName(value = "DCM Granter Decision Screen")
        DCMGranterDecisionScreen(value = "DCM Granter Decision Screen"),
        @SerializedName(value = "DCM Grant Confirmation Screen")
        DCMGrantConfirmationScreen(value = "DCM Grant Confirmation Screen"),
        @SerializedName(value = "Engagement Card")
        EngagementCard(value = "Engagement Card"),
        @SerializedName(value = "Campaign")
        Campaign(value = "Campaign"),
        /**
         * The string is sentence case ("Bank affiliate referrals"), unlike the title-case strings
         * around it. The constant capitalizes each word only for camel case.
         */
        @SerializedName(value = "Bank affiliate referrals")
        BankAffiliateReferrals(value = "Bank affiliate referrals"),
        @SerializedName(value = "Profile Edit Address")
        ProfileEditAddress(value = "Profile Edit Address"),
        /**
         * The string keeps a lower-case "a" in "Refer a Friend". The constant ReferAFriend
         * capitalizes it only to mark the word boundary.
         */
        @SerializedName(value = "Refer a Friend")
        ReferAFriend(value = "Refer a Friend"),
        /**
         * "Calendar" is the whole string here. CalendarFilterTab, the last entry, is a separate
         * value whose string begins with this one.
         */
        @SerializedName(value = "Calendar")
        Calendar(value = "Calendar"),
        @SerializedName(value = "Max Info")
        MaxInfo(value = "Max Info"),
        @SerializedName(value = "Balance Shield")
        BalanceShield(value = "Balance Shield"),
        /**
         * "Balance Shield Registration" starts with the "Balance Shield" string above, but Gson
         * maps each string only to its own constant.
         */
        @SerializedName(value = "Balance Shield Registration")
        BalanceShieldRegistration(value = "Balance Shield Registration"),
        @SerializedName(value = "FAQ")
        FAQ(value = "FAQ"),
        @SerializedName(value = "Lightning Speed About")
        LightningSpeedAbout(value = "Lightning Speed About"),
        @SerializedName(value = "Lightning Speed Enroll")
        LightningSpeedEnroll(value = "Lightning Speed Enroll"),
        @SerializedName(value = "Lightning Speed Status")
        LightningSpeedStatus(value = "Lightning Speed Status"),
        @SerializedName(value = "act-m32 Survey")
        ActMinusM32Survey(value = "act-m32 Survey"),
        /**
         * The entries from here through the ActiveBadgeV2 entry share the same longer prefix in
         * both constant and string. ExpressEnrollmentCard and ExpressSummaryDetails start only
         * with "Express", so a filter on the longer prefix misses those two.
         */
        @SerializedName(value = "Ralvorio Express Waitlist Interstitial")
        RalvorioExpressWaitlistInterstitial(value = "Ralvorio Express Waitlist Interstitial"),
        @SerializedName(value = "Ralvorio Express Join Waitlist Screen")
        RalvorioExpressJoinWaitlistScreen(value = "Ralvorio Express Join Waitlist Screen"),
        @SerializedName(value = "Ralvorio Express Waitlist Toast Interstitial")
        RalvorioExpressWaitlistToastInterstitial(value = "Ralvorio Express Waitlist Toast Interstitial"),
        @SerializedName(value = "Express Enrollment Card")
        ExpressEnrollmentCard(value = "Express Enrollment Card"),
        @SerializedName(value = "Ralvorio Express Contact Validation")
        RalvorioExpressContactValidation(value = "Ralvorio Express Contact Validation"),
        @SerializedName(value = "Ralvorio Express Verify Code")
        RalvorioExpressVerifyCode(value = "Ralvorio Express Verify Code"),
        @SerializedName(value = "Ralvorio Express Add Address")
        RalvorioExpressAddAddress(value = "Ralvorio Express Add Address"),
        @SerializedName(value = "Ralvorio Express Add SSN")
        RalvorioExpressAddSSN(value = "Ralvorio Express Add SSN"),
        @SerializedName(value = "Ralvorio Express Add DOB")
        RalvorioExpressAddDOB(value = "Ralvorio Express Add DOB"),
        @SerializedName(value = "Ralvorio Express Review My Info")
        RalvorioExpressReviewMyInfo(value = "Ralvorio Express Review My Info"),
        /**
         * V2 is part of the string itself, so it is logged as written and is not a separate field.
         */
        @SerializedName(value = "Ralvorio Express Active Badge V2")
        RalvorioExpressActiveBadgeV2(value = "Ralvorio Express Active Badge V2"),
        /**
         * Both "Ralvorio Express" and "EE" prefixes appear in these strings, and each prefix gives
         * distinct values.
         */
        @SerializedName(value = "EE Onboarding Get Highest Max")
        EEOnboardingGetHighestMax(value = "EE Onboarding Get Highest Max"),
        @SerializedName(value = "EE Onboarding Get Paycheck Sooner")
        EEOnboardingGetPaycheckSooner(value = "EE Onboarding Get Paycheck Sooner"),
        /**
         * This string writes "Cashout" as one word, while the TY and act-e31 entries use "Cash
         * Out" or "cash out". A text search across all cash-out screens must allow both spellings.
         */
        @SerializedName(value = "EE Onboarding Cashout With Less Hassle")
        EEOnboardingCashoutWithLessHassle(value = "EE Onboarding Cashout With Less Hassle"),
        @SerializedName(value = "EE Onboarding Upgrade Now")
        EEOnboardingUpgradeNow(value = "EE Onboarding Upgrade Now"),
        @SerializedName(value = "EE Enrollment Fail")
        EEEnrollmentFail(value = "EE Enrollment Fail"),
        @SerializedName(value = "EE Enrollment Hard Fail")
        EEEnrollmentHardFail(value = "EE Enrollment Hard Fail"),
        @SerializedName(value = "EE Enrollment Success")
        EEEnrollmentSuccess(value = "EE Enrollment Success"),
        @SerializedName(value = "EE Revisit Update Direct Deposit")
        EERevisitUpdateDirectDeposit(value = "EE Revisit Update Direct Deposit"),
        @SerializedName(value = "EE Update Direct Deposit")
        EEUpdateDirectDeposit(value = "EE Update Direct Deposit"),
        /**
         * The Work Email Verification entries come in Screen and Modal variants.
         * WorkEmailVerificationSuccessModal and WorkEmailVerificationSuccessScreen are different
         * strings, so choosing the wrong suffix logs a different screen without any compile error.
         */
        @SerializedName(value = "Work Email Verification Screen")
        WorkEmailVerificationScreen(value = "Work Email Verification Screen"),
        @SerializedName(value = "Work Email Verification Success Modal")
        WorkEmailVerificationSuccessModal(value = "Work Email Verification Success Modal"),
        /**
         * This is the general "Error Modal" string. The five entries that follow each insert a
         * specific reason before "Error Modal" and are logged as separate screens.
         */
        @SerializedName(value = "Work Email Verification Error Modal")
        WorkEmailVerificationErrorModal(value = "Work Email Verification Error Modal"),
        @SerializedName(value = "Work Email Verification Incorrect Format Error Modal")
        WorkEmailVerificationIncorrectFormatErrorModal(value = "Work Email Verification Incorrect Format Error Modal"),
        @SerializedName(value = "Work Email Verification Public Domain Error Modal")
        WorkEmailVerificationPublicDomainErrorModal(value = "Work Email Verification Public Domain Error Modal"),
        @SerializedName(value = "Work Email Verification Domain Not Accepted Error Modal")
        WorkEmailVerificationDomainNotAcceptedErrorModal(value = "Work Email Verification Domain Not Accepted Error Modal"),
        @SerializedName(value = "Work Email Verification Domain Mismatch Error Modal")
        WorkEmailVerificationDomainMismatchErrorModal(value = "Work Email Verification Domain Mismatch Error Modal"),
        @SerializedName(value = "Work Email Verification Username Mismatch Error Modal")
        WorkEmailVerificationUsernameMismatchErrorModal(value = "Work Email Verification Username Mismatch Error Modal"),
        @SerializedName(value = "Work Email Verification Success Screen")
        WorkEmailVerificationSuccessScreen(value = "Work Email Verification Success Screen"),
        @SerializedName(value = "Work Email Verification Email Not Received Screen")
        WorkEmailVerificationEmailNotReceivedScreen(value = "Work Email Verification Email Not Received Screen"),
        @SerializedName(value = "PIF Currency Tip Sheet")
        PIFCurrencyTipSheet(value = "PIF Currency Tip Sheet"),
        /**
         * Kotlin identifiers cannot contain parentheses, so the constant spells them out as
         * LeftParenthesis and RightParenthesis. The string keeps "(ios)" with the parentheses and
         * in lower case.
         */
        @SerializedName(value = "Referral Confirmation (ios)")
        ReferralConfirmationLeftParenthesisIosRightParenthesis(value = "Referral Confirmation (ios)"),
        @SerializedName(value = "Work From Home Waitlist Screen")
        WorkFromHomeWaitlistScreen(value = "Work From Home Waitlist Screen"),
        /**
         * This string and the next six from here to "Employment change modal" are sentence case,
         * so their capitalization must be copied exactly and not inferred from the constant names.
         */
        @SerializedName(value = "Unemployment explainer")
        UnemploymentExplainer(value = "Unemployment explainer"),
        @SerializedName(value = "Unemployment explainer switch")
        UnemploymentExplainerSwitch(value = "Unemployment explainer switch"),
        @SerializedName(value = "Employment status")
        EmploymentStatus(value = "Employment status"),
        @SerializedName(value = "Unemployment benefits modal")
        UnemploymentBenefitsModal(value = "Unemployment benefits modal"),
        @SerializedName(value = "Unemployment info")
        UnemploymentInfo(value = "Unemployment info"),
        @SerializedName(value = "Work info")
        WorkInfo(value = "Work info"),
        @SerializedName(value = "Employment change modal")
        EmploymentChangeModal(value = "Employment change modal"),
        @SerializedName(value = "WEV Explainer")
        WEVExplainer(value = "WEV Explainer"),
        @SerializedName(value = "Weekly digest explainer")
        WeeklyDigestExplainer(value = "Weekly digest explainer"),
        @SerializedName(value = "Change Link Account Confirmation Screen")
        ChangeLinkAccountConfirmationScreen(value = "Change Link Account Confirmation Screen"),
        @SerializedName(value = "Change Bank Account Routing Number Screen")
        ChangeBankAccountRoutingNumberScreen(value = "Change Bank Account Routing Number Screen"),
        /**
         * Unlike its neighbours, this string has no spaces and mixes a hyphen with camel case. The
         * constant spells the hyphen as Minus and capitalizes the leading p, so it cannot be
         * turned back into the string by rule.
         */
        @SerializedName(value = "py01-selectPayrollTransactionScreen")
        Py01MinusSelectPayrollTransactionScreen(value = "py01-selectPayrollTransactionScreen"),
        /**
         * From here to DDSurveySentDialog the constants do not mirror their strings.
         * DdAccountInfoScreen sends "Direct Deposit Account Info Screen", and DDSurveyScreen sends
         * "Direct Deposit Intent Survey Screen", so the logged text has to be read from the
         * annotation.
         */
        @SerializedName(value = "Direct Deposit Account Info Screen")
        DdAccountInfoScreen(value = "Direct Deposit Account Info Screen"),
        @SerializedName(value = "Direct Deposit Intent Popup Sheet")
        DdIntentPopupSheet(value = "Direct Deposit Intent Popup Sheet"),
        @SerializedName(value = "Direct Deposit Whats Next Screen")
        DdWhatsNextScreen(value = "Direct Deposit Whats Next Screen"),
        @SerializedName(value = "Direct Deposit Intent Survey Screen")
        DDSurveyScreen(value = "Direct Deposit Intent Survey Screen"),
        /**
         * The constant leaves out "Intent" and "Email" from its string, and this is the only
         * string in the enum that ends in "Dialog".
         */
        @SerializedName(value = "Direct Deposit Intent Survey Email Sent Dialog")
        DDSurveySentDialog(value = "Direct Deposit Intent Survey Email Sent Dialog"),
        /**
         * Like ExpressEnrollmentCard, this entry starts only with "Express", without the longer
         * prefix used by the enrollment flow entries.
         */
        @SerializedName(value = "Express Summary Details")
        ExpressSummaryDetails(value = "Express Summary Details"),
        /**
         * Kotlin allows the trailing comma after the last entry, so new entries can be added below
         * without touching this line. Each new entry needs both the annotation and a matching
         * value.
         */
        @SerializedName(value = "Calendar Filter Tab")
        CalendarFilterTab(value = "Calendar Filter Tab"),

    }
}
