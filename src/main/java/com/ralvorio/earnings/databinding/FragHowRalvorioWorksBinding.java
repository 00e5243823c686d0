/*
 * Binds a paged view: bind requires a close image, a page indicator, a ViewPager2 and a next
 * button under the root. Every one of them is kept with the root as a public final field. Lookups
 * run in that order and stop at the first missing view, whose resource name goes into the thrown
 * NullPointerException.
 */
package com.ralvorio.earnings.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ralvorio.core.design.widgets.CTAButton;
import com.ralvorio.ui.widgets.PageIndicatorView;
import androidx.viewbinding.ViewBindings;
import com.plaid.link.R;

public final class FragHowRalvorioWorksBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final PageIndicatorView pageIndicator;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final CTAButton nextButton;

  private FragHowRalvorioWorksBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeButton, @NonNull PageIndicatorView pageIndicator,
      @NonNull ViewPager2 pager, @NonNull CTAButton nextButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.pageIndicator = pageIndicator;
    this.pager = pager;
    this.nextButton = nextButton;
  }

  @NonNull
  public static FragHowRalvorioWorksBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // close_button comes from the imported R class; the other three ids are integer constants.
      id = R.id.close_button;
      ImageView closeButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = 2131362558;
      PageIndicatorView pageIndicator = (PageIndicatorView) ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator == null) {
        break missingId;
      }

      // If pageIndicator was found but pager is absent, the break leaves id at 2131362559 and that
      // id's resource name is reported.
      id = 2131362559;
      ViewPager2 pager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = 2131363168;
      CTAButton nextButton = (CTAButton) ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      // Every looked-up view reaches a field; none is discarded.
      return new FragHowRalvorioWorksBinding((ConstraintLayout) rootView, closeButton, pageIndicator,
          pager, nextButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
