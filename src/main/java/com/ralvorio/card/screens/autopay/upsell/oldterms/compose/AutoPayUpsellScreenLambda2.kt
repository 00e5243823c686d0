// updateChangedFlags is internal to the Compose runtime
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ralvorio.card.screens.autopay.upsell.oldterms.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.ralvorio.savings.kyc.success.AutoSaveRule

/**
 * Holds two click callbacks and the flags of one AutoPayUpsellScreenContent call for later replay.
 */
public final class AutoPayUpsellScreenLambda2(
	@JvmField public val automaticSavingPlanLearnMoreConsentCheckboxClickAction: () -> Unit,
	@JvmField public val acknowledgeTermsClickAction: () -> Unit,
	@JvmField public val changed: Int,
) : Function2<Composer, Int, Unit> {
	/**
	 * The changedFlags argument is ignored, and the stored changed value is used instead.
	 */
	public override fun invoke(
		composer: Composer,
		changedFlags: Int,
	): Unit {
		// Both callbacks are () -> Unit, so swapping them would go unnoticed, and or 1 marks the
		// call as forced, so 6 becomes 7.
		AutoSaveRule.AutoPayUpsellScreenContent(
			automaticSavingPlanLearnMoreConsentCheckboxClickAction,
			acknowledgeTermsClickAction,
			composer,
			updateChangedFlags(changed or 1),
		)
	}
}
