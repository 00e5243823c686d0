/*
 * Supplies the wording and structured content for a set of cash-out screens as read-only
 * properties. Each property is backed by a Configurable delegate that takes an in-code default, a
 * descriptor string and ConfigurationSourceType.DynamicContent, which every delegate in the class
 * passes. Entries with String, Int or Boolean defaults stop there. Model and map entries add a
 * fourth argument: a Type taken from an anonymous Gson TypeToken subclass, which keeps generic
 * arguments such as those of Map<String, CashOutLinkAlertTileCopy> that erasure would drop. Kotlin
 * builds the delegates in declaration order when the class is constructed, and every property read
 * goes back through its delegate. Placeholder tokens in braces are stored unsubstituted, and three
 * entries hold raw JSON as plain strings.
 */
package com.ralvorio.configvars.alternativebusinessconstruct

import com.ralvorio.configvars.alternativebusinessconstruct.model.BalanceShieldValuePropBulletPoint
import com.ralvorio.configvars.alternativebusinessconstruct.model.BalanceShieldValuePropBulletPoints
import com.ralvorio.configvars.alternativebusinessconstruct.model.CashOutLinkAlertTileCopy
import com.ralvorio.configvars.alternativebusinessconstruct.model.CashOutLinkExplainerButton
import com.ralvorio.configvars.alternativebusinessconstruct.model.CashOutLinkExplainerConfiguration
import com.ralvorio.configvars.alternativebusinessconstruct.model.CashOutLinkExplainerItem
import com.ralvorio.configvars.alternativebusinessconstruct.model.CashOutLinkMaxInfoFactor
import com.ralvorio.configvars.alternativebusinessconstruct.model.CashOutLinkMaxInfoTexts
import com.ralvorio.configvars.alternativebusinessconstruct.model.CashOutLinkMeetCashoutOnboardingTexts
import com.ralvorio.configvars.alternativebusinessconstruct.model.CashOutLinkMigrationCompleteConfig
import com.ralvorio.configvars.alternativebusinessconstruct.model.CashOutLinkOnboardingProgressStepConfiguration
import com.ralvorio.configvars.alternativebusinessconstruct.model.CashoutLinkAccountTexts
import com.ralvorio.configvars.alternativebusinessconstruct.model.RalvoRioCentralAccountExplainerConfigDataModel
import com.ralvorio.configvars.alternativebusinessconstruct.model.RalvoRioCentralAccountExplainerTexts
import com.ralvorio.configvars.alternativebusinessconstruct.model.RalvoRioCentralAccountFollowUpScreensTexts
import com.ralvorio.configvars.alternativebusinessconstruct.model.LegalTextData
import com.ralvorio.configvars.alternativebusinessconstruct.model.MeetCashOutLinkButton
import com.ralvorio.configvars.alternativebusinessconstruct.model.WorkInfoTexts
import com.ralvorio.configvars.model.BulletPointConfig
import com.ralvorio.configvars.model.Link
import com.ralvorio.configvars.model.ProgressStepConfig
import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType
import com.google.gson.reflect.TypeToken

/**
 * Takes no constructor parameters, so each instance owns its own full set of delegates. Apart from
 * the companion, three members lack override: defaultAlertCopies, enabled and workInfoTitle, and
 * enabled is reached only through isEnabled(). Every override is a delegated val, so reading the
 * same property twice calls the delegate twice; the class copies nothing into plain fields.
 */
class CashOutLinkConfigVarsImpl : CashOutLinkConfigVars {

  /**
   * Title text for Cash Out settings screen
   */
  override val copyText6 by Configurable(
    "Paydeck Central Account",
    "mtz_abc_settings_cashout_title",
    ConfigurationSourceType.DynamicContent,
  )

  /**
   * Subtitle paired with copyText6 on the same settings screen. Both descriptors start with
   * mtz_abc_settings_cashout_, so a search on that prefix finds the pair, while the work-info
   * entry below uses mtz_abc_settings_work_info.
   */
  override val cashOutLinkSettingsSubtitle by Configurable(
    "Manage your Cash Out Link",
    "mtz_abc_settings_cashout_subtitle",
    ConfigurationSourceType.DynamicContent,
  )

  /**
   * The default is WorkInfoTexts() with no arguments, so its content comes entirely from that
   * constructor's own defaults. workInfoTitle, declared near the end of the class, reads title
   * from this property on each access, so a change to this model's title changes both.
   */
  override val workInfoTexts2 by Configurable(
    WorkInfoTexts(),
    "mtz_abc_settings_work_info",
    ConfigurationSourceType.DynamicContent,
    object : TypeToken<WorkInfoTexts>() {}.type,
  )

  /**
   * Title text for Daily Cash Out Link updates on notification settings for Cash Out Link
   */
  override val copyText43 by Configurable(
    "Daily Cash Out Link updates",
    "mtz_abc_daily_earnings_notification_settings_alerts_title",
    ConfigurationSourceType.DynamicContent,
  )

  /**
   * Description text for Daily Cash Out Link updates on notification settings for Cash Out Link
   */
  override val copyText92 by Configurable(
    "Daily notification showing you how much cash is available to you.",
    "mtz_abc_daily_earnings_notification_settings_alerts_description",
    ConfigurationSourceType.DynamicContent,
  )

  /**
   * Bank account selection screen title
   */
  override val copyText8 by Configurable(
    "Select the checking account that receives most of your direct deposit",
    "mtz_abc_bank_account_selection_title",
    ConfigurationSourceType.DynamicContent,
  )

  /**
   * Bank account form title
   */
  override val copyText10 by Configurable(
    "Confirm the account where you get your paycheck or other direct deposit",
    "mtz_abc_bank_account_form_title",
    ConfigurationSourceType.DynamicContent,
  )

  /**
   * The default writes a fixed day into its prose. It is the same day held by copyText58, not a
   * token such as the {CUTOFF_DATE} used in
   * meetCashoutOnboardingTextsForMigrationEligibleBeforeCutoff2, so moving the date means editing
   * both defaults by hand.
   */
  override val copyText11 by Configurable(
    "Cash Out won't be available to you starting March 2.",
    "mtz_abc_home_alert_tile_title",
    ConfigurationSourceType.DynamicContent,
  )

  /**
   * Message of the home alert tile whose title is copyText11 and whose button is copyText14. All
   * three descriptors start with mtz_abc_home_alert_tile_.
   */
  override val copyText13 by Configurable(
    "Set up Cash Out Link in just a few minutes to keep getting cash when you need it.",
    "mtz_abc_home_alert_tile_message",
    ConfigurationSourceType.DynamicContent,
  )

  /**
   * These three tile strings are independent entries. In alertTileCopies2, by contrast, each map
   * key carries its own title, description and buttonTitle in one CashOutLinkAlertTileCopy.
   */
  override val copyText14 by Configurable(
    "Set up Cash Out Link",
    "mtz_abc_home_alert_tile_cta",
    ConfigurationSourceType.DynamicContent,
  )

  /**
   * Has no override, so it is not part of the interface. It is declared above alertTileCopies2, and
   * Kotlin runs property initializers top to bottom, so the map already exists when that delegate
   * is built. The {MAX_AVAILABLE} token in the title is left in place; this class does no
   * substitution.
   */
  val defaultAlertCopies = mapOf(
    "PendingNoPayrollDefault" to CashOutLinkAlertTileCopy(
      title = "Request up to {MAX_AVAILABLE}.",
      description = "You can request a transfer while we verify your banking and income information.",
      buttonTitle = "",
    ),
  )

  /**
   * The default is passed as a lambda that returns defaultAlertCopies, not as the map itself, so
   * the map is reached through this instance whenever the lambda runs. The TypeToken subclass
   * records Map<String, CashOutLinkAlertTileCopy> with both type arguments, which a bare Map class
   * reference would lose to erasure. The default map has one key, PendingNoPayrollDefault; looking
   * up any other key in it gives null, as Map.get does for an absent key.
   */
  override val alertTileCopies2 by Configurable(
    { defaultAlertCopies },
    "mtz_abc_alert_tile_copies",
    ConfigurationSourceType.DynamicContent,
    object : TypeToken<Map<String, CashOutLinkAlertTileCopy>>() {}.type
  )

  /**
   * Body of the employer intro screen. copyText72 carries nearly the same sentence, with source of
   * income where this one says employment, under its own descriptor, so an edit to one does not
   * reach the other.
   */
  override val copyText16 by Configurable(
    "We need to verify your employment to get you access to Cash Out Link.",
    "mtz_abc_employer_intro_screen_body",
    ConfigurationSourceType.DynamicContent,
  )

  /**
   * Title of the income-source selection screen. The placeholder and description for the same
   * screen are copyText65 and copyText72, and all three descriptors start with
   * mtz_abc_employer_selection_.
   */
  override val copyText85 by  Configurable(
    "Where does your income come from?",
    "mtz_abc_employer_selection_title",
    ConfigurationSourceType.DynamicContent,
  )

  /**
   * Placeholder for the selection field. Its wording allows either a company name or another
   * income source, matching the open question in copyText85.
   */
  override val copyText65 by  Configurable(
    "Enter company name or income source",
    "mtz_abc_employer_selection_placeholder",
    ConfigurationSourceType.DynamicContent,
  )

