package com.landemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landemex.R;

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

    @NonNull
    public static ActivityAppBlockBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAppBlockBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_app_block, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAppBlockBinding bind(@NonNull View rootView) {
        int id = R.id.app_block_icon;
        ImageView appBlockIcon = ViewBindings.findChildViewById(rootView, id);
        if (appBlockIcon != null) {
            id = R.id.btn_got_it;
            CTAButton btnGotIt = ViewBindings.findChildViewById(rootView, id);
            if (btnGotIt != null) {
                id = R.id.card_block_description;
                TextView cardBlockDescription = ViewBindings.findChildViewById(rootView, id);
                if (cardBlockDescription != null) {
                    id = R.id.scroll_view;
                    NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
                    if (scrollView != null) {
                        id = R.id.text_subtitle;
                        TextView textSubtitle = ViewBindings.findChildViewById(rootView, id);
                        if (textSubtitle != null) {
                            id = R.id.text_title;
                            TextView textTitle = ViewBindings.findChildViewById(rootView, id);
                            if (textTitle != null) {
                                return new ActivityAppBlockBinding((ConstraintLayout) rootView, appBlockIcon, btnGotIt,
                                        cardBlockDescription, scrollView, textSubtitle, textTitle);
                            }
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
