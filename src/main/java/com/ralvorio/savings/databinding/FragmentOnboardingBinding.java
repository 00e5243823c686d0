/*
 * Holds direct references to the views of an onboarding layout so callers skip repeated lookups.
 * The static bind method searches the given root for eight child views in a fixed order and stops
 * at the first one that is not found. When all eight are found, it passes them with the root, cast
 * to ConstraintLayout, to the private constructor. Every field is final, so each binding keeps the
 * views it was built with, and getRoot returns the root that was passed to bind.
 */
package com.ralvorio.savings.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ralvorio.core.design.widgets.CTAButton;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.tabs.TabLayout;

import io.smooch.ui.R;

public final class FragmentOnboardingBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to ConstraintLayout, and returned unchanged by getRoot.
     */
    private final ConstraintLayout rootView;


    public final ImageView imageView;
    public final AppCompatCheckBox checkBox;
    public final CTAButton ctaButton;
    public final Group group;
    public final TextView firstText;
    public final TextView secondText;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    /**
     * The parameter order differs from the field order: ctaButton comes before checkBox, and
     * tabLayout before secondText. bind passes its arguments in this constructor order, so a
     * change to either side must keep the two matched.
     */
    private FragmentOnboardingBinding(ConstraintLayout rootView, ImageView imageView, CTAButton ctaButton, AppCompatCheckBox checkBox, Group group, TextView firstText, TabLayout tabLayout, TextView secondText, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.ctaButton = ctaButton;
        this.checkBox = checkBox;
        this.group = group;
        this.firstText = firstText;
        this.tabLayout = tabLayout;
        this.secondText = secondText;
        this.viewPager = viewPager;
    }

    /**
     * Each lookup calls ViewBindings.findChildViewById on view. id is reassigned just before each
     * lookup, so after a null it still holds the id that failed. The method returns only when all
     * eight lookups are non-null; otherwise control falls through to the throw.
     */
    public static FragmentOnboardingBinding bind(View view) {
        int id = 2131361903;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131361903);
        if (imageView != null) {
            id = 2131362132;
            CTAButton ctaButton = (CTAButton) ViewBindings.findChildViewById(view, 2131362132);
            if (ctaButton != null) {
                // Unlike the numeric literals, this id comes from the imported R class, so it
                // takes whatever value that class defines for checkbox.
                id = R.id.checkbox;
                AppCompatCheckBox checkBox = (AppCompatCheckBox) ViewBindings.findChildViewById(view, R.id.checkbox);
                if (checkBox != null) {
                    id = 2131362820;
                    Group group = (Group) ViewBindings.findChildViewById(view, 2131362820);
                    if (group != null) {
                        id = 2131362841;
                        TextView firstText = (TextView) ViewBindings.findChildViewById(view, 2131362841);
                        if (firstText != null) {
                            id = 2131363908;
                            TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, 2131363908);
                            if (tabLayout != null) {
                                id = 2131363999;
                                TextView secondText = (TextView) ViewBindings.findChildViewById(view, 2131363999);
                                if (secondText != null) {
                                    id = 2131364258;
                                    ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(view, 2131364258);
                                    if (viewPager != null) {
                                        // The root is cast, not looked up, so a root that is not a
                                        // ConstraintLayout fails here with ClassCastException.
                                        return new FragmentOnboardingBinding((ConstraintLayout) view, imageView, ctaButton, checkBox, group, firstText, tabLayout, secondText, viewPager);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if the TabLayout lookup returns null, id is 2131363908 and the message gives
        // the name that getResourceName reports for it.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
