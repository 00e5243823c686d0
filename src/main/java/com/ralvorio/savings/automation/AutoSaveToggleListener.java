/*
 * Reacts to the auto-save switch by comparing its new state with the active flag of the view
 * model's schedule. It then starts a resume flow that needs confirmation, or pauses at once.
 */
package com.ralvorio.savings.automation;

import android.widget.CompoundButton;

import com.ralvorio.ui.util.livedata.SingleEventKt;

public final class AutoSaveToggleListener implements CompoundButton.OnCheckedChangeListener {
	public final AutoSaveDetailsActivity activity;

	public AutoSaveToggleListener(AutoSaveDetailsActivity autoSaveDetailsActivity) {
		this.activity = autoSaveDetailsActivity;
	}

	@Override
	public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
		AutoSaveDetailsActivity.Companion companion = AutoSaveDetailsActivity.Companion;
		AutoSaveDetailsViewModel viewModel = this.activity.getViewModel();
		// A change that already matches the schedule does nothing, for example checked=true while
		// the schedule is already active.
		if (isChecked == viewModel.requireAutoSaveSchedule().isActive()) {
			return;
		}
		if (isChecked) {
			viewModel.trackCtaClick("autosave_toggled_on");
			// Turning on does not change the schedule here; it only emits ShowResumeConfirmation
			// with the new state, the schedule and the tip jar name.
			SingleEventKt.setSingleEventValue(viewModel._events, new AutoSaveDetailsEvent.ShowResumeConfirmation(isChecked, viewModel.requireAutoSaveSchedule(), viewModel.tipJar.getName()));
			return;
		}
		viewModel.trackCtaClick("autosave_toggle_off");
		// Turning off skips the confirmation: loading is set to true, and
		// onAutoSaveResumeConfirmed(false) is called directly.
		viewModel.mutableLoading.setValue(Boolean.TRUE);
		viewModel.onAutoSaveResumeConfirmed(isChecked);
	}
}
