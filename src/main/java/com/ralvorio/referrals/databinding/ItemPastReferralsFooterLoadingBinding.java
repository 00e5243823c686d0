/*
 * View binding for the loading footer of the past-referrals list. inflate creates
 * item_past_referrals_footer_loading, and bind requires one ProgressBar under a ConstraintLayout
 * root and stores both.
 */
package com.ralvorio.referrals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvorio.referrals.R;

public final class ItemPastReferralsFooterLoadingBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ProgressBar progressBar;

    /**
     * The footer root and its progress bar.
     */
    private ItemPastReferralsFooterLoadingBinding(ConstraintLayout constraintLayout, ProgressBar progressBar) {
    this.rootView = constraintLayout;
    this.progressBar = progressBar;
    }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Attach is passed as false, so the root only picks up parent's layout params. It is added to
   * parent afterwards when attachToParent is true, which then needs a non-null parent.
   */
  public static ItemPastReferralsFooterLoadingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_past_referrals_footer_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Binds an inflated item_past_referrals_footer_loading; a missing view throws, naming its id. */
  public static ItemPastReferralsFooterLoadingBinding bind(View view) {
    int id = R.id.progress_bar;
    ProgressBar progressBar = ViewBindings.findChildViewById(view, id);
    if (progressBar != null) {
      // The cast needs the bound view to be a ConstraintLayout; any other root type throws
      // ClassCastException even though the progress bar was found.
      return new ItemPastReferralsFooterLoadingBinding((ConstraintLayout) view, progressBar);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
