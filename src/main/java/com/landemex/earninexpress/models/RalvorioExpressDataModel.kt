/*
 * Holds the settings for the Express feature: feature switches, display strings and
 * title/body/button card contents. Each value is read through a Configurable delegate that takes a
 * built-in default, a configuration key and a source, which is either dynamic content or an A/B
 * test. Card defaults are private ExpressCardMapping instances passed in as lambdas, together with
 * a Gson TypeToken naming ExpressCardMapping as the value type. Several A/B flags share the key
 * "enabled" and differ only by experiment name. Properties of the object are initialized once, in
 * the order they are written, when the object is first used.
 */
package com.landemex.earninexpress.models

import com.ralvorio.platform.services.configuration.ConfigurationSourceType
import com.ralvorio.tools.configuration.Configurable
import com.google.gson.reflect.TypeToken

object RalvorioExpressDataModel {

    /**
     * Compile-time constant, so its value is inlined at each use site; it matches the ddIntent
     * segment of the cas_ddIntent_* keys below.
     */
    const val surveyId = "ddIntent"

    /**
     * The integer default 3 is used until dynamic content supplies a value for this key.
     */
    val waitlistConfirmationToastDurationInSeconds by Configurable(
        3,
        "cas_expressWaitlist_confirmationToastStayTimeInSeconds",
        ConfigurationSourceType.DynamicContent
    )

    /**
     * The key "enabled" is looked up inside the cas_expressWaitlist experiment; the boost and
     * enrollment flags reuse the same key, so only the experiment name tells them apart.
     */
    val waitlistFeatureEnabled by Configurable(
        false,
        "enabled",
        ConfigurationSourceType.ABTesting("cas_expressWaitlist", true)
    )
    /**
     * Kotlin evaluates this initializer once, during object initialization, so this var holds a
     * snapshot of the flag from that moment; later configuration changes do not reach it, and
     * assigning it leaves waitlistFeatureEnabled untouched.
     */
    var waitlistFeatureEnabledForTesting = waitlistFeatureEnabled

    /**
     * Separate experiment from waitlistFeatureEnabled, so the two flags are configured
     * independently.
     */
    val waitlistMaxBoostEnabled by Configurable(
        false,
        "enabled",
        ConfigurationSourceType.ABTesting("cas_expressWaitlistBoost", true)
    )

    /**
     * Unlike the enrollment and onboarding mappings below, this one passes a third, button string;
     * the two-argument calls elsewhere compile only because the constructor also accepts calls
     * without that value.
     */
    private val waitlistVariant1Mapping = ExpressCardMapping(
        "Introducing a better Ralvorio with Ralvorio Express",
        "Enjoy a higher Max, fewer hassles, and more peace of mind.",
        "GET EARLY ENTRY"
    )

    /**
     * The default is passed as a lambda rather than a value; the anonymous TypeToken subclass
     * keeps ExpressCardMapping as a runtime type, the form Gson uses to read structured values.
     */
    val waitlistCardVariant1 by Configurable(
        { waitlistVariant1Mapping },
        "cas_expressWaitlist_cardVariant1",
        ConfigurationSourceType.DynamicContent,
        object : TypeToken<ExpressCardMapping>() {}.type
    )

    val waitlistConfirmation by Configurable(
        "You’re on the list with 20k+ members for Ralvorio Express. You’ll be the first to hear updates!",
        "cas_expressWaitlist_confirmationMessage",
        ConfigurationSourceType.DynamicContent
    )

    /**
     * Enrollment switch from the cas_expressEnrollment experiment, again under the shared
     * "enabled" key.
     */
    val enrollmentCardEnabled by Configurable(
        false,
        "enabled",
        ConfigurationSourceType.ABTesting("cas_expressEnrollment", true)
    )
    /**
     * Same one-time snapshot as waitlistFeatureEnabledForTesting, taken from the enrollment flag.
     */
    var enrollmentCardEnabledForTesting = enrollmentCardEnabled

    private val enrollmentNotStartedMapping = ExpressCardMapping(
        "Ralvorio Express is here!",
        "Get up to 80% of your pay before payday when you enroll."
    )

    /**
     * Each enrollment status card pairs a private default mapping with its own dynamic content
     * key, so every status can be changed on its own.
     */
    val enrollmentStatusNotStarted by Configurable(
        { enrollmentNotStartedMapping },
        "cas_expressEnrollmentStatus_notStarted",
        ConfigurationSourceType.DynamicContent,
        object : TypeToken<ExpressCardMapping>() {}.type
    )

    private val enrollmentDroppedOffKycMapping = ExpressCardMapping(
        "Get Your Highest Max",
        "Finish upgrading your account to Ralvorio Express!"
    )

    val enrollmentStatusDroppedOffKyc by Configurable(
        { enrollmentDroppedOffKycMapping },
        "cas_expressEnrollmentStatus_droppedOffKyc",
        ConfigurationSourceType.DynamicContent,
        object : TypeToken<ExpressCardMapping>() {}.type
    )

