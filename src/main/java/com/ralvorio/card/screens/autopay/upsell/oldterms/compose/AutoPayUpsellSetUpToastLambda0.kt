/*
 * Provides a no-argument callback that first hands the shared toast state to
 * AutoPayUpsellSetUpToast$lambda$0 and then replaces that state.
 */
package com.ralvorio.card.screens.autopay.upsell.oldterms.compose

import androidx.compose.runtime.MutableState
import com.ralvorio.design_system.components.feedback.toast.DSToast
import com.ralvorio.earnings.nongps.EnableActivityTrackingUseCase

public final class AutoPayUpsellSetUpToastLambda0(
	@JvmField public val state: MutableState<DSToast.State>,
) : Function0<Unit> {
	public override fun invoke(): Unit {
		EnableActivityTrackingUseCase.`AutoPayUpsellSetUpToast$lambda$0`(state)
		// This runs after the helper call, so the helper sees the earlier state before it is
		// replaced with one built from false.
		state.value = DSToast.State(false)
	}
}
