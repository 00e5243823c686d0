// updateChangedFlags is internal to the Compose runtime
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ralvorio.card.screens.autopay.upsell.oldterms.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.Composable
import com.ralvorio.card.screens.autopay.compose.AutoPayUpsellSetUpToast

/**
 * Replays AutoPayUpsellSetUpToast, which takes no arguments, so only the flags of the first call
 * are stored.
 */
public final class AutoPayUpsellSetUpToastRestart(
	@JvmField public val changed: Int,
) : Function2<Composer, Int, Unit> {
	/**
	 * The changedFlags parameter is ignored in favour of changed with the force bit set.
	 */
	public override fun invoke(
		composer: Composer,
		changedFlags: Int,
	): Unit {
		// Wrapping the call in a composable lambda yields an object that the Compose compiler
		// lowers to take a Composer and an Int.
		val toast: @Composable () -> Unit = { AutoPayUpsellSetUpToast() }
		// The cast relies on that lowered shape, and the flags reach the wrapper lambda, not
		// AutoPayUpsellSetUpToast itself.
		@Suppress("UNCHECKED_CAST")
		(toast as Function2<Composer, Int, Unit>).invoke(composer, updateChangedFlags(changed or 1))
	}
}
