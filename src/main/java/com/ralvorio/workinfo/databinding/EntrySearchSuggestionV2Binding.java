package com.ralvorio.workinfo.databinding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class EntrySearchSuggestionV2Binding implements ViewBinding {

  /**
   * The root, state icon and title are taken but not stored.
   */
  private EntrySearchSuggestionV2Binding(RelativeLayout root, ImageView suggestionState,
      TextView title) {
  }

}
