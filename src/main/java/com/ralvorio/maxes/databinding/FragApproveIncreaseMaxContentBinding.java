/*
 * Binds four required children of an already inflated content section, namely two text views, an
 * image and a progress bar, under a ConstraintLayout root. Each lookup runs only after the
 * previous one has succeeded. A missing child ends bind with a NullPointerException that names it.
 * The granter-incentive approval screen binding uses this class for its nested content section.
 */
package com.ralvorio.maxes.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class FragApproveIncreaseMaxContentBinding implements ViewBinding {
  private final ConstraintLayout rootView;

    public final TextView vApproveTitleText;

    public final ImageView vGreenGradientView;

    public final TextView vMessage;

    public final ProgressBar vLoadingBar;

    private FragApproveIncreaseMaxContentBinding(ConstraintLayout constraintLayout, TextView textView, ImageView imageView, TextView textView2, ProgressBar progressBar) {
    this.rootView = constraintLayout;
        this.vApproveTitleText = textView;
        this.vGreenGradientView = imageView;
        this.vMessage = textView2;
        this.vLoadingBar = progressBar;
    }

    public static FragApproveIncreaseMaxContentBinding bind(View view) {
        // i mirrors the id being searched, so the error message names whichever child was missing
        // first.
        int i = 2131362944;

        TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131362944);
        if (textView != null) {
            i = 2131362946;

            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131362946);
            if (imageView != null) {
                i = 2131362947;

                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, 2131362947);
                if (textView2 != null) {
                    i = 2131362948;

                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, 2131362948);
                    if (progressBar != null) {
                        // view is cast to ConstraintLayout, so the section's root must be of that
                        // type.
                        return new FragApproveIncreaseMaxContentBinding((ConstraintLayout) view, textView, imageView, textView2, progressBar);
                    }
                }
            }
        }
        // No partial binding is ever returned: callers get all four views or this exception.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
