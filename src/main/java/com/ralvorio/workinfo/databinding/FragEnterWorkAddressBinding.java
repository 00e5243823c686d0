/*
 * Binds the work-address entry screen. bind requires nine children, checked in a fixed order, and
 * throws naming the first one missing. It exposes six as public fields. The image guideline and
 * the two LinearLayouts found under R.id.headerLayout and R.id.body must be present, but they can
 * be reached only through the root.
 */
package com.ralvorio.workinfo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.ralvorio.core.design.widgets.CTAButton;
import com.ralvorio.core.design.widgets.ProgressHeaderWidget;
import com.ralvorio.ui.widgets.AlphaTouchImageView;
import com.ralvorio.workinfo.R;
import androidx.viewbinding.ViewBindings;

public final class FragEnterWorkAddressBinding implements ViewBinding {
  private final ConstraintLayout rootView;


  /**
   * continueButton is the CTAButton found under R.id.actionButton, not under an id of the same
   * name.
   */
  public final CTAButton continueButton;
  /**
   * backButton receives the constructor's dismissButton argument, which bind finds under
   * R.id.backButton.
   */
  public final AlphaTouchImageView backButton;
  /**
   * image is the ImageView found under R.id.workAddressImage.
   */
  public final ImageView image;
  /**
   * messageText holds the view passed as explainerText, which is found under R.id.messageText.
   */
  public final TextView messageText;
  public final ProgressHeaderWidget progressHeader;
  /**
   * enterWorkAddressCurrentLocation has the same type as backButton, so swapping those two
   * constructor arguments would compile but would bind the wrong buttons.
   */
  public final AlphaTouchImageView enterWorkAddressCurrentLocation;

  private FragEnterWorkAddressBinding(ConstraintLayout rootView, CTAButton continueButton,
      AlphaTouchImageView dismissButton, ImageView image, TextView explainerText,
      Guideline imageGuideline, LinearLayout linearLayout, LinearLayout linearLayout2,
      ProgressHeaderWidget progressHeader, AlphaTouchImageView enterWorkAddressCurrentLocation) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.backButton = dismissButton;
    this.image = image;
    this.messageText = explainerText;
    this.progressHeader = progressHeader;
    this.enterWorkAddressCurrentLocation = enterWorkAddressCurrentLocation;
  }

  public static FragEnterWorkAddressBinding bind(View view) {
    // id follows each lookup. For example, if imageGuideline is absent, the message names
    // imageGuideline even though the four views before it were found.
    int id;
    id = R.id.actionButton;
    CTAButton continueButton = ViewBindings.findChildViewById(view, R.id.actionButton);
    if (continueButton != null) {
      id = R.id.backButton;
      AlphaTouchImageView dismissButton = ViewBindings.findChildViewById(view, R.id.backButton);
      if (dismissButton != null) {
        id = R.id.workAddressImage;
        ImageView image = ViewBindings.findChildViewById(view, R.id.workAddressImage);
        if (image != null) {
          id = R.id.messageText;
          TextView explainerText = ViewBindings.findChildViewById(view, R.id.messageText);
          if (explainerText != null) {
            id = R.id.imageGuideline;
            Guideline imageGuideline = ViewBindings.findChildViewById(view, R.id.imageGuideline);
            if (imageGuideline != null) {
              id = R.id.headerLayout;
              LinearLayout linearLayout = ViewBindings.findChildViewById(view, R.id.headerLayout);
              if (linearLayout != null) {
                id = R.id.body;
                LinearLayout linearLayout2 = ViewBindings.findChildViewById(view, R.id.body);
                if (linearLayout2 != null) {
                  id = R.id.progressHeader;
                  ProgressHeaderWidget progressHeader = ViewBindings.findChildViewById(view, R.id.progressHeader);
                  if (progressHeader != null) {
                    id = R.id.enterWorkAddressCurrentLocation;
                    AlphaTouchImageView enterWorkAddressCurrentLocation = ViewBindings.findChildViewById(view, R.id.enterWorkAddressCurrentLocation);
                    if (enterWorkAddressCurrentLocation != null) {
                      // The cast requires the view passed to bind to be the layout's
                      // ConstraintLayout root.
                      return new FragEnterWorkAddressBinding((ConstraintLayout) view, continueButton,
                          dismissButton, image, explainerText, imageGuideline, linearLayout,
                          linearLayout2, progressHeader, enterWorkAddressCurrentLocation);
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // getResourceName turns the failing id into its full "package:id/name" text for the message.
    throw new NullPointerException(
        "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }


  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
