/*
 * Supplies the credit monitoring feature's flags, screen copy, links and IDs as read-only
 * properties, each delegated to Configurable with a fallback value, a configuration key and a
 * source type. All but one use DynamicContent; upcomingRefreshDateEnabled instead reads from an
 * A/B testing source. The class keeps no state beyond these delegates, so callers can read
 * whichever property they need in any order. Only rowItems does work of its own, parsing the JSON
 * text in rowItemsJson each time it is read. A screen's copy is spread across neighbouring
 * properties, such as a header, field labels and call-to-action text.
 */
package com.ralvorio.data.creditmonitoring.repos

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Property names and configuration keys are independent: renaming a property leaves its key, and
 * so the entry it reads, unchanged, while editing a key string points that property at a different
 * entry.
 */
class CreditMonitoringConfigVars {
  /**
  ====================
  DATA
  ====================
   */
  /**
   * Enables or disables the Credit Monitoring feature. Disabled by default.
   */
  val enabled by Configurable(
      false,
      "credit_monitoring_enabled",
      ConfigurationSourceType.DynamicContent
  )
  /**
   * The list ID that is going to be used to get the marketplace/promotions related to Credit Monitoring
   */
  val promotionsListingId by Configurable(
      "credit-monitoring-TpF6YA",
      "credit_monitoring_promotions_listing_id",
      ConfigurationSourceType.DynamicContent
  )

  // Onboarding ToS //
  val tosHeader by Configurable(
      "Your score... in your hands",
      "credit_monitoring_onboarding_tos_header",
      ConfigurationSourceType.DynamicContent
  )
  /**
   * Shown with tosHeader on the terms screen; header and subheader have separate keys, so either
   * can be overridden without the other.
   */
  val tosSubheader by Configurable(
      "The zero-cost credit monitoring tool to help you reach your credit goals.",
      "credit_monitoring_onboarding_tos_subheader",
      ConfigurationSourceType.DynamicContent
  )
  /**
   * JSON array with the ToS row items.
   */
  val rowItemsJson by Configurable(
      "[\n\"See what’s impacting your score and how you can improve it\",\n\"Celebrate your wins with regular progress reports\",\n\"It’s free for you to use and...it won’t impact your credit\"\n]",
      "credit_monitoring_onboarding_tos_row_items",
      ConfigurationSourceType.DynamicContent
  )
  /**
   * Row items parsed from [rowItemsJson], or null when they can't be read.
   */
  val rowItems: List<String>?
      get() = runCatching {
          // The anonymous TypeToken subclass keeps the List<String> element type that erasure
          // would otherwise drop, so Gson builds a list of strings. With the default value, the
          // three quoted lines become a three-element list. Malformed JSON throws inside
          // runCatching, and getOrNull turns that into null, so callers must handle null. Nothing
          // is cached: the string is parsed again with a new Gson instance on every read.
          Gson().fromJson<List<String>>(rowItemsJson, object : TypeToken<List<String>>() {}.type)
      }.getOrNull()
  /**
   * Its key ends in agreement_footer rather than following the onboarding_tos naming of its
   * neighbours, so a search by that prefix misses it; the embedded \n\n puts a blank line between
   * the two paragraphs.
   */
  val tosCheckboxText by Configurable(
      "By tapping Get my score I agree to the Brightpay Credit Monitoring Services and Privacy Policy.\n\nI give Brightpay permission to get credit profile information from each credit reporting agency. I understand that Brightpay will use my information to verify my identity, and provide credit monitoring, reporting, and scoring products to me.",
      "credit_monitoring_onboarding_agreement_footer",
      ConfigurationSourceType.DynamicContent
  )
  /**
   * The default checkbox text above quotes this same button wording, so changing one without the
   * other makes the two disagree.
   */
  val tosCtaText by Configurable(
      "Get my score",
      "credit_monitoring_onboarding_cta_tos_text",
      ConfigurationSourceType.DynamicContent
  )

