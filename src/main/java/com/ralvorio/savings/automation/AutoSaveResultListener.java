package com.ralvorio.savings.automation;

/**
 * Closes the details screen when the launched screen reports back with a matching result.
 */
public final class AutoSaveResultListener implements androidx.activity.result.b {
	public final AutoSaveDetailsActivity activity;

	public AutoSaveResultListener(AutoSaveDetailsActivity autoSaveDetailsActivity) {
		this.activity = autoSaveDetailsActivity;
	}

	@Override
	public final void a(Object obj) {
		androidx.activity.result.a result = (androidx.activity.result.a) obj;
		AutoSaveDetailsActivity.Companion companion = AutoSaveDetailsActivity.Companion;
		// The activity finishes only when b equals -1. Any other value leaves the screen open.
		if (result.b == -1) {
			activity.finish();
			return;
		}
		return;
	}
}