  /**
   * Description under the selection title. It has no tokens, so the same sentence shows whatever
   * income source is picked.
   */
  override val copyText72 by  Configurable(
    "We need to verify your source of income to get you access to Cash Out Link.",
    "mtz_abc_employer_selection_description",
    ConfigurationSourceType.DynamicContent,
  )


  /**
   * Factors with a single description line set bulleted to false. The last factor lists
   * three lines and sets it to true. descriptions is always a list, even for one line.
   */
  override val maxInfoScreenInfo2 by Configurable(
    CashOutLinkMaxInfoTexts(
      title = "How do limits work?",
      intro = null,
      factors = listOf(
        CashOutLinkMaxInfoFactor(
          title = "Daily Limit",
          descriptions = listOf(
            "The most you can request in a day.",
          ),
          bulleted = false,
        ),
        CashOutLinkMaxInfoFactor(
          title = "Total Limit",
          descriptions = listOf(
            "The max you can request between income deposits.",
          ),
          bulleted = false,
        ),
        CashOutLinkMaxInfoFactor(
          title = "Current Limit",
          descriptions = listOf(
            "The amount you've accrued so far toward your Total Limit.",
          ),
          bulleted = false,
        ),
        CashOutLinkMaxInfoFactor(
          title = "What affects my limits?",
          descriptions = listOf("Your bank balance and spending patterns", "Your direct deposit schedule and income details", "Your repayment history"),
          bulleted = true,
        ),
      ),
      outro = "These help us keep things safe and reliable for everyone.",
    ),
    "mtz_abc_max_info_screen_info",
    ConfigurationSourceType.DynamicContent,
    object : TypeToken<CashOutLinkMaxInfoTexts>() {}.type,
  )

  /**
   * The title default repeats the copyText6 default. They are separate
   * descriptors, so each must be updated on its own.
   */
  override val cashoutLinkAccountScreenTexts2 by Configurable(
    CashoutLinkAccountTexts(
      title = "Paydeck Central Account",
      balance = "Cash Out Link Balance",
      paymentCta = "Make a payment",
      subHeader = "Why your balance may be negative",
      description = "Whenever you get funds through Cash Out Link, your account balance will go negative. Your overdrafts will be settled by the next income deposit or any authorized bank account debits",
      accountDetails = "Account details",
      routingNumberLabel = "Routing number",
      accountNumberLabel = "Account number",
      copyButtonLabel = "Copy",
    ),
    "mtz_cashout_link_account_screen_texts",
    ConfigurationSourceType.DynamicContent,
    object : TypeToken<CashoutLinkAccountTexts>() {}.type,
  )

  /**
   * The \n escape splits the subheader into two lines. The apostrophe in It’s is a curly
   * character, as in the first explainerConfiguration2 item, not the straight apostrophe most
   * other defaults use, so a text search for a straight apostrophe misses it.
   */
  override val copyText12 by Configurable(
    "Gas, groceries, rent, anniversaries...\nIt’s yours to use.",
    "mtz_abc_cashout_wheel_subheader",
    ConfigurationSourceType.DynamicContent,
  )

  /**
   * One of six defaults that read exactly Transfer: copyText17, copyText39, copyText41,
   * copyText44, copyText47 and copyText59. Each has its own descriptor, so changing the label on
   * one screen leaves the other five as they are.
   */
  override val copyText17 by Configurable(
    "Transfer",
    "mtz_cashout_link_cashout_wheel_cta_text",
    ConfigurationSourceType.DynamicContent,
  )

  /**
   * The subheader, CTA and disclaimer of one screen use two descriptor prefixes: copyText12 uses
   * mtz_abc_, while this entry and copyText17 use mtz_cashout_link_. A search over descriptors for
   * this screen must cover both prefixes.
   */
  override val copyText19 by Configurable(
    "Cash Out Link transfers are subject to Lead Bank's discretion",
    "mtz_cashout_link_cashout_wheel_disclaimer_text",
    ConfigurationSourceType.DynamicContent,
  )

  /**
   * primaryCTACopy is the phrase the legal text quotes ("By clicking Agree to terms"), so the
   * two move together. bulletPoints is null here, and balanceShieldMigrationCheckbox is set only in
   * this variant. In both LegalTextData values every Link title appears word for word inside the
   * content.
   */
  override val ralvorioCentralAccountExplainerTexts2 by Configurable(
    RalvoRioCentralAccountExplainerTexts(
      header = "A Paydeck Central Account will be opened with Lead Bank",
      body = "This is where you'll manage and move money across Paydeck products.",
      primaryCTACopy = "Agree to terms",
      legalText = LegalTextData(
        "By clicking Agree to terms, I confirm that I've read and accepted Lead Bank Customer Account Terms, Preauthorized Electronic Funds Transfer Agreement and Lead Bank Privacy Policy.",
        links = listOf(
          Link("Lead Bank Customer Account Terms", "https://www.paydeck.example/lead-bank/account-agreements"),
          Link("Preauthorized Electronic Funds Transfer Agreement", "https://www.paydeck.example/lead-bank/funds-transfer-authorization"),
          Link("Lead Bank Privacy Policy", "https://www.lead.bank/privacy-and-terms"),
        ),
      ),
      bulletPoints = null,
      balanceShieldMigrationCheckbox = LegalTextData(
        "Stay enrolled in Balance Shield. I confirm that I have read and accepted the Balance Shield terms. I acknowledge that each transfer is subject to a $1.99 service fee and Lightning Speed fee if applicable.",
        links = listOf(Link("Balance Shield terms", "https://www.paydeck.example/privacyandterms#balanceshieldterms")),
      ),
    ),
    "mtz_abc_ralvorio_central_account_texts",
    ConfigurationSourceType.DynamicContent,
    object : TypeToken<RalvoRioCentralAccountExplainerTexts>() {}.type,
  )

  /**
   * Same title, consent and legal text as ralvorioCentralAccountExplainerTexts2, but with two bullet
   * points instead of null. balanceShieldMigrationCheckbox is omitted, so it takes the constructor
   * default. {ep_fee} is left for later substitution. The highlightedText "Settings" is a word that
   * occurs in that bullet's description, and the first bullet's hint is null.
   */
  override val ralvorioCentralAccountEarlyPayExplainerTexts2 by Configurable(
    RalvoRioCentralAccountExplainerTexts(
      header = "A Paydeck Central Account will be opened with Lead Bank",
      body = "This is where you'll manage and move money across Paydeck products.",
      primaryCTACopy = "Agree to terms",
      legalText = LegalTextData(
        "By clicking Agree to terms, I confirm that I've read and accepted Lead Bank Customer Account Terms, Preauthorized Electronic Funds Transfer Agreement and Lead Bank Privacy Policy.",
        links = listOf(
          Link("Lead Bank Customer Account Terms", "https://www.paydeck.example/lead-bank/account-agreements"),
          Link("Preauthorized Electronic Funds Transfer Agreement", "https://www.paydeck.example/lead-bank/funds-transfer-authorization"),
          Link("Lead Bank Privacy Policy", "https://www.lead.bank/privacy-and-terms"),
        ),
      ),
      bulletPoints = RalvoRioCentralAccountExplainerConfigDataModel.BulletPointsObject(
        listOf(
          RalvoRioCentralAccountExplainerConfigDataModel.BulletPoint(
            imageName = "direct-deposit-side",
            description = "Your paycheck will arrive up to 2 days early in your current bank account for just {ep_fee} per transfer.",
            highlightedText = null,
          ),
          RalvoRioCentralAccountExplainerConfigDataModel.BulletPoint(
            imageName = "daily-earnings-arrow",
            description = "No commitment—change paycheck speed anytime in Settings and get it for free.",
            highlightedText = "Settings",
          ),
        )
      ),
    ),
    "mtz_abc_ralvorio_central_account_texts_early_pay",
    ConfigurationSourceType.DynamicContent,
    object : TypeToken<RalvoRioCentralAccountExplainerTexts>() {}.type,
  )

  /**
   * Groups the loading and error screens in one object built from two nested types. The TypeToken
   * names only the outer RalvoRioCentralAccountFollowUpScreensTexts. In the default, ctaCopy is
   * only a button label; no link or action value sits beside it.
   */
  override val ralvorioCentralAccountFollowUpScreensTexts2 by Configurable(
    RalvoRioCentralAccountFollowUpScreensTexts(
      loading = RalvoRioCentralAccountFollowUpScreensTexts.LoadingScreenTexts(
        title = "Creating your account",
        subtitle = "This may take a few seconds.",
      ),
      error = RalvoRioCentralAccountFollowUpScreensTexts.ErrorScreenTexts(
        title = "Something went wrong",
        description = "Please try again later. If you keep running into this issue, contact support.",
        ctaCopy = "Contact support",
      ),
    ),
    "mtz_abc_ralvorio_central_account_follow_up_screens_texts",
    ConfigurationSourceType.DynamicContent,
    object : TypeToken<RalvoRioCentralAccountFollowUpScreensTexts>() {}.type,
  )

