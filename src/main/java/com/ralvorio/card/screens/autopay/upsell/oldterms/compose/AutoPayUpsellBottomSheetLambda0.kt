// updateChangedFlags is internal to the Compose runtime
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ralvorio.card.screens.autopay.upsell.oldterms.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.ralvorio.data.earninpayroll.model.RalvoRioPayrollEmployerInfoModel
import com.ralvorio.design_system.components.containers.sheet.DSSheet

/**
 * Stores the four arguments and the flags of one AutoPayUpsellBottomSheet call so that invoke can
 * make the same call again with whatever Composer it receives.
 */
public final class AutoPayUpsellBottomSheetLambda0(
	@JvmField public val state: DSSheet.State,
	@JvmField public val openPrivacyPolicy: () -> Unit,
	@JvmField public val openTermsOfService: () -> Unit,
	@JvmField public val onOkayClick: () -> Unit,
	@JvmField public val changed: Int,
) : Function2<Composer, Int, Unit> {
	/**
	 * The changedFlags argument is ignored, and the flags passed on come only from the stored
	 * changed value.
	 */
	public override fun invoke(
		composer: Composer,
		changedFlags: Int,
	): Unit {
		// The expression changed or 1 sets the lowest bit, which Compose reads as a forced
		// recomposition, so 4 becomes 5 while 5 stays 5.
		RalvoRioPayrollEmployerInfoModel.AutoPayUpsellBottomSheet(
			state,
			openPrivacyPolicy,
			openTermsOfService,
			onOkayClick,
			composer,
			updateChangedFlags(changed or 1),
		)
	}
}
