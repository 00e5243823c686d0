package com.ralvorio.savings.automation;

/**
 * Closes the details screen when the launched screen reports back with a matching result.
 */
public final class AutoSaveResultListener implements androidx.activity.result.ActivityResultCallback {
	public final AutoSaveDetailsActivity activity;

	public AutoSaveResultListener(AutoSaveDetailsActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onActivityResult(Object output) {
		androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) output;
		AutoSaveDetailsActivity.Companion companion = AutoSaveDetailsActivity.Companion;
		// The activity finishes only when the result code is RESULT_OK. Any other value leaves the screen open.
		if (result.getResultCode() == android.app.Activity.RESULT_OK) {
			activity.finish();
			return;
		}
		return;
	}
}
