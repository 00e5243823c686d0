/*
 * Inflates a layout straight into a ScrollingDollarCentsTicker parent and binds two required
 * ScrollingTicker children, cents and dollars, both looked up on that parent. The parent itself
 * becomes the binding root, so getRoot() returns the caller's own view rather than a newly
 * inflated one.
 */
package com.ralvorio.accountactivity.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.ralvorio.accountactivity.screens.activitylist.views.ScrollingDollarCentsTicker;
import com.ralvorio.core.design.widgets.views.ScrollingTicker;
import androidx.viewbinding.ViewBindings;

public final class ViewDollarCentsScrollingTickerBinding implements ViewBinding {
    private final View rootView;

  public final ScrollingTicker centsTicker;

  public final ScrollingTicker dollarsTicker;

  private ViewDollarCentsScrollingTickerBinding(View rootView,
      ScrollingTicker centsTicker, ScrollingTicker dollarsTicker) {
        this.rootView = rootView;
    this.centsTicker = centsTicker;
    this.dollarsTicker = dollarsTicker;
  }

  public static ViewDollarCentsScrollingTickerBinding inflate(LayoutInflater inflater,
      ScrollingDollarCentsTicker parent) {
    // The two-argument inflate attaches the new views to parent, which is why the lookups search
    // parent and no separate inflated root is kept.
    inflater.inflate(2131559071, parent);
    int id;
    missingId: {
      id = 2131361979;
      ScrollingTicker centsTicker = (ScrollingTicker) ViewBindings.findChildViewById(parent, id);
      if (centsTicker == null) {
        break missingId;
      }

      // id is reassigned before each lookup so the error path names the one that failed. For
      // example, if cents is found but dollars is missing, the message reports the second ID.
      id = 2131361980;
      ScrollingTicker dollarsTicker = (ScrollingTicker) ViewBindings.findChildViewById(parent, id);
      if (dollarsTicker == null) {
        break missingId;
      }

      return new ViewDollarCentsScrollingTickerBinding(parent, centsTicker, dollarsTicker);
    }
    String missingId = parent.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

    @Override
    public View getRoot() {
        return rootView;
    }
}
