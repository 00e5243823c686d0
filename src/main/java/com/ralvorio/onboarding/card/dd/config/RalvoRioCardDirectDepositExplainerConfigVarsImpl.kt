/*
 * Supplies the copy for a direct deposit explainer screen as read-only string properties, each
 * delegated to Configurable with a literal text, a snake_case key and a source type. The first
 * group reads through an A/B-testing source tied to a single experiment name. The ga-prefixed
 * group reads through dynamic content instead. Several texts carry brace placeholders such as
 * {BANK_NAME}, which this class leaves unreplaced.
 */
package com.ralvorio.onboarding.card.dd.config

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

/**
 * Every A/B-tested property below refers to this one constant, so changing it moves all of them to
 * another experiment at once.
 */
private const val EXPERIMENT_NAME = "ecw_early_pay_explainer_experiment"

class RalvoRioCardDirectDepositExplainerConfigVarsImpl : RalvoRioCardDirectDepositExplainerConfigVars {

    /**
     * Every ABTesting source in this class gets the same experiment name and the same true flag,
     * so the non-ga properties vary together under one experiment.
     */
    override val explainerPageTitle: String by Configurable(
        "Connect your direct deposit",
        "connect_dd_explainer_page_title",
        ConfigurationSourceType.ABTesting(EXPERIMENT_NAME, true)
    )

    override val explainerPageSubtitle: String by Configurable(
        "",
        "connect_dd_explainer_page_subtitle",
        ConfigurationSourceType.ABTesting(EXPERIMENT_NAME, true)
    )

    override val explainerStepOneTitle: String by Configurable(
        "Create your deposit account",
        "connect_dd_explainer_step_one_title",
        ConfigurationSourceType.ABTesting(EXPERIMENT_NAME, true)
    )

    /**
     * Carries two placeholders, {DDA_DEPOSIT_THRESHOLD} and {PAYCHECK_INTERVAL}, joined by a
     * slash; this class does not fill them in.
     */
    override val explainerStepOneDescription: String by Configurable(
        "Send {DDA_DEPOSIT_THRESHOLD}/{PAYCHECK_INTERVAL} or more to qualify for Examplepay Card",
        "connect_dd_explainer_step_one_description",
        ConfigurationSourceType.ABTesting(EXPERIMENT_NAME, true)
    )

    override val explainerStepTwoTitle: String by Configurable(
        "Your paycheck goes to your bank",
        "connect_dd_explainer_step_two_title",
        ConfigurationSourceType.ABTesting(EXPERIMENT_NAME, true)
    )

    /**
     * The {BANK_NAME} placeholder stays in the returned text, so whatever displays this string has
     * to supply the bank name.
     */
    override val explainerStepTwoDescription: String by Configurable(
        "We’ll automatically send it to {BANK_NAME} until your card is activated",
        "connect_dd_explainer_step_two_description",
        ConfigurationSourceType.ABTesting(EXPERIMENT_NAME, true)
    )

    /**
     * The title ends with a superscript digit rather than a plain 1, so it is part of the copy and
     * not a numeric value.
     */
    override val explainerStepThreeTitle: String by Configurable(
        "Get access to Early Pay¹",
        "connect_dd_explainer_step_three_title",
        ConfigurationSourceType.ABTesting(EXPERIMENT_NAME, true)
    )

    /**
     * The {ep_fee} placeholder is written in lowercase, unlike the uppercase placeholder names
     * used in the other texts.
     */
    override val explainerStepThreeDescription: String by Configurable(
        "You can receive your paycheck in your bank up to 2 days early for {ep_fee}",
        "connect_dd_explainer_step_three_description",
        ConfigurationSourceType.ABTesting(EXPERIMENT_NAME, true)
    )

    override val ctaTitle: String by Configurable(
        "Continue",
        "connect_dd_explainer_cta_title",
        ConfigurationSourceType.ABTesting(EXPERIMENT_NAME, true)
    )

    override val disclaimerText: String by Configurable(
        "By clicking Continue, you confirm that you've read and accepted Lead Bank's Electronic Communication Consent.",
        "connect_dd_explainer_disclaimer_text",
        ConfigurationSourceType.ABTesting(EXPERIMENT_NAME, true)
    )

    /**
     * This default appears word for word inside the disclaimerText default. The two keep that
     * relation only while both are edited together.
     */
    override val disclaimerTextClickableText: String by Configurable(
        "Lead Bank's Electronic Communication Consent",
        "connect_dd_explainer_disclaimer_clickable_text",
        ConfigurationSourceType.ABTesting(EXPERIMENT_NAME, true)
    )

    /**
     * From here on the properties use DynamicContent rather than the experiment, so
     * EXPERIMENT_NAME has no effect on them. This disclaimer's default is the same sentence as the
     * disclaimerText default.
     */
    override val gaDisclaimerText: String by Configurable(
        "By clicking Continue, you confirm that you've read and accepted Lead Bank's Electronic Communication Consent.",
        "connect_dd_ga_explainer_disclaimer_text",
        ConfigurationSourceType.DynamicContent
    )

    override val gaExplainerPageTitle: String by Configurable(
        "Connect direct deposit to power Live\u00A0Pay",
        "connect_dd_ga_explainer_page_title",
        ConfigurationSourceType.DynamicContent
    )

    override val gaExplainerStepOneTitle: String by Configurable(
        "Why connect my direct deposit?",
        "connect_dd_ga_explainer_step_one_title",
        ConfigurationSourceType.DynamicContent
    )

    override val gaExplainerStepOneDescription: String by Configurable(
        "Routing your paycheck unlocks Live Pay—so you can access your earnings as you work.",
        "connect_dd_ga_explainer_step_one_description",
        ConfigurationSourceType.DynamicContent
    )

    override val gaExplainerStepTwoTitle: String by Configurable(
        "How often do I need to send direct deposit?",
        "connect_dd_ga_explainer_step_two_title",
        ConfigurationSourceType.DynamicContent
    )

    override val gaExplainerStepTwoDescription: String by Configurable(
        "Send your paycheck every pay period to keep Live Pay active.",
        "connect_dd_ga_explainer_step_two_description",
        ConfigurationSourceType.DynamicContent
    )

    override val gaExplainerStepThreeTitle: String by Configurable(
        "How will my paycheck be handled?",
        "connect_dd_ga_explainer_step_three_title",
        ConfigurationSourceType.DynamicContent
    )

    /**
     * Reuses the same {BANK_NAME} placeholder as the A/B-tested step two description, inside
     * dynamic-content copy.
     */
    override val gaExplainerStepThreeDescription: String by Configurable(
        "Once we receive your paycheck, we'll automatically send it to your {BANK_NAME} account until your Card is active.",
        "connect_dd_ga_explainer_step_three_description",
        ConfigurationSourceType.DynamicContent
    )

    companion object
}