  // Onboarding KYC form //
  val onboardingHeader by Configurable(
      "Confirm your information",
      "credit_monitoring_onboarding_header",
      ConfigurationSourceType.DynamicContent
  )
  /**
   * Editing counterpart of onboardingHeader, matched by onboardingCtaTextEditing below; each has
   * its own key, so copy for the two modes can differ.
   */
  val onboardingHeaderEditing by Configurable(
      "Edit your information",
      "credit_monitoring_onboarding_header_editing",
      ConfigurationSourceType.DynamicContent
  )
  /**
   * Each identity-form label has its own key, in the order first name, last name, email, phone,
   * address, birth date and SSN; a new field needs its own property and key in this same pattern.
   */
  val onboardingFirstNameLabel by Configurable(
      "First name",
      "credit_monitoring_onboarding_first_name_label",
      ConfigurationSourceType.DynamicContent
  )
  val onboardingLastNameLabel by Configurable(
      "Last name",
      "credit_monitoring_onboarding_last_name_label",
      ConfigurationSourceType.DynamicContent
  )
  val onboardingEmailLabel by Configurable(
      "Email",
      "credit_monitoring_onboarding_email_label",
      ConfigurationSourceType.DynamicContent
  )
  val onboardingPhoneLabel by Configurable(
      "Phone number",
      "credit_monitoring_onboarding_phone_label",
      ConfigurationSourceType.DynamicContent
  )
  val onboardingHomeAddressLabel by Configurable(
      "Home address",
      "credit_monitoring_onboarding_home_address_label",
      ConfigurationSourceType.DynamicContent
  )
  val onboardingDateOfBirthLabel by Configurable(
      "Date of birth",
      "credit_monitoring_onboarding_date_of_birth_label",
      ConfigurationSourceType.DynamicContent
  )
  val onboardingSsnLabel by Configurable(
      "Social Security number",
      "credit_monitoring_onboarding_ssn_label",
      ConfigurationSourceType.DynamicContent
  )
  val onboardingFooter by Configurable(
      "Your information is used to verify your identity.",
      "credit_monitoring_onboarding_footer",
      ConfigurationSourceType.DynamicContent
  )
  /**
   * Non-editing action label; onboardingCtaTextEditing below supplies the label for the editing
   * mode.
   */
  val onboardingCtaText by Configurable(
      "Continue",
      "credit_monitoring_onboarding_cta_text",
      ConfigurationSourceType.DynamicContent
  )
  val onboardingCtaTextEditing by Configurable(
      "Save",
      "credit_monitoring_onboarding_cta_text_editing",
      ConfigurationSourceType.DynamicContent
  )

  /**
   * Onboarding SuccessScreen
   */
  val onboardingSuccessTitle by Configurable(
      "You're in!",
      "credit_monitoring_onboarding_success_title",
      ConfigurationSourceType.DynamicContent
  )
  /**
   * Shown under onboardingSuccessTitle; all three success strings are separate keys, so an
   * override of one leaves the others at their fallbacks.
   */
  val onboardingSuccessSubtitle by Configurable(
      "We're getting your Credit score now",
      "credit_monitoring_onboarding_success_subtitle",
      ConfigurationSourceType.DynamicContent
  )
  val onboardingSuccessCtaText by Configurable(
      "Awesome. Let's go",
      "credit_monitoring_onboarding_success_cta_text",
      ConfigurationSourceType.DynamicContent
  )

  /**
   * Onboarding Loading state
   */
  val onboardingLoadingTitle by Configurable(
      "It’s happening... \nsetting up your score profile",
      "credit_monitoring_onboarding_loading_title",
      ConfigurationSourceType.DynamicContent
  )
  /**
   * Both loading strings carry embedded \n so the text breaks at fixed points; an override has to
   * include its own line breaks to keep that layout.
   */
  val onboardingLoadingSubtitle by Configurable(
      "Check out your score details—\nknowledge is power  \uD83D\uDE4C",
      "credit_monitoring_onboarding_loading_subtitle",
      ConfigurationSourceType.DynamicContent
  )
  /**
   * Unlike the copy around it, this is a Boolean flag that is false unless the configuration sets
   * it, even though its key uses the onboarding prefix.
   */
  val creditMonitoringOnboardingUniversalRollout by Configurable(
      false,
      "credit_monitoring_onboarding_universal_rollout",
      ConfigurationSourceType.DynamicContent
  )

