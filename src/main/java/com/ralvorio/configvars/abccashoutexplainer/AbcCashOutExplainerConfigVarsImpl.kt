/*
 * Supplies the explainer page texts by delegating each property to Configurable with a literal
 * English text, a lookup key and the DynamicContent source type. No property has its own logic, so
 * every value comes from Configurable when it is read.
 */
package com.ralvorio.configvars.abccashoutexplainer

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

class AbcCashOutExplainerConfigVarsImpl : AbcCashOutExplainerConfigVars {

    override val explainerPageTitle: String by Configurable(
        "Get set up with Cash\u00a0Out",
        "abc_explainer_page_title",
        ConfigurationSourceType.DynamicContent
    )
    /**
     * The "$150" and "$750" stay literal text because a Kotlin string template needs an identifier
     * or a brace after "$", and a digit is neither.
     */
    override val explainerPageSubtitle: String by Configurable(
        "Access up to $150/day, up to $750 each pay period",
        "abc_explainer_page_subtitle",
        ConfigurationSourceType.DynamicContent
    )
    /**
     * Step keys follow the pattern abc_explainer_step_<one|two|three>_<title|description>, so
     * adding a step means adding both a title key and a description key.
     */
    override val explainerStepOneTitle: String by Configurable(
        "Create deposit account",
        "abc_explainer_step_one_title",
        ConfigurationSourceType.DynamicContent
    )
    override val explainerStepOneDescription: String by Configurable(
        "Your money will be sent from here",
        "abc_explainer_step_one_description",
        ConfigurationSourceType.DynamicContent
    )
    override val explainerStepTwoTitle: String by Configurable(
        "Link your bank",
        "abc_explainer_step_two_title",
        ConfigurationSourceType.DynamicContent
    )
    override val explainerStepTwoDescription: String by Configurable(
        "Your money will be sent there",
        "abc_explainer_step_two_description",
        ConfigurationSourceType.DynamicContent
    )
    override val explainerStepThreeTitle: String by Configurable(
        "Confirm job details",
        "abc_explainer_step_three_title",
        ConfigurationSourceType.DynamicContent
    )
    override val explainerStepThreeDescription: String by Configurable(
        "We do not contact your employer",
        "abc_explainer_step_three_description",
        ConfigurationSourceType.DynamicContent
    )
    /**
     * This key is abc_explainer_cta_title, not a form built from the property name, so search for
     * the key when looking up the remote value.
     */
    override val ctaTitle: String by Configurable(
        "Get started",
        "abc_explainer_cta_title",
        ConfigurationSourceType.DynamicContent
    )
}
