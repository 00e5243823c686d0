/*
 * Declares the bank explainer's settings as read-only properties, each delegated to a Configurable
 * built from a literal value, a key and a source. The source is either an A/B test named in
 * ConfigurationSourceType.ABTesting or DynamicContent. Flags and most screen texts are public
 * overrides. The texts for the RalvoRio Card, Early Pay and Cash Out Link flows are private and
 * leave the class only through the three get…Content methods, each of which bundles five of them
 * into one content object. Every bullet-list property also passes a Gson Type, and no state is
 * kept here beyond the delegates.
 */
package com.ralvorio.configvars.bankExplainV2

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType
import com.google.gson.reflect.TypeToken

/**
 * The overrides declare no types, so each one's type is inferred from its Configurable and must
 * still match BankExplainV2ConfigVars. The key "enabled" is used under two different experiments
 * below, so a key is only meaningful together with its experiment name.
 */
internal class BankExplainV2ConfigVarsImpl : BankExplainV2ConfigVars {

    // region Experiments
    override val isActE26Enrolled by Configurable(
        false,
        "enabled",
        ConfigurationSourceType.ABTesting(
            "act-e26-improved-bank-explainer-android",
            true
        )
    )
    /**
     * Read from DynamicContent under its own underscore key rather than from the act-e26
     * experiment that isActE26Enrolled uses, so the two flags are configured separately and can
     * hold different values.
     */
    override val isActE26Enabled by Configurable(
        false,
        "act_e26_improved_bank_explainer_android",
        ConfigurationSourceType.DynamicContent
    )
    // end region

    // region Responsive Kill Switch
    override val isActE26V3Enabled by Configurable(
        false,
        "act_e26_responsive_kill_switch",
        ConfigurationSourceType.DynamicContent
    )
    // end region

    // region RalvoRio Card Flow
    override val isRalvoRioCardBankExplainerV2Enabled by Configurable(
        false,
        "enabled",
        ConfigurationSourceType.ABTesting(
            "ecw_bank_explainer_experiment",
            true
        )
    )
    // end region

    // region Experiments
    override val secondaryBulletPointsTitle by Configurable(
        "For best access to your wages, link the account that:",
        "secondaryBulletPointsTitle",
        ConfigurationSourceType.ABTesting(
            "act-e26-improved-bank-explainer-android",
            true
        )
    )

    /**
     * Within the act-e26 experiment, each key is the literal second argument. Here it matches the
     * property name, but renaming the property leaves the key unchanged.
     */
    override val ctaText by Configurable(
        "Continue",
        "ctaText",
        ConfigurationSourceType.ABTesting(
            "act-e26-improved-bank-explainer-android",
            true
        )
    )

    /**
     * Paired with smallerHeaderText, which reads its own key in the same experiment, so a variant
     * can set one header without the other.
     */
    override val headerText by Configurable(
        "Link the bank account getting your paycheck",
        "headerText",
        ConfigurationSourceType.ABTesting(
            "act-e26-improved-bank-explainer-android",
            true
        )
    )

    /**
     * Its literal list has a single point with empty icon and text strings and a null id, far
     * shorter than bulletPointsContent. The TypeToken's anonymous subclass yields the
     * java.lang.reflect.Type of BulletPointsObject, which is handed to the delegate alongside the
     * key.
     */
    override val smallerScreenBulletPointsContent by Configurable(
        BankExplainV2ConfigDataModel.BulletPointsObject(
            listOf(
                BankExplainV2ConfigDataModel.BulletPoint(
                    icon = "",
                    title = "Is my bank info safe?",
                    text = "",
                    id = null
                )
            )
        ),
        "smallerScreenBulletPointsContent",
        ConfigurationSourceType.ABTesting(
            "act-e26-improved-bank-explainer-android",
            true
        ),
        object :
            TypeToken<BankExplainV2ConfigDataModel.BulletPointsObject>() {}.type
    )

    /**
     * Plain string setting from the same experiment as headerText and ctaText.
     */
    override val subHeaderText by Configurable(
        "Transfer earnings directly to your account when you need.",
        "subHeaderText",
        ConfigurationSourceType.ABTesting(
            "act-e26-improved-bank-explainer-android",
            true
        )
    )

