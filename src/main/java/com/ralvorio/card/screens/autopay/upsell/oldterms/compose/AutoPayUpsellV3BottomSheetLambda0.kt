// updateChangedFlags is internal to the Compose runtime
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ralvorio.card.screens.autopay.upsell.oldterms.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.ralvorio.design_system.components.containers.sheet.DSSheet
import com.ralvorio.network.payrollprovider.model.AccessTokenResponse

/**
 * Stores the sheet state, three callbacks and the flags of one AutoPayUpsellV3BottomSheet call so
 * that invoke can repeat it with a new Composer.
 */
public final class AutoPayUpsellV3BottomSheetLambda0(
	@JvmField public val state: DSSheet.State,
	@JvmField public val openPrivacyPolicy: () -> Unit,
	@JvmField public val openTermsOfService: () -> Unit,
	@JvmField public val onOkayClick: () -> Unit,
	@JvmField public val changed: Int,
) : Function2<Composer, Int, Unit> {
	/**
	 * The changedFlags argument is not read, and only the stored changed value feeds the outgoing
	 * flags.
	 */
	public override fun invoke(
		composer: Composer,
		changedFlags: Int,
	): Unit {
		// The three callbacks share one type, so their order must be kept, and or 1 sets the
		// force-recomposition bit, so 8 becomes 9.
		AccessTokenResponse.AutoPayUpsellV3BottomSheet(
			state,
			openPrivacyPolicy,
			openTermsOfService,
			onOkayClick,
			composer,
			updateChangedFlags(changed or 1),
		)
	}
}
