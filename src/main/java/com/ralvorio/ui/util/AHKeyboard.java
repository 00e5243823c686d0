package com.ralvorio.ui.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;

/**
 * Class that contains helper methods for dealing with the virtual keyboard.
 */
public class AHKeyboard {


	/**
	 * Hides the keyboard for a specific fragment.
	 *
	 * @param fragment the fragment for which the keyboard should be hidden
	 */
	public static void hideKeyboardForFragment(Fragment fragment) {
        // Returns early when the fragment has no context, because no context means no input method
        // service to ask.
        Context context = fragment.getContext();
        if (context == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // A fragment without a view has no window token, so nothing is hidden in that case.
        View view = fragment.getView();
        if ((imm != null) && (view != null)) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }

	}

	/**
	 * Hides the keyboard for a specific activity. This method uses the {@link InputMethodManager} to achieve this
	 *
	 * @param activity the {@link Activity} for which the keyboard should be hidden
	 */
	public static void hideKeyboard(Activity activity){
		if(activity != null) {
			InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
			if (imm != null) {
				// Nothing is hidden when no view holds focus, since the focused view supplies the
				// window token.
				if(imm != null && activity.getCurrentFocus() != null) {
	                imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
					activity.getCurrentFocus().clearFocus();
				}
			}
		}
	}

	public static void showKeyboard(Activity parentActivity, View includingView, int inputFlag){
		// Toggling is chosen only when softInputMode equals SOFT_INPUT_ADJUST_PAN exactly. Any
		// extra bits in the mode make the comparison false and select showSoftInput.
		boolean showKeyboardMethod = parentActivity != null && parentActivity.getWindow() != null && (parentActivity.getWindow().getAttributes().softInputMode == WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
		showKeyboardInternal(parentActivity, includingView, showKeyboardMethod, inputFlag);
	}

	public static void showKeyboardInternal(Activity activity, View view, boolean toggle, int inputFlag){
		if(activity != null) {
			InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
			if (imm != null) {
				if(toggle) {
					// A toggle would hide a keyboard that is already up.
					WindowInsetsCompat insets = activity.getWindow() != null ? ViewCompat.getRootWindowInsets(activity.getWindow().getDecorView()) : null;
					if (insets == null || !insets.isVisible(WindowInsetsCompat.Type.ime())) {
						imm.toggleSoftInput(inputFlag, 0);
					}
				} else {
					imm.showSoftInput(view, inputFlag);
				}
			}
		}

		// Focus is requested even when the activity is null, so the view can still take focus
		// without the keyboard being shown.
		if(view != null){
			view.requestFocus();
		}
	}
}