  /**
   * Three steps. Their bank and link icons match the first two items of explainerConfiguration2,
   * but the two are separate entries and are not kept in step. openS2RepStep is the field name
   * exactly as declared.
   */
  override val onboardingProgressStepConfiguration2 by Configurable(
    CashOutLinkOnboardingProgressStepConfiguration(
      ralvorioCentralAccount = ProgressStepConfig(
        preTitle = "Open Paydeck Central Account",
        postTitle = "Paydeck Central Account created",
        iconName = "bank",
      ),
      linkBank = ProgressStepConfig(
        preTitle = "Connect your bank",
        postTitle = "Bank linked",
        iconName = "link",
      ),
      verifyEmployment = ProgressStepConfig(
        preTitle = "Tell us about your income",
        postTitle = "Income verified",
        iconName = "suitcase",
      ),
    ),
    "mtz_abc_onboarding_progress_step_configuration",
    ConfigurationSourceType.DynamicContent,
    object : TypeToken<CashOutLinkOnboardingProgressStepConfiguration>() {}.type,
  )

  /**
   * Base variant of four CashOutLinkMeetCashoutOnboardingTexts entries. It has two bullets, a
   * LinkButton and a ContentButton, no ActionButton, and no legalText argument, so legalText takes
   * the constructor's default. descriptionHighlight is a phrase that occurs in both title and
   * description. The disclosure HTML, with <br/> breaks and anchor tags whose quotes are escaped
   * as \", recurs in the same words in four more entries, so a wording change has to be made five
   * times. Its $300, $1,000 and $1.99 stay literal because a digit follows each $.
   */
  override val meetCashoutOnboardingTexts2 by Configurable(
    CashOutLinkMeetCashoutOnboardingTexts(
      title = "Meet Cash Out Link",
      description = "Your state doesn't view Cash Out the same way we do, so we built Cash Out Link to keep you covered. You'll still be able to request cash, but it works differently:",
      descriptionHighlight = "Cash Out Link",
      bulletPoints = listOf(
        BulletPointConfig(text = "$1.99 service fee per use", iconName = "currency-dollar-circle"),
        BulletPointConfig(text = "A new Lead Bank account is needed to get started", iconName = "bank"),
      ),
      buttons = listOf(
        MeetCashOutLinkButton.LinkButton(
          text = "How it works",
          link = "https://www.paydeck.example/cash-out-link/how-it-works",
        ),
        MeetCashOutLinkButton.ContentButton(
          text = "View disclosures",
          contentInfo = MeetCashOutLinkButton.ContentInfo(
            title = "Disclosures",
            description = "Paydeck is a financial technology company, not a bank. Cash Out Link is a banking service provided by Lead Bank, Member FDIC, in collaboration with Paydeck. Cash Out Link is not available in all states.<br/>[Click <a href=\"https://www.paydeck.example/cash-out-link/states\">here</a> for the list of states].<br/><br/>With Cash Out Link, Lead Bank lets you request up to $300 per day and up to $1,000 each pay period. The exact amount you're eligible for is determined solely by Lead Bank based on its own risk review, and you'll see your available amount in the Paydeck app. Lead Bank can deny any transfer request. Neither Lead Bank nor Paydeck is responsible for any damages if a transfer request is denied. This service is governed by <a href=\"https://www.paydeck.example/lead-bank/customer-account-terms\">Lead Bank Customer Account Terms</a>.<br/><br/>When you use Cash Out Link, Lead Bank sends the funds directly to your linked bank account. Lead Bank charges a $1.99 service fee for each approved Cash Out Link transfer. Standard transfers are free and usually arrive within 1–2 business days. If you want money faster, you can choose Lightning Speed, which delivers funds in about 30 minutes for a fee. Lightning Speed isn't always available and may not be offered to all customers. Restrictions and terms apply—see the <a href=\"https://www.paydeck.example/cash-out-link/fee-table\">Cash Out Link Fee Table</a> and <a href=\"https://www.paydeck.example/lead-bank/customer-account-terms\">Lead Bank Customer Account Terms</a> for full details and eligibility requirements.",
          ),
        ),
      ),
      continueCta = "Continue",
    ),
    "mtz_cashout_link_meet_cashout_onboarding_texts",
    ConfigurationSourceType.DynamicContent,
    object : TypeToken<CashOutLinkMeetCashoutOnboardingTexts>() {}.type,
  )

  /**
   * Differs from meetCashoutOnboardingTexts2 in three ways: a leading No tipping bullet, an
   * ActionButton whose text carries a {DOMICILE_REGION} token, and a legalText whose quoted button
   * phrase, Get started, equals continueCta. The buttons list mixes three MeetCashOutLinkButton
   * subtypes in a fixed order: link, content, then action.
   */
  override val meetCashoutOnboardingTextsForMigrationEligible2 by Configurable(
    CashOutLinkMeetCashoutOnboardingTexts(
      title = "Meet Cash Out Link",
      description = "Your state doesn't view Cash Out the same way we do, so we built Cash Out Link to keep you covered. You'll still be able to request cash, but it works differently:",
      descriptionHighlight = "Cash Out Link",
      bulletPoints = listOf(
        BulletPointConfig(text = "No tipping", iconName = "x-circle"),
        BulletPointConfig(text = "$1.99 service fee per use", iconName = "currency-dollar-circle"),
        BulletPointConfig(text = "A new Lead Bank account is needed to get started", iconName = "bank"),
      ),
      buttons = listOf(
        MeetCashOutLinkButton.LinkButton(
          text = "How it works",
          link = "https://www.paydeck.example/cash-out-link/how-it-works",
        ),
        MeetCashOutLinkButton.ContentButton(
          text = "View disclosures",
          contentInfo = MeetCashOutLinkButton.ContentInfo(
            title = "Disclosures",
            description = "Paydeck is a financial technology company, not a bank. Cash Out Link is a banking service provided by Lead Bank, Member FDIC, in collaboration with Paydeck. Cash Out Link is not available in all states.<br/>[Click <a href=\"https://www.paydeck.example/cash-out-link/states\">here</a> for the list of states].<br/><br/>With Cash Out Link, Lead Bank lets you request up to $300 per day and up to $1,000 each pay period. The exact amount you're eligible for is determined solely by Lead Bank based on its own risk review, and you'll see your available amount in the Paydeck app. Lead Bank can deny any transfer request. Neither Lead Bank nor Paydeck is responsible for any damages if a transfer request is denied. This service is governed by <a href=\"https://www.paydeck.example/lead-bank/customer-account-terms\">Lead Bank Customer Account Terms</a>.<br/><br/>When you use Cash Out Link, Lead Bank sends the funds directly to your linked bank account. Lead Bank charges a $1.99 service fee for each approved Cash Out Link transfer. Standard transfers are free and usually arrive within 1–2 business days. If you want money faster, you can choose Lightning Speed, which delivers funds in about 30 minutes for a fee. Lightning Speed isn't always available and may not be offered to all customers. Restrictions and terms apply—see the <a href=\"https://www.paydeck.example/cash-out-link/fee-table\">Cash Out Link Fee Table</a> and <a href=\"https://www.paydeck.example/lead-bank/customer-account-terms\">Lead Bank Customer Account Terms</a> for full details and eligibility requirements.",
          ),
        ),
        MeetCashOutLinkButton.ActionButton(
          text = "Not a {DOMICILE_REGION} resident?",
          action = "not_dc_resident",
        ),
      ),
      legalText = LegalTextData(
        baseText = "By clicking Get started, I confirm that I've read and accepted Lead Bank's Electronic Communication Consent.",
        links = listOf(
          Link(
            text = "Lead Bank's Electronic Communication Consent",
            url = "https://www.paydeck.example/lead-bank/electronic-communication-consent",
          ),
        ),
      ),
      continueCta = "Get started",
    ),
    "mtz_cashout_link_meet_cashout_migration_eligible_texts",
    ConfigurationSourceType.DynamicContent,
    object : TypeToken<CashOutLinkMeetCashoutOnboardingTexts>() {}.type,
  )