  /**
   * Onboarding Failure Screens
   */
  val onboardingFailureSoftFailTitle by Configurable(
      "Hmm, let’s try that again \uD83E\uDD14",
      "credit_monitoring_onboarding_failure_soft_fail_title",
      ConfigurationSourceType.DynamicContent
  )
  /**
   * Warns of a limited number of tries and leads into the bullet list in
   * onboardingFailureSoftFailBodyPoints, so the two should be kept consistent.
   */
  val onboardingFailureSoftFailSubtitle by Configurable(
      "We couldn’t verify your info. \nYou only have a limited number of tries so double check the following:",
      "credit_monitoring_onboarding_failure_soft_fail_subtitle",
      ConfigurationSourceType.DynamicContent
  )
  /**
   * The fallback is a four-item list of strings; unlike b2bEmployerIds, no explicit Type is passed
   * to Configurable here, so how an overriding list is typed is left to Configurable itself.
   */
  val onboardingFailureSoftFailBodyPoints by Configurable(
      listOf(
          "Make sure your full legal name matches your SSN",
          "Your address must be a permanent residential address, not a commercial address or PO box",
          "Be sure to add your unit or apartment number if applicable",
          "Double check for any possible typos in your name, SSN, or date of birth",),
      "credit_monitoring_onboarding_failure_soft_fail_body_points",
      ConfigurationSourceType.DynamicContent
  )
  /**
   * Soft failures offer a retry, while the hard-failure action further down sends the user home
   * instead.
   */
  val onboardingFailureSoftFailCtaText by Configurable(
      "Retry",
      "credit_monitoring_onboarding_failure_soft_fail_cta_text",
      ConfigurationSourceType.DynamicContent
  )

  /**
   * The {name} token is left as literal text here; whatever renders this title has to substitute
   * it, and an override without the token leaves nothing to substitute.
   */
  val onboardingFailureHardFailTitle by Configurable(
      "Sorry, {name} \uD83D\uDE14",
      "credit_monitoring_onboarding_failure_hard_fail_title",
      ConfigurationSourceType.DynamicContent
  )
  val onboardingFailureHardFailSubtitle by Configurable(
      "Unfortunately, we weren’t able to verify your info and cannot continue your upgrade your account at this time. \nWe know this is frustrating. If anything changes, we’ll let you know.",
      "credit_monitoring_onboarding_failure_hard_fail_subtitle",
      ConfigurationSourceType.DynamicContent
  )
  /**
   * Heading placed above onboardingFailureHardFailBodyPoints; the soft-failure screen has no
   * matching body title property.
   */
  val onboardingFailureHardFailBodyTitle by Configurable(
      "Common causes for this:",
      "credit_monitoring_onboarding_failure_hard_fail_body_title",
      ConfigurationSourceType.DynamicContent
  )
  /**
   * Two default causes, against four tips for the soft failure; the trailing comma after the last
   * item has no effect on the list.
   */
  val onboardingFailureHardFailBodyPoints by Configurable(
      listOf(
          "We could not match SSN to your identity information",
          "Address could not be matched to a residential address",
      ),
      "credit_monitoring_onboarding_failure_hard_fail_body_points",
      ConfigurationSourceType.DynamicContent
  )
  val onboardingFailureHardFailCtaText by Configurable(
      "Return to home",
      "credit_monitoring_onboarding_failure_hard_fail_cta_text",
      ConfigurationSourceType.DynamicContent
  )

