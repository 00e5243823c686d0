package com.ralvorio.savings.automation;

/**
 * Closes the details screen when the launched screen reports back with a matching result.
 */
public final class AutoSaveResultListener implements androidx.activity.result.ActivityResultCallback {
	public final AutoSaveDetailsActivity activity;

	public AutoSaveResultListener(AutoSaveDetailsActivity autoSaveDetailsActivity) {
		this.activity = autoSaveDetailsActivity;
	}

	@Override
	public final void onActivityResult(Object obj) {
		androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) obj;
		AutoSaveDetailsActivity.Companion companion = AutoSaveDetailsActivity.Companion;
		// The activity finishes only when the result code is -1. Any other value leaves the screen open.
		if (result.getResultCode() == -1) {
			activity.finish();
			return;
		}
		return;
	}
}
