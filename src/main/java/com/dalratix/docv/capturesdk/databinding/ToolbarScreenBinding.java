/*
 * View binding that keeps only a root ViewGroup, filled by one of two constructors: one takes a
 * ConstraintLayout with thirteen more views, and the other takes a CoordinatorLayout alone.
 */
package com.dalratix.docv.capturesdk.databinding;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.dalratix.docv.capturesdk.common.view.BrandLayout;
import com.dalratix.docv.capturesdk.common.view.CustomToolbar;

public final class ToolbarScreenBinding implements androidx.viewbinding.ViewBinding {

    /**
     * Typed as ViewGroup so it can hold either kind of root. getRoot returns it as is.
     */
    public final ViewGroup root;

    public ToolbarScreenBinding(@NonNull ConstraintLayout rootView, @NonNull BrandLayout brandLayout, @NonNull CustomToolbar toolbar, @NonNull ConstraintLayout headerLayout, @NonNull ConstraintLayout contentLayout, @NonNull Guideline guideline, @NonNull AppCompatTextView tilComment, @NonNull AppCompatTextView txtHeader, @NonNull AppCompatTextView txtHiStaticText, @NonNull AppCompatTextView txtHiText, @NonNull AppCompatTextView txtPreviewConfirm, @NonNull AppCompatTextView txtPreviewInfo, @NonNull AppCompatTextView txtTitle, @NonNull AppCompatTextView txtSubtitle) {
        // Only rootView is kept. The thirteen views passed with it are not stored, so they cannot
        // be reached through this binding.
        root = rootView;
    }

    public ToolbarScreenBinding(@NonNull CoordinatorLayout coordinatorLayout) {
        root = coordinatorLayout;
    }

    @Override
    @NonNull
    public ViewGroup getRoot() {
        return root;
    }
}