  /**
   * Dashboard Sections
   */
  val dashboardPaymentHistoryTitle by Configurable(
      "Payment history",
      "credit_monitoring_dashboard_payment_history_title",
      ConfigurationSourceType.DynamicContent
  )
  /**
   * Each dashboard section title is an independent key; nothing in this class ties the titles to a
   * fixed order of sections.
   */
  val dashboardCreditUseTitle by Configurable(
      "Credit use",
      "credit_monitoring_dashboard_credit_use_title",
      ConfigurationSourceType.DynamicContent
  )
  val dashboardCreditAgeTitle by Configurable(
      "Credit age",
      "credit_monitoring_dashboard_credit_age_title",
      ConfigurationSourceType.DynamicContent
  )
  val dashboardHardInquiriesTitle by Configurable(
      "Hard inquiries",
      "credit_monitoring_dashboard_hard_inquiries_title",
      ConfigurationSourceType.DynamicContent
  )
  val dashboardTotalAccountsTitle by Configurable(
      "Total accounts",
      "credit_monitoring_dashboard_total_accounts_title",
      ConfigurationSourceType.DynamicContent
  )
  /**
   * This label and dashboardContactDisputeCenter only hold display text; the destinations are held
   * by creditMonitoringFAQ and disputeLink further down.
   */
  val dashboardExperianResourcesAndFAQ by Configurable(
      "Experian resources & FAQ",
      "credit_monitoring_dashboard_experian_resources_and_faq",
      ConfigurationSourceType.DynamicContent
  )
  val dashboardContactDisputeCenter by Configurable(
      "Contact the Experian Dispute Center",
      "credit_monitoring_dashboard_contact_dispute_center",
      ConfigurationSourceType.DynamicContent
  )
  val dashboardCreditScoreTitle by Configurable(
      "Credit Score",
      "credit_monitoring_dashboard_credit_score_title",
      ConfigurationSourceType.DynamicContent
  )
  /**
   * Alert section title; dashboardAlertDisclaimer below holds the note that score changes may show
   * up late.
   */
  val dashboardAlertTitle by Configurable(
      "Credit activity & alerts",
      "credit_monitoring_dashboard_credit_alert_title",
      ConfigurationSourceType.DynamicContent
  )
  val dashboardCreditScoreHistoryTitle by Configurable(
      "Credit score history",
      "credit_monitoring_dashboard_credit_score_history_title",
      ConfigurationSourceType.DynamicContent
  )
  val dashboardAlertDisclaimer by Configurable(
      "Any changes to your score may have a delayed effect.",
      "credit_monitoring_dashboard_credit_alert_disclaimer",
      ConfigurationSourceType.DynamicContent
  )
  val dashboardCreditFactorsTitle by Configurable(
      "Credit score factors",
      "credit_monitoring_dashboard_credit_factors_title",
      ConfigurationSourceType.DynamicContent
  )

  /**
   * Ids of the employers in a B2B partnership
   */
  val b2bEmployerIds by Configurable(
      setOf(
          128, 129, 584, 5787, 15174, 102910, 112983, 125469, 127294, 128999, 130766,
          134317, 138483, 152086, 152787, 173168, 187704, 193339, 193606, 201133, 215514,
          225749, 230632, 234606, 253860, 260794, 266382, 278128, 287719, 302176, 305023,
          318182, 318305, 324187, 330885, 350046, 352987, 363061, 391468, 406236, 422279,
          423882, 432262, 435509, 435510, 454618, 455414, 470244, 499955, 510113, 519282,
          520146, 520156, 523158, 540380, 556193, 574906, 581014, 588616, 598293, 631794,
          656464, 680552, 692027, 700584, 703973, 711267, 727272, 733324, 750269, 756799,
          759832, 760081, 770509, 783458, 817177, 817599, 821054, 830917, 839654, 839655,
          846377, 853492, 853494, 853495, 853496, 861284, 879254, 885680, 898927, 899530,
          901801, 921808, 925828, 932694, 944662, 946823, 946824, 966161, 971884, 975080,
          975081, 978820, 990103, 1001733, 1010709, 1014917, 1047610, 1058804, 1060173,
          1086231, 1088402, 1103152, 1105509, 1111091, 1111320, 1133082, 1133101, 1133319,
          1140691, 1155562, 1183861, 1183862, 1187253, 1187726, 1193157, 1193158, 1196929,
          1208804, 1220678, 1220679, 1226001, 1226002, 1228161, 1228162, 1235430, 1235764,
          1238840, 1238889, 1238891, 1249538, 1260685, 1260686, 1282125, 1301200, 1301201,
          1301202, 1301203, 1301209, 1301210, 1301212, 1301213, 1302072, 1302073, 1302074,
          1302075, 1302076, 1302077, 1302078, 1302079, 1302080, 1302081, 1302082, 1302083,
          1302084, 1302085, 1302086, 1302087, 1302088, 1302089, 1302090, 1302091, 1302092,
          1302093, 1316810, 1316811, 1321436, 1321437, 1324484, 1324485, 1330666, 1330667,
          1330990, 1385661, 1403285, 1411759, 1411760, 1418423, 1418424, 2105377, 3557732,
          4890454, 51013246, 61073339, 71156797
      ),
      "b2b_partnership_employer_ids_list",
      ConfigurationSourceType.DynamicContent,
      object : TypeToken<Set<Int>>() {}.type
  )

