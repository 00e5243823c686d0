package com.landemex.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.ralvorio.core.design.widgets.CTAButton;

/**
 * Holds the views of one layout as typed fields. Every field is final and is set once in the
 * constructor.
 */
public final class ActivityAppBlockBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView appBlockIcon;

    @NonNull
    public final CTAButton btnGotIt;

    @NonNull
    public final TextView cardBlockDescription;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TextView textSubtitle;

    @NonNull
    public final TextView textTitle;

    public ActivityAppBlockBinding(
            @NonNull
            ConstraintLayout rootView,  @NonNull
                                        ImageView appBlockIcon,  @NonNull
                                        CTAButton btnGotIt,  @NonNull
                                        TextView cardBlockDescription,  @NonNull
                                        NestedScrollView scrollView,  @NonNull
                                        TextView textSubtitle,  @NonNull
                                        TextView textTitle) {
        this.rootView = rootView;
        this.appBlockIcon = appBlockIcon;
        this.btnGotIt = btnGotIt;
        this.cardBlockDescription = cardBlockDescription;
        this.scrollView = scrollView;
        this.textSubtitle = textSubtitle;
        this.textTitle = textTitle;
    }

    /**
     * Meets the ViewBinding contract by returning the outermost view, the ConstraintLayout passed
     * first.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

}
