// updateChangedFlags is internal to the Compose runtime
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ralvorio.card.screens.autopay.upsell.oldterms.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.ralvorio.network.savings.model.SavingsTipJarSettings

/**
 * The toast takes no arguments besides the composer, so the captured changed value is the only
 * field.
 */
public final class AutoPayUpsellSetUpToastLambda1(
	@JvmField public val changed: Int,
) : Function2<Composer, Int, Unit> {
	public override fun invoke(
		composer: Composer,
		changedFlags: Int,
	): Unit {
		SavingsTipJarSettings.AutoPayUpsellSetUpToast(composer, updateChangedFlags(changed or 1))
	}
}