    /**
     * Alternate header wording to headerText, kept under a separate key so each can be changed on
     * its own.
     */
    override val smallerHeaderText by Configurable(
        "Link the account that gets most of your paycheck",
        "smallerHeaderText",
        ConfigurationSourceType.ABTesting(
            "act-e26-improved-bank-explainer-android",
            true
        )
    )

    /**
     * smallerLearMoreButton and smallerBottomSheetTitle share the literal "Learn more" but read
     * separate keys, so a variant may give them different text.
     */
    override val smallerLearMoreButton by Configurable(
        "Learn more",
        "smallerLearMoreButton",
        ConfigurationSourceType.ABTesting(
            "act-e26-improved-bank-explainer-android",
            true
        )
    )

    override val smallerBottomSheetTitle by Configurable(
        "Learn more",
        "smallerBottomSheetTitle",
        ConfigurationSourceType.ABTesting(
            "act-e26-improved-bank-explainer-android",
            true
        )
    )

    /**
     * This CTA, smallerScreenCtaText and ctaText are three distinct values with distinct keys and
     * slightly different literals ("Connect my bank", "Connect your bank", "Continue").
     */
    override val smallerBottomSheetCtaText by Configurable(
        "Connect my bank",
        "smallerBottomSheetCtaText",
        ConfigurationSourceType.ABTesting(
            "act-e26-improved-bank-explainer-android",
            true
        )
    )

    /**
     * Its literal is an empty string, unlike every other text default in this experiment.
     */
    override val smallerLegalText by Configurable(
        "",
        "smallerLegalText",
        ConfigurationSourceType.ABTesting(
            "act-e26-improved-bank-explainer-android",
            true
        )
    )

    /**
     * Same experiment as the other smaller… texts, read under its own key.
     */
    override val smallerScreenCtaText by Configurable(
        "Connect your bank",
        "smallerScreenCtaText",
        ConfigurationSourceType.ABTesting(
            "act-e26-improved-bank-explainer-android",
            true
        )
    )

    /**
     * Three points in a fixed order with the icons link, daily-earnings-arrow and lock, each with
     * a title and text and a null id. Icons are plain string names, so renaming one here changes
     * only this literal.
     */
    override val bulletPointsContent by Configurable(
        BankExplainV2ConfigDataModel.BulletPointsObject(
            listOf(
                BankExplainV2ConfigDataModel.BulletPoint(
                    icon = "link",
                    title = "Why connect my bank account?",
                    text = "Allows you to transfer earnings directly into your account when you need",
                    id = null
                ),
                BankExplainV2ConfigDataModel.BulletPoint(
                    icon = "daily-earnings-arrow",
                    title = "How will my info be used?",
                    text = "To verify your employment, confirm payday, and calculate daily earnings",
                    id = null
                ),
                BankExplainV2ConfigDataModel.BulletPoint(
                    icon = "lock",
                    title = "Is my bank info safe?",
                    text = "We use bank-level security and encryption. We never store your login credentials.",
                    id = null
                ),
            )
        ),
        "bulletPointsContent",
        ConfigurationSourceType.ABTesting(
            "act-e26-improved-bank-explainer-android",
            true
        ),
        object :
            TypeToken<BankExplainV2ConfigDataModel.BulletPointsObject>() {}.type
    )

    /**
     * Secondary points invert the primary shape: the title is null and the id is set. The ids
     * "current" and "majority" recur in all four secondary lists in this class, even where the
     * wording differs, as in the Cash Out Link list.
     */
    override val secondaryBulletPointsContent by Configurable(
        BankExplainV2ConfigDataModel.BulletPointsObject(
            listOf(
                BankExplainV2ConfigDataModel.BulletPoint(
                    icon = "check",
                    title = null,
                    text = "Receives deposits from your current job",
                    id = "current"
                ),
                BankExplainV2ConfigDataModel.BulletPoint(
                    icon = "check",
                    title = null,
                    text = "Gets the majority of each paycheck",
                    id = "majority"
                ),
            )
        ),
        "secondaryBulletPointsContent",
        ConfigurationSourceType.ABTesting(
            "act-e26-improved-bank-explainer-android",
            true
        ),
        object :
            TypeToken<BankExplainV2ConfigDataModel.BulletPointsObject>() {}.type
    )

