/*
 * Binds a carousel view holder layout. bind finds a ViewPager2 and then a TabLayout under the
 * given root, and the constructor exposes both as public fields next to the root.
 */
package com.ralvorio.earnings.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.tabs.TabLayout;

public final class ViewholderEarningsCarouselBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ViewPager2 pager;

  public final TabLayout tabs;

  private ViewholderEarningsCarouselBinding(ConstraintLayout rootView, ViewPager2 pager,
      TabLayout tabs) {
    this.rootView = rootView;
    this.pager = pager;
    this.tabs = tabs;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The pager is searched first, so if both children are absent the exception names the pager's
   * id. The root is cast to ConstraintLayout only after both children are found.
   */
  public static ViewholderEarningsCarouselBinding bind(View rootView) {
    int id;
    missingId: {
      id = 2131362562;
      ViewPager2 pager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }
      id = 2131363908;
      TabLayout tabs = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }
      return new ViewholderEarningsCarouselBinding((ConstraintLayout) rootView, pager, tabs);
    }
    // Reached only through a break, with id holding the value of the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
