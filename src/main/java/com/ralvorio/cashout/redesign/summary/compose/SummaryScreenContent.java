/*
 * Replays one of two summary composables with a stored state, passing each a flag word built from
 * the constant 1. Kind 0 calls TransferOutAnimation and any other kind calls ShowStatusMessages.
 */
package com.ralvorio.cashout.redesign.summary.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.ralvorio.cashout.redesign.shared.TransferOutState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SummaryScreenContent implements Function2 {
	public final int kind;
	public final Object state;

	/**
	 * The changed argument is not kept. The state must match the kind: a TransferOutAnimationState
	 * for kind 0 and a TransferOutState otherwise, or invoke fails with ClassCastException.
	 */
	public SummaryScreenContent(Object state, int changed, int kind) {
		this.kind = kind;
		this.state = state;
	}

	@Override
	public final Object invoke(Object composerObject, Object changed) {
		int kind = this.kind;
		Composer composer = (Composer)composerObject;
		((Number)changed).intValue();
		int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
		switch(kind) {
		case 0:
			SummayScreenKt.TransferOutAnimation((TransferOutAnimationState)this.state, composer, updatedFlags);
			break;
		default:
			SummayScreenKt.ShowStatusMessages((TransferOutState)this.state, composer, updatedFlags);
		}

		return Unit.INSTANCE;
	}
}
