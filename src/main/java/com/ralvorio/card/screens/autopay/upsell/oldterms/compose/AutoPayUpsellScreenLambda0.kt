// updateChangedFlags is internal to the Compose runtime
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ralvorio.card.screens.autopay.upsell.oldterms.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.ralvorio.savingsv2.jarclosurebalancedisclosure.JarClosureBalanceDisclosureViewModel

/**
 * Keeps the five click callbacks and the flags of one AutoPayUpsellScreen call so that invoke can
 * replay that call with the Composer it is given.
 */
public final class AutoPayUpsellScreenLambda0(
	@JvmField public val automaticSavingPlanLearnMoreConsentCheckboxClickAction: () -> Unit,
	@JvmField public val acknowledgeTermsClickAction: () -> Unit,
	@JvmField public val automaticSavingPlanLearnMoreItemClickAction: () -> Unit,
	@JvmField public val privacyPolicyClickAction: () -> Unit,
	@JvmField public val termsOfServiceClickAction: () -> Unit,
	@JvmField public val changed: Int,
) : Function2<Composer, Int, Unit> {
	/**
	 * The changedFlags parameter goes unused, so each replay is driven by the stored changed value
	 * instead.
	 */
	public override fun invoke(
		composer: Composer,
		changedFlags: Int,
	): Unit {
		// The callbacks must stay in this order because all five share the type () -> Unit, so a
		// swap would still compile; changed or 1 sets the force bit, so 2 becomes 3.
		JarClosureBalanceDisclosureViewModel.AutoPayUpsellScreen(
			automaticSavingPlanLearnMoreConsentCheckboxClickAction,
			acknowledgeTermsClickAction,
			automaticSavingPlanLearnMoreItemClickAction,
			privacyPolicyClickAction,
			termsOfServiceClickAction,
			composer,
			updateChangedFlags(changed or 1),
		)
	}
}
