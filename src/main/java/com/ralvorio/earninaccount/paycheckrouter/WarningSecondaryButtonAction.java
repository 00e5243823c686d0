/*
 * Handles the secondary button of the next-paycheck warning. It logs the tap with the label
 * "Warning Secondary Button", dismisses the warning through the fragment's view model, hides the
 * soft keyboard and clears focus. invoke delegates to performAction. Both branches of each switch
 * do the same work, so the index never changes the outcome.
 */
package com.ralvorio.earninaccount.paycheckrouter;

import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class WarningSecondaryButtonAction implements Function0<Unit> {
    public final int index;
    public final PaycheckRouterSettingsFragment fragment;
    /**
     * Must be non-null, because performAction calls clearFocus on it without a check.
     */
    public final FocusManager focusManager;
    /**
     * May be null; in that case performAction skips hiding the keyboard.
     */
    public final SoftwareKeyboardController keyboardController;

    public WarningSecondaryButtonAction(PaycheckRouterSettingsFragment fragment, SoftwareKeyboardController keyboardController, FocusManager focusManager, int index) {
        this.index = index;
        this.fragment = fragment;
        this.keyboardController = keyboardController;
        this.focusManager = focusManager;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        switch (index) {
            case 0:
                performAction();
                return Unit.INSTANCE;
            default:
                performAction();
                return Unit.INSTANCE;
        }
    }

    private void performAction() {
        switch (index) {
            case 0:
                PaycheckRouterSettingsFragment paycheckRouterSettingsFragment = this.fragment;
                PaycheckRouterSettingsFragment.Companion companion = PaycheckRouterSettingsFragment.Companion;
                // Tracking runs before dismissal, so the tap is recorded even if
                // dismissNextPaycheckWarning throws.
                paycheckRouterSettingsFragment.getViewModel().getSettingsTracker().trackNextPaycheckWarning("Warning Secondary Button");
                this.fragment.getViewModel().dismissNextPaycheckWarning();
                if (this.keyboardController != null) {
                    this.keyboardController.hide();
                }
                // With force set to false, a component that has captured focus keeps it.
                this.focusManager.clearFocus(false);
                return;
            default:
                PaycheckRouterSettingsFragment paycheckRouterSettingsFragment2 = this.fragment;
                PaycheckRouterSettingsFragment.Companion companion2 = PaycheckRouterSettingsFragment.Companion;
                paycheckRouterSettingsFragment2.getViewModel().getSettingsTracker().trackNextPaycheckWarning("Warning Secondary Button");
                this.fragment.getViewModel().dismissNextPaycheckWarning();
                if (this.keyboardController != null) {
                    this.keyboardController.hide();
                }
                this.focusManager.clearFocus(false);
                return;
        }
    }
}
