/*
 * Inflates a ConstraintLayout item that holds a CTAButton, an image and title and subtitle
 * TextViews, and exposes the button and the two text views. The inflate method requires every
 * child to be present and throws a NullPointerException naming the first missing one.
 */
package com.ralvorio.notificationcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvorio.core.design.widgets.CTAButton;
import androidx.viewbinding.ViewBindings;

public final class ItemNotificationInterceptBinding implements ViewBinding {
    public final CTAButton actionButton;
    public final ConstraintLayout rootView;
    public final TextView subtitleView;
    public final TextView titleView;

    private ItemNotificationInterceptBinding(ConstraintLayout constraintLayout, CTAButton ctaButton, ImageView imageView, TextView textView, TextView textView2) {
        this.rootView = constraintLayout;
        this.actionButton = ctaButton;
        this.titleView = textView;
        this.subtitleView = textView2;
    }

    public static ItemNotificationInterceptBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // The parent supplies layout params, while attachToRoot set to false leaves adding the
        // view to the caller.
        View inflate = layoutInflater.inflate(2131558818, viewGroup, false);
        // i is reassigned before each lookup so that the thrown message names the child that was
        // not found.
        int i = 2131362128;
        CTAButton ctaButton = (CTAButton) ViewBindings.findChildViewById(inflate, i);
        if (ctaButton != null) {
            i = 2131362909;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, i);
            if (imageView != null) {
                i = 2131364003;
                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, i);
                if (textView != null) {
                    i = 2131364029;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, i);
                    if (textView2 != null) {
                        // The root is cast to ConstraintLayout, so a different root type throws
                        // ClassCastException.
                        return new ItemNotificationInterceptBinding((ConstraintLayout) inflate, ctaButton, imageView, textView, textView2);
                    }
                }
            }
        }
        // For example, if the second lookup fails, i holds its id and neither text view is looked
        // up.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
