/*
 * Dispatches clicks inside the automatic-schedule dialog by the integer action fixed at
 * construction. Actions 0 to 2 close the dialog, and 0 and 2 first send a frequency CTA event
 * through AutoSaveSetupViewModel. Action 3 reveals the start and end pickers and switches the
 * schedule to weekly. Any other value resets the dialog's selection and switches the schedule to
 * paycheck.
 */
package com.ralvorio.savings.automation.setup;

import android.view.View;

import com.ralvorio.core.Result;
import com.ralvorio.data.savings.ApiMapperKt;
import com.ralvorio.data.savings.funnel.FunnelData;
import com.ralvorio.data.savings.models.ScheduleType;
import com.ralvorio.network.savings.model.ScheduleFrequency;
import com.ralvorio.savings.R;
import com.ralvorio.savings.databinding.DialogAutomaticScheduleBinding;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class AutomaticScheduleClickListener implements View.OnClickListener {
	public final int action;

	public final AutomaticScheduleDialog dialog;

	public AutomaticScheduleClickListener(AutomaticScheduleDialog dialog, int action) {
		this.action = action;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View view) {
		AutomaticScheduleDialog dialog = this.dialog;
		switch (action) {
			case 0:
				AutomaticScheduleDialog.Companion companion = AutomaticScheduleDialog.Companion;
				// Dismiss is tracked with the frequency argument emptyMap(), and only this branch tracks
				// before closing.
				dialog.getViewModel().trackFrequencyCta("Dismiss", MapsKt.emptyMap());
				dialog.dismiss();
				return;
			case 1:
				// Action 1 closes the dialog without tracking anything.
				AutomaticScheduleDialog.Companion companion2 = AutomaticScheduleDialog.Companion;
				dialog.dismiss();
				return;
			case 2:
				AutomaticScheduleDialog.Companion companion3 = AutomaticScheduleDialog.Companion;
				AutoSaveSetupViewModel viewModel = dialog.getViewModel();
				// The funnel data flow's current value is read at click time. Only a
				// Result.Success contributes data; any other result, or null, leaves funnelData
				// null.
				Object result = viewModel.getFunnelDataRepository().getDataFlow().getValue();
				FunnelData funnelData = null;
				Result.Success success = result instanceof Result.Success ? (Result.Success) result : null;
				if (success != null) {
					funnelData = (FunnelData) success.getData();
				}
				// The value stays null unless every step succeeds: a Success result, non-null
				// FunnelData, a non-null schedule type and a non-null mapped ScheduleFrequency. If
				// any step fails, the Done event is still sent, with selectedFrequency mapped to
				// null.
				String value = null;
				if (funnelData != null) {
					ScheduleType scheduleType = funnelData.getScheduleType();
					if (scheduleType != null) {
						ScheduleFrequency frequency = ApiMapperKt.toScheduleFrequency(scheduleType);
						if (frequency != null) {
							value = frequency.getValue();
						}
					}
				}
				viewModel.trackFrequencyCta("Done", MapsKt.mapOf(new Pair("selectedFrequency", value)));
				dialog.dismiss();
				return;
			case 3:
				AutomaticScheduleDialog.Companion companion4 = AutomaticScheduleDialog.Companion;
				DialogAutomaticScheduleBinding binding = dialog.getBinding();
				// The start and end pickers are shown before the schedule changes to weekly.
				binding.scheduleLayout.setBackground(null);
				// The highlight moves from the schedule row to the picker container: the schedule
				// background is cleared and the picker gets the soft-edge drawable.
				binding.pickerLayout.setBackgroundResource(R.drawable.bg_soft_edge_corner);
				binding.startPicker.setVisibility(View.VISIBLE);
				binding.endPicker.setVisibility(View.VISIBLE);
				dialog.getViewModel().changeSchedule(ScheduleType.WEEKLY);
				return;
			default:
				AutomaticScheduleDialog.Companion companion5 = AutomaticScheduleDialog.Companion;
				// Unlike action 3, this branch does not touch the binding itself. It calls the
				// dialog's resetSelection and then sets the schedule to PAYCHECK.
				dialog.resetSelection();
				dialog.getViewModel().changeSchedule(ScheduleType.PAYCHECK);
				return;
		}
	}
}
