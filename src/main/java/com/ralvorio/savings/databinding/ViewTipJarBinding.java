/*
 * Wraps a tip jar view with two Lottie animation views and a heart image as constructor
 * parameters; only the root View is stored and returned by getRoot.
 */
package com.ralvorio.savings.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

public final class ViewTipJarBinding implements ViewBinding {
    private final View rootView;


    private ViewTipJarBinding(View rootView, LottieAnimationView mLottieAnimationView, ImageView mHeartImageView, LottieAnimationView dashSuccess) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
