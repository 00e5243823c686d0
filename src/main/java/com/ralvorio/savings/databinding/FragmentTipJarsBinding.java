/*
 * Builds the view holder for a tip jar screen from an already inflated ConstraintLayout root. bind
 * runs fifteen findChildViewById lookups in a fixed order and updates id before each one, so the
 * final exception can name the missing view. The last lookup is bound in turn through
 * TipJarsRewardsTooltipBinding.bind, which nests that binding inside this one. On success the
 * private constructor receives every looked-up view and exposes a subset as public final fields,
 * and getRoot returns the cast root.
 */
package com.ralvorio.savings.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ralvorio.core.design.widgets.CTAButton;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.tabs.TabLayout;
import com.nhaarman.supertooltips.ToolTipRelativeLayout;
import com.ralvorio.savings.R;

/**
 * Binding for the tip jar list screen. It keeps twelve fields out of the sixteen views bind
 * requires, root included.
 */
public final class FragmentTipJarsBinding implements ViewBinding {
    /**
     * The same view that bind received, held as a ConstraintLayout.
     */
    private final ConstraintLayout rootView;


    public final CTAButton ctaButton;
    /**
     * The three Button fields come from three consecutive lookups, ids 2131362135 to 2131362137,
     * assigned as first, second and third in that order.
     */
    public final Button firstButton;
    public final Button secondButton;
    public final Button thirdButton;
    public final ImageButton imageButton;
    /**
     * Filled from the constructor's imageView2 parameter, which bind supplies from the lookup for
     * 2131362941. The earlier ImageView lookup, logoView, lands in the imageView parameter, and no
     * field reads that parameter.
     */
    public final ImageView imageView;
    public final TabLayout tabLayout;
    /**
     * ToolTipRelativeLayout comes from an imported tooltip library but is found by id in the same
     * way as the platform views.
     */
    public final ToolTipRelativeLayout toolTipLayout;
    public final ViewPager2 viewPager;
    public final ImageView infoImage;
    public final LinearLayout earlyAdopterInfoBox;
    /**
     * Holds a nested binding object rather than a view; TipJarsRewardsTooltipBinding.bind creates
     * it from the view found under R.id.tip_jars_rewards_tooltip.
     */
    public final TipJarsRewardsTooltipBinding tipJarsRewardsTooltip;

    /**
     * The sixteen parameters follow bind's order: the root, then the fifteen looked-up views, with
     * the tooltip view already converted to its binding. imageView, space and tvCreateTipJar are
     * accepted but not assigned to any field.
     */
    private FragmentTipJarsBinding(ConstraintLayout rootView, CTAButton ctaButton, Button firstButton, Button secondButton, Button thirdButton, ImageButton imageButton, ImageView imageView, ImageView imageView2, Space space, TabLayout tabLayout, TextView tvCreateTipJar, ToolTipRelativeLayout toolTipLayout, ViewPager2 viewPager, ImageView infoImage, LinearLayout earlyAdopterInfoBox, TipJarsRewardsTooltipBinding tipJarsRewardsTooltip) {
        this.rootView = rootView;
        this.ctaButton = ctaButton;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.imageButton = imageButton;
        this.imageView = imageView2;
        this.tabLayout = tabLayout;
        this.toolTipLayout = toolTipLayout;
        this.viewPager = viewPager;
        this.infoImage = infoImage;
        this.earlyAdopterInfoBox = earlyAdopterInfoBox;
        this.tipJarsRewardsTooltip = tipJarsRewardsTooltip;
    }

    /**
     * Looks up fifteen views in order. Any null ends the chain and throws. The view must be a
     * ConstraintLayout.
     */
    public static FragmentTipJarsBinding bind(View view) {
        // id starts at the first lookup's value, so a failure on the very first lookup still
        // reports the right resource name.
        int id = 2131362123;
        CTAButton ctaButton = (CTAButton) ViewBindings.findChildViewById(view, 2131362123);
        if (ctaButton != null) {
            id = 2131362135;
            Button firstButton = (Button) ViewBindings.findChildViewById(view, 2131362135);
            if (firstButton != null) {
                id = 2131362136;
                Button secondButton = (Button) ViewBindings.findChildViewById(view, 2131362136);
                if (secondButton != null) {
                    id = 2131362137;
                    Button thirdButton = (Button) ViewBindings.findChildViewById(view, 2131362137);
                    if (thirdButton != null) {
                        id = 2131362138;
                        ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(view, 2131362138);
                        if (imageButton != null) {
                            id = 2131362921;
                            // Passed into the constructor's first ImageView slot, so this view is
                            // checked for presence but not kept.
                            ImageView logoView = (ImageView) ViewBindings.findChildViewById(view, 2131362921);
                            if (logoView != null) {
                                id = 2131362941;
                                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131362941);
                                if (imageView != null) {
                                    id = 2131363843;
                                    Space space = (Space) ViewBindings.findChildViewById(view, 2131363843);
                                    if (space != null) {
                                        id = 2131363908;
                                        TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, 2131363908);
                                        if (tabLayout != null) {
                                            id = 2131364004;
                                            TextView tvCreateTipJar = (TextView) ViewBindings.findChildViewById(view, 2131364004);
                                            if (tvCreateTipJar != null) {
                                                id = 2131364110;
                                                ToolTipRelativeLayout toolTipLayout = (ToolTipRelativeLayout) ViewBindings.findChildViewById(view, 2131364110);
                                                if (toolTipLayout != null) {
                                                    id = 2131364266;
                                                    ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(view, 2131364266);
                                                    if (viewPager != null) {
                                                        // From here on, ids come from the module's R class.
                                                        // The lookup reads the id variable itself, so the
                                                        // value searched and the value reported in the error
                                                        // message are always the same.
                                                        id = R.id.info_image;
                                                        ImageView infoImage = (ImageView) ViewBindings.findChildViewById(view, id);
                                                        if (infoImage != null) {
                                                            id = R.id.early_adopter_info_box;
                                                            LinearLayout earlyAdopterInfoBox = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                            if (earlyAdopterInfoBox != null) {
                                                                id = R.id.tip_jars_rewards_tooltip;
                                                                // Fetched as a plain View because it is handed to
                                                                // TipJarsRewardsTooltipBinding.bind rather than
                                                                // stored directly. Any exception from that nested
                                                                // call propagates from the return statement, not
                                                                // from the throw below.
                                                                View tipJarsRewardsTooltip = ViewBindings.findChildViewById(view, id);
                                                                if (tipJarsRewardsTooltip != null) {
                                                                    // The nested bind is evaluated as an argument, so it
                                                                    // completes before the constructor runs.
                                                                    return new FragmentTipJarsBinding((ConstraintLayout) view, ctaButton, firstButton, secondButton, thirdButton, imageButton, logoView, imageView, space, tabLayout, tvCreateTipJar, toolTipLayout, viewPager, infoImage, earlyAdopterInfoBox, TipJarsRewardsTooltipBinding.bind(tipJarsRewardsTooltip));
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the fifteen lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
