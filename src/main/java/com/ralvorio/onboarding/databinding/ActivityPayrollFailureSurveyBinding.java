/*
 * View binding for the payroll failure survey activity layout, holding its root constraint layout,
 * a frame layout container and the toolbar. getRoot returns the root through getRootView, which
 * yields it only when the selector reduces to 5541 modulo the constant XOR the runtime dispatch
 * key, and null otherwise.
 */
package com.ralvorio.onboarding.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvorio.core.design.widgets.RalvorioToolbar;

import constants.DispatchKeys;

public final class ActivityPayrollFailureSurveyBinding implements ViewBinding {
    public final FrameLayout container;
    public final RalvorioToolbar toolbar;
    public final ConstraintLayout rootView;

    public ActivityPayrollFailureSurveyBinding(ConstraintLayout rootView, FrameLayout container, RalvorioToolbar toolbar) {
        this.rootView = rootView;
        this.container = container;
        this.toolbar = toolbar;
    }

    private Object getRootView(int x, Object... args) {
        switch (x % (0x2675ea28 ^ DispatchKeys.dispatchKey())) {
            case 5541:
                return this.rootView;
            default:
                return null;
        }
    }

    @Override
    public View getRoot() {
        // The selector 829091 must reduce to 5541, or getRoot returns null instead of the root
        // view.
        return (View) getRootView(829091);
    }

    public Object dispatch(int x, Object... dispatchArgs) {
        return getRootView(x, dispatchArgs);
    }
}
