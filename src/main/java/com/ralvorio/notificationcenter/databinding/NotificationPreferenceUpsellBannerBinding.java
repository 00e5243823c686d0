/*
 * Binds a ConstraintLayout banner to a CTAButton and two TextViews, title and body. The
 * preferences screen binding also calls bind on the banner subview, so a missing banner child
 * surfaces from here as a NullPointerException naming that child.
 */
package com.ralvorio.notificationcenter.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvorio.core.design.widgets.CTAButton;
import androidx.viewbinding.ViewBindings;

public final class NotificationPreferenceUpsellBannerBinding implements ViewBinding {
    public final CTAButton actionButton;
    public final TextView bodyView;
    public final ConstraintLayout rootView;
    public final TextView titleView;

    private NotificationPreferenceUpsellBannerBinding(ConstraintLayout constraintLayout, CTAButton ctaButton, TextView textView, TextView textView2) {
        this.rootView = constraintLayout;
        this.actionButton = ctaButton;
        this.titleView = textView;
        this.bodyView = textView2;
    }

    public static NotificationPreferenceUpsellBannerBinding bind(View view) {
        // The three lookups run button, title, body, and i tracks the current one for the error
        // message.
        int i = 2131362054;
        CTAButton ctaButton = (CTAButton) ViewBindings.findChildViewById(view, i);
        if (ctaButton != null) {
            i = 2131362055;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                i = 2131362056;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView2 != null) {
                    // The passed view itself becomes the root and is cast to ConstraintLayout.
                    return new NotificationPreferenceUpsellBannerBinding((ConstraintLayout) view, ctaButton, textView, textView2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
