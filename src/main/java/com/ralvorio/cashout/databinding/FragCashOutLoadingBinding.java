/*
 * Binds a loading layout whose ConstraintLayout root holds an overlay, an included layout and a
 * spinner. bind looks up the children by ID in order, wraps the included layout in a
 * MoleculesBinding, and throws naming the first ID it cannot find. Otherwise it builds the
 * binding, whose public rootLayout and contentLayout both hold the root.
 */
package com.ralvorio.cashout.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvorio.core.design.databinding.MoleculesBinding;
import com.ralvorio.core.design.widgets.RalvorioSpinner;
import androidx.viewbinding.ViewBindings;

public final class FragCashOutLoadingBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ConstraintLayout rootLayout;

    public final View overlayView;

    public final ConstraintLayout contentLayout;

    public final RalvorioSpinner loadingSpinner;

    private FragCashOutLoadingBinding(ConstraintLayout rootLayout, View overlayView,
                                      ConstraintLayout contentLayout, MoleculesBinding moleculesIncludeId, RalvorioSpinner loadingSpinner) {
        this.rootView = rootLayout;
        this.rootLayout = rootLayout;
        this.overlayView = overlayView;
        this.contentLayout = contentLayout;
        this.loadingSpinner = loadingSpinner;
    }

    public static FragCashOutLoadingBinding bind( View rootView) {
        int id;
        missingId: {
            id = 2131362734;
            View overlayView = ViewBindings.findChildViewById(rootView, id);
            if (overlayView == null) {
                break missingId;
            }

            // contentLayout is the root itself rather than a looked-up child. This cast runs
            // before the remaining lookups, so a root of another type fails here with
            // ClassCastException even if later views are missing.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;

            id = 2131363681;
            View moleculesIncludeId = ViewBindings.findChildViewById(rootView, id);
            if (moleculesIncludeId == null) {
                break missingId;
            }
            // The included view is found by ID first and only then passed to
            // MoleculesBinding.bind. The resulting nested binding goes to the constructor in place
            // of the raw view.
            MoleculesBinding moleculesIncludeIdBinding = MoleculesBinding.bind(moleculesIncludeId);


            id = 2131363850;
            RalvorioSpinner loadingSpinner = (RalvorioSpinner) ViewBindings.findChildViewById(rootView, id);
            if (loadingSpinner == null) {
                break missingId;
            }

            return new FragCashOutLoadingBinding((ConstraintLayout) rootView, overlayView,
                    contentLayout, moleculesIncludeIdBinding, loadingSpinner);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
