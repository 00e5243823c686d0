/*
 * Binds the work-email submission layout to typed view references. The static bind method searches
 * the given root for sixteen required children in a fixed order, and the private constructor keeps
 * ten of them as public final fields next to the root. Callers get an instance only through bind,
 * read the fields directly, and attach getRoot to the screen that hosts it. If any lookup returns
 * null, no instance is built and an exception names the missing resource.
 */
package com.ralvorio.earnings.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.appboy.R;
import com.ralvorio.core.design.widgets.CTAButton;
import com.ralvorio.core.design.widgets.RalvorioTextInputLayout;
import com.ralvorio.core.design.widgets.ProgressHeaderWidget;
import androidx.viewbinding.ViewBindings;

public final class FragWorkEmailSubmitBinding implements ViewBinding {
  /**
   * Root passed to bind and cast to ConstraintLayout. getRoot returns this same object, so the
   * layout's root must be a ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  public final TextView description;

  public final CTAButton primaryButton;

  public final ProgressHeaderWidget progressHeader;

  public final CTAButton secondaryButton;

  public final TextView subtitle;

  public final TextView infoText;

  public final ConstraintLayout infoContainer;

  public final TextView title;

  public final Space space;

  public final RalvorioTextInputLayout emailInput;

  /**
   * Receives every view that bind found. The scroll view, both guidelines, the info icon, the info
   * image and the info detail text are not kept. Because bind still searches for them, a layout
   * without any of them fails at bind time rather than later.
   */
  private FragWorkEmailSubmitBinding(ConstraintLayout rootView, TextView description,
      ScrollView scrollView, Guideline leftGuideline, CTAButton primaryButton,
      ProgressHeaderWidget progressHeader, Guideline rightGuideline, CTAButton secondaryButton,
      TextView subtitle, TextView infoText, ImageView infoIcon, ImageView infoImage,
      ConstraintLayout infoContainer, TextView infoDetail, TextView title, Space space,
      RalvorioTextInputLayout emailInput) {
    this.rootView = rootView;
    this.description = description;
    this.primaryButton = primaryButton;
    this.progressHeader = progressHeader;
    this.secondaryButton = secondaryButton;
    this.subtitle = subtitle;
    this.infoText = infoText;
    this.infoContainer = infoContainer;
    this.title = title;
    this.space = space;
    this.emailInput = emailInput;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Before each search, id is set to the value being looked up. When a search returns null, the
   * break therefore leaves id holding the failing value. For example, if description and the
   * scroll view are found but the left guideline is not, id equals R.id.left when control reaches
   * the throw, and no later child is searched.
   */
  public static FragWorkEmailSubmitBinding bind(View rootView) {
    int id;
    // Breaking out of this labeled block skips the return and falls through to the error path.
    // Finishing the block returns the binding.
    missingId: {
      id = 2131362589;
      TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }
      id = 2131362764;
      ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }
      // Some ids come from the imported R class rather than from literal numbers.
      // findChildViewById matches both kinds the same way.
      id = R.id.left;
      Guideline leftGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }
      id = 2131363527;
      CTAButton primaryButton = (CTAButton) ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }
      id = 2131363532;
      ProgressHeaderWidget progressHeader = (ProgressHeaderWidget) ViewBindings.findChildViewById(rootView, id);
      if (progressHeader == null) {
        break missingId;
      }
      id = R.id.right;
      Guideline rightGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }
      id = 2131363742;
      CTAButton secondaryButton = (CTAButton) ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }
      id = 2131363880;
      TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }
      id = 2131364072;
      TextView infoText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }
      id = 2131364073;
      ImageView infoIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }
      id = 2131364074;
      ImageView infoImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (infoImage == null) {
        break missingId;
      }
      id = 2131364075;
      ConstraintLayout infoContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (infoContainer == null) {
        break missingId;
      }
      id = 2131364076;
      TextView infoDetail = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (infoDetail == null) {
        break missingId;
      }
      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      id = 2131364125;
      Space space = (Space) ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }
      id = 2131364311;
      RalvorioTextInputLayout emailInput = (RalvorioTextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }
      // The root is cast to ConstraintLayout only after all sixteen searches succeed. A root of
      // another type that has every child therefore fails here with ClassCastException, not with
      // the missing-view message.
      return new FragWorkEmailSubmitBinding((ConstraintLayout) rootView, description, scrollView,
          leftGuideline, primaryButton, progressHeader, rightGuideline, secondaryButton, subtitle,
          infoText, infoIcon, infoImage, infoContainer, infoDetail, title, space, emailInput);
    }
    // getResourceName turns the failing id into its package:type/name form for the message. If the
    // root's resources do not know the id, this call throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child is reported as a NullPointerException whose message ends with the resource
    // name from the step above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
