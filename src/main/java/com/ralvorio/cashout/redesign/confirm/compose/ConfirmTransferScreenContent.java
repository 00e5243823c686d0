/*
 * Captures every argument of ConfirmTransferScreen plus three change-flag words, so the screen can
 * be re-run later as a two-argument function of a Composer and an Integer. On each invoke it
 * unboxes and ignores the Integer. It then calls ConfirmTransferScreen with the stored values, in
 * the same order, and the given Composer.
 */
package com.ralvorio.cashout.redesign.confirm.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.ralvorio.cashout.redesign.shared.TransferOutState;
import com.ralvorio.cashout.redesign.transfermethods.TransferSpeedOptionsState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ConfirmTransferScreenContent implements Function2 {
	public final TransferOutState transferOutState;
	public final TransferSpeedOptionsState speedOptionsState;
	public final Function0 onConfirm;
	public final Function0 onCancel;
	public final Function0 onEditAmount;
	public final Function0 onLearnMore;
	public final Function0 onShowTerms;
	public final Function0 onTransferSpeedSelected;
	public final Function1 onOptionSelected;
	public final ConfirmationPresentationMode presentationMode;
	public final Function0 onDismiss;
	public final Function0 onComplete;
	public final boolean showFees;
	public final boolean isLoading;
	public final String title;
	public final String subtitle;
	public final String amountText;
	public final boolean isInstant;
	public final String footnote;
	public final Function1 onLinkClick;
	/**
	 * The three flag words are kept exactly as the caller passed them. At replay only the first
	 * gets its low bit forced on, and the third is forwarded untouched.
	 */
	public final int changedFlags;
	public final int changedFlags2;
	public final int changedFlags3;

	/**
	 * The argument order must match ConfirmTransferScreen's parameter list, because invoke
	 * forwards the fields by position.
	 */
	public ConfirmTransferScreenContent(TransferOutState transferOutState, TransferSpeedOptionsState speedOptionsState, Function0 onConfirm, Function0 onCancel, Function0 onEditAmount, Function0 onLearnMore, Function0 onShowTerms, Function0 onTransferSpeedSelected, Function1 onOptionSelected, ConfirmationPresentationMode presentationMode, Function0 onDismiss, Function0 onComplete, boolean showFees, boolean isLoading, String title, String subtitle, String amountText, boolean isInstant, String footnote, Function1 onLinkClick, int changedFlags, int changedFlags2, int changedFlags3) {
		this.transferOutState = transferOutState;
		this.speedOptionsState = speedOptionsState;
		this.onConfirm = onConfirm;
		this.onCancel = onCancel;
		this.onEditAmount = onEditAmount;
		this.onLearnMore = onLearnMore;
		this.onShowTerms = onShowTerms;
		this.onTransferSpeedSelected = onTransferSpeedSelected;
		this.onOptionSelected = onOptionSelected;
		this.presentationMode = presentationMode;
		this.onDismiss = onDismiss;
		this.onComplete = onComplete;
		this.showFees = showFees;
		this.isLoading = isLoading;
		this.title = title;
		this.subtitle = subtitle;
		this.amountText = amountText;
		this.isInstant = isInstant;
		this.footnote = footnote;
		this.onLinkClick = onLinkClick;
		this.changedFlags = changedFlags;
		this.changedFlags2 = changedFlags2;
		this.changedFlags3 = changedFlags3;
	}

	@Override
	public final Object invoke(Object composerObject, Object changed) {
		Composer composer = (Composer)composerObject;
		((Number)changed).intValue();
		// For example, a changedFlags of 0b100 becomes 0b101 before updateChangedFlags is applied.
		// changedFlags2 goes through updateChangedFlags with no bit added.
		ConfirmTransferScreenKt.ConfirmTransferScreen(this.transferOutState, this.speedOptionsState, this.onConfirm, this.onCancel, this.onEditAmount, this.onLearnMore, this.onShowTerms, this.onTransferSpeedSelected, this.onOptionSelected, this.presentationMode, this.onDismiss, this.onComplete, this.showFees, this.isLoading, this.title, this.subtitle, this.amountText, this.isInstant, this.footnote, this.onLinkClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2), this.changedFlags3);
		return Unit.INSTANCE;
	}
}
