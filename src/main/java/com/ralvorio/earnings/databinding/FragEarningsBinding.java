/*
 * Binds a screen view that must contain five children: three guidelines, an action button and a
 * RecyclerView. bind looks them up in order and throws a NullPointerException with the resource
 * name of the first one missing. Only the button and the list are kept, alongside the root.
 */
package com.ralvorio.earnings.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.appboy.R;
import com.ralvorio.core.design.widgets.CTAButton;
import androidx.viewbinding.ViewBindings;

public final class FragEarningsBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  @NonNull
  public final CTAButton actionButton;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * bottom, left and right are required by bind but not stored.
   */
  private FragEarningsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline bottom, @NonNull Guideline left, @NonNull CTAButton actionButton,
      @NonNull RecyclerView recyclerView, @NonNull Guideline right) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragEarningsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The guideline ids are read from the imported R class, while the button and list use plain
      // integer ids; all of them go to the same lookup on rootView.
      id = R.id.bottom;
      Guideline bottom = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.left;
      Guideline left = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = 2131363527;
      CTAButton actionButton = (CTAButton) ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = 2131363556;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.right;
      Guideline right = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      // Reached only after all five lookups return non-null; the ConstraintLayout cast fails with
      // ClassCastException for any other root type.
      return new FragEarningsBinding((ConstraintLayout) rootView, bottom, left, actionButton,
          recyclerView, right);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
