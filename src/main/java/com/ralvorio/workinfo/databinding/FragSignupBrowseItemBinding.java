/*
 * Binds a browse-and-search list screen. bind requires five children in a fixed order and throws
 * naming the first one missing. It stores all five, plus the root, in public fields whose names
 * mostly differ from their ids.
 */
package com.ralvorio.workinfo.databinding;

import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvorio.core.design.widgets.CTAButton;
import com.ralvorio.core.design.widgets.TextInputEmployerSearch;
import com.ralvorio.workinfo.R;
import androidx.viewbinding.ViewBindings;

public final class FragSignupBrowseItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;


  /**
   * titleText comes from R.id.browseTitleText, button from R.id.button, resultsList from
   * R.id.resultsList, and searchInput from R.id.browseSearchInput.
   */
  public final TextView titleText;
  public final CTAButton button;
  /**
   * progressBar is the ProgressBar found under R.id.progressBar.
   */
  public final ProgressBar progressBar;
  public final ListView resultsList;
  public final TextInputEmployerSearch searchInput;

  private FragSignupBrowseItemBinding(ConstraintLayout rootView, TextView explainerText,
      CTAButton searchButton, ProgressBar progressBar, ListView searchResultsList,
      TextInputEmployerSearch searchInput) {
    this.rootView = rootView;
    this.titleText = explainerText;
    this.button = searchButton;
    this.progressBar = progressBar;
    this.resultsList = searchResultsList;
    this.searchInput = searchInput;
  }

  public static FragSignupBrowseItemBinding bind(View view) {
    // id tracks the current lookup. If resultsList is absent, the message names resultsList,
    // because progressBar and the views before it were already found.
    int id;
    id = R.id.browseTitleText;
    TextView explainerText = ViewBindings.findChildViewById(view, R.id.browseTitleText);
    if (explainerText != null) {
      id = R.id.button;
      CTAButton searchButton = ViewBindings.findChildViewById(view, R.id.button);
      if (searchButton != null) {
        id = R.id.progressBar;
        ProgressBar progressBar = ViewBindings.findChildViewById(view, R.id.progressBar);
        if (progressBar != null) {
          id = R.id.resultsList;
          ListView searchResultsList = ViewBindings.findChildViewById(view, R.id.resultsList);
          if (searchResultsList != null) {
            id = R.id.browseSearchInput;
            TextInputEmployerSearch searchInput = ViewBindings.findChildViewById(view, R.id.browseSearchInput);
            if (searchInput != null) {
              // The cast requires the bound view to be a ConstraintLayout; any other type throws
              // ClassCastException.
              return new FragSignupBrowseItemBinding((ConstraintLayout) view, explainerText,
                  searchButton, progressBar, searchResultsList, searchInput);
            }
          }
        }
      }
    }
    // The message reports the full resource name of the first absent id.
    throw new NullPointerException(
        "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }


  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
