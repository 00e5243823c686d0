/*
 * Makes its dialog ignore the back button after allowBackButtonToCancel(false) is called; by
 * default, back cancels as usual.
 */
package com.landemex.ui.widgets;

import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

public class EDialogFragment extends DialogFragment {

	private boolean allowBackToCancel = true;

	public void allowBackButtonToCancel (boolean makeBack) {
		this.allowBackToCancel = makeBack;
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		return new Dialog(getActivity(), getTheme()) {
			@Override
			public void onBackPressed() {
				// The flag is read on each press, so changing it while the dialog is shown still
				// takes effect.
				if (allowBackToCancel)
					super.onBackPressed();
			}
		};
	}

}