    /**
     * Despite its name, this list comes from DynamicContent under an mtz_abc_ key.
     * getCashOutLinkContent reads the private cashOutLinkBulletPointsContent instead, so changing
     * this value does not reach that content object. Its texts also differ from that property's
     * literals.
     */
    override val bulletPointsContentForCashOutLink by Configurable(
        BankExplainV2ConfigDataModel.BulletPointsObject(
            listOf(
                BankExplainV2ConfigDataModel.BulletPoint(
                    icon = "link",
                    title = "Why connect my bank account?",
                    text = "It lets you transfer money directly to your account when you need.",
                    id = null
                ),
                BankExplainV2ConfigDataModel.BulletPoint(
                    icon = "daily-earnings-arrow",
                    title = "How will my info be used?",
                    text = "To verify your employment, confirm payday, and calculate how much you can Cash Out daily.",
                    id = null
                ),
                BankExplainV2ConfigDataModel.BulletPoint(
                    icon = "lock",
                    title = "Is my bank info safe?",
                    text = "We use bank-level security and encryption. We never store your login credentials and never sell your data.",
                    id = null
                ),
            )
        ),
        "mtz_abc_bank_explainer_primary_bullet_points_content",
        ConfigurationSourceType.DynamicContent,
        object :
            TypeToken<BankExplainV2ConfigDataModel.BulletPointsObject>() {}.type
    )

    /**
     * Same literal as cashOutLinkSecondaryBulletPointsTitle but a different key, and like the list
     * above it is not read by getCashOutLinkContent. No public secondary-content counterpart
     * exists for this flow.
     */
    override val secondaryBulletPointsTitleForCashOutLink by Configurable(
        "Often, users can access more when they link the account that:",
        "mtz_abc_bank_explainer_secondary_bullet_points_title",
        ConfigurationSourceType.DynamicContent
    )
    // end region

    override fun getRalvoRioCardContent() = RalvoRioCardBankExplainContent(
        headerText = ralvoRioCardHeaderText,
        ctaText = ralvoRioCardCtaText,
        bulletPoints = ralvoRioCardBulletPointsContent,
        secondaryTitle = ralvoRioCardSecondaryBulletPointsTitle,
        secondaryContent = ralvoRioCardSecondaryBulletPointsContent
    )

    /**
     * Like getRalvoRioCardContent, builds a new EarlyPayBankExplainerContent on each call from
     * five private delegated properties. Each field read goes through its delegate at call time,
     * and nothing is cached in this class. The fields are declared below, but Kotlin initializes
     * them during construction, before any call can reach this method.
     */
    override fun getEarlyPayContent() = EarlyPayBankExplainerContent(
        headerText = earlyPayCardHeaderText,
        ctaText = earlyPayCardCtaText,
        bulletPoints = earlyPayCardBulletPointsContent,
        secondaryTitle = earlyPayCardSecondaryBulletPointsTitle,
        secondaryContent = earlyPayCardSecondaryBulletPointsContent
    )
    /**
     * Reads only the private cashoutlink_ keys, so bulletPointsContentForCashOutLink and
     * secondaryBulletPointsTitleForCashOutLink above do not feed this object.
     */
    override fun getCashOutLinkContent() = CashOutLinkBankExplainContent(
        headerText = cashOutLinkHeaderText,
        ctaText = cashOutLinkCtaText,
        bulletPoints = cashOutLinkBulletPointsContent,
        secondaryTitle = cashOutLinkSecondaryBulletPointsTitle,
        secondaryContent = cashOutLinkSecondaryBulletPointsContent
    )

    // region RalvoRio Card Flow
    private val ralvoRioCardHeaderText by Configurable(
        "Let's connect your bank",
        "ralvorio_card_bank_explainer_header_text",
        ConfigurationSourceType.DynamicContent
    )

    /**
     * Same "Continue" literal as ctaText and the other flows' CTA fields, but read from
     * DynamicContent under its own key rather than from an experiment, so one flow's button text
     * can change alone.
     */
    private val ralvoRioCardCtaText by Configurable(
        "Continue",
        "ralvorio_card_bank_explainer_cta_text",
        ConfigurationSourceType.DynamicContent
    )

