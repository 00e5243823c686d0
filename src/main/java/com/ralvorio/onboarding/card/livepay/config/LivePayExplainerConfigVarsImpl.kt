/*
 * Exposes the live pay explainer screen copy and an experiment switch, with each property
 * delegated to Configurable. Each delegate receives a literal of the property's type, a key and a
 * source type. Every text comes as a base and a Variant twin: their literals match, and their keys
 * differ only by a _variant suffix. Both twins are read from DynamicContent. The Boolean switch is
 * read from an ABTesting source instead. Kotlin routes each read of these properties through the
 * delegate's getValue.
 */
package com.ralvorio.onboarding.card.livepay.config

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

/**
 * Internal, so code outside this module reaches these values only through the
 * LivePayExplainerConfigVars interface it overrides.
 */
internal class LivePayExplainerConfigVarsImpl : LivePayExplainerConfigVars {
	/**
	 * Every text key starts with live_pay_explainer_, and each Variant twin appends _variant, as
	 * in live_pay_explainer_page_title_variant just below.
	 */
	override val explainerPageTitle: String by Configurable(
		"Add work details",
		"live_pay_explainer_page_title",
		ConfigurationSourceType.DynamicContent,
	)

	override val explainerPageTitleVariant: String by Configurable(
		"Add work details",
		"live_pay_explainer_page_title_variant",
		ConfigurationSourceType.DynamicContent,
	)

	/**
	 * Unlike the other texts, both subtitle twins pass an empty literal.
	 */
	override val explainerPageSubtitle: String by Configurable(
		"",
		"live_pay_explainer_page_subtitle",
		ConfigurationSourceType.DynamicContent,
	)

	override val explainerPageSubtitleVariant: String by Configurable(
		"",
		"live_pay_explainer_page_subtitle_variant",
		ConfigurationSourceType.DynamicContent,
	)

	override val explainerStepOneTitle: String by Configurable(
		"Connect your bank",
		"live_pay_explainer_step_one_title",
		ConfigurationSourceType.DynamicContent,
	)

	override val explainerStepOneTitleVariant: String by Configurable(
		"Connect your bank",
		"live_pay_explainer_step_one_title_variant",
		ConfigurationSourceType.DynamicContent,
	)

	override val explainerStepOneDescription: String by Configurable(
		"This lets us confirm your pay schedule",
		"live_pay_explainer_step_one_description",
		ConfigurationSourceType.DynamicContent,
	)

	override val explainerStepOneDescriptionVariant: String by Configurable(
		"This lets us confirm your pay schedule",
		"live_pay_explainer_step_one_description_variant",
		ConfigurationSourceType.DynamicContent,
	)

	override val explainerStepTwoTitle: String by Configurable(
		"Tell us where you work",
		"live_pay_explainer_step_two_title",
		ConfigurationSourceType.DynamicContent,
	)

	override val explainerStepTwoTitleVariant: String by Configurable(
		"Tell us where you work",
		"live_pay_explainer_step_two_title_variant",
		ConfigurationSourceType.DynamicContent,
	)

	override val explainerStepTwoDescription: String by Configurable(
		"We'll never contact your employer",
		"live_pay_explainer_step_two_description",
		ConfigurationSourceType.DynamicContent,
	)

	override val explainerStepTwoDescriptionVariant: String by Configurable(
		"We'll never contact your employer",
		"live_pay_explainer_step_two_description_variant",
		ConfigurationSourceType.DynamicContent,
	)

	override val explainerStepThreeTitle: String by Configurable(
		"Get access to Cash Out",
		"live_pay_explainer_step_three_title",
		ConfigurationSourceType.DynamicContent,
	)

	override val explainerStepThreeTitleVariant: String by Configurable(
		"Get access to Cash Out",
		"live_pay_explainer_step_three_title_variant",
		ConfigurationSourceType.DynamicContent,
	)

	/**
	 * The $150 and $1,000 stay literal text, because in a Kotlin string a $ followed by a digit
	 * does not start a template. A $ followed by a letter would be interpolated.
	 */
	override val explainerStepThreeDescription: String by Configurable(
		"Get up to $150/day (with a max of $1,000 per pay period¹) with no mandatory fees²",
		"live_pay_explainer_step_three_description",
		ConfigurationSourceType.DynamicContent,
	)

	override val explainerStepThreeDescriptionVariant: String by Configurable(
		"Get up to $150/day (with a max of $1,000 per pay period¹) with no mandatory fees²",
		"live_pay_explainer_step_three_description_variant",
		ConfigurationSourceType.DynamicContent,
	)

	override val ctaTitle: String by Configurable(
		"Continue",
		"live_pay_explainer_cta_title",
		ConfigurationSourceType.DynamicContent,
	)

	override val ctaTitleVariant: String by Configurable(
		"Continue",
		"live_pay_explainer_cta_title_variant",
		ConfigurationSourceType.DynamicContent,
	)

	/**
	 * This reads the bare key enabled, without the live_pay_explainer_ prefix, from the ABTesting
	 * source named ecw_live_pay_explainer_experiment, with false as its literal.
	 */
	override val isLivePayExplainerVariantEnabled: Boolean by Configurable(
		false,
		"enabled",
		ConfigurationSourceType.ABTesting("ecw_live_pay_explainer_experiment"),
	)
}
