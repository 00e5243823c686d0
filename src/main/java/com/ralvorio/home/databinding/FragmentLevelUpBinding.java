/*
 * Binds the level-up screen layout. Its CoordinatorLayout root holds an alert view, a ComposeView,
 * a swipe-to-refresh list, a toolbar, two tooltip views with their anchor, an overlay and a
 * tooltip frame, a header and a referral badge. bind() looks up the twelve children one after
 * another inside a labeled block. Before each lookup it records that lookup's ID in a shared
 * local, so the first missing view jumps out of the block and the code after it turns that ID into
 * a resource name for the exception. A binding exposing the children as public fields is returned
 * only when all twelve are found.
 */
package com.ralvorio.home.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvorio.core.design.widgets.HomeToolTipView;
import com.ralvorio.ui.widgets.alert.AlertView;
import androidx.viewbinding.ViewBindings;
import com.ralvorio.home.R;
import com.ralvorio.home.view.levelup.LevelUpHeaderView;

public final class FragmentLevelUpBinding implements ViewBinding {
  public final CoordinatorLayout rootView;

  public final AlertView alertView;

  public final ComposeView composeView;

  public final SwipeRefreshLayout swipeRefreshLayout;

  public final RecyclerView recyclerView;

  public final Toolbar toolbar;

  /**
   * Held as a plain View, so any view type found under its ID binds without a cast.
   */
  public final View anchorView;

  public final HomeToolTipView firstToolTipView;

  public final HomeToolTipView secondToolTipView;

  public final View touchOverlay;

  public final FrameLayout tooltipMain;

  public final LevelUpHeaderView header;

  public final View referralBadge;

  private FragmentLevelUpBinding(
      CoordinatorLayout rootView,
      AlertView alertView,
      ComposeView composeView,
      SwipeRefreshLayout swipeRefreshLayout,
      RecyclerView recyclerView,
      Toolbar toolbar,
      View anchorView,
      HomeToolTipView firstToolTipView,
      HomeToolTipView secondToolTipView,
      View touchOverlay,
      FrameLayout tooltipMain,
      LevelUpHeaderView header,
      View referralBadge) {
    this.rootView = rootView;
    this.alertView = alertView;
    this.composeView = composeView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.anchorView = anchorView;
    this.firstToolTipView = firstToolTipView;
    this.secondToolTipView = secondToolTipView;
    this.touchOverlay = touchOverlay;
    this.tooltipMain = tooltipMain;
    this.header = header;
    this.referralBadge = referralBadge;
  }

  public static FragmentLevelUpBinding bind(View rootView) {
    // Holds the ID of the lookup in progress. When a lookup returns null, this is the ID that gets
    // reported.
    int id;
    // break missingId exits this block and skips the return, so control reaches the throw below
    // with id still set to the failing lookup.
    missingId: {
      id = 2131361968;
      AlertView alertView = (AlertView) ViewBindings.findChildViewById(rootView, 2131361968);
      if (alertView == null) {
        break missingId;
      }

      id = 2131363559;
      ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(rootView, 2131363559);
      if (composeView == null) {
        break missingId;
      }

      id = 2131363568;
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, 2131363568);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = 2131363696;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, 2131363696);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131364107;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, 2131364107);
      if (toolbar == null) {
        break missingId;
      }

      id = 2131364111;
      View ttvAnchorView = ViewBindings.findChildViewById(rootView, 2131364111);
      if (ttvAnchorView == null) {
        break missingId;
      }

      id = 2131364116;
      HomeToolTipView ttv1 = (HomeToolTipView) ViewBindings.findChildViewById(rootView, 2131364116);
      if (ttv1 == null) {
        break missingId;
      }

      id = 2131364119;
      HomeToolTipView ttv2 = (HomeToolTipView) ViewBindings.findChildViewById(rootView, 2131364119);
      if (ttv2 == null) {
        break missingId;
      }

      // From here on the IDs come from R.id constants instead of literal values. The
      // record-then-lookup-then-break pattern stays the same.
      id = R.id.level_up_touch_overlay;
      View touchOverlay = ViewBindings.findChildViewById(rootView, R.id.level_up_touch_overlay);
      if (touchOverlay == null) {
        break missingId;
      }

      id = R.id.level_up_tooltip_main;
      FrameLayout tooltipMain = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.level_up_tooltip_main);
      if (tooltipMain == null) {
        break missingId;
      }

      id = R.id.level_up_header;
      LevelUpHeaderView header = (LevelUpHeaderView) ViewBindings.findChildViewById(rootView, R.id.level_up_header);
      if (header == null) {
        break missingId;
      }

      id = R.id.level_up_referral_badge;
      View referralBadge = ViewBindings.findChildViewById(rootView, R.id.level_up_referral_badge);
      if (referralBadge == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout only after every child is found. A root of the wrong
      // type therefore surfaces as a ClassCastException rather than the missing-view error.
      return new FragmentLevelUpBinding((CoordinatorLayout) rootView, alertView, composeView,
          swipeRefreshLayout, recyclerView, toolbar, ttvAnchorView, ttv1, ttv2, touchOverlay, tooltipMain,
          header, referralBadge);
    }
    // Reached only through break. getResourceName turns the failing ID into its name for the
    // message, and it throws Resources.NotFoundException itself if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }
}
