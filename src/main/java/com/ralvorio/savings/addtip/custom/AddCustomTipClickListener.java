/*
 * Routes a click in the custom-tip dialog to one of two handlers, chosen by the integer passed to
 * the constructor. Action 0 records an element-interaction event through the dialog view model's
 * tracking manager, tagged buttonContext=Dismiss, and then closes the dialog. Any other value
 * calls the dialog's submitCustomAmount.
 */
package com.ralvorio.savings.addtip.custom;

import android.view.View;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

import com.ralvorio.tools.analytics.TrackingManagerExtensionsKt;

import java.util.Map;

public final class AddCustomTipClickListener implements View.OnClickListener {
	/**
	 * Picks the onClick branch: 0 records the event and dismisses, and every other value submits.
	 */
	public final int action;

	public final AddCustomTipDialog dialog;

	public AddCustomTipClickListener(AddCustomTipDialog addCustomTipDialog, int i) {
		this.action = i;
		this.dialog = addCustomTipDialog;
	}

	@Override
	public final void onClick(View view) {
		AddCustomTipDialog addCustomTipDialog = this.dialog;
		switch (action) {
			case 0:
				AddCustomTipDialog.Companion companion = AddCustomTipDialog.Companion;
				AddCustomTipViewModel addCustomTipViewModel = addCustomTipDialog.getViewModel();
				Map t = MapsKt.mapOf(TuplesKt.to("buttonContext", "Dismiss"));
				// The event is recorded before dismiss() is called, while the dialog still holds
				// its view model.
				TrackingManagerExtensionsKt.trackElementInteraction(addCustomTipViewModel.getTrackingManager(), "TY Tip Jar Landing Custom Deposit Amount CTA", "TY Tip Jar Landing Custom Deposit Amount Screen", t);
				addCustomTipDialog.dismiss();
				return;
			default:
				AddCustomTipDialog.Companion companion2 = AddCustomTipDialog.Companion;
				addCustomTipDialog.submitCustomAmount();
				return;
		}
	}
}
