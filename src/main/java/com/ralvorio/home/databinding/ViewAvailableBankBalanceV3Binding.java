/*
 * Holds typed references to the views of one layout whose root is a ConstraintLayout, and is built
 * only through the static bind method. bind takes an already inflated root and looks up fourteen
 * descendants by resource id in a fixed order. It stops at the first one that is absent and
 * reports that id by resource name in a NullPointerException. When every view is found, it casts
 * the root and passes all the views to the private constructor, which stores them in public final
 * fields that callers read directly.
 */
package com.ralvorio.home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ViewAvailableBankBalanceV3Binding implements ViewBinding {

  public final ConstraintLayout rootView;

  public final LinearLayout headerLayout;

  public final TextView titleText;

  public final TextView amountText;

  public final TextView subtitleText;

  public final LinearLayout detailsLayout;

  public final ImageView iconImage;

  public final TextView labelText;

  public final TextView valueText;

  public final TextView footerText;

  public final TextView captionText;

  public final ConstraintLayout contentLayout;

  public final ConstraintLayout containerLayout;

  public final View dividerView;

  public final ConstraintLayout bottomLayout;

  /**
   * Only bind calls this constructor, and the argument order matches bind's lookup order. Every
   * field is final, so a binding keeps pointing at the same views for its whole life.
   */
  private ViewAvailableBankBalanceV3Binding(ConstraintLayout rootView,
      LinearLayout headerLayout, TextView titleText, TextView amountText, TextView subtitleText,
      LinearLayout detailsLayout, ImageView iconImage, TextView labelText, TextView valueText,
      TextView footerText, TextView captionText, ConstraintLayout contentLayout,
      ConstraintLayout containerLayout, View dividerView, ConstraintLayout bottomContainer,
      ConstraintLayout bottomLayout) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.titleText = titleText;
    this.amountText = amountText;
    this.subtitleText = subtitleText;
    this.detailsLayout = detailsLayout;
    this.iconImage = iconImage;
    this.labelText = labelText;
    this.valueText = valueText;
    this.footerText = footerText;
    this.captionText = captionText;
    this.contentLayout = contentLayout;
    this.containerLayout = containerLayout;
    this.dividerView = dividerView;
    this.bottomLayout = bottomLayout;
  }

  /**
   * Returns the view that bind received, cast to ConstraintLayout.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Precondition: rootView must be the root of the matching layout with every required descendant
   * present. A view that has the right id but a different class fails its cast with
   * ClassCastException, not the NullPointerException at the end.
   */
  public static ViewAvailableBankBalanceV3Binding bind(View rootView) {
    // id is set just before each lookup, so after a failed check it holds the id of exactly the
    // view that was missing.
    int id;
    // The block is never left through its label. A failed null check simply exits the nested ifs,
    // and control drops to the lines after the block with id still set.
    missingId: {
      id = 2131361869;
      // Each lookup searches the descendants of rootView and yields null when no view carries the
      // id. For example, if the header is present but the title is not, id holds the title's id
      // and the header reference is discarded.
      LinearLayout headerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131361869);
      if (headerLayout != null) {
        id = 2131361921;
        TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, 2131361921);
        if (titleText != null) {
          id = 2131362021;
          TextView amountText = (TextView) ViewBindings.findChildViewById(rootView, 2131362021);
          if (amountText != null) {
            id = 2131362025;
            TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, 2131362025);
            if (subtitleText != null) {
              id = 2131362037;
              LinearLayout detailsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131362037);
              if (detailsLayout != null) {
                id = 2131362038;
                ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, 2131362038);
                if (iconImage != null) {
                  id = 2131362039;
                  TextView labelText = (TextView) ViewBindings.findChildViewById(rootView, 2131362039);
                  if (labelText != null) {
                    id = 2131362041;
                    TextView valueText = (TextView) ViewBindings.findChildViewById(rootView, 2131362041);
                    if (valueText != null) {
                      id = 2131362044;
                      TextView footerText = (TextView) ViewBindings.findChildViewById(rootView, 2131362044);
                      if (footerText != null) {
                        id = 2131362045;
                        TextView captionText = (TextView) ViewBindings.findChildViewById(rootView, 2131362045);
                        if (captionText != null) {
                          id = 2131362046;
                          ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131362046);
                          if (contentLayout != null) {
                            id = 2131362063;
                            ConstraintLayout containerLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131362063);
                            if (containerLayout != null) {
                              id = 2131362526;
                              View dividerView = ViewBindings.findChildViewById(rootView, 2131362526);
                              if (dividerView != null) {
                                id = 2131363251;
                                ConstraintLayout bottomContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131363251);
                                if (bottomContainer != null) {
                                  // The root is cast only after all fourteen lookups succeed, so a
                                  // root of another class shows up as ClassCastException only on
                                  // this path.
                                  ConstraintLayout rootLayout = (ConstraintLayout) rootView;
                                  // The same cast root is passed as both the first and the last
                                  // argument.
                                  return new ViewAvailableBankBalanceV3Binding(rootLayout, headerLayout, titleText, amountText, subtitleText, detailsLayout, iconImage, labelText, valueText, footerText, captionText, contentLayout, containerLayout, dividerView, bottomContainer, rootLayout);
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
    }
    // getResourceName turns the numeric id into its full resource name for the message. It throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though nothing was dereferenced. Callers
    // that catch it find the missing view's name in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
