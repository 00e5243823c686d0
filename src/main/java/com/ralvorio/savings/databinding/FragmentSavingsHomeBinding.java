/*
 * Binds a savings home layout by looking up nine required child views under a ConstraintLayout
 * root in a fixed order. bind throws on the first lookup that returns null and names the missing
 * resource. On success it passes the root and all nine views to the private constructor. The
 * constructor exposes six of them as public final fields; the two TextViews and the toolbar are
 * received but not stored, so callers reach them only through getRoot.
 */
package com.ralvorio.savings.databinding;

import android.view.View;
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

public final class FragmentSavingsHomeBinding implements ViewBinding {
    private final ConstraintLayout rootView;


    public final AppBarLayout appBarLayout;
    public final CTAButton ctaButton;
    public final ConstraintLayout contentLayout;
    public final ProgressBar progressBar;
    public final FrameLayout frameLayout;
    public final TabLayout tabLayout;

    /**
     * The argument order must match bind's call: the TextView from the second lookup arrives as
     * tvPrompt, the one from the fifth as secondaryTextView, and the ConstraintLayout from the
     * fourth lookup becomes contentLayout.
     */
    private FragmentSavingsHomeBinding(ConstraintLayout rootView, AppBarLayout appBarLayout, TextView tvPrompt, CTAButton ctaButton, ConstraintLayout constraintLayout, TextView secondaryTextView, ProgressBar progressBar, FrameLayout frameLayout, TabLayout tabLayout, RalvorioToolbar ralvorioToolbar) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.ctaButton = ctaButton;
        // contentLayout is a child ConstraintLayout found by id; it is a different view from
        // rootView.
        this.contentLayout = constraintLayout;
        this.progressBar = progressBar;
        this.frameLayout = frameLayout;
        this.tabLayout = tabLayout;
    }

    /**
     * id is reassigned before each lookup so the final exception reports the view that was
     * missing. The TabLayout lookup uses the same numeric id, 2131363908, as the TabLayout lookup
     * in the onboarding binding.
     */
    public static FragmentSavingsHomeBinding bind(View view) {
        int id = 2131361992;
        AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(view, 2131361992);
        if (appBarLayout != null) {
            id = 2131362617;
            TextView toolbarTitle = (TextView) ViewBindings.findChildViewById(view, 2131362617);
            if (toolbarTitle != null) {
                id = 2131362618;
                CTAButton ctaButton = (CTAButton) ViewBindings.findChildViewById(view, 2131362618);
                if (ctaButton != null) {
                    id = 2131362622;
                    ConstraintLayout tjDataFrameConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131362622);
                    if (tjDataFrameConstraintLayout != null) {
                        id = 2131362626;
                        TextView promptText = (TextView) ViewBindings.findChildViewById(view, 2131362626);
                        if (promptText != null) {
                            id = 2131363129;
                            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, 2131363129);
                            if (progressBar != null) {
                                id = 2131363708;
                                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, 2131363708);
                                if (frameLayout != null) {
                                    id = 2131363908;
                                    TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, 2131363908);
                                    if (tabLayout != null) {
                                        id = 2131364107;
                                        RalvorioToolbar ralvorioToolbar = (RalvorioToolbar) ViewBindings.findChildViewById(view, 2131364107);
                                        if (ralvorioToolbar != null) {
                                            // The root is cast rather than searched for, so a root
                                            // that is not a ConstraintLayout fails here with
                                            // ClassCastException, after all nine lookups have
                                            // succeeded.
                                            return new FragmentSavingsHomeBinding((ConstraintLayout) view, appBarLayout, toolbarTitle, ctaButton, tjDataFrameConstraintLayout, promptText, progressBar, frameLayout, tabLayout, ralvorioToolbar);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only through a null lookup; for example, a layout without id 2131364107 gets
        // here after the first eight lookups succeed, and the message names that id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));

    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
