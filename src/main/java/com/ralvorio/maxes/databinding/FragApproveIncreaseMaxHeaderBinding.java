/*
 * Binds the two image buttons of an already inflated header section and keeps them alongside its
 * ConstraintLayout root. The approval screen binding calls bind with its header child. If either
 * button is missing, bind throws a NullPointerException naming the absent one instead of returning
 * a partial binding.
 */
package com.ralvorio.maxes.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvorio.ui.widgets.AlphaTouchImageView;
import androidx.viewbinding.ViewBindings;

public final class FragApproveIncreaseMaxHeaderBinding implements ViewBinding {
  private final ConstraintLayout rootView;

    public final AlphaTouchImageView vBackButton;

    public final AlphaTouchImageView vCloseButton;

    private FragApproveIncreaseMaxHeaderBinding(ConstraintLayout constraintLayout, AlphaTouchImageView alphaTouchImageView, AlphaTouchImageView alphaTouchImageView2) {
    this.rootView = constraintLayout;
        this.vBackButton = alphaTouchImageView;
        this.vCloseButton = alphaTouchImageView2;
    }

    public static FragApproveIncreaseMaxHeaderBinding bind(View view) {
        // i starts at the first button's id and moves to the second only after the first button is
        // found.
        int i = 2131362943;

        AlphaTouchImageView alphaTouchImageView = (AlphaTouchImageView) ViewBindings.findChildViewById(view, 2131362943);
        if (alphaTouchImageView != null) {
            i = 2131362945;

            AlphaTouchImageView alphaTouchImageView2 = (AlphaTouchImageView) ViewBindings.findChildViewById(view, 2131362945);
            if (alphaTouchImageView2 != null) {
                // The cast requires the header's root to be a ConstraintLayout.
                return new FragApproveIncreaseMaxHeaderBinding((ConstraintLayout) view, alphaTouchImageView, alphaTouchImageView2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