    private val enrollmentCompletedKycMapping = ExpressCardMapping(
        "Upgrade in progress...",
        "Once your direct deposit hits Ralvorio Express, the upgrade will be complete!"
)

    val enrollmentStatusCompletedKyc by Configurable(
        { enrollmentCompletedKycMapping },
        "cas_expressEnrollmentStatus_completedKyc",
        ConfigurationSourceType.DynamicContent,
        object : TypeToken<ExpressCardMapping>() {}.type
    )

    /**
     * The title matches the completed-KYC card but the body differs; changing the shared title
     * therefore means configuring both keys.
     */
    private val enrollmentCompletedKycWithIntentionOfDdUpdateMapping = ExpressCardMapping(
        "Upgrade in progress...",
        "Sit back, it takes 1-2 paycycles for the update to take effect."
    )

    val enrollmentStatusCompletedKycWithIntentionOfDdUpdate by Configurable(
        { enrollmentCompletedKycWithIntentionOfDdUpdateMapping },
        "cas_expressEnrollmentStatus_completedKycDdIntent",
        ConfigurationSourceType.DynamicContent,
        object : TypeToken<ExpressCardMapping>() {}.type
    )

    /**
     * Onboarding pages 1 to 4 follow one pattern: default mapping plus the key
     * cas_onboarding_page_N.
     */
    private val expressOnboardingScreen1Mapping = ExpressCardMapping(
        "Get your highest Max ever",
        "Upgrade your account to Ralvorio Express to access up to 80% of your pay before payday. That's the highest pay period Max yet."
    )

    val expressOnboardingScreen1 by Configurable(
        { expressOnboardingScreen1Mapping },
        "cas_onboarding_page_1",
        ConfigurationSourceType.DynamicContent,
        object : TypeToken<ExpressCardMapping>() {}.type
    )

    private val expressOnboardingScreen2Mapping = ExpressCardMapping(
        "Get your paycheck sooner",
        "We move money fast! Your paycheck passes through Ralvorio Express to your bank account in Lightning Speed. So, you may get it up to two days earlier."
    )

    val expressOnboardingScreen2 by Configurable(
        { expressOnboardingScreen2Mapping },
        "cas_onboarding_page_2",
        ConfigurationSourceType.DynamicContent,
        object : TypeToken<ExpressCardMapping>() {}.type
    )

    private val expressOnboardingScreen3Mapping = ExpressCardMapping(
        "Cash out with less hassle",
        "Tired of snapping bank screenshots? You can call that a thing of the past on Ralvorio Express."
    )

    val expressOnboardingScreen3 by Configurable(
        { expressOnboardingScreen3Mapping },
        "cas_onboarding_page_3",
        ConfigurationSourceType.DynamicContent,
        object : TypeToken<ExpressCardMapping>() {}.type
    )

    val expressOnboardingScreen4Mapping = ExpressCardMapping(
        "Get the highest Max ever",
        "Upgrade to Ralvorio Express to access up to 80% of your pay before payday."
    )

    val expressOnboardingScreen4 by Configurable(
        { expressOnboardingScreen4Mapping },
        "cas_onboarding_page_4",
        ConfigurationSourceType.DynamicContent,
        object : TypeToken<ExpressCardMapping>() {}.type
    )

    /**
     * The paragraphs are separated by \n\n escapes inside a single string, so a configured
     * replacement needs the same escapes to keep its breaks.
     */
    val onBoardingLegalPageLegalText by Configurable(
        "IMPORTANT INFORMATION ABOUT PROCEDURES FOR OPENING AN RALVORIO EXPRESS NEW ACCOUNT:\n\nTo help the government fight the funding of terrorism and money laundering activities, federal law requires all financial institutions to obtain, verify, and record information that identifies each person who opens an account.\n\nWhat this means for you: When you open an account, we will ask for your name, address, date of birth, and other information that will allow us to identify you. We may also ask to see your driver’s license or other identifying documents.\n\nPlease note that the Ralvorio Express service is dependent on the amount of funds from your paycheck that you elect to route to Ralvorio Express.\n\nYour funds are held with Evolve Bank & Trust, and FDIC insured up to $250,000.",
        "cas_onboardingLegal_legalText",
        ConfigurationSourceType.DynamicContent
    )

    /**
     * The value equals the property's own name; the private setter means only code inside this
     * object can reassign it.
     */
    var EXPRESS_VIEWED_ONBOARDING = "EXPRESS_VIEWED_ONBOARDING"
        private set

    // Calendar UI refresh
    val expressCalendarUiRefreshEnabled by Configurable(
        false,
        "cas_calendarUiRefresh_enabled",
        ConfigurationSourceType.DynamicContent
    )

