/*
 * Keeps final references to the share banner's root ConstraintLayout and its image, text, badge
 * and share views, all supplied by the constructor. getRoot returns the root through a keyed
 * readRootView lookup.
 */
package com.ralvorio.home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import constants.DispatchKeys;

public final class ViewToolbarShareBannerBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final ImageView referralStaticImage;

    public final TextView referralStaticText;

    public final View shareBadgeView;

    public final ConstraintLayout shareImageView;

    public ViewToolbarShareBannerBinding(ConstraintLayout rootView, ImageView referralStaticImage,
            TextView referralStaticText, View shareBadgeView, ConstraintLayout shareImageView) {
        this.rootView = rootView;
        this.referralStaticImage = referralStaticImage;
        this.referralStaticText = referralStaticText;
        this.shareBadgeView = shareBadgeView;
        this.shareImageView = shareImageView;
    }

    /**
     * Only the handled remainder yields rootView. Every other key gives null, and args is never
     * read.
     */
    private Object readRootView(int i, Object... args) {
        switch (i % (0x2675ea28 ^ DispatchKeys.key())) {
            case 5541:
                return rootView;
            default:
                return null;
        }
    }

    /**
     * Uses a different fixed key from ViewMaxInfoCardBinding.getRoot, while the readRootView
     * switches in both classes handle the same case.
     */
    @Override
    public View getRoot() {
        return (View) readRootView(817326);
    }

    public Object dispatch(int i, Object... args) {
        return readRootView(i, args);
    }

}
