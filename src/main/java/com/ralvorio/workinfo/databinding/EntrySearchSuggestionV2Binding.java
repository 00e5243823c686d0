/*
 * Wraps a search-suggestion row's RelativeLayout root. The private constructor takes the state
 * icon and title views, but it stores only the root, which getRoot returns.
 */
package com.ralvorio.workinfo.databinding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class EntrySearchSuggestionV2Binding implements ViewBinding {
  private final RelativeLayout rootView;


  private EntrySearchSuggestionV2Binding(RelativeLayout root, ImageView suggestionState,
      TextView title) {
    this.rootView = root;
  }


  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }
}