  /**
   * Keeps the No tipping and fee bullets but drops the bank-account bullet. Its description says
   * location where the other variants say state, and it carries a {CUTOFF_DATE} token that this
   * class does not fill from copyText58. continueCta Agree to terms is the phrase its legalText
   * quotes, and the three links repeat those in ralvorioCentralAccountExplainerTexts2.
   */
  override val meetCashoutOnboardingTextsForMigrationEligibleBeforeCutoff2 by Configurable(
    CashOutLinkMeetCashoutOnboardingTexts(
      title = "Meet Cash Out Link",
      description = "Your location doesn't view Cash Out the same way we do and starting {CUTOFF_DATE}, you'll lose access. To keep you covered, we built Cash Out Link — a new way to request cash when you need it. It works a little differently:",
      descriptionHighlight= "Cash Out Link",
      bulletPoints = listOf(
        BulletPointConfig(text = "No tipping", iconName = "x-circle"),
        BulletPointConfig(text = "$1.99 service fee per use", iconName = "currency-dollar-circle"),
      ),
      buttons = listOf(
        MeetCashOutLinkButton.LinkButton(
          text = "How it works",
          link = "https://www.paydeck.example/cash-out-link/how-it-works",
        ),
        MeetCashOutLinkButton.ContentButton(
          text = "View disclosures",
          contentInfo = MeetCashOutLinkButton.ContentInfo(
            title = "Disclosures",
            description = "Paydeck is a financial technology company, not a bank. Cash Out Link is a banking service provided by Lead Bank, Member FDIC, in collaboration with Paydeck. Cash Out Link is not available in all states.<br/>[Click <a href=\"https://www.paydeck.example/cash-out-link/states\">here</a> for the list of states].<br/><br/>With Cash Out Link, Lead Bank lets you request up to $300 per day and up to $1,000 each pay period. The exact amount you're eligible for is determined solely by Lead Bank based on its own risk review, and you'll see your available amount in the Paydeck app. Lead Bank can deny any transfer request. Neither Lead Bank nor Paydeck is responsible for any damages if a transfer request is denied. This service is governed by <a href=\"https://www.paydeck.example/lead-bank/customer-account-terms\">Lead Bank Customer Account Terms</a>.<br/><br/>When you use Cash Out Link, Lead Bank sends the funds directly to your linked bank account. Lead Bank charges a $1.99 service fee for each approved Cash Out Link transfer. Standard transfers are free and usually arrive within 1–2 business days. If you want money faster, you can choose Lightning Speed, which delivers funds in about 30 minutes for a fee. Lightning Speed isn't always available and may not be offered to all customers. Restrictions and terms apply—see the <a href=\"https://www.paydeck.example/cash-out-link/fee-table\">Cash Out Link Fee Table</a> and <a href=\"https://www.paydeck.example/lead-bank/customer-account-terms\">Lead Bank Customer Account Terms</a> for full details and eligibility requirements.",
          ),
        ),
        MeetCashOutLinkButton.ActionButton(
          text = "Not a {DOMICILE_REGION} resident?",
          action = "not_dc_resident",
        ),
      ),
      legalText = LegalTextData(
        baseText = "By clicking Agree to terms, I confirm that I've read and accepted Lead Bank Customer Account Terms, Preauthorized Electronic Funds Transfer Agreement and Lead Bank Privacy Policy.",
        links = listOf(
          Link("Lead Bank Customer Account Terms", "https://www.paydeck.example/lead-bank/account-agreements"),
          Link("Preauthorized Electronic Funds Transfer Agreement", "https://www.paydeck.example/lead-bank/funds-transfer-authorization"),
          Link("Lead Bank Privacy Policy", "https://www.lead.bank/privacy-and-terms"),
        ),
      ),
      continueCta = "Agree to terms",
    ),
    "mtz_cashout_link_meet_cashout_migration_eligible_before_cutoff_texts",
    ConfigurationSourceType.DynamicContent,
    object : TypeToken<CashOutLinkMeetCashoutOnboardingTexts>() {}.type,
  )

  /**
   * Holds only the day as text, with no year and no parsing in this class. copyText11 spells the
   * same day inside its sentence, so the two have to be kept equal by hand.
   */
  override val copyText58 by Configurable(
    "March 2",
    "mtz_cashout_link_migration_date_string",
    ConfigurationSourceType.DynamicContent,
  )

  /**
   * Matches the before-cutoff variant in bullets, buttons, legalText and continueCta, but its
   * description is the state wording with no {CUTOFF_DATE}. Its ActionButton text also names the
   * region outright instead of using {DOMICILE_REGION}, so no token is left in that text. All
   * three ActionButtons share the action string not_dc_resident.
   */
  override val meetCashoutOnboardingTextsWithEarlyPay2 by Configurable(
    CashOutLinkMeetCashoutOnboardingTexts(
      title = "Meet Cash Out Link",
      description = "Your state doesn't view Cash Out the same way we do, so we built Cash Out Link to keep you covered. You'll still be able to request cash, but it works differently:",
      descriptionHighlight= "Cash Out Link",
      bulletPoints = listOf(
        BulletPointConfig(text = "No tipping", iconName = "x-circle"),
        BulletPointConfig(text = "$1.99 service fee per use", iconName = "currency-dollar-circle"),
      ),
      buttons = listOf(
        MeetCashOutLinkButton.LinkButton(
          text = "How it works",
          link = "https://www.paydeck.example/cash-out-link/how-it-works",
        ),
        MeetCashOutLinkButton.ContentButton(
          text = "View disclosures",
          contentInfo = MeetCashOutLinkButton.ContentInfo(
            title = "Disclosures",
            description = "Paydeck is a financial technology company, not a bank. Cash Out Link is a banking service provided by Lead Bank, Member FDIC, in collaboration with Paydeck. Cash Out Link is not available in all states.<br/>[Click <a href=\"https://www.paydeck.example/cash-out-link/states\">here</a> for the list of states].<br/><br/>With Cash Out Link, Lead Bank lets you request up to $300 per day and up to $1,000 each pay period. The exact amount you're eligible for is determined solely by Lead Bank based on its own risk review, and you'll see your available amount in the Paydeck app. Lead Bank can deny any transfer request. Neither Lead Bank nor Paydeck is responsible for any damages if a transfer request is denied. This service is governed by <a href=\"https://www.paydeck.example/lead-bank/customer-account-terms\">Lead Bank Customer Account Terms</a>.<br/><br/>When you use Cash Out Link, Lead Bank sends the funds directly to your linked bank account. Lead Bank charges a $1.99 service fee for each approved Cash Out Link transfer. Standard transfers are free and usually arrive within 1–2 business days. If you want money faster, you can choose Lightning Speed, which delivers funds in about 30 minutes for a fee. Lightning Speed isn't always available and may not be offered to all customers. Restrictions and terms apply—see the <a href=\"https://www.paydeck.example/cash-out-link/fee-table\">Cash Out Link Fee Table</a> and <a href=\"https://www.paydeck.example/lead-bank/customer-account-terms\">Lead Bank Customer Account Terms</a> for full details and eligibility requirements.",
          ),
        ),
        MeetCashOutLinkButton.ActionButton(
          text = "Not a DC resident?",
          action = "not_dc_resident",
        ),
      ),
      legalText = LegalTextData(
        baseText = "By clicking Agree to terms, I confirm that I've read and accepted Lead Bank Customer Account Terms, Preauthorized Electronic Funds Transfer Agreement and Lead Bank Privacy Policy.",
        links = listOf(
          Link("Lead Bank Customer Account Terms", "https://www.paydeck.example/lead-bank/account-agreements"),
          Link("Preauthorized Electronic Funds Transfer Agreement", "https://www.paydeck.example/lead-bank/funds-transfer-authorization"),
          Link("Lead Bank Privacy Policy", "https://www.lead.bank/privacy-and-terms"),
        ),
      ),
      continueCta = "Agree to terms",
    ),
    "mtz_cashout_link_meet_cashout_onboarding_texts_early_pay",
    ConfigurationSourceType.DynamicContent,
    object : TypeToken<CashOutLinkMeetCashoutOnboardingTexts>() {}.type,
  )

  /**
   * Toast text after an address update. It has no tokens, so the message never shows the new
   * address.
   */
  override val copyText22 by Configurable(
    "Address updated",
    "mtz_cashout_link_address_update_toast_message",
    ConfigurationSourceType.DynamicContent,
  )

  /**
   * Three items in a fixed order with the icons bank, link and briefcase. buttons is null here,
   * unlike explainerWithEarlyPayConfiguration2, so any reader of this value has to handle a null
   * list. The matching step in onboardingProgressStepConfiguration2 uses a suitcase icon where the
   * third item here uses briefcase, because the two entries are set separately.
   */
  override val explainerConfiguration2 by Configurable(
    CashOutLinkExplainerConfiguration(
      title = "Get set up with Cash Out Link",
      items = listOf(
        CashOutLinkExplainerItem(
          iconName = "bank",
          title = "Open your Paydeck Central Account",
          description = "This is where you’ll manage and move money across Paydeck products",
        ),
        CashOutLinkExplainerItem(
          iconName = "link",
          title = "Connect your bank",
          description = "Transfers go directly to your account",
        ),
        CashOutLinkExplainerItem(
          iconName = "briefcase",
          title = "Confirm your source of income",
          description = "Helps determine how much you can access",
        ),
      ),
      buttons = null,
      legalText = LegalTextData(
        baseText = "By clicking Get Started, I confirm that I've read and accepted Lead Bank's Electronic Communication Consent.",
        links = listOf(
          Link(
            text = "Lead Bank's Electronic Communication Consent",
            url = "https://www.paydeck.example/lead-bank/electronic-communication-consent",
          ),
        ),
      ),
      primaryCTACopy = "Get started",
    ),
    "mtz_abc_onboarding_explainer_activity_items",
    ConfigurationSourceType.DynamicContent,
    object : TypeToken<CashOutLinkExplainerConfiguration>() {}.type,
  )

