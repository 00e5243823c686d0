/*
 * Binds seven required children of an already inflated request screen to public fields over a
 * ConstraintLayout root: two tappable images, a title, a subtitle, a picture, a request button and
 * a loading bar. bind performs one nested lookup per child using R.id constants. It stops at the
 * first miss and throws a NullPointerException with that child's resource name. Its field layout
 * and lookup order match the approval confirmation binding, with the title, image and button under
 * different ids.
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

public final class FragRequestIncreaseMaxBinding implements ViewBinding {
  /**
   * This is the root as passed to bind; it is reachable only through getRoot.
   */
  private final ConstraintLayout rootView;

    public final AlphaTouchImageView vCloseImage;

    public final TextView vInfoIncreaseTitleText;

    public final AlphaTouchImageView vInfoImage;

    public final ImageView vMvImage;

    public final CTAButton vRequestButton;

    public final TextView vSubTitleText;

    public final ProgressBar vLoadingBar;

    private FragRequestIncreaseMaxBinding(ConstraintLayout constraintLayout, AlphaTouchImageView alphaTouchImageView, TextView textView, AlphaTouchImageView alphaTouchImageView2, ImageView imageView, CTAButton ctaButton, TextView textView2, ProgressBar progressBar) {
    this.rootView = constraintLayout;
        this.vCloseImage = alphaTouchImageView;
        this.vInfoIncreaseTitleText = textView;
        this.vInfoImage = alphaTouchImageView2;
        this.vMvImage = imageView;
        this.vRequestButton = ctaButton;
        this.vSubTitleText = textView2;
        this.vLoadingBar = progressBar;
    }

    /**
     * view must already be inflated from the matching layout; bind neither inflates nor attaches.
     */
    public static FragRequestIncreaseMaxBinding bind(View view) {
        // i names the lookup in progress. If, say, the request button is missing, i equals
        // R.id.v_request_button at the throw, and the message shows its resource name.
        int i = R.id.v_close_image;

        // v_close_image, v_info_image, v_sub_title_text and v_loading_bar are the same R.id names
        // the confirmation binding uses, so both layouts share those ids.
        AlphaTouchImageView alphaTouchImageView = (AlphaTouchImageView) ViewBindings.findChildViewById(view, R.id.v_close_image);
        if (alphaTouchImageView != null) {
            i = R.id.v_info_increase_title_text;

            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.v_info_increase_title_text);
            if (textView != null) {
                i = R.id.v_info_image;

                AlphaTouchImageView alphaTouchImageView2 = (AlphaTouchImageView) ViewBindings.findChildViewById(view, R.id.v_info_image);
                if (alphaTouchImageView2 != null) {
                    i = R.id.v_mv_image;

                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.v_mv_image);
                    if (imageView != null) {
                        i = R.id.v_request_button;

                        CTAButton ctaButton = (CTAButton) ViewBindings.findChildViewById(view, R.id.v_request_button);
                        if (ctaButton != null) {
                            i = R.id.v_sub_title_text;

                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.v_sub_title_text);
                            if (textView2 != null) {
                                i = R.id.v_loading_bar;

                                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.v_loading_bar);
                                if (progressBar != null) {
                                    // The cast assumes a ConstraintLayout root; any other root
                                    // type fails here with ClassCastException.
                                    return new FragRequestIncreaseMaxBinding((ConstraintLayout) view, alphaTouchImageView, textView, alphaTouchImageView2, imageView, ctaButton, textView2, progressBar);
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached on any null lookup; nothing partially bound is returned.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