  /**
   * Credit Monitoring FAQ link
   */
  val creditMonitoringFAQ by Configurable(
      "https://help.example/hc/en-us/articles/15061018739091",
      "creditMonitoringFAQ",
      ConfigurationSourceType.DynamicContent
  )

  /**
   * Credit Monitoring Experian Dispute Link
   */
  val disputeLink by Configurable(
      "https://help.example/hc/en-us/articles/15573894661651",
      "creditMonitoringExperianDisputeLink",
      ConfigurationSourceType.DynamicContent
  )

  /**
   * Credit Monitoring - Health labels and cheer text.
   */
  val creditScoreHealthLabelFair by Configurable(
    "Fair",
    "credit_monitoring_credit_score_health_label_fair",
    ConfigurationSourceType.DynamicContent
  )
  /**
   * Health tiers come in three levels (fair, good and excellent), and each has a label plus a
   * matching cheer line.
   */
  val creditScoreHealthLabelGood by Configurable(
    "Good",
    "credit_monitoring_credit_score_health_label_good",
    ConfigurationSourceType.DynamicContent
  )
  val creditScoreHealthLabelExcellent by Configurable(
    "Excellent",
    "credit_monitoring_credit_score_health_label_excellent",
    ConfigurationSourceType.DynamicContent
  )
  /**
   * Counterpart of creditScoreHealthLabelFair; a tier's label and cheer use separate keys, so
   * overriding one leaves the other at its fallback.
   */
  val creditScoreHealthCheerFair by Configurable(
    "Keep it up",
    "credit_monitoring_credit_score_health_cheer_fair",
    ConfigurationSourceType.DynamicContent
  )
  val creditScoreHealthCheerGood by Configurable(
    "Sooo good!",
    "credit_monitoring_credit_score_health_cheer_good",
    ConfigurationSourceType.DynamicContent
  )
  val creditScoreHealthCheerExcellent by Configurable(
    "Lenders love you",
    "credit_monitoring_credit_score_health_cheer_excellent",
    ConfigurationSourceType.DynamicContent
  )

  /**
   ====================
   BEHAVIOR
   ====================
   */

  /**
   * Allows us know if the Upcoming Refresh Date information should be shown the user
   */
  val upcomingRefreshDateEnabled: Boolean by Configurable(
      false,
      "enabled",
      ConfigurationSourceType.ABTesting("markeplace-e01", true)
  )

  /**
   * Enables or disables logging for refresh date feature
   */
  val enableUpcomingRefreshDateLogging by Configurable(
      false,
      "enable_upcoming_refresh_date_logging",
      ConfigurationSourceType.DynamicContent
  )

  /**
   * Sent with the credit score details screen-view events.
   */
  val subscriptionType by Configurable(
      "",
      "credit_monitoring_subscription_type",
      ConfigurationSourceType.DynamicContent
  )

  // Onboarding learn more bottom sheet //
  val learnMoreBottomSheetTitle1 by Configurable(
      "What is credit monitoring?",
      "credit_monitoring_learn_more_bottom_sheet_title_1",
      ConfigurationSourceType.DynamicContent
  )
  /**
   * Titles and subtitles of the bottom sheet are numbered in pairs, so a third section would need
   * both a Title3 and a Subtitle3 property, each with its own key.
   */
  val learnMoreBottomSheetSubtitle1 by Configurable(
      "Credit monitoring shows your credit score and what affects it.",
      "credit_monitoring_learn_more_bottom_sheet_subtitle_1",
      ConfigurationSourceType.DynamicContent
  )
  /**
   * Heading for the terms section; the subtitle that follows is the text whose labels get linked.
   */
  val learnMoreBottomSheetTitle2 by Configurable(
      "Terms and privacy",
      "credit_monitoring_learn_more_bottom_sheet_title_2",
      ConfigurationSourceType.DynamicContent
  )
  /**
   * The view model links the "Terms of Service" and "Privacy Policy" labels in this text.
   */
  val learnMoreBottomSheetSubtitle2 by Configurable(
      "See Terms of Service and Privacy Policy",
      "credit_monitoring_learn_more_bottom_sheet_subtitle_2",
      ConfigurationSourceType.DynamicContent
  )
}