  /**
   * Each item's title is an empty string and its description holds the text, with named arguments
   * in a different order than in explainerConfiguration2. Buttons use CashOutLinkExplainerButton,
   * not MeetCashOutLinkButton: the link goes in LinkButtonData with title and url, and the
   * disclosure HTML goes in a field named content instead of description. The item amounts are
   * separate literals from the amounts quoted in that HTML; neither is derived from the other.
   * Each link title in legalText, one of them worded differently from the other legal texts,
   * occurs verbatim in its baseText.
   */
  override val explainerWithEarlyPayConfiguration2 by Configurable(
    CashOutLinkExplainerConfiguration(
      title = "Get set up with Cash Out Link",
      items = listOf(
        CashOutLinkExplainerItem(
          title = "",
          description = "Tap into up to $150/day (+$1.99 service fee)",
          iconName = "direct-deposit-side",
        ),
        CashOutLinkExplainerItem(
          title = "",
          description = "Request up to $750 between deposits of income",
          iconName = "daily-earnings-arrow",
        ),
        CashOutLinkExplainerItem(
          title = "",
          description = "No interest, no credit check",
          iconName = "check-circle",
        )
      ),
      buttons =
        listOf(
        CashOutLinkExplainerButton.LinkButton(
          link = CashOutLinkExplainerButton.LinkButtonData(
            title = "How it works",
            url = "https://www.paydeck.example/cash-out-link/how-it-works"
          )
        ),
        CashOutLinkExplainerButton.ContentButton(
          content = CashOutLinkExplainerButton.ContentButtonData(
            title = "View disclosures",
            contentInfo = CashOutLinkExplainerButton.ContentInfo(
              title = "Disclosures",
              content = "Paydeck is a financial technology company, not a bank. Cash Out Link is a banking service provided by Lead Bank, Member FDIC, in collaboration with Paydeck. Cash Out Link is not available in all states.<br/>[Click <a href=\"https://www.paydeck.example/cash-out-link/states\">here</a> for the list of states].<br/><br/>With Cash Out Link, Lead Bank lets you request up to $300 per day and up to $1,000 each pay period. The exact amount you're eligible for is determined solely by Lead Bank based on its own risk review, and you'll see your available amount in the Paydeck app. Lead Bank can deny any transfer request. Neither Lead Bank nor Paydeck is responsible for any damages if a transfer request is denied. This service is governed by <a href=\"https://www.paydeck.example/lead-bank/customer-account-terms\">Lead Bank Customer Account Terms</a>.<br/><br/>When you use Cash Out Link, Lead Bank sends the funds directly to your linked bank account. Lead Bank charges a $1.99 service fee for each approved Cash Out Link transfer. Standard transfers are free and usually arrive within 1–2 business days. If you want money faster, you can choose Lightning Speed, which delivers funds in about 30 minutes for a fee. Lightning Speed isn't always available and may not be offered to all customers. Restrictions and terms apply—see the <a href=\"https://www.paydeck.example/cash-out-link/fee-table\">Cash Out Link Fee Table</a> and <a href=\"https://www.paydeck.example/lead-bank/customer-account-terms\">Lead Bank Customer Account Terms</a> for full details and eligibility requirements.",
            )
          )
        )
      ),
      legalText = LegalTextData(
        baseText = "By clicking Get started below, I confirm I have read and agree to the Lead Customer Account Terms and Preauthorized Electronic Funds Transfer Agreement.",
        links = listOf(
          Link(
            text = "Lead Customer Account Terms",
            url = "https://www.paydeck.example/lead-bank/account-agreements",
          ),
          Link(
            text = "Preauthorized Electronic Funds Transfer Agreement",
            url = "https://www.paydeck.example/lead-bank/funds-transfer-authorization",
          )
        ),
      ),
      primaryCTACopy = "Get started",
    ),
    "mtz_cashout_link_explainer_with_early_pay",
    ConfigurationSourceType.DynamicContent,
    object : TypeToken<CashOutLinkExplainerConfiguration>() {}.type,
  )

  /**
   * Title of the ineligibility modal, with copyText31 as its message. The two descriptors differ
   * only in their final word, Title versus Message.
   */
  override val copyText20 by Configurable(
    "Set up Cash Out instead of Cash Out Link",
    "mtz_abc_onboarding_ineligibilityModalTitle",
    ConfigurationSourceType.DynamicContent,
  )

  /**
   * Same camelCase descriptor style as copyText20.
   */
  override val copyText31 by Configurable(
    "Based on your location, you can use Cash Out and don't need to open a Paydeck Central account.",
    "mtz_abc_onboarding_ineligibilityModalMessage",
    ConfigurationSourceType.DynamicContent,
  )

  /**
   * The default is a String, so the property holds text and not a number. The run of digits is
   * larger than Int.MAX_VALUE (2147483647), so an Int default could not hold it, though a Long
   * could.
   */
  override val copyText55 by Configurable(
    "47485720128915",
    "mtz_abc_income_learn_more_article_id",
    ConfigurationSourceType.DynamicContent,
  )

  /**
   * Label only, with no token for an amount. numericConfigValue, whose descriptor names a default
   * service fee in cents, is a separate entry and is not inserted here by this class.
   */
  override val copyText32 by Configurable(
    "Service fee",
    "mtz_abc_service_fee_title",
    ConfigurationSourceType.DynamicContent,
  )

  /**
   * Uses two camelCase tokens, {feeAmount} and {serviceFeeAmount}. No $ comes before the braces,
   * so Kotlin does not treat them as string templates and they reach callers as literal text.
   */
  override val copyText24 by Configurable(
    "Make it easy: we'll apply the same {feeAmount} Lightning Speed fee and {serviceFeeAmount} service fee to get your money even faster.",
    "mtz_abc_one_click_cashout_message",
    ConfigurationSourceType.DynamicContent,
  )

  /**
   * Primary button of the one-click sheet whose message is copyText24; copyText30 is the secondary
   * button. All three descriptors start with mtz_abc_one_click_cashout_.
   */
  override val copyText25 by Configurable(
    "Transfer now",
    "mtz_abc_one_click_cashout_transfer_title",
    ConfigurationSourceType.DynamicContent,
  )

  /**
   * Secondary action beside copyText25. It has no tokens, and this class does not tie it to any
   * fee value.
   */
  override val copyText30 by Configurable(
    "Make changes",
    "mtz_abc_one_click_cashout_make_changes_title",
    ConfigurationSourceType.DynamicContent,
  )

  /**
   * "$100" stays literal for the same reason as "$1.99". {account} and {balance} are left for
   * substitution. The $100 amount is repeated in balanceShieldValuePropBulletPoints2 under a
   * separate descriptor.
   */
  override val copyText36 by Configurable(
    "Automatically request $100 to {account} when your balance goes below {balance}",
    "mtz_abc_balance_shield_landing_auto_transfer_description",
    ConfigurationSourceType.DynamicContent,
  )

  /**
   * Same text as copyText49 but under a different descriptor, a label here and a title there, so
   * the two can drift apart when only one is changed.
   */
  override val copyText33 by Configurable(
    "Lightning Speed fee",
    "mtz_abc_lightning_speed_fee_label",
    ConfigurationSourceType.DynamicContent,
  )

  /**
   * One of the ach_upgrade_to_ls_sheet entries, together with copyTextWithoutBank,
   * copyTextWithBank and lsUpgradeLegalTerms2. The four descriptors share the
   * mtz_abc_ach_upgrade_to_ls_sheet_ prefix.
   */
  override val copyText39 by Configurable(
    "Transfer",
    "mtz_abc_ach_upgrade_to_ls_sheet_transfer_title",
    ConfigurationSourceType.DynamicContent,
  )

  /**
   * The token-free counterpart of copyTextWithBank. Nothing in this class chooses between the two;
   * each is simply exposed under its own descriptor.
   */
  override val copyTextWithoutBank by Configurable(
    "Repayment",
    "mtz_abc_ach_upgrade_to_ls_sheet_repayment_text",
    ConfigurationSourceType.DynamicContent,
  )

  /**
   * Upper snake-case tokens {BANK_NAME} and {BANK_LAST_FOUR}. Compare
   * copyText81, which uses camelCase for the same kind of data.
   */
  override val copyTextWithBank by Configurable(
    "Repayment from {BANK_NAME} {BANK_LAST_FOUR}",
    "mtz_abc_ach_upgrade_to_ls_sheet_repayment_from_text",
    ConfigurationSourceType.DynamicContent,
  )

  /**
   * Each Link.text occurs verbatim inside baseText. The URLs match the ones that
   * confirmScreenLegalText2 and balanceShieldAutoTransferLegalText2 pair with the same two titles,
   * so changing a URL in one place leaves the others unchanged.
   */
  override val lsUpgradeLegalTerms2 by Configurable(
    LegalTextData(
      baseText = "Actual transfer speeds depend on your bank. See Lead Bank Customer Account Terms for details. By upgrading to Lightning Speed, I agree to the Electronic Funds Transfer Preauthorization.",
      links = listOf(
        Link(text = "Lead Bank Customer Account Terms", url = "https://www.paydeck.example/lead-bank/account-agreements"),
        Link(text = "Electronic Funds Transfer Preauthorization", url = "https://www.paydeck.example/lead-bank/funds-transfer-authorization"),
      ),
    ),
    "mtz_abc_ach_upgrade_to_ls_sheet_legal_terms",
    ConfigurationSourceType.DynamicContent,
    object : TypeToken<LegalTextData>() {}.type,
  )

  /**
   * Confirmation screen title. copyText44 gives the same word as a line item under its own
   * descriptor; both start with mtz_abc_transfer_out_confirmation_.
   */
  override val copyText41 by Configurable(
    "Transfer",
    "mtz_abc_transfer_out_confirmation_title",
    ConfigurationSourceType.DynamicContent,
  )

