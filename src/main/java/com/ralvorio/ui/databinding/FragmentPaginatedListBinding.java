/*
 * View binding for a list layout rooted in a FrameLayout. Among the views given to the private
 * constructor, only the root is stored, and getRoot returns it.
 */
package com.ralvorio.ui.databinding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentPaginatedListBinding implements ViewBinding {
  private final FrameLayout rootView;

  private FragmentPaginatedListBinding(FrameLayout rootView,
      LinearLayout headerContainer, FrameLayout headerAdditionalContainer,
      SwipeRefreshLayout swipeRefresh, RecyclerView list,
      TextView headerText, TextView headerSubText,
      TextView emptyListText) {
    this.rootView = rootView;
  }

  /**
   * The root is a FrameLayout, not the SwipeRefreshLayout or RecyclerView passed alongside it, so
   * callers get the outermost container.
   */
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
