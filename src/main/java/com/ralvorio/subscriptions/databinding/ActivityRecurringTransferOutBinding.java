/*
 * Inflates the recurring-transfer-out activity layout, confirms it contains the fragment container
 * view and wraps the root in a binding whose getRoot() returns that root as a ConstraintLayout.
 */
package com.ralvorio.subscriptions.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.ralvorio.subscriptions.R;
import androidx.viewbinding.ViewBindings;

public final class ActivityRecurringTransferOutBinding implements ViewBinding {

  public final ConstraintLayout rootView;

  private ActivityRecurringTransferOutBinding(ConstraintLayout rootView,
      FragmentContainerView fragmentContainer) {
    this.rootView = rootView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityRecurringTransferOutBinding inflate(LayoutInflater inflater) {
    // Inflated with no parent and not attached, so the caller decides where the root is placed.
    View root = inflater.inflate(R.layout.activity_recurring_transfer_out, null, false);
    int id = R.id.fragment_container;
    FragmentContainerView fragmentContainer = (FragmentContainerView) ViewBindings.findChildViewById(root, id);
    if (fragmentContainer == null) {
      // getResourceName turns the numeric ID into its readable resource name for the error
      // message.
      String missingId = root.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast requires the layout's root element to be a ConstraintLayout; any other root throws
    // ClassCastException here.
    return new ActivityRecurringTransferOutBinding((ConstraintLayout) root, fragmentContainer);
  }
}
