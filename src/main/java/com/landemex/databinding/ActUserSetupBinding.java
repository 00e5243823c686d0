/*
 * Inflates a RelativeLayout-rooted layout for ViewBinding and requires two children: a
 * FrameLayout, checked for presence only, and a ProgressBar kept as sceneLoadingProgress. inflate
 * throws NullPointerException naming the first child it cannot find.
 */
package com.landemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ActUserSetupBinding implements ViewBinding {
  public final RelativeLayout rootView;

  public final ProgressBar sceneLoadingProgress;

  private ActUserSetupBinding(RelativeLayout rootView, FrameLayout frameLayout, ProgressBar sceneLoadingProgress) {
    this.rootView = rootView;
    this.sceneLoadingProgress = sceneLoadingProgress;
  }

  public static ActUserSetupBinding inflate(LayoutInflater layoutInflater) {
    View viewInflate = layoutInflater.inflate(2131558456, null, false);
    // i tracks the ID being looked up, so after a failed lookup it names that view; a missing
    // ProgressBar with a present FrameLayout leaves i at 2131363132.
    int i = 2131362419;
    FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(viewInflate, 2131362419);
    if (frameLayout != null) {
      i = 2131363132;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(viewInflate, 2131363132);
      if (progressBar != null) {
        // The cast requires the layout's top element to be a RelativeLayout.
        return new ActUserSetupBinding((RelativeLayout) viewInflate, frameLayout, progressBar);
      }
    }
    String resourceName = viewInflate.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
