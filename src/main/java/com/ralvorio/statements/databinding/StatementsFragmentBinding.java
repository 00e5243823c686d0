/*
 * Binds a ConstraintLayout screen holding a progress bar, a no-data text view and a recycler view,
 * each looked up by resource ID. bind checks them in the order loading, no_data_view,
 * recycler_view and returns a binding only once all three are found.
 */
package com.ralvorio.statements.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvorio.statements.R;

public final class StatementsFragmentBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ProgressBar loading;

  public final TextView noDataView;

  public final RecyclerView recyclerView;

  public StatementsFragmentBinding(ConstraintLayout rootView,
      ProgressBar loading, TextView noDataView,
      RecyclerView recyclerView) {
    this.rootView = rootView;
    this.loading = loading;
    this.noDataView = noDataView;
    this.recyclerView = recyclerView;
  }

  /**
   * When a lookup fails, id still holds that view's ID. With loading present but no_data_view
   * absent, the error names no_data_view. rootView must be a ConstraintLayout for the final cast.
   */
  public static StatementsFragmentBinding bind(View rootView) {
    int id = R.id.loading;
    ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
    if (loading != null) {
      id = R.id.no_data_view;
      TextView noDataView = ViewBindings.findChildViewById(rootView, id);
      if (noDataView != null) {
        id = R.id.recycler_view;
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
        if (recyclerView != null) {
          return new StatementsFragmentBinding((ConstraintLayout) rootView, loading, noDataView,
              recyclerView);
        }
      }
    }
    // Turns the failing ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
