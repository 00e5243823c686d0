/*
 * Replays a TransferOutTransactionDetails call. It stores ten display arguments and one flag word,
 * and when invoked with a Composer it forwards them in order to SharedKt.
 */
package com.ralvorio.cashout.redesign.shared.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.ralvorio.cashout.redesign.shared.TransferOutState;
import com.ralvorio.cashout.redesign.transfermethods.TransferSpeedOptionsState;
import com.ralvorio.core.design.compose.ui.component.transactiondetails.DataContentTransactionDetails;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SharedTransactionDetailsContent implements Function2 {
	public final TransferOutState transferOutState;
	public final TransferSpeedOptionsState speedOptionsState;
	public final Function1 onSelect;
	public final DataContentTransactionDetails.Size size;
	public final boolean showHeader;
	public final boolean showDivider;
	public final String header;
	public final String subtitle;
	public final String amount;
	public final boolean isExpanded;
	public final int changedFlags;

	/**
	 * Of the two trailing ints, only the last one, changedFlags, is kept as a field and later
	 * forwarded. Callers must therefore put the flag word that matters in the final position.
	 */
	public SharedTransactionDetailsContent(TransferOutState transferOutState, TransferSpeedOptionsState speedOptionsState, Function1 onSelect, DataContentTransactionDetails.Size size, boolean showHeader, boolean showDivider, String header, String subtitle, String amount, boolean isExpanded, int ignoredFlags, int changedFlags) {
		this.transferOutState = transferOutState;
		this.speedOptionsState = speedOptionsState;
		this.onSelect = onSelect;
		this.size = size;
		this.showHeader = showHeader;
		this.showDivider = showDivider;
		this.header = header;
		this.subtitle = subtitle;
		this.amount = amount;
		this.isExpanded = isExpanded;
		this.changedFlags = changedFlags;
	}

	@Override
	public final Object invoke(Object composerObject, Object changed) {
		Composer composer = (Composer)composerObject;
		((Number)changed).intValue();
		// This mask is built from the constant 1 rather than from any stored value, so every
		// replay passes the same first mask. The stored changedFlags follows it unchanged.
		int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
		boolean expanded = this.isExpanded;
		SharedKt
			.TransferOutTransactionDetails(this.transferOutState, this.speedOptionsState, this.onSelect, this.size, this.showHeader, this.showDivider, this.header, this.subtitle, this.amount, expanded, composer, updatedFlags, this.changedFlags);
		return Unit.INSTANCE;
	}
}