  /**
   * Line-item label whose text matches the title above. Changing one leaves the other as it is.
   */
  override val copyText44 by Configurable(
    "Transfer",
    "mtz_abc_transfer_out_confirmation_transfer_line_item",
    ConfigurationSourceType.DynamicContent,
  )

  /**
   * Same default as copyText70 on the summary screen, under a separate descriptor in the
   * confirmation group.
   */
  override val copyText35 by Configurable(
    "Total repayment",
    "mtz_abc_transfer_out_confirmation_total_repayment_label",
    ConfigurationSourceType.DynamicContent,
  )

  /**
   * The descriptor firstCashOut_abcRepaymentDateTitle does not start with the mtz_ prefix the
   * other entries use, so searches on that prefix miss it. The summary counterpart, copyText69,
   * drops the word Expected.
   */
  override val copyText73 by Configurable(
    "Expected repayment date",
    "firstCashOut_abcRepaymentDateTitle",
    ConfigurationSourceType.DynamicContent,
  )

  override val copyText51 by Configurable(
    "Confirm",
    "mtz_abc_cashout_confirm_cta_title",
    ConfigurationSourceType.DynamicContent,
  )

  /**
   * "By clicking Confirm" quotes the copyText51 default, which is a separate descriptor.
   * Each link title occurs word for word in the content.
   */
  override val confirmScreenLegalText2 by Configurable(
    LegalTextData(
      baseText = "By clicking Confirm, I acknowledge that actual transfer speeds depend on my bank, and transfers are at the discretion of Lead Bank. I agree to the Lead Bank Customer Account Terms, and Electronic Funds Transfer Preauthorization.",
      links = listOf(
        Link(text = "Lead Bank Customer Account Terms", url = "https://www.paydeck.example/lead-bank/account-agreements"),
        Link(text = "Electronic Funds Transfer Preauthorization", url = "https://www.paydeck.example/lead-bank/funds-transfer-authorization"),
      ),
    ),
    "mtz_abc_cashout_confirm_legal_text",
    ConfigurationSourceType.DynamicContent,
    object : TypeToken<LegalTextData>() {}.type,
  )

  /**
   * Same default text as copyText53, under a different descriptor.
   */
  override val copyText40 by Configurable(
    "1st time free",
    "mtz_abc_transfer_out_confirmation_first_time_free_text",
    ConfigurationSourceType.DynamicContent,
  )

  /**
   * Plain banner text with no tokens. It stays the same whatever the pending amount or date is.
   */
  override val copyText88 by Configurable(
    "Your account is pending verification. Schedule your transfer now and you'll automatically receive it once verification is successfully completed.",
    "mtz_abc_transfer_out_confirmation_pending_banner",
    ConfigurationSourceType.DynamicContent,
  )

  /**
   * Summary-screen label. Its descriptor sits in the mtz_abc_cashout_summary_ group, unlike
   * copyText73 for the confirmation screen.
   */
  override val copyText69 by Configurable(
    "Repayment date",
    "mtz_abc_cashout_summary_repayment_date_title",
    ConfigurationSourceType.DynamicContent,
  )

  /**
   * Summary-screen twin of copyText35, with identical default text and a different descriptor.
   */
  override val copyText70 by Configurable(
    "Total repayment",
    "mtz_abc_cashout_summary_total_repayment_title",
    ConfigurationSourceType.DynamicContent,
  )

  /**
   * Tokens {cashout_amount} and {account_info}. The space before \n leaves a trailing space at the
   * end of the first rendered line.
   */
  override val copyText42 by Configurable(
    "{cashout_amount} should be on its way to your {account_info} \nany minute now. We'll let you know when it arrives.",
    "mtz_abc_cashout_summary_instant_transfer_pending_state",
    ConfigurationSourceType.DynamicContent,
  )

  /**
   * Counterpart of copyText42 for the not-pending state. It has the same two tokens and the same
   * space-then-newline break.
   */
  override val instantFeeCopyText by Configurable(
    "{cashout_amount} is already in your {account_info} \n(That's why we call it Lightning Speed.)",
    "mtz_abc_cashout_summary_instant_transfer_not_pending_state",
    ConfigurationSourceType.DynamicContent,
  )

  /**
   * Adds {receive_date}. copyText4 is the variant without a date.
   */
  override val copyText54 by Configurable(
    "{cashout_amount} headed to your {account_info} on {receive_date}",
    "mtz_abc_cashout_summary_std_transfer_with_date",
    ConfigurationSourceType.DynamicContent,
  )

  /**
   * Same tokens as copyText54, minus {receive_date}.
   */
  override val copyText4 by Configurable(
    "{cashout_amount} coming at your {account_info} in 1-2 days.",
    "mtz_abc_cashout_summary_std_transfer_default",
    ConfigurationSourceType.DynamicContent,
  )

  /**
   * Uses the same two tokens as the other summary messages but no date, and its wording ties
   * arrival to verification, not to timing.
   */
  override val copyText89 by Configurable(
    "{cashout_amount} will land in your {account_info} once we successfully verify your bank and income.",
    "mtz_abc_cashout_summary_first_cashout",
    ConfigurationSourceType.DynamicContent,
  )

  /**
   * Token-free legal note. Its 30-minute figure is fixed text and is not linked to any other value
   * in this class.
   */
  override val copyText1 by Configurable(
    "Availability of funds depends on your bank. If the transfer is not in your bank account within 30 minutes, you can contact support.",
    "mtz_abc_cashout_summary_legal_text",
    ConfigurationSourceType.DynamicContent,
  )

  /**
   * Card title. The same words head the second factor in maxInfoScreenInfo2, but the two entries
   * are independent.
   */
  override val copyText82 by Configurable(
    "Total Limit",
    "mtz_abc_pay_period_max_card_title",
    ConfigurationSourceType.DynamicContent,
  )

  /**
   * Card description. Its first sentence is close to the second factor's description in
   * maxInfoScreenInfo2, and each is edited on its own.
   */
  override val copyText28 by Configurable(
    "This is the max you can request between income deposits. It may change, so check back soon.",
    "mtz_abc_pay_period_max_card_description",
    ConfigurationSourceType.DynamicContent,
  )

  /**
   * A JSON object held as a plain String with one key, headerDescription; the class does not parse
   * it. The Kotlin escapes \" and \\n turn into " and the two-character JSON escape \n, so a JSON
   * reader gets real line breaks. For example, the source \\n\\n becomes a blank line between the
   * two paragraphs.
   */
  override val copyText74 by Configurable(
    "{\"headerDescription\":\"After you close your account, your Total Limit will be reset. Before you can open a new Paydeck account, you'll be required to pay back any remaining repayments.\\n\\nClosing your account will not stop any repayments that are already scheduled to debit from your bank account.\"}",
    "mtz_cashout_link_close_account_debits_pending_content",
    ConfigurationSourceType.DynamicContent,
  )

  /**
   * A JSON string, not a model, so it passes no TypeToken. It holds headerTitle, an alternative
   * headerTitleForEnabledTextField, and nine reasons, each with id, value, content,
   * requiresTextInput and destination. Only the reason with id other sets requiresTextInput to
   * true. The destinations are continueClosing for five reasons, customerSupport for three and
   * earlyPayOnboarding for one, max_is_not_enough. Since the whole object is one string, a single
   * malformed escape makes the entire JSON text invalid.
   */
  override val copyText37 by Configurable(
    "{\"headerTitle\":\"Please let us know why you're leaving, in case we can help\",\"headerTitleForEnabledTextField\":\"Help us improve. Please share why you're leaving.\",\"reasons\":[{\"id\":\"deducted_funds_incorrectly\",\"value\":\"FundsDeductedIncorrectly\",\"content\":\"Paydeck deducted funds incorrectly\",\"requiresTextInput\":false,\"destination\":\"customerSupport\"},{\"id\":\"dont_use_cashout_any_more\",\"value\":\"DoNotUseCashoutAnymore\",\"content\":\"I don't use Cash Out Link any more\",\"requiresTextInput\":false,\"destination\":\"continueClosing\"},{\"id\":\"lightning_speed_fee_too_high\",\"value\":\"LightningSpeedFeeTooHigh\",\"content\":\"Lightning Speed fees are too high\",\"requiresTextInput\":false,\"destination\":\"continueClosing\"},{\"id\":\"bank_not_supported\",\"value\":\"BankNotSupported\",\"content\":\"My bank is not supported\",\"requiresTextInput\":false,\"destination\":\"continueClosing\"},{\"id\":\"found_other_better_service\",\"value\":\"FoundOtherBetterService\",\"content\":\"I found a better service\",\"requiresTextInput\":false,\"destination\":\"continueClosing\"},{\"id\":\"max_is_not_enough\",\"value\":\"MaxNotHighEnough\",\"content\":\"My max is not high enough\",\"requiresTextInput\":false,\"destination\":\"earlyPayOnboarding\"},{\"id\":\"couldnt_resolve_app_issue\",\"value\":\"CouldNotResolveProblem\",\"content\":\"I couldn't resolve an app issue\",\"requiresTextInput\":false,\"destination\":\"customerSupport\"},{\"id\":\"customer_support_didnt_respond\",\"value\":\"NoCustomerSupport\",\"content\":\"Customer support didn't respond\",\"requiresTextInput\":false,\"destination\":\"customerSupport\"},{\"id\":\"other\",\"value\":\"Other\",\"content\":\"Other\",\"requiresTextInput\":true,\"destination\":\"continueClosing\"}]}",
    "mtz_cashout_link_close_account_reason_selection_content",
    ConfigurationSourceType.DynamicContent,
  )

