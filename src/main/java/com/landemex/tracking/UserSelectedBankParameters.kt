package com.landemex.tracking

import com.welmetor.swagger_v2.model.LoggingParamsBase
import com.google.gson.annotations.SerializedName

data class UserSelectedBankParameters(
    /** Source Screen */
    @SerializedName("screenName")

    val screenName : ScreenName  ,
    /** Scenario/navigation specific context for source screen */
    @SerializedName("screenContext")

    val screenContext : ScreenContext  ,
    /** How this screen was arrived at */
    @SerializedName("source")

    val source : String? = null  ,
    /** Name displayed to the user for the financial institution */
    @SerializedName("financialInstitutionName")

    val financialInstitutionName : String? = null  ,
    /** Unique identifier for the financial institution */
    @SerializedName("financialInstitutionID")

    val financialInstitutionID : String? = null  
) : LoggingParamsBase {
    /**
    * Source Screen
    *
    * Values: - `Landing`
     * - `act-e39 Landing business model`
     * - `act-e39 Landing social proof`
     * - `Landing business model`
     * - `Landing social proof`
     * - `Sign Up Form`
     * - `Sign In Form`
     * - `Email Verification`
     * - `Phone Verification`
     * - `Password Creation`
     * - `Bank Security Info`
     * - `Pay Information`
     * - `Oh Bummer Rejection`
     * - `Non Checking Deposit Employed`
     * - `Non Checking Deposit Unemployed`
     * - `Bank Explainer`
     * - `Bank List`
     * - `Bank Connection Waiting Screen`
     * - `Select Bank Account`
     * - `Enter Bank Account`
     * - `Employer List`
     * - `Tell Us Your Location`
     * - `Location Permission`
     * - `Select Always In Location Settings`
     * - `Employer Location`
     * - `Returning User Almost There`
     * - `Home screen`
     * - `New User Setup`
     * - `Health Aid Upload Screen`
     * - `Health Aid DOB Screen`
     * - `Health Aid Confirm Bill Submission`
     * - `Health Aid Landing Page`
     * - `Health Aid Final Report`
     * - `Health Aid Feedback Screen`
     * - `Health Aid Tip Screen`
     * - `Health Aid Tip Screen After Submission`
     * - `Health Aid Tip Submitted Screen`
     * - `Health Aid Parting Message`
     * - `Health Aid Individual Bill`
     * - `Health Aid On Boarding Screen`
     * - `Health Aid Advocate Screen`
     * - `Health Aid Action Plan`
     * - `act-e31 trial cash out intro`
     * - `act-e31 skip trial prompt`
     * - `act-e31 cash out screen`
     * - `Rewards About Screen`
     * - `Rewards Waitlist Joined`
     * - `Rewards Activity`
     * - `Rewards Enter Card`
     * - `Rewards Live Intro`
     * - `Rewards Offers`
     * - `Rewards Offer`
     * - `Rewards Offers Details`
     * - `Superpowers`
     * - `Superpower`
     * - `Rewards Settings`
     * - `Rewards Enroll Error`
     * - `Rewards Redeem Error`
     * - `act-e19 forgotten bank credentials survey`
     * - `act-e19 bank login complete`
     * - `Earnings Supplemental Info`
     * - `ep-e6 No Location Intercept`
     * - `TY Tip Jar Landing`
     * - `TY All Jars`
     * - `TY My Activity`
     * - `TY Bank Activity`
     * - `TY Public Feed`
     * - `TY Intro Page`
     * - `TY How It Works`
     * - `TY Consent`
     * - `TY Name Tip Jar`
     * - `TY Set Goal Amount`
     * - `TY Tip Confirmation`
     * - `TY New Tip Success`
     * - `TY Define Goal`
     * - `TY Setup AutoSave`
     * - `TY AutoSave Confirm`
     * - `TY Cash Out New Account Confirm`
     * - `TY Cash Out New Account Confirm Bottom`
     * - `TY Cash Out New Account Success`
     * - `DCM Requester Screen`
     * - `DCM Granter Decision Screen`
     * - `DCM Grant Confirmation Screen`
     * - `Engagement Card`
     * - `Campaign`
     * - `Bank affiliate referrals`
     * - `Profile Edit Address`
     * - `Refer a Friend`
     * - `Calendar`
     * - `Max Info`
     * - `Balance Shield`
     * - `Balance Shield Registration`
     * - `FAQ`
     * - `Lightning Speed About`
     * - `Lightning Speed Enroll`
     * - `Lightning Speed Status`
     * - `act-m32 Survey`
     * - `Ralvorio Express Waitlist Interstitial`
     * - `Ralvorio Express Join Waitlist Screen`
     * - `Ralvorio Express Waitlist Toast Interstitial`
     * - `Express Enrollment Card`
     * - `Ralvorio Express Contact Validation`
     * - `Ralvorio Express Verify Code`
     * - `Ralvorio Express Add Address`
     * - `Ralvorio Express Add SSN`
     * - `Ralvorio Express Add DOB`
     * - `Ralvorio Express Review My Info`
     * - `Ralvorio Express Active Badge V2`
     * - `EE Onboarding Get Highest Max`
     * - `EE Onboarding Get Paycheck Sooner`
     * - `EE Onboarding Cashout With Less Hassle`
     * - `EE Onboarding Upgrade Now`
     * - `EE Enrollment Fail`
     * - `EE Enrollment Hard Fail`
     * - `EE Enrollment Success`
     * - `EE Revisit Update Direct Deposit`
     * - `EE Update Direct Deposit`
     * - `Work Email Verification Screen`
     * - `Work Email Verification Success Modal`
     * - `Work Email Verification Error Modal`
     * - `Work Email Verification Incorrect Format Error Modal`
     * - `Work Email Verification Public Domain Error Modal`
     * - `Work Email Verification Domain Not Accepted Error Modal`
     * - `Work Email Verification Domain Mismatch Error Modal`
     * - `Work Email Verification Username Mismatch Error Modal`
     * - `Work Email Verification Success Screen`
     * - `Work Email Verification Email Not Received Screen`
     * - `PIF Currency Tip Sheet`
     * - `Referral Confirmation (ios)`
     * - `Work From Home Waitlist Screen`
     * - `Unemployment explainer`
     * - `Unemployment explainer switch`
     * - `Employment status`
     * - `Unemployment benefits modal`
     * - `Unemployment info`
     * - `Work info`
     * - `Employment change modal`
     * - `WEV Explainer`
     * - `Weekly digest explainer`
     * - `Change Link Account Confirmation Screen`
     * - `Change Bank Account Routing Number Screen`
     * - `py01-selectPayrollTransactionScreen`
    */
    enum class ScreenName(val value: kotlin.String){

        @SerializedName("Landing") Landing("Landing"),
        /**
         * Identifiers spell a hyphen as Minus, as in ActMinusE39. The wire string keeps the hyphen
         * and the lowercase prefix, and only the wire string reaches the JSON.
         */
        @SerializedName("act-e39 Landing business model") ActMinusE39LandingBusinessModel("act-e39 Landing business model"),
        @SerializedName("act-e39 Landing social proof") ActMinusE39LandingSocialProof("act-e39 Landing social proof"),
        @SerializedName("Landing business model") LandingBusinessModel("Landing business model"),
        @SerializedName("Landing social proof") LandingSocialProof("Landing social proof"),
        @SerializedName("Sign Up Form") SignUpForm("Sign Up Form"),
        @SerializedName("Sign In Form") SignInForm("Sign In Form"),
        @SerializedName("Email Verification") EmailVerification("Email Verification"),
        @SerializedName("Phone Verification") PhoneVerification("Phone Verification"),
        @SerializedName("Password Creation") PasswordCreation("Password Creation"),
        @SerializedName("Bank Security Info") BankSecurityInfo("Bank Security Info"),
        @SerializedName("Pay Information") PayInformation("Pay Information"),
        @SerializedName("Oh Bummer Rejection") OhBummerRejection("Oh Bummer Rejection"),
        @SerializedName("Non Checking Deposit Employed") NonCheckingDepositEmployed("Non Checking Deposit Employed"),
        @SerializedName("Non Checking Deposit Unemployed") NonCheckingDepositUnemployed("Non Checking Deposit Unemployed"),
        @SerializedName("Bank Explainer") BankExplainer("Bank Explainer"),
        @SerializedName("Bank List") BankList("Bank List"),
        @SerializedName("Bank Connection Waiting Screen") BankConnectionWaitingScreen("Bank Connection Waiting Screen"),
        @SerializedName("Select Bank Account") SelectBankAccount("Select Bank Account"),
        @SerializedName("Enter Bank Account") EnterBankAccount("Enter Bank Account"),
        @SerializedName("Employer List") EmployerList("Employer List"),
        @SerializedName("Tell Us Your Location") TellUsYourLocation("Tell Us Your Location"),
        @SerializedName("Location Permission") LocationPermission("Location Permission"),
        @SerializedName("Select Always In Location Settings") SelectAlwaysInLocationSettings("Select Always In Location Settings"),
        @SerializedName("Employer Location") EmployerLocation("Employer Location"),
        @SerializedName("Returning User Almost There") ReturningUserAlmostThere("Returning User Almost There"),
        /**
         * This is the only entry that writes "screen" in lowercase. Matching is case-sensitive, so
         * "Home Screen" would not map to this constant.
         */
        @SerializedName("Home screen") HomeScreen("Home screen"),
        @SerializedName("New User Setup") NewUserSetup("New User Setup"),
        @SerializedName("Health Aid Upload Screen") HealthAidUploadScreen("Health Aid Upload Screen"),
        @SerializedName("Health Aid DOB Screen") HealthAidDOBScreen("Health Aid DOB Screen"),
        @SerializedName("Health Aid Confirm Bill Submission") HealthAidConfirmBillSubmission("Health Aid Confirm Bill Submission"),
        @SerializedName("Health Aid Landing Page") HealthAidLandingPage("Health Aid Landing Page"),
        @SerializedName("Health Aid Final Report") HealthAidFinalReport("Health Aid Final Report"),
        @SerializedName("Health Aid Feedback Screen") HealthAidFeedbackScreen("Health Aid Feedback Screen"),
        @SerializedName("Health Aid Tip Screen") HealthAidTipScreen("Health Aid Tip Screen"),
        @SerializedName("Health Aid Tip Screen After Submission") HealthAidTipScreenAfterSubmission("Health Aid Tip Screen After Submission"),
        @SerializedName("Health Aid Tip Submitted Screen") HealthAidTipSubmittedScreen("Health Aid Tip Submitted Screen"),
        @SerializedName("Health Aid Parting Message") HealthAidPartingMessage("Health Aid Parting Message"),
        @SerializedName("Health Aid Individual Bill") HealthAidIndividualBill("Health Aid Individual Bill"),
        @SerializedName("Health Aid On Boarding Screen") HealthAidOnBoardingScreen("Health Aid On Boarding Screen"),
        @SerializedName("Health Aid Advocate Screen") HealthAidAdvocateScreen("Health Aid Advocate Screen"),
        @SerializedName("Health Aid Action Plan") HealthAidActionPlan("Health Aid Action Plan"),
        @SerializedName("act-e31 trial cash out intro") ActMinusE31TrialCashOutIntro("act-e31 trial cash out intro"),
        @SerializedName("act-e31 skip trial prompt") ActMinusE31SkipTrialPrompt("act-e31 skip trial prompt"),
        @SerializedName("act-e31 cash out screen") ActMinusE31CashOutScreen("act-e31 cash out screen"),
        @SerializedName("Rewards About Screen") RewardsAboutScreen("Rewards About Screen"),
        @SerializedName("Rewards Waitlist Joined") RewardsWaitlistJoined("Rewards Waitlist Joined"),
        @SerializedName("Rewards Activity") RewardsActivity("Rewards Activity"),
        @SerializedName("Rewards Enter Card") RewardsEnterCard("Rewards Enter Card"),
        @SerializedName("Rewards Live Intro") RewardsLiveIntro("Rewards Live Intro"),
        /**
         * Rewards Offers, Rewards Offer and Rewards Offers Details are three distinct values with
         * a shared prefix. Choose by the exact string, not by the closest name.
         */
        @SerializedName("Rewards Offers") RewardsOffers("Rewards Offers"),
        @SerializedName("Rewards Offer") RewardsOffer("Rewards Offer"),
        @SerializedName("Rewards Offers Details") RewardsOffersDetails("Rewards Offers Details"),
        /**
         * Superpowers and Superpower differ by one trailing letter and are separate values. Mixing
         * them up logs a different screen without raising any error.
         */
        @SerializedName("Superpowers") Superpowers("Superpowers"),
        @SerializedName("Superpower") Superpower("Superpower"),
        @SerializedName("Rewards Settings") RewardsSettings("Rewards Settings"),
        @SerializedName("Rewards Enroll Error") RewardsEnrollError("Rewards Enroll Error"),
        @SerializedName("Rewards Redeem Error") RewardsRedeemError("Rewards Redeem Error"),
        @SerializedName("act-e19 forgotten bank credentials survey") ActMinusE19ForgottenBankCredentialsSurvey("act-e19 forgotten bank credentials survey"),
        @SerializedName("act-e19 bank login complete") ActMinusE19BankLoginComplete("act-e19 bank login complete"),
        @SerializedName("Earnings Supplemental Info") EarningsSupplementalInfo("Earnings Supplemental Info"),
        @SerializedName("ep-e6 No Location Intercept") EpMinusE6NoLocationIntercept("ep-e6 No Location Intercept"),
        @SerializedName("TY Tip Jar Landing") TYTipJarLanding("TY Tip Jar Landing"),
        @SerializedName("TY All Jars") TYAllJars("TY All Jars"),
        @SerializedName("TY My Activity") TYMyActivity("TY My Activity"),
        @SerializedName("TY Bank Activity") TYBankActivity("TY Bank Activity"),
        @SerializedName("TY Public Feed") TYPublicFeed("TY Public Feed"),
        @SerializedName("TY Intro Page") TYIntroPage("TY Intro Page"),
        @SerializedName("TY How It Works") TYHowItWorks("TY How It Works"),
        @SerializedName("TY Consent") TYConsent("TY Consent"),
        @SerializedName("TY Name Tip Jar") TYNameTipJar("TY Name Tip Jar"),
        @SerializedName("TY Set Goal Amount") TYSetGoalAmount("TY Set Goal Amount"),
        @SerializedName("TY Tip Confirmation") TYTipConfirmation("TY Tip Confirmation"),
        @SerializedName("TY New Tip Success") TYNewTipSuccess("TY New Tip Success"),
        @SerializedName("TY Define Goal") TYDefineGoal("TY Define Goal"),
        @SerializedName("TY Setup AutoSave") TYSetupAutoSave("TY Setup AutoSave"),
        @SerializedName("TY AutoSave Confirm") TYAutoSaveConfirm("TY AutoSave Confirm"),
        /**
         * The Confirm and Confirm Bottom entries are distinct values that share a prefix. Each
         * maps only to its own exact string.
         */
        @SerializedName("TY Cash Out New Account Confirm") TYCashOutNewAccountConfirm("TY Cash Out New Account Confirm"),
        @SerializedName("TY Cash Out New Account Confirm Bottom") TYCashOutNewAccountConfirmBottom("TY Cash Out New Account Confirm Bottom"),
        @SerializedName("TY Cash Out New Account Success") TYCashOutNewAccountSuccess("TY Cash Out New Account Success"),
        @SerializedName("DCM Requester Screen") DCMRequesterScreen("DCM Requester Screen"),
        @SerializedName("DCM Granter Decision Screen") DCMGranterDecisionScreen("DCM Granter Decision Screen"),
        @SerializedName("DCM Grant Confirmation Screen") DCMGrantConfirmationScreen("DCM Grant Confirmation Screen"),
        @SerializedName("Engagement Card") EngagementCard("Engagement Card"),
        @SerializedName("Campaign") Campaign("Campaign"),
        @SerializedName("Bank affiliate referrals") BankAffiliateReferrals("Bank affiliate referrals"),
        @SerializedName("Profile Edit Address") ProfileEditAddress("Profile Edit Address"),
        @SerializedName("Refer a Friend") ReferAFriend("Refer a Friend"),
        /**
         * Inside ScreenName, an unqualified Calendar resolves to this constant rather than to
         * java.util.Calendar. Any code added to the enum body must qualify the library class.
         */
        @SerializedName("Calendar") Calendar("Calendar"),
        @SerializedName("Max Info") MaxInfo("Max Info"),
        @SerializedName("Balance Shield") BalanceShield("Balance Shield"),
        @SerializedName("Balance Shield Registration") BalanceShieldRegistration("Balance Shield Registration"),
        @SerializedName("FAQ") FAQ("FAQ"),
        @SerializedName("Lightning Speed About") LightningSpeedAbout("Lightning Speed About"),
        @SerializedName("Lightning Speed Enroll") LightningSpeedEnroll("Lightning Speed Enroll"),
        @SerializedName("Lightning Speed Status") LightningSpeedStatus("Lightning Speed Status"),
        @SerializedName("act-m32 Survey") ActMinusM32Survey("act-m32 Survey"),
        @SerializedName("Ralvorio Express Waitlist Interstitial") RalvorioExpressWaitlistInterstitial("Ralvorio Express Waitlist Interstitial"),
        @SerializedName("Ralvorio Express Join Waitlist Screen") RalvorioExpressJoinWaitlistScreen("Ralvorio Express Join Waitlist Screen"),
        @SerializedName("Ralvorio Express Waitlist Toast Interstitial") RalvorioExpressWaitlistToastInterstitial("Ralvorio Express Waitlist Toast Interstitial"),
        /**
         * Unlike its neighbours, this entry has no "Ralvorio Express" prefix. Its wire string is
         * only "Express Enrollment Card".
         */
        @SerializedName("Express Enrollment Card") ExpressEnrollmentCard("Express Enrollment Card"),
        @SerializedName("Ralvorio Express Contact Validation") RalvorioExpressContactValidation("Ralvorio Express Contact Validation"),
        @SerializedName("Ralvorio Express Verify Code") RalvorioExpressVerifyCode("Ralvorio Express Verify Code"),
        @SerializedName("Ralvorio Express Add Address") RalvorioExpressAddAddress("Ralvorio Express Add Address"),
        @SerializedName("Ralvorio Express Add SSN") RalvorioExpressAddSSN("Ralvorio Express Add SSN"),
        @SerializedName("Ralvorio Express Add DOB") RalvorioExpressAddDOB("Ralvorio Express Add DOB"),
        @SerializedName("Ralvorio Express Review My Info") RalvorioExpressReviewMyInfo("Ralvorio Express Review My Info"),
        @SerializedName("Ralvorio Express Active Badge V2") RalvorioExpressActiveBadgeV2("Ralvorio Express Active Badge V2"),
        @SerializedName("EE Onboarding Get Highest Max") EEOnboardingGetHighestMax("EE Onboarding Get Highest Max"),
        @SerializedName("EE Onboarding Get Paycheck Sooner") EEOnboardingGetPaycheckSooner("EE Onboarding Get Paycheck Sooner"),
        @SerializedName("EE Onboarding Cashout With Less Hassle") EEOnboardingCashoutWithLessHassle("EE Onboarding Cashout With Less Hassle"),
        @SerializedName("EE Onboarding Upgrade Now") EEOnboardingUpgradeNow("EE Onboarding Upgrade Now"),
        /**
         * EE Enrollment Fail and EE Enrollment Hard Fail are separate values, and one does not
         * cover the other.
         */
        @SerializedName("EE Enrollment Fail") EEEnrollmentFail("EE Enrollment Fail"),
        @SerializedName("EE Enrollment Hard Fail") EEEnrollmentHardFail("EE Enrollment Hard Fail"),
        @SerializedName("EE Enrollment Success") EEEnrollmentSuccess("EE Enrollment Success"),
        @SerializedName("EE Revisit Update Direct Deposit") EERevisitUpdateDirectDeposit("EE Revisit Update Direct Deposit"),
        @SerializedName("EE Update Direct Deposit") EEUpdateDirectDeposit("EE Update Direct Deposit"),
        @SerializedName("Work Email Verification Screen") WorkEmailVerificationScreen("Work Email Verification Screen"),
        @SerializedName("Work Email Verification Success Modal") WorkEmailVerificationSuccessModal("Work Email Verification Success Modal"),
        @SerializedName("Work Email Verification Error Modal") WorkEmailVerificationErrorModal("Work Email Verification Error Modal"),
        @SerializedName("Work Email Verification Incorrect Format Error Modal") WorkEmailVerificationIncorrectFormatErrorModal("Work Email Verification Incorrect Format Error Modal"),
        @SerializedName("Work Email Verification Public Domain Error Modal") WorkEmailVerificationPublicDomainErrorModal("Work Email Verification Public Domain Error Modal"),
        @SerializedName("Work Email Verification Domain Not Accepted Error Modal") WorkEmailVerificationDomainNotAcceptedErrorModal("Work Email Verification Domain Not Accepted Error Modal"),
        @SerializedName("Work Email Verification Domain Mismatch Error Modal") WorkEmailVerificationDomainMismatchErrorModal("Work Email Verification Domain Mismatch Error Modal"),
        @SerializedName("Work Email Verification Username Mismatch Error Modal") WorkEmailVerificationUsernameMismatchErrorModal("Work Email Verification Username Mismatch Error Modal"),
        @SerializedName("Work Email Verification Success Screen") WorkEmailVerificationSuccessScreen("Work Email Verification Success Screen"),
        @SerializedName("Work Email Verification Email Not Received Screen") WorkEmailVerificationEmailNotReceivedScreen("Work Email Verification Email Not Received Screen"),
        @SerializedName("PIF Currency Tip Sheet") PIFCurrencyTipSheet("PIF Currency Tip Sheet"),
        /**
         * The constant name spells out the parentheses. The wire string keeps "(ios)" with its
         * parentheses and in lowercase, and must stay that way to match.
         */
        @SerializedName("Referral Confirmation (ios)") ReferralConfirmationLeftParenthesisIosRightParenthesis("Referral Confirmation (ios)"),
        @SerializedName("Work From Home Waitlist Screen") WorkFromHomeWaitlistScreen("Work From Home Waitlist Screen"),
        /**
         * From here, several entries use sentence case, such as "Unemployment explainer" and "Work
         * info". That casing is part of the value and must be sent exactly as written.
         */
        @SerializedName("Unemployment explainer") UnemploymentExplainer("Unemployment explainer"),
        @SerializedName("Unemployment explainer switch") UnemploymentExplainerSwitch("Unemployment explainer switch"),
        @SerializedName("Employment status") EmploymentStatus("Employment status"),
        @SerializedName("Unemployment benefits modal") UnemploymentBenefitsModal("Unemployment benefits modal"),
        @SerializedName("Unemployment info") UnemploymentInfo("Unemployment info"),
        @SerializedName("Work info") WorkInfo("Work info"),
        @SerializedName("Employment change modal") EmploymentChangeModal("Employment change modal"),
        @SerializedName("WEV Explainer") WEVExplainer("WEV Explainer"),
        @SerializedName("Weekly digest explainer") WeeklyDigestExplainer("Weekly digest explainer"),
        @SerializedName("Change Link Account Confirmation Screen") ChangeLinkAccountConfirmationScreen("Change Link Account Confirmation Screen"),
        @SerializedName("Change Bank Account Routing Number Screen") ChangeBankAccountRoutingNumberScreen("Change Bank Account Routing Number Screen"),
        /**
         * This is the only wire string written in camel case with no spaces. It is matched
         * exactly, so it must not be reformatted to look like the others. The semicolon ends the
         * constant list and is required before any member is added to the enum body.
         */
        @SerializedName("py01-selectPayrollTransactionScreen") Py01MinusSelectPayrollTransactionScreen("py01-selectPayrollTransactionScreen");
    }


}
