/*
 * Supplies each explainer text through a Configurable delegate built from a default text, a config
 * key and an A/B-testing source. All eleven properties name the same experiment with the same true
 * flag, so one experiment governs the whole screen's copy. Several defaults hold brace
 * placeholders that nothing in this class fills in.
 */
package com.ralvorio.onboarding.card.dd.config

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

class DDExplainerConfigVarsImpl : DDExplainerConfigVars {
    override val explainerPageTitle: String by Configurable(
        "Connect your direct deposit",
        "connect_dd_explainer_page_title",
        ConfigurationSourceType.ABTesting("ecw_early_pay_explainer_experiment", true),
    )

    override val explainerPageSubtitle: String by Configurable(
        "",
        "connect_dd_explainer_page_subtitle",
        ConfigurationSourceType.ABTesting("ecw_early_pay_explainer_experiment", true),
    )

    override val explainerStepOneTitle: String by Configurable(
        "Create your deposit account",
        "connect_dd_explainer_step_one_title",
        ConfigurationSourceType.ABTesting("ecw_early_pay_explainer_experiment", true),
    )

    /**
     * {DDA_DEPOSIT_THRESHOLD} and {PAYCHECK_INTERVAL} stay literal in this text unless whatever
     * reads the property replaces them.
     */
    override val explainerStepOneDescription: String by Configurable(
        "Send {DDA_DEPOSIT_THRESHOLD}/{PAYCHECK_INTERVAL} or more to qualify for Nimbus Card",
        "connect_dd_explainer_step_one_description",
        ConfigurationSourceType.ABTesting("ecw_early_pay_explainer_experiment", true),
    )

    override val explainerStepTwoTitle: String by Configurable(
        "Your paycheck goes to your bank",
        "connect_dd_explainer_step_two_title",
        ConfigurationSourceType.ABTesting("ecw_early_pay_explainer_experiment", true),
    )

    /**
     * {BANK_NAME} is likewise left literal here.
     */
    override val explainerStepTwoDescription: String by Configurable(
        "We’ll automatically send it to {BANK_NAME} until your card is activated",
        "connect_dd_explainer_step_two_description",
        ConfigurationSourceType.ABTesting("ecw_early_pay_explainer_experiment", true),
    )

    override val explainerStepThreeTitle: String by Configurable(
        "Get access to Early Pay¹",
        "connect_dd_explainer_step_three_title",
        ConfigurationSourceType.ABTesting("ecw_early_pay_explainer_experiment", true),
    )

    /**
     * The lower-case {ep_fee} is spelled differently from the upper-case placeholders in the step
     * one and two descriptions.
     */
    override val explainerStepThreeDescription: String by Configurable(
        "You can receive your paycheck in your bank up to 2 days early for {ep_fee}",
        "connect_dd_explainer_step_three_description",
        ConfigurationSourceType.ABTesting("ecw_early_pay_explainer_experiment", true),
    )

    override val ctaTitle: String by Configurable(
        "Continue",
        "connect_dd_explainer_cta_title",
        ConfigurationSourceType.ABTesting("ecw_early_pay_explainer_experiment", true),
    )

    /**
     * This wording names the button by the ctaTitle default, Continue, so changing only one of the
     * two defaults leaves the disclaimer naming a label the button no longer shows.
     */
    override val disclaimerText: String by Configurable(
        "By tapping Continue, you confirm that you've read and accepted Lead Bank's Electronic Communication Consent.",
        "connect_dd_explainer_disclaimer_text",
        ConfigurationSourceType.ABTesting("ecw_early_pay_explainer_experiment", true),
    )

    /**
     * This default matches the end of the disclaimerText default word for word, just before its
     * final period; editing one default without the other breaks that match.
     */
    override val disclaimerTextClickableText: String by Configurable(
        "Lead Bank's Electronic Communication Consent",
        "connect_dd_explainer_disclaimer_clickable_text",
        ConfigurationSourceType.ABTesting("ecw_early_pay_explainer_experiment", true),
    )

    companion object
}
