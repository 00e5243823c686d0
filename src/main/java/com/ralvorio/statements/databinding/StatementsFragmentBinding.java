package com.ralvorio.statements.databinding;

import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View references for the statements screen: a progress bar for loading, an empty-state text and
 * the list, under a ConstraintLayout root.
 */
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

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
