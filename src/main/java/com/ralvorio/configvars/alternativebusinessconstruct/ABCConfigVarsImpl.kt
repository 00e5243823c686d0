/*
 * Supplies the alternative cash-out flow's texts and its enable flag. Every text and text bundle
 * is delegated to Configurable with the DynamicContent source. The flag is read from an A/B
 * testing source under the key "isEnabled" and is then combined with a debug override in the
 * isEnabled getter. The three structured bundles also pass a Gson TypeToken, so their full type,
 * including list fields, is known at runtime. The sources and each bundle's literal instance are
 * declared above the delegates that use them, because Kotlin runs property initializers in
 * declaration order, and a later declaration would still be null when the delegate is built.
 */
package com.ralvorio.configvars.alternativebusinessconstruct

import com.ralvorio.configvars.alternativebusinessconstruct.model.ABCInterceptTexts
import com.ralvorio.configvars.alternativebusinessconstruct.model.ABCMaxInfoTexts
import com.ralvorio.configvars.alternativebusinessconstruct.model.CashoutLinkAccountTexts
import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType
import com.google.gson.reflect.TypeToken

/**
 * The getter compares debugConfig.isEnabled with "== true", so any value other than true defers to
 * remoteIsEnabled. That getter has no backing field, so the override is checked again on every
 * read.
 */
class ABCConfigVarsImpl(private val debugConfig: AbcDebugConfig) : ABCConfigVars {

    /**
     * Only remoteIsEnabled uses this A/B testing source. Every other delegate in the class uses
     * firebaseSource.
     */
    val optimizelySource = ConfigurationSourceType.ABTesting(
        "cashout-e66",
        true
    )
    /**
     * Every text and text-bundle property below uses this one source, so changing it moves all of
     * them at once.
     */
    val firebaseSource = ConfigurationSourceType.DynamicContent

    /**
     * Kept private so that callers see only the combined isEnabled value. Its literal value is
     * false.
     */
    private val remoteIsEnabled: Boolean by Configurable(
        false,
        "isEnabled",
        optimizelySource
    )

    override val cashoutSettingsTitle: String by Configurable(
        "Cash Out Account",
        "mtz_abc_settings_cashout_title",
        firebaseSource
    )

    override val dailyEarningsNotificationSettingsAlertsTitle: String by Configurable(
        "Daily Cash Out updates",
        "mtz_abc_daily_earnings_notification_settings_alerts_title",
        firebaseSource
    )

    override val dailyEarningsNotificationSettingsAlertsDescription: String by Configurable(
        "Daily notification showing you how much is available for you to Cash Out",
        "mtz_abc_daily_earnings_notification_settings_alerts_description",
        firebaseSource
    )

    override val editBankAccountTitle: String by Configurable(
        "Confirm the account where you get your paycheck",
        "mtz_abc_edit_bank_account_title",
        firebaseSource
    )

    override val homeAlertTileTitle: String by Configurable(
        "Cash Out is changing.",
        "mtz_abc_home_alert_tile_title",
        firebaseSource
    )

    override val homeAlertTileMessage: String by Configurable(
        "To keep accessing funds, you’ll need to open a Cash Out Link account.",
        "mtz_abc_home_alert_tile_message",
        firebaseSource
    )

    override val homeAlertTileCta: String by Configurable(
        "Learn more",
        "mtz_abc_home_alert_tile_cta",
        firebaseSource
    )

    override val employerIntroScreenBody: String by Configurable(
        "We need to verify your employment to get you access to Cash Out Link.",
        "mtz_abc_employer_intro_screen_body",
        firebaseSource
    )

    /**
     * The description joins three literals. The "\n\n" at the start of the second one makes a
     * paragraph break, and the spacing at each join is already inside the literals.
     */
    private val defaultABCInterceptTexts = ABCInterceptTexts(
        title = "New, built for you",
        description =
            "Due to changing regulation, we can't offer Earned Wage Access in your area anymore." +
                "\n\nBut we built a new product just for you: a flexible account that " +
                "still gives you access to cash when you need it.",
        ctaText = "Get started",
        highlights =
            listOf(
                "Access up to $150/day",
                "Upfront fees— no tipping, no interest"
            ),
        footerTitle = "Not a CA resident?",
        footerDescription =
            "To continue using Cash Out, verify your information and open a new Cash Out account"
    )

    /**
     * The anonymous TypeToken subclass keeps ABCInterceptTexts as a java.lang.reflect.Type, which
     * Gson needs to build the object and its highlights list.
     */
    override val interceptScreenInfo: ABCInterceptTexts by Configurable(
        defaultABCInterceptTexts,
        "mtz_abc_intercept_screen_info",
        firebaseSource,
        object : TypeToken<ABCInterceptTexts>() {}.type
    )

    /**
     * Each factor already holds its own "•" bullet character, so the screen shows them as written,
     * and the "\n" in the title forces a line break before "Pay Period Max?".
     */
    val defaultABCMaxInfoTexts = ABCMaxInfoTexts(
        title = "What affects my\nPay Period Max?",
        intro = "We look at a few things to determine how much you can access, like:",
        factors = listOf(
            "• Your bank balance and spending patterns",
            "• Your pay schedule and work details",
            "• Your repayment history"
        ),
        outro = "These help us keep things safe and reliable for everyone"
    )
    /**
     * Follows the same pattern as interceptScreenInfo: a literal bundle, a key, the DynamicContent
     * source, and a TypeToken for ABCMaxInfoTexts.
     */
    override val maxInfoScreenInfo: ABCMaxInfoTexts by Configurable(
        defaultABCMaxInfoTexts,
        "mtz_abc_max_info_screen_info",
        firebaseSource,
        object : TypeToken<ABCMaxInfoTexts>() {}.type
    )

    /**
     * The description joins two literals, and the first one ends with a space so the sentences do
     * not run together.
     */
    val defaultCashoutLinkAccountTexts = CashoutLinkAccountTexts(
        title = "Cash Out Link Account",
        balance = "Account balance",
        paymentCta = "Make a payment",
        subHeader = "Why your balance may be negative",
        description = "Whenever you take a draw, your account balance may go negative. " +
            "Your overdrafts will be settled by the next paycheck received in your account or any authorized bank account debits",
        accountDetails = "Account details",
        routingNumberLabel = "Routing number",
        accountNumberLabel = "Account number",
        copyButtonLabel = "Copy",
    )
    /**
     * The key starts with mtz_cashout_link rather than the mtz_abc_ prefix used by the other keys
     * in this class.
     */
    override val cashoutLinkAccountScreenTexts: CashoutLinkAccountTexts by Configurable(
        defaultCashoutLinkAccountTexts,
        "mtz_cashout_link_account_screen_texts",
        firebaseSource,
        object : TypeToken<CashoutLinkAccountTexts>() {}.type
    )

    /**
     * The "\n" splits the subheader into two lines after the list of examples.
     */
    override val cashoutWheelSubheader: String by Configurable(
        "Gas, groceries, rent, anniversaries...\nIt’s yours to use.",
        "mtz_abc_cashout_wheel_subheader",
        firebaseSource
    )

    // A debug override of true wins; otherwise the remote flag decides.
    override val isEnabled: Boolean
        get() = if (debugConfig.isEnabled == true) true else remoteIsEnabled
}
