package com.ralvorio.savings.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvorio.savings.R;

/**
 * Binding for the tip jars page's rewards tooltip (tip_jars_rewards_tooltip, included in fragment_tip_jars): its XP
 * image, which the referral CTA shows in the page's tooltip.
 */
public final class TipJarsRewardsTooltipBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final ImageView imageXp;

    private TipJarsRewardsTooltipBinding(FrameLayout rootView, ImageView imageXp) {
        this.rootView = rootView;
        this.imageXp = imageXp;
    }

    public static TipJarsRewardsTooltipBinding bind(View view) {
        ImageView imageXp = (ImageView) ViewBindings.findChildViewById(view, R.id.image_xp);
        if (imageXp == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.image_xp)));
        }
        return new TipJarsRewardsTooltipBinding((FrameLayout) view, imageXp);
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
