/*
 * Binds an already inflated confirmation view to typed fields by looking up seven required
 * children in a fixed order, and keeps the root as a ConstraintLayout. bind walks a nested chain
 * of lookups. The first lookup that returns null ends the chain, and the thrown exception names
 * that view's resource. Callers reach the children through the public fields and the root through
 * getRoot.
 */
package com.ralvorio.maxes.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import com.ralvorio.maxes.R;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvorio.core.design.widgets.CTAButton;
import com.ralvorio.ui.widgets.AlphaTouchImageView;
import androidx.viewbinding.ViewBindings;

public final class FragApproveIncreaseMaxConfirmationBinding implements ViewBinding {
  /**
   * This is the view passed to bind; it is private and exposed only through getRoot.
   */
  private final ConstraintLayout rootView;

    public final AlphaTouchImageView vCloseImage;

    public final TextView vConfirmationTitleText;

    public final AlphaTouchImageView vInfoImage;

    public final ImageView vIventiveImage;

    public final CTAButton vOkButton;

    public final TextView vSubTitleText;

    /**
     * The loading bar is looked up last, so its absence is reported only after all six earlier
     * views are found.
     */
    public final ProgressBar vLoadingBar;

    private FragApproveIncreaseMaxConfirmationBinding(ConstraintLayout constraintLayout, AlphaTouchImageView alphaTouchImageView, TextView textView, AlphaTouchImageView alphaTouchImageView2, ImageView imageView, CTAButton ctaButton, TextView textView2, ProgressBar progressBar) {
    this.rootView = constraintLayout;
        this.vCloseImage = alphaTouchImageView;
        this.vConfirmationTitleText = textView;
        this.vInfoImage = alphaTouchImageView2;
        this.vIventiveImage = imageView;
        this.vOkButton = ctaButton;
        this.vSubTitleText = textView2;
        this.vLoadingBar = progressBar;
    }

    /**
     * view must be the root of the matching layout and must already be inflated; bind neither
     * inflates nor attaches anything.
     */
    public static FragApproveIncreaseMaxConfirmationBinding bind(View view) {
        // i is updated before each lookup so that, on failure, it names the view that was not
        // found. For example, if the title text is missing, i equals
        // R.id.v_confirmation_title_text when the throw runs.
        int i = R.id.v_close_image;

        AlphaTouchImageView alphaTouchImageView = (AlphaTouchImageView) ViewBindings.findChildViewById(view, R.id.v_close_image);
        if (alphaTouchImageView != null) {
            i = R.id.v_confirmation_title_text;

            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.v_confirmation_title_text);
            if (textView != null) {
                i = R.id.v_info_image;

                AlphaTouchImageView alphaTouchImageView2 = (AlphaTouchImageView) ViewBindings.findChildViewById(view, R.id.v_info_image);
                if (alphaTouchImageView2 != null) {
                    i = R.id.v_iventive_image;

                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.v_iventive_image);
                    if (imageView != null) {
                        i = R.id.v_ok_button;

                        CTAButton ctaButton = (CTAButton) ViewBindings.findChildViewById(view, R.id.v_ok_button);
                        if (ctaButton != null) {
                            i = R.id.v_sub_title_text;

                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.v_sub_title_text);
                            if (textView2 != null) {
                                i = R.id.v_loading_bar;

                                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.v_loading_bar);
                                if (progressBar != null) {
                                    // The cast of view assumes the layout root is a
                                    // ConstraintLayout. A different root type throws
                                    // ClassCastException here instead of the NullPointerException
                                    // below.
                                    return new FragApproveIncreaseMaxConfirmationBinding((ConstraintLayout) view, alphaTouchImageView, textView, alphaTouchImageView2, imageView, ctaButton, textView2, progressBar);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the id held in i into its full resource name for the message. An
        // id with no matching resource would make this call throw instead.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
