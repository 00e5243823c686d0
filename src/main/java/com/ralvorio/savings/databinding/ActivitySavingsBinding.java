/*
 * View binding for the main savings layout. inflate inflates it without attaching it, then looks
 * up nine required children in a fixed order: app bar, a text view, CTA button, content container,
 * a second text view, progress bar, fragment container, tabs and toolbar. It stops at the first
 * child that is absent and throws a NullPointerException naming that child's resource. When all
 * nine are found it builds the binding. The constructor keeps the root and seven of the children
 * in fields and drops the two text views.
 */
package com.ralvorio.savings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvorio.core.design.widgets.CTAButton;
import com.ralvorio.core.design.widgets.RalvorioToolbar;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public final class ActivitySavingsBinding implements ViewBinding {
    public final AppBarLayout appBar;
    public final ConstraintLayout contentContainer;
    public final CTAButton ctaButton;
    public final FrameLayout fragmentContainer;
    public final ProgressBar progressBar;
    public final ConstraintLayout rootView;
    public final TabLayout tabs;
    public final RalvorioToolbar toolbar;

    private ActivitySavingsBinding(ConstraintLayout constraintLayout, AppBarLayout appBarLayout, TextView textView, CTAButton cTAButton, ConstraintLayout constraintLayout2, TextView textView2, ProgressBar progressBar, FrameLayout frameLayout, TabLayout tabLayout, RalvorioToolbar ralvorioToolbar) {
        this.rootView = constraintLayout;
        this.appBar = appBarLayout;
        this.ctaButton = cTAButton;
        this.contentContainer = constraintLayout2;
        this.progressBar = progressBar;
        this.fragmentContainer = frameLayout;
        this.tabs = tabLayout;
        this.toolbar = ralvorioToolbar;
    }

    public static ActivitySavingsBinding inflate(LayoutInflater layoutInflater) {
        View inflate = layoutInflater.inflate(2131558496, (ViewGroup) null, false);
        // id holds the resource to report if the current lookup fails. It starts at the app bar's
        // id because the app bar is the first child checked.
        int id = 2131361992;
        AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(inflate, 2131361992);
        if (appBarLayout != null) {
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131362617);
            // nextId is shared by the CTA button and content container lookups. It holds the
            // button's id before that lookup and moves to the container's id once the button is
            // found, so the else branches at both levels report the correct id through it.
            int nextId = 2131362618;
            if (textView != null) {
                CTAButton cTAButton = (CTAButton) ViewBindings.findChildViewById(inflate, 2131362618);
                if (cTAButton != null) {
                    nextId = 2131362622;
                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131362622);
                    if (constraintLayout != null) {
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, 2131362626);
                        if (textView2 != null) {
                            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(inflate, 2131363129);
                            if (progressBar != null) {
                                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, 2131363708);
                                if (frameLayout != null) {
                                    TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(inflate, 2131363908);
                                    if (tabLayout != null) {
                                        RalvorioToolbar ralvorioToolbar = (RalvorioToolbar) ViewBindings.findChildViewById(inflate, 2131364107);
                                        if (ralvorioToolbar != null) {
                                            // This point is reached only when every lookup
                                            // returned non-null. The inflated root is cast to
                                            // ConstraintLayout, so the layout's root must be a
                                            // ConstraintLayout.
                                            return new ActivitySavingsBinding((ConstraintLayout) inflate, appBarLayout, textView, cTAButton, constraintLayout, textView2, progressBar, frameLayout, tabLayout, ralvorioToolbar);
                                        }
                                        // Each else branch assigns the id of the lookup that just
                                        // failed, so the exception below names the first missing
                                        // view. The views after it are never looked up.
                                        id = 2131364107;
                                    } else {
                                        id = 2131363908;
                                    }
                                } else {
                                    id = 2131363708;
                                }
                            } else {
                                id = 2131363129;
                            }
                        } else {
                            id = 2131362626;
                        }
                    } else {
                        id = nextId;
                    }
                } else {
                    id = nextId;
                }
            } else {
                id = 2131362617;
            }
        }
        // If the app bar itself is missing, id still holds its starting value, so the app bar's id
        // is the one reported.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
