/*
 * Binding type for the view-all-jars layout, whose root is a coordinator layout. Its private
 * constructor takes a recycler view, a CTA button, two text views and a toolbar.
 */
package com.ralvorio.savings.databinding;

import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralvorio.core.design.widgets.CTAButton;

public final class ActivityViewAllJarsBinding implements ViewBinding {
    private ActivityViewAllJarsBinding(CoordinatorLayout coordinatorLayout, RecyclerView recyclerView, CTAButton cTAButton, TextView textView, TextView textView2, Toolbar toolbar) {
    }

    @Override // androidx.viewbinding.ViewBinding
    public CoordinatorLayout getRoot() {
        return null;
    }
}
