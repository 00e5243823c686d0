// updateChangedFlags is internal to the Compose runtime
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ralvorio.card.screens.autopay.upsell.oldterms.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.ralvorio.network.nativeapi.model.BankConnectionV3

/**
 * Captures three click callbacks and the flags of one AutoPayUpsellScreenStickyContent call so
 * that invoke can replay it.
 */
public final class AutoPayUpsellScreenLambda1(
	@JvmField public val acknowledgeTermsClickAction: () -> Unit,
	@JvmField public val privacyPolicyClickAction: () -> Unit,
	@JvmField public val termsOfServiceClickAction: () -> Unit,
	@JvmField public val changed: Int,
) : Function2<Composer, Int, Unit> {
	/**
	 * The flags it passes on are based on the stored changed value, not on changedFlags.
	 */
	public override fun invoke(
		composer: Composer,
		changedFlags: Int,
	): Unit {
		// Argument order matters because the three callbacks share one type, and setting bit 0
		// forces recomposition, so 0 becomes 1.
		BankConnectionV3.AutoPayUpsellScreenStickyContent(
			acknowledgeTermsClickAction,
			privacyPolicyClickAction,
			termsOfServiceClickAction,
			composer,
			updateChangedFlags(changed or 1),
		)
	}
}