    /**
     * This RalvoRio Card list reads a DynamicContent key, not the ecw_bank_explainer_experiment that
     * drives isRalvoRioCardBankExplainerV2Enabled.
     */
    private val ralvoRioCardBulletPointsContent by Configurable(
        BankExplainV2ConfigDataModel.BulletPointsObject(
            listOf(
                BankExplainV2ConfigDataModel.BulletPoint(
                    icon = "link",
                    title = "Why connect my bank account?",
                    text = "It enables Live Pay and allows you to transfer funds to your bank if you choose. Connect quickly and securely via Plaid.",
                    id = null
                ),
                BankExplainV2ConfigDataModel.BulletPoint(
                    icon = "daily-earnings-arrow",
                    title = "How will my info be used?",
                    text = "To verify your employment, payday, and pay schedule.",
                    id = null
                ),
                BankExplainV2ConfigDataModel.BulletPoint(
                    icon = "lock",
                    title = "Is my bank info safe?",
                    text = "We use bank-level security and encryption. We never store your login credentials and never sell your data.",
                    id = null
                ),
            )
        ),
        "ralvorio_card_bank_explainer_bullet_points_content",
        ConfigurationSourceType.DynamicContent,
        object :
            TypeToken<BankExplainV2ConfigDataModel.BulletPointsObject>() {}.type
    )

    /**
     * Mentions Live Pay, matching this flow's primary list. The Early Pay title mentions Early Pay
     * instead, so the secondary titles differ by flow even where the lists beneath them are
     * identical.
     */
    private val ralvoRioCardSecondaryBulletPointsTitle by Configurable(
        "Live Pay works best when you link the account that:",
        "ralvorio_card_bank_explainer_secondary_bullet_points_title",
        ConfigurationSourceType.DynamicContent
    )

    /**
     * Its literal list is identical to secondaryBulletPointsContent and
     * earlyPayCardSecondaryBulletPointsContent. Only the key differs, so remote content can
     * diverge per flow.
     */
    private val ralvoRioCardSecondaryBulletPointsContent by Configurable(
        BankExplainV2ConfigDataModel.BulletPointsObject(
            listOf(
                BankExplainV2ConfigDataModel.BulletPoint(
                    icon = "check",
                    title = null,
                    text = "Receives deposits from your current job",
                    id = "current"
                ),
                BankExplainV2ConfigDataModel.BulletPoint(
                    icon = "check",
                    title = null,
                    text = "Gets the majority of each paycheck",
                    id = "majority"
                ),
            )
        ),
        "ralvorio_card_bank_explainer_secondary_bullet_points_content",
        ConfigurationSourceType.DynamicContent,
        object :
            TypeToken<BankExplainV2ConfigDataModel.BulletPointsObject>() {}.type
    )
    // end region

    // region EarlyPay Card Flow
    private val earlyPayCardHeaderText by Configurable(
        "Let's connect your bank",
        "earlypay_bank_explainer_header_text",
        ConfigurationSourceType.DynamicContent
    )

    /**
     * Early Pay's CTA, set independently of the RalvoRio Card and Cash Out Link buttons through
     * its own DynamicContent key.
     */
    private val earlyPayCardCtaText by Configurable(
        "Continue",
        "earlypay_bank_explainer_cta_text",
        ConfigurationSourceType.DynamicContent
    )

    /**
     * Two points, not three: the daily-earnings-arrow entry present in the other primary lists is
     * absent. Default lists in this class therefore range from one to three points.
     */
    private val earlyPayCardBulletPointsContent by Configurable(
        BankExplainV2ConfigDataModel.BulletPointsObject(
            listOf(
                BankExplainV2ConfigDataModel.BulletPoint(
                    icon = "link",
                    title = "Why connect my bank account?",
                    text = "It enables Early Pay to transfer your paycheck directly to your account. Connect quickly and securely via Plaid.",
                    id = null
                ),
                BankExplainV2ConfigDataModel.BulletPoint(
                    icon = "lock",
                    title = "Is my bank info safe?",
                    text = "We use bank-level security and encryption. We never store your login credentials and never sell your data.",
                    id = null
                ),
            )
        ),
        "earlypay_bank_explainer_bullet_points_content",
        ConfigurationSourceType.DynamicContent,
        object :
            TypeToken<BankExplainV2ConfigDataModel.BulletPointsObject>() {}.type
    )

