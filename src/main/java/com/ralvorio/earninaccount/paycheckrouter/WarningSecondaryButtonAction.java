package com.ralvorio.earninaccount.paycheckrouter;

import androidx.compose.ui.focus.m;
import androidx.compose.ui.platform.I0;
import androidx.compose.ui.platform.m0;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click handler for the warning's secondary button; every index runs the same steps.
 */
public final class WarningSecondaryButtonAction implements Function0 {
    public final int index;
    public final PaycheckRouterSettingsFragment fragment;
    public final androidx.compose.ui.focus.h focusManager;
    public final I0 keyboardController;

    /**
     * keyboardController may be null, but focusManager is used without a check and must be
     * non-null.
     */
    public WarningSecondaryButtonAction(PaycheckRouterSettingsFragment paycheckRouterSettingsFragment, I0 i0, androidx.compose.ui.focus.h focusManager, int i) {
        index = i;
        this.fragment = paycheckRouterSettingsFragment;
        this.keyboardController = i0;
        this.focusManager = focusManager;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (index) {
            case 0:
                performAction();
                return Unit.INSTANCE;
            default:
                performAction();
                return Unit.INSTANCE;
        }
    }

    /**
     * Order: record the click, show loading, then act on the keyboard and focus. Tracking runs
     * first, so the click is logged even if a later cast throws.
     */
    private void performAction() {
        switch (index) {
            case 0:
                PaycheckRouterSettingsFragment paycheckRouterSettingsFragment = this.fragment;
                PaycheckRouterSettingsFragment.Companion companion = PaycheckRouterSettingsFragment.Companion;
                paycheckRouterSettingsFragment.getViewModel().settingsTracker.trackButtonClick("Warning Secondary Button");
                this.fragment.getViewModel().showLoading();
                // At runtime the controller must be an m0 or null. Any other type throws
                // ClassCastException before focus is touched.
                m0 m0Var = (m0) this.keyboardController;
                if (m0Var != null) {
                    m0Var.b();
                }
                ((m) this.focusManager).g(6);
                return;
            default:
                PaycheckRouterSettingsFragment paycheckRouterSettingsFragment2 = this.fragment;
                PaycheckRouterSettingsFragment.Companion companion2 = PaycheckRouterSettingsFragment.Companion;
                paycheckRouterSettingsFragment2.getViewModel().settingsTracker.trackButtonClick("Warning Secondary Button");
                this.fragment.getViewModel().showLoading();
                m0 m0Var2 = (m0) this.keyboardController;
                if (m0Var2 != null) {
                    m0Var2.b();
                }
                ((m) this.focusManager).g(6);
                return;
        }
    }
}
