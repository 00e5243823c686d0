/*
 * Binds a ConstraintLayout carousel item to its icon, a content TextView, a CTAButton link and a
 * title TextView. The bind method looks up the four children by R.id in that order and returns the
 * binding only if all are present. Otherwise it throws a NullPointerException naming the first
 * missing id.
 */
package com.ralvorio.notificationcenter.databinding;

import android.view.View;
import androidx.viewbinding.ViewBindings;
import com.ralvorio.notificationcenter.R;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvorio.core.design.widgets.CTAButton;

public final class ItemNotificationCenterCarouselItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

    public final ImageView imageIcon;
    public final TextView textContent;
    public final CTAButton textLink;
    public final TextView textTitle;

    private ItemNotificationCenterCarouselItemBinding(ConstraintLayout constraintLayout, ImageView imageView, TextView textView, CTAButton ctaButton, TextView textView2) {
    this.rootView = constraintLayout;
        this.imageIcon = imageView;
        this.textContent = textView;
        this.textLink = ctaButton;
        this.textTitle = textView2;
  }

    public static ItemNotificationCenterCarouselItemBinding bind(View view) {
        // missingId moves ahead of each lookup, so the exception always reports the view that
        // failed, not one found earlier.
        int missingId = R.id.image_icon;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, missingId);
        if (imageView != null) {
            missingId = R.id.text_content;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (textView != null) {
                missingId = R.id.text_link;
                // The link child must be a CTAButton. If the id resolves to another view type, the
                // cast throws ClassCastException.
                CTAButton ctaButton = (CTAButton) ViewBindings.findChildViewById(view, missingId);
                if (ctaButton != null) {
                    missingId = R.id.text_title;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, missingId);
                    if (textView2 != null) {
                        // The root is cast to ConstraintLayout, so the layout's top view must be
                        // one.
                        return new ItemNotificationCenterCarouselItemBinding((ConstraintLayout) view, imageView, textView, ctaButton, textView2);
                    }
                }
            }
        }
        // For example, when only the title is missing, the first three lookups succeed and the
        // message names R.id.text_title.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