    /**
     * Like the other calendar flags here, it defaults to false and comes from dynamic content
     * rather than an A/B test.
     */
    val includeExpressTransactions by Configurable(
        false,
        "cas_calendarIncludeExpress_enabled",
        ConfigurationSourceType.DynamicContent
    )

    val expressCalendarDetailsPageEnabled by Configurable(
        false,
        "cas_expressCalendarDetails_enabled",
        ConfigurationSourceType.DynamicContent
    )

    val showFilterTab by Configurable(
        false,
        "cas_calendarFilterTab_enabled",
        ConfigurationSourceType.DynamicContent
    )
    // End calendar UI refresh

    val ddIntentSheetText by Configurable(
        "Have you updated your direct deposit with your employer?",
        "cas_ddIntent_bottomSheetText",
        ConfigurationSourceType.DynamicContent
    )

    val ddIntentSheetTitle by Configurable(
        "",
        "cas_ddIntent_bottomSheetTitle",
        ConfigurationSourceType.DynamicContent
    )

    /**
     * The default embeds <b> tags, which appear literally unless the text is rendered as HTML.
     */
    val ddIntentWhatsNextDescription by Configurable(
        "Once you make the update, it takes <b>1-2 paycycles</b> to take effect. When we receive your direct deposit, and voilà! - you will be active on Ralvorio Express.",
        "cas_ddIntent_whatsNextDescription",
        ConfigurationSourceType.DynamicContent
    )

    val ddIntentHeaderForAccountInfo by Configurable(
        "Update your direct deposit to get paid up to 2 days early",
        "cas_ddIntent_headerAccountInfo",
        ConfigurationSourceType.DynamicContent
    )

    val ddIntentDescriptionForAccountInfo by Configurable(
        "Route your paycheck to Ralvorio Express virtual account with the following info to access more of your pay early.",
        "cas_ddIntent_descriptionAccountInfo",
        ConfigurationSourceType.DynamicContent
    )

    val ddIntentLegalText by Configurable(
        "Up to 2 days early is based on comparison with traditional banks. Exact timing is dependent on your employer’s payroll policies.",
        "cas_ddIntent_legalText",
        ConfigurationSourceType.DynamicContent
    )

    val ddIntentMaxIncreaseLegalText by Configurable(
        "This Max increase is estimated based on your previous paycheck amount, and dependent on you routing your full paycheck to Ralvorio Express.",
        "cas_ddIntent_maxIncrease_legal",
        ConfigurationSourceType.DynamicContent
    )

    /**
     * "$%d" stays a literal dollar sign followed by a format placeholder, because % cannot start a
     * Kotlin template name; formatting with an integer such as 200 gives "get a $200 Max
     * increase".
     */
    val ddIntentMaxIncreaseTitle by Configurable(
        "Update your direct deposit to get a $%d Max increase",
        "cas_ddIntent_maxIncrease_title",
        ConfigurationSourceType.DynamicContent
    )

    val ddIntentEnabled by Configurable(
        false,
        "cas_ddIntent_enabled",
        ConfigurationSourceType.DynamicContent
    )

    /**
     * Survey switch separate from ddIntentEnabled, so the survey and the direct deposit sheet are
     * toggled independently.
     */
    val ddIntentSurveyEnabled by Configurable(
        false,
        "cas_ddIntent_survey_enabled",
        ConfigurationSourceType.DynamicContent
    )

    /**
     * The default is a JSON object whose SurveyResponses array holds four option strings;
     * ddIntentSurveyResponses is a plain String, so any reader must decode this JSON itself.
     */
    var surveyDefaultResponses = "{\n" +
            "  \"SurveyResponses\": [\n" +
            "    \"Why does my paycheck pass through Ralvorio Express?\",\n" +
            "    \"How do I route my paycheck to Ralvorio Express?\",\n" +
            "    \"Will my employer know about this?\",\n" +
            "    \"No thanks\"\n" +
            "  ]\n" +
            "}"
        /**
         * Reassigning this after initialization would not change the default already handed to
         * ddIntentSurveyResponses.
         */
        private set

    /**
     * Must stay below surveyDefaultResponses, because that value is read eagerly when this
     * delegate is created during object initialization.
     */
    val ddIntentSurveyResponses by Configurable(
        surveyDefaultResponses,
        "cas_ddIntent_survey_responses",
        ConfigurationSourceType.DynamicContent
    )

    val ddIntentSurveyQuestion by Configurable(
        "I need more info on the following",
        "cas_ddIntent_survey_question",
        ConfigurationSourceType.DynamicContent
    )

    /**
     * Plain field with a private setter, not a Configurable, so the value 2 can change only from
     * code inside this object.
     */
    var ddIntentSheetMaximumViewCount = 2
        private set

    /**
     * Integer, matching the %d placeholder in ddIntentMaxIncreaseTitle; like the view count, it is
     * not remotely configurable.
     */
    var ddMaxIncreaseAmount = 200
        private set

}
