/*
 * Inflates a CoordinatorLayout-rooted layout and binds six required children to it for AndroidX
 * ViewBinding. inflate looks up each child by ID in a fixed order and stops at the first one that
 * is absent, throwing an exception that names that ID. Otherwise it hands every found view to the
 * private constructor. The constructor keeps the toolbar, bottom navigation, expand animation view
 * and floating action button as public fields, while the two FrameLayouts are only checked for
 * presence.
 */
package com.landemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.landemex.features.home.view.ExpandAnimationView;
import com.ralvorio.core.design.widgets.BottomNavigationViewWithIndicator;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActHomeBinding implements ViewBinding {
  public final CoordinatorLayout rootView;

  public final Toolbar toolbar;

  public final BottomNavigationViewWithIndicator bottomNavigation;

  public final ExpandAnimationView expandAnimation;

  public final FloatingActionButton daylightFab;

  private ActHomeBinding(CoordinatorLayout rootView, Toolbar toolbar,
      BottomNavigationViewWithIndicator bottomNavigation, ExpandAnimationView expandAnimation,
      FrameLayout frameLayout, FloatingActionButton fab, FrameLayout frameLayout2) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.bottomNavigation = bottomNavigation;
    this.expandAnimation = expandAnimation;
    this.daylightFab = fab;
  }

  public static ActHomeBinding inflate(LayoutInflater layoutInflater) {
    // With a null parent and attachToRoot false, the inflated hierarchy comes back unattached, so
    // the caller must add getRoot() to a window or parent itself.
    View viewInflate = layoutInflater.inflate(2131558441, null, false);
    // i is set to each ID just before its lookup, so when a lookup returns null it still holds
    // that ID; for example, if the toolbar is found but the bottom navigation is not, i is
    // 2131362086 when control reaches the throw.
    int i = 2131361888;
    Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(viewInflate, 2131361888);
    if (toolbar != null) {
      i = 2131362086;
      BottomNavigationViewWithIndicator bottomNavigationViewWithIndicator = (BottomNavigationViewWithIndicator) ViewBindings.findChildViewById(viewInflate, 2131362086);
      if (bottomNavigationViewWithIndicator != null) {
        i = 2131362185;
        ExpandAnimationView expandAnimationView = (ExpandAnimationView) ViewBindings.findChildViewById(viewInflate, 2131362185);
        if (expandAnimationView != null) {
          i = 2131362419;
          FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(viewInflate, 2131362419);
          if (frameLayout != null) {
            i = 2131362487;
            FloatingActionButton floatingActionButton = (FloatingActionButton) ViewBindings.findChildViewById(viewInflate, 2131362487);
            if (floatingActionButton != null) {
              i = 2131362786;
              FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(viewInflate, 2131362786);
              if (frameLayout2 != null) {
                // The cast requires the layout's top element to be a CoordinatorLayout; any other
                // type throws ClassCastException here.
                return new ActHomeBinding((CoordinatorLayout) viewInflate, toolbar, bottomNavigationViewWithIndicator, expandAnimationView, frameLayout, floatingActionButton, frameLayout2);
              }
            }
          }
        }
      }
    }
    // getResourceName throws Resources.NotFoundException instead if the ID is unknown to these
    // resources.
    String resourceName = viewInflate.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }


    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }
}