    /**
     * Flow-specific title shown above earlyPayCardSecondaryBulletPointsContent in the
     * EarlyPayBankExplainerContent that getEarlyPayContent builds.
     */
    private val earlyPayCardSecondaryBulletPointsTitle by Configurable(
        "Early Pay works best when you link the account that:",
        "earlypay_bank_explainer_secondary_bullet_points_title",
        ConfigurationSourceType.DynamicContent
    )

    /**
     * Same two points and ids as the RalvoRio Card secondary list, under an earlypay_ key.
     */
    private val earlyPayCardSecondaryBulletPointsContent by Configurable(
        BankExplainV2ConfigDataModel.BulletPointsObject(
            listOf(
                BankExplainV2ConfigDataModel.BulletPoint(
                    icon = "check",
                    title = null,
                    text = "Receives deposits from your current job",
                    id = "current"
                ),
                BankExplainV2ConfigDataModel.BulletPoint(
                    icon = "check",
                    title = null,
                    text = "Gets the majority of each paycheck",
                    id = "majority"
                ),
            )
        ),
        "earlypay_bank_explainer_secondary_bullet_points_content",
        ConfigurationSourceType.DynamicContent,
        object :
            TypeToken<BankExplainV2ConfigDataModel.BulletPointsObject>() {}.type
    )
    // end region

    // region Cash Out Link Flow
    private val cashOutLinkHeaderText by Configurable(
        "Let's connect your bank",
        "cashoutlink_bank_explainer_header_text",
        ConfigurationSourceType.DynamicContent
    )

    /**
     * Cash Out Link CTA, read under a cashoutlink_ key and passed as ctaText by
     * getCashOutLinkContent.
     */
    private val cashOutLinkCtaText by Configurable(
        "Continue",
        "cashoutlink_bank_explainer_cta_text",
        ConfigurationSourceType.DynamicContent
    )

    /**
     * Three points with the same icons and titles as bulletPointsContent. The texts speak of
     * income and availability rather than earnings and payday.
     */
    private val cashOutLinkBulletPointsContent by Configurable(
        BankExplainV2ConfigDataModel.BulletPointsObject(
            listOf(
                BankExplainV2ConfigDataModel.BulletPoint(
                    icon = "link",
                    title = "Why connect my bank account?",
                    text = "It allows money to be transferred directly to your account when you need.",
                    id = null
                ),
                BankExplainV2ConfigDataModel.BulletPoint(
                    icon = "daily-earnings-arrow",
                    title = "How will my info be used?",
                    text = "To verify your income and determine how much is available to you.",
                    id = null
                ),
                BankExplainV2ConfigDataModel.BulletPoint(
                    icon = "lock",
                    title = "Is my bank info safe?",
                    text = "We use bank-level security and encryption. We never store your login credentials and never sell your data.",
                    id = null
                ),
            )
        ),
        "cashoutlink_bank_explainer_bullet_points_content",
        ConfigurationSourceType.DynamicContent,
        object :
            TypeToken<BankExplainV2ConfigDataModel.BulletPointsObject>() {}.type
    )

    /**
     * The value getCashOutLinkContent passes as secondaryTitle. Its literal matches
     * secondaryBulletPointsTitleForCashOutLink, but the two read different keys and can drift
     * apart.
     */
    private val cashOutLinkSecondaryBulletPointsTitle by Configurable(
        "Often, users can access more when they link the account that:",
        "cashoutlink_bank_explainer_secondary_bullet_points_title",
        ConfigurationSourceType.DynamicContent
    )

    /**
     * The first point's text ends with "or", and the second says "income payment" rather than
     * "paycheck". The ids stay "current" and "majority" as in every other secondary list.
     */
    private val cashOutLinkSecondaryBulletPointsContent by Configurable(
        BankExplainV2ConfigDataModel.BulletPointsObject(
            listOf(
                BankExplainV2ConfigDataModel.BulletPoint(
                    icon = "check",
                    title = null,
                    text = "Receives deposits from your current job or",
                    id = "current"
                ),
                BankExplainV2ConfigDataModel.BulletPoint(
                    icon = "check",
                    title = null,
                    text = "Gets the majority of each income payment",
                    id = "majority"
                ),
            )
        ),
        "cashoutlink_bank_explainer_secondary_bullet_points_content",
        ConfigurationSourceType.DynamicContent,
        object :
            TypeToken<BankExplainV2ConfigDataModel.BulletPointsObject>() {}.type
    )
    // end region

    companion object

}