  /**
   * Another JSON string, with only title and body keys and no escaped line breaks, unlike
   * copyText74.
   */
  override val copyText50 by Configurable(
    "{\"title\":\"You're all set\",\"body\":\"If you wish to use Paydeck again, you'll need to create a new account.\"}",
    "mtz_cashout_link_close_account_closed_content",
    ConfigurationSourceType.DynamicContent,
  )

  // ============ Transfer Out Screen ============

  override val copyText47 by Configurable(
    "Transfer",
    "mtz_abc_cashout_transfer_out_title",
    ConfigurationSourceType.DynamicContent,
  )

  /**
   * Legal sentence for the transfer-out flow. Unlike the LegalTextData entries, its link is split
   * across this text, copyText38 for the link title and copyText45 for the URL, so the three must
   * be changed together.
   */
  override val copyText26 by Configurable(
    "Actual transfer speeds depend on your bank. See Lead Bank Customer Account Terms for details.",
    "mtz_abc_co_flow_transfer_speed_legal",
    ConfigurationSourceType.DynamicContent,
  )

  /**
   * Must match a substring of copyText26 exactly.
   */
  override val copyText38 by Configurable(
    "Lead Bank Customer Account Terms",
    "mtz_abc_co_flow_transfer_speed_legal_link_text",
    ConfigurationSourceType.DynamicContent,
  )

  /**
   * The URL half of the copyText26 trio. It equals the account-agreements URL that the
   * LegalTextData entries pair with the same link title.
   */
  override val copyText45 by Configurable(
    "https://www.paydeck.example/lead-bank/account-agreements",
    "mtz_abc_co_flow_transfer_speed_legal_link_url",
    ConfigurationSourceType.DynamicContent,
  )

  // ============ Hero Tile ============

  override val copyText15 by Configurable(
    "Start your first transfer",
    "mtz_cashout_link_hero_tile_first_transfer_title",
    ConfigurationSourceType.DynamicContent,
  )

  /**
   * Uses the {MAX_AVAILABLE} token, the same token as the title in defaultAlertCopies. Both are
   * stored unsubstituted.
   */
  override val copyText46 by Configurable(
    "Transfer {MAX_AVAILABLE}",
    "mtz_cashout_link_hero_tile_template",
    ConfigurationSourceType.DynamicContent,
  )

  /**
   * Same words as the third factor title in maxInfoScreenInfo2. copyText52 extends them as a label
   * followed by a date or period.
   */
  override val copyText90 by Configurable(
    "Current Limit",
    "mtz_cashout_link_hero_tile_current_limit_text",
    ConfigurationSourceType.DynamicContent,
  )

  // ============ Pull Forward Banner ============

  override val copyText48 by Configurable(
    "Extra transfer available",
    "mtz_cashout_link_hero_tile_pull_forward_secondary_text",
    ConfigurationSourceType.DynamicContent,
  )

  // ============ Lightning Speed Fee ============

  override val copyText49 by Configurable(
    "Lightning Speed fee",
    "mtz_abc_lightning_speed_fee_title",
    ConfigurationSourceType.DynamicContent,
  )

  /**
   * Same default text as copyText40, under a different descriptor.
   */
  override val copyText53 by Configurable(
    "1st time free",
    "mtz_abc_lightning_speed_free_fee_text",
    ConfigurationSourceType.DynamicContent,
  )

  /**
   * Plain Free label. copyText40 and copyText53 are the first-time variants and carry different
   * text.
   */
  override val copyText56 by Configurable(
    "Free",
    "mtz_abc_default_free_fee_text",
    ConfigurationSourceType.DynamicContent,
  )

  /**
   * Title on the transfer-details screen. Its descriptor group, mtz_abc_transfer_details_, also
   * holds copyText59 through copyText62.
   */
  override val copyText57 by Configurable(
    "Cash Out Link",
    "mtz_abc_transfer_details_cashoutlink_title",
    ConfigurationSourceType.DynamicContent,
  )

  /**
   * One of the six Transfer defaults, this one for the transfer-details screen.
   */
  override val copyText59 by Configurable(
    "Transfer",
    "mtz_abc_transfer_details_transfer_out_title",
    ConfigurationSourceType.DynamicContent,
  )

  /**
   * {date} is left for substitution. copyText62 uses the same token name.
   */
  override val copyText60 by Configurable(
    "Your last income deposit was on {date}",
    "mtz_abc_transfer_details_repayment_last_payday",
    ConfigurationSourceType.DynamicContent,
  )

  /**
   * {pay_cycle} follows the word income directly with no preposition, so whatever replaces it has
   * to complete the sentence on its own.
   */
  override val copyText61 by Configurable(
    "You receive income {pay_cycle}",
    "mtz_abc_transfer_details_repayment_paycycle",
    ConfigurationSourceType.DynamicContent,
  )

  /**
   * Shares the {date} token name with copyText60.
   */
  override val copyText62 by Configurable(
    "Your account will be debited on your next expected deposit date: {date}",
    "mtz_abc_transfer_details_repayment_next_payday",
    ConfigurationSourceType.DynamicContent,
  )

  /**
   * Static note shown with the repayment details. It has no tokens, so it does not change with the
   * dates in copyText60 or copyText62.
   */
  override val copyText78 by Configurable(
    "Note: Timing may be affected by your bank's processing policies, including weekends and holidays.",
    "mtz_abc_transfer_details_repayment_holiday_note",
    ConfigurationSourceType.DynamicContent,
  )

  /**
   * Label in the account-activity group, together with copyText52 and copyText21. All three
   * descriptors start with mtz_abc_account_activity_.
   */
  override val copyText23 by Configurable(
    "Unused",
    "mtz_abc_account_activity_available_label",
    ConfigurationSourceType.DynamicContent,
  )

  /**
   * The label ends in since with no token, so the date that follows is shown next to it rather
   * than inserted into this string.
   */
  override val copyText52 by Configurable(
    "Current Limit since",
    "mtz_abc_account_activity_earnings_since_label",
    ConfigurationSourceType.DynamicContent,
  )

  /**
   * Third account-activity label, for the amount already moved out.
   */
  override val copyText21 by Configurable(
    "Funds transferred",
    "mtz_abc_account_activity_earnings_spent_label",
    ConfigurationSourceType.DynamicContent,
  )

  /**
   * Copy for the reschedule-debit payment sheet. It has no tokens, so the debit amount does not
   * appear in it.
   */
  override val copyText27 by Configurable(
    "Double check that you have enough money in your account. You'll be able to request cash once this debit transaction is successful.",
    "mtz_abc_reschedule_debit_payment_sheet_copy",
    ConfigurationSourceType.DynamicContent,
  )

  /**
   * Header of the value-prop screen. The bullet list below is a separate model entry,
   * balanceShieldValuePropBulletPoints2.
   */
  override val copyText34 by Configurable(
    "Stress less about your balance",
    "mtz_abc_balance_shield_value_prop_header",
    ConfigurationSourceType.DynamicContent,
  )

  /**
   * Same text as copyText29 in the promo group, each under its own descriptor.
   */
  override val copyText83 by Configurable(
    "Get automatic coverage when it counts",
    "mtz_abc_balance_shield_value_prop_description",
    ConfigurationSourceType.DynamicContent,
  )

  /**
   * The list is wrapped in BalanceShieldValuePropBulletPoints rather than passed bare, so the
   * TypeToken names the wrapper. The $100 here repeats
   * copyText36.
   */
  override val balanceShieldValuePropBulletPoints2 by Configurable(
    BalanceShieldValuePropBulletPoints(
      listOf(
        BalanceShieldValuePropBulletPoint(
          iconName = "transfer-out",
          copy = "Automatically request $100 when your bank balance runs low",
        ),
        BalanceShieldValuePropBulletPoint(
          iconName = "bell-notification",
          copy = "Stay ahead of low bank balances with real-time alerts",
        ),
        BalanceShieldValuePropBulletPoint(
          iconName = "settings-dial-side",
          copy = "Customize or turn off at any time",
        ),
      ),
    ),
    "mtz_abc_balance_shield_value_prop_bullet_points",
    ConfigurationSourceType.DynamicContent,
    object : TypeToken<BalanceShieldValuePropBulletPoints>() {}.type,
  )

  /**
   * Description for the threshold setting. The threshold value itself is not a token here, unlike
   * {balance} in copyText36.
   */
  override val copyText63 by Configurable(
    "Cash Out Link transfer will be auto-requested if balance is below this threshold.",
    "mtz_abc_balance_shield_auto_transfer_balance_threshold_description",
    ConfigurationSourceType.DynamicContent,
  )

  /**
   * Warning text with no tokens. The class does not decide when it is shown.
   */
  override val copyText64 by Configurable(
    "Your money may not reach your account in time to avoid potential fees from your bank.",
    "mtz_abc_balance_shield_auto_transfer_ach_warning",
    ConfigurationSourceType.DynamicContent,
  )

