/*
 * Wraps a layout rooted in a FrameLayout that also contains a RecyclerView and a second
 * FrameLayout. The constructor keeps the root for getRoot to return.
 */
package com.ralvorio.bankconnection.databinding;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FragAffiliateBankSuggestionBinding implements ViewBinding {
  private final FrameLayout rootView;

    private FragAffiliateBankSuggestionBinding(FrameLayout frameLayout, RecyclerView recyclerView, FrameLayout frameLayout2) {
    this.rootView = frameLayout;
    }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
