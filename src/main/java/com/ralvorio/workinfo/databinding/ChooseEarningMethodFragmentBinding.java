/*
 * Binds the earning-method choice screen. bind looks up fourteen children in a fixed order: the
 * two texts, the options container, the primary option's icon, title and subtitle, the continue
 * button, both headers, the scroll view, the content container, and the secondary option's icon,
 * title and subtitle. It throws on the first one missing. Eight of these are kept as public
 * fields; the six option icon, title and subtitle views must be present but are not stored.
 */
package com.ralvorio.workinfo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvorio.core.design.widgets.CTAButton;
import com.ralvorio.core.design.widgets.PageHeaderWidget;
import com.ralvorio.core.design.widgets.ProgressHeaderWidget;
import com.ralvorio.workinfo.R;
import androidx.viewbinding.ViewBindings;

public final class ChooseEarningMethodFragmentBinding implements ViewBinding {
  /**
   * rootView is private, so getRoot is the only way to reach the root LinearLayout.
   */
  private final LinearLayout rootView;


  /**
   * Each of the eight public fields holds the view whose id has the same name as the field.
   */
  public final TextView titleText;
  public final TextView subtitleText;
  public final ConstraintLayout optionsContainer;
  public final CTAButton continueButton;
  public final PageHeaderWidget pageHeader;
  public final ProgressHeaderWidget progressHeader;
  public final ScrollView scrollView;
  public final ConstraintLayout contentContainer;

  /**
   * The constructor receives all fifteen views but stores only the root and eight others. After
   * the presence check in bind, the primary and secondary option views are reachable only through
   * the root.
   */
  private ChooseEarningMethodFragmentBinding(LinearLayout rootView, TextView titleText,
      TextView subtitleText, ConstraintLayout optionsContainer, ImageView primaryOptionIcon,
      TextView primaryOptionTitle, TextView primaryOptionSubtitle, CTAButton continueButton,
      PageHeaderWidget pageHeader, ProgressHeaderWidget progressHeader, ScrollView scrollView,
      ConstraintLayout contentContainer, ImageView secondaryOptionIcon,
      TextView secondaryOptionTitle, TextView secondaryOptionSubtitle) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.optionsContainer = optionsContainer;
    this.continueButton = continueButton;
    this.pageHeader = pageHeader;
    this.progressHeader = progressHeader;
    this.scrollView = scrollView;
    this.contentContainer = contentContainer;
  }

  public static ChooseEarningMethodFragmentBinding bind(View view) {
    // id tracks the lookup in progress, so the exception names the first absent view in lookup
    // order.
    int id;
    id = R.id.titleText;
    TextView titleText = ViewBindings.findChildViewById(view, R.id.titleText);
    if (titleText != null) {
      id = R.id.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(view, R.id.subtitleText);
      if (subtitleText != null) {
        id = R.id.optionsContainer;
        // The lookup order decides which id is reported. If both optionsContainer and
        // primaryOptionIcon are missing, the message names optionsContainer, because it is checked
        // first.
        ConstraintLayout optionsContainer = ViewBindings.findChildViewById(view, R.id.optionsContainer);
        if (optionsContainer != null) {
          id = R.id.primaryOptionIcon;
          ImageView primaryOptionIcon = ViewBindings.findChildViewById(view, R.id.primaryOptionIcon);
          if (primaryOptionIcon != null) {
            id = R.id.primaryOptionTitle;
            TextView primaryOptionTitle = ViewBindings.findChildViewById(view, R.id.primaryOptionTitle);
            if (primaryOptionTitle != null) {
              id = R.id.primaryOptionSubtitle;
              TextView primaryOptionSubtitle = ViewBindings.findChildViewById(view, R.id.primaryOptionSubtitle);
              if (primaryOptionSubtitle != null) {
                id = R.id.continueButton;
                CTAButton continueButton = ViewBindings.findChildViewById(view, R.id.continueButton);
                if (continueButton != null) {
                  id = R.id.pageHeader;
                  PageHeaderWidget pageHeader = ViewBindings.findChildViewById(view, R.id.pageHeader);
                  if (pageHeader != null) {
                    id = R.id.progressHeader;
                    ProgressHeaderWidget progressHeader = ViewBindings.findChildViewById(view, R.id.progressHeader);
                    if (progressHeader != null) {
                      id = R.id.scrollView;
                      ScrollView scrollView = ViewBindings.findChildViewById(view, R.id.scrollView);
                      if (scrollView != null) {
                        id = R.id.contentContainer;
                        ConstraintLayout contentContainer = ViewBindings.findChildViewById(view, R.id.contentContainer);
                        if (contentContainer != null) {
                          // The secondary option views are checked last, after contentContainer. A
                          // layout that lacks only one of them still fails, and the message names
                          // that view.
                          id = R.id.secondaryOptionIcon;
                          ImageView secondaryOptionIcon = ViewBindings.findChildViewById(view, R.id.secondaryOptionIcon);
                          if (secondaryOptionIcon != null) {
                            id = R.id.secondaryOptionTitle;
                            TextView secondaryOptionTitle = ViewBindings.findChildViewById(view, R.id.secondaryOptionTitle);
                            if (secondaryOptionTitle != null) {
                              id = R.id.secondaryOptionSubtitle;
                              TextView secondaryOptionSubtitle = ViewBindings.findChildViewById(view, R.id.secondaryOptionSubtitle);
                              if (secondaryOptionSubtitle != null) {
                                // The arguments follow the constructor's parameter order. Several
                                // neighbours share the TextView or ImageView type, so swapping two
                                // of them would still compile but would fill the wrong fields.
                                return new ChooseEarningMethodFragmentBinding(
                                    (LinearLayout) view,
                                    titleText,
                                    subtitleText,
                                    optionsContainer,
                                    primaryOptionIcon,
                                    primaryOptionTitle,
                                    primaryOptionSubtitle,
                                    continueButton,
                                    pageHeader,
                                    progressHeader,
                                    scrollView,
                                    contentContainer,
                                    secondaryOptionIcon,
                                    secondaryOptionTitle,
                                    secondaryOptionSubtitle);
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // getResourceName gives the "package:id/name" form of the first missing id for the message.
    throw new NullPointerException(
        "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }


  /**
   * Returns the LinearLayout that bind cast from its argument.
   */
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