  /**
   * The only plain entry here whose Configurable call has no trailing comma after DynamicContent.
   * The arguments are the same as in the other entries.
   */
  override val copyText5 by Configurable(
    "This bank transaction fee will apply whenever a transfer is sent",
    "mtz_abc_balance_shield_auto_transfer_service_fee_description",
    ConfigurationSourceType.DynamicContent
  )

  /**
   * Passes links by position right after the named baseText. Kotlin accepts this only while
   * baseText stays the first constructor parameter, so reordering LegalTextData's parameters would
   * break this call. The quoted button phrase is Save, and both link titles occur verbatim in
   * baseText.
   */
  override val balanceShieldAutoTransferLegalText2 by Configurable(
    LegalTextData(
      baseText = "Transfers are subject to Lead Bank's discretion. Actual transfer speeds depend on your bank. By clicking Save I affirm that I have read and agree to the Lead Bank Customer Account Terms and the Electronic Funds Transfer Preauthorization for each transfer.",
      listOf(
        Link(
          text = "Lead Bank Customer Account Terms",
          url = "https://www.paydeck.example/lead-bank/account-agreements"
        ),
        Link(
          text = "Electronic Funds Transfer Preauthorization",
          url = "https://www.paydeck.example/lead-bank/funds-transfer-authorization"
        )
      )
    ),
    "mtz_abc_balance_shield_auto_transfer_legal_text",
    ConfigurationSourceType.DynamicContent,
    object : TypeToken<LegalTextData>() {}.type
  )

  // Cross-sell content - Balance Shield card
  override val copyText66 by Configurable(
    "Get even more from Paydeck",
    "mtz_abc_cross_sell_balance_shield_title",
    ConfigurationSourceType.DynamicContent,
  )

  /**
   * Subtitle of the cross-sell card. It has the same words as copyText18 in the promo group, under
   * a different descriptor.
   */
  override val copyText67 by Configurable(
    "Protect your balance",
    "mtz_abc_cross_sell_balance_shield_subtitle",
    ConfigurationSourceType.DynamicContent,
  )

  /**
   * Card description with no tokens. It refers to the limit concept but does not take its value.
   */
  override val copyText68 by Configurable(
    "Get alerts & custom transfers from your Current Limit to help protect your bank balance.",
    "mtz_abc_cross_sell_balance_shield_description",
    ConfigurationSourceType.DynamicContent,
  )

  /**
   * CTA label for the cross-sell card, with no link or action attached in this entry.
   */
  override val copyText71 by Configurable(
    "Learn more",
    "mtz_abc_cross_sell_balance_shield_cta",
    ConfigurationSourceType.DynamicContent,
  )

  // Cross-sell content - Pull Forward card
  override val copyText9 by Configurable(
    "",
    "mtz_abc_cross_sell_pull_forward_title",
    ConfigurationSourceType.DynamicContent,
  )

  /**
   * First of three pull-forward entries that each hard-code $150 (copyText75, copyText76,
   * copyText3). A change to that amount means editing all three defaults.
   */
  override val copyText75 by Configurable(
    "Request up to $150 extra today",
    "mtz_abc_cross_sell_pull_forward_subtitle",
    ConfigurationSourceType.DynamicContent,
  )

  /**
   * Repeats the $150 from copyText75. "$150" stays literal because a digit
   * follows the $.
   */
  override val copyText76 by Configurable(
    "Go beyond your Daily Limit and request up to $150 extra today.",
    "mtz_abc_cross_sell_pull_forward_description",
    ConfigurationSourceType.DynamicContent,
  )

  /**
   * Third literal $150, in the CTA. No token links it to copyText75 or copyText76.
   */
  override val copyText3 by Configurable(
    "Transfer up to $150",
    "mtz_abc_cross_sell_pull_forward_cta",
    ConfigurationSourceType.DynamicContent,
  )

  // Balance Shield promo
  override val copyText18 by Configurable(
    "Protect your balance",
    "mtz_abc_balance_shield_promo_title",
    ConfigurationSourceType.DynamicContent,
  )

  /**
   * Promo description that repeats copyText83 word for word under its own descriptor.
   */
  override val copyText29 by Configurable(
    "Get automatic coverage when it counts",
    "mtz_abc_balance_shield_promo_description",
    ConfigurationSourceType.DynamicContent,
  )

  /**
   * Screen title for the move-money group. Its descriptors use the mtz_cash_out_link_ prefix, with
   * underscores between cash, out and link, which differs from the mtz_cashout_link_ entries.
   */
  override val copyText77 by Configurable(
    "Move Money",
    "mtz_cash_out_link_move_money_screen_title",
    ConfigurationSourceType.DynamicContent,
  )

  /**
   * Section heading for outgoing transfers. copyText80 is the matching heading for incoming ones.
   */
  override val copyText79 by Configurable(
    "Outgoing",
    "mtz_cash_out_link_move_money_transfer_out_section_title",
    ConfigurationSourceType.DynamicContent,
  )

  /**
   * Section heading for incoming transfers. It has no tokens, like its outgoing counterpart.
   */
  override val copyText80 by Configurable(
    "Incoming",
    "mtz_cash_out_link_move_money_transfer_in_section_title",
    ConfigurationSourceType.DynamicContent,
  )

  /**
   * The asterisk sits directly before {lastFour}. With bankName Acme and lastFour 1234, the text
   * becomes Request cash to Acme *1234.
   */
  override val copyText81 by Configurable(
    "Request cash to {bankName} *{lastFour}",
    "mtz_cash_out_link_move_money_transfer_out_to_bank_cta",
    ConfigurationSourceType.DynamicContent,
  )

  /**
   * Row title in the incoming section of the move-money screen. It has no tokens.
   */
  override val copyText84 by Configurable(
    "Move my direct deposit",
    "mtz_cash_out_link_move_money_move_direct_deposit_title",
    ConfigurationSourceType.DynamicContent,
  )

  /**
   * Second row title in the same section, also with no tokens.
   */
  override val copyText86 by Configurable(
    "See my direct deposit details",
    "mtz_cash_out_link_move_money_see_direct_deposit_details_title",
    ConfigurationSourceType.DynamicContent,
  )

  // Balance Shield auto-transfer alerts
  override val copyText87 by Configurable(
    "Set up Cash Out Link to activate auto-transfers",
    "mtz_cashout_link_balance_shield_auto_transfer_setup_alert_label",
    ConfigurationSourceType.DynamicContent,
  )

  /**
   * Button label paired with the setup alert in copyText87. Both descriptors start with
   * mtz_cashout_link_balance_shield_auto_transfer_setup_alert_.
   */
  override val copyText91 by Configurable(
    "Set up",
    "mtz_cashout_link_balance_shield_auto_transfer_setup_alert_cta",
    ConfigurationSourceType.DynamicContent,
  )

  // Migration completion screen
  override val migrationCompleteConfig2 by Configurable(
    CashOutLinkMigrationCompleteConfig(
      title = "All set!",
      body = "Your Paydeck Central Account is open and you're ready to start using Cash Out Link.",
      ctaText = "Done"
    ),
    "mtz_cashout_link_migration_complete_config",
    ConfigurationSourceType.DynamicContent,
    object : TypeToken<CashOutLinkMigrationCompleteConfig>() {}.type
  )

  // ============================================================================
  // Balance Shield Migration
  // ============================================================================

  override val copyText7 by Configurable(
    "Unable to turn on Balance Shield",
    "mtz_abc_balance_shield_migration_failed_enrollment_title",
    ConfigurationSourceType.DynamicContent,
  )

  /**
   * Failure message paired with the title in copyText7. Its wording reports the account as created
   * while re-enrollment failed, so the two outcomes appear side by side.
   */
  override val copyText2 by Configurable(
    "Your Paydeck Central Account was successfully created but we were unable to re-enroll you in Balance Shield. Please try again later.",
    "mtz_abc_balance_shield_migration_failed_enrollment_message",
    ConfigurationSourceType.DynamicContent,
  )

  /**
   * The default is the Int literal 0 with no TypeToken. The descriptor's name gives the unit as
   * cents, so a value of 199 would stand for 1.99 in the currency's main unit.
   */
  override val numericConfigValue by Configurable(
    0,
    "mtz_cashout_link_default_service_fee_in_cents",
    ConfigurationSourceType.DynamicContent,
  )

  /**
   * Private and Boolean with a false default. Outside code reads it only through isEnabled().
   */
  private val enabled by Configurable(
    false,
    "mtz_cashout_link_enabled",
    ConfigurationSourceType.DynamicContent,
  )

  /**
   * Each call reads the delegate again through the enabled property, so the result follows
   * whatever the delegate returns at the time of the call and is not stored in this class.
   */
  override fun isEnabled(): Boolean = enabled

  /**
   * Custom getter, so every access reads workInfoTexts2.title again instead of copying it once at
   * construction. It has no descriptor of its own.
   */
  val workInfoTitle: String get() = workInfoTexts2.title

  /**
   * Declared with no body. It still gives the class a Companion object that extension functions
   * can target as CashOutLinkConfigVarsImpl.Companion.
   */
  companion object
}
