/*
 * Gives typed, non-null access to the child views of an already-inflated layout whose root must be
 * a ConstraintLayout. The static bind method is the only way to get an instance: it looks up each
 * required id in a fixed order and passes the found views to the private constructor. If any
 * lookup fails, bind throws rather than returning a partial binding, and getRoot hands back the
 * same root view that was bound.
 */
package com.ralvorio.settings.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.ralvorio.settings.R;
import com.ralvorio.core.design.widgets.CTAButton;
import com.ralvorio.core.design.widgets.RalvorioTextInputLayout;
import androidx.viewbinding.ViewBindings;

public final class FragmentVerifyEmailBinding implements ViewBinding {
  /**
   * Stored as the cast ConstraintLayout so that getRoot can return that type rather than a plain
   * View.
   */
  private final ConstraintLayout rootView;

  @NonNull
  public final CTAButton primaryButton;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final Group group;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final CTAButton secondaryButton;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final RalvorioTextInputLayout inputLayout;

  /**
   * Private so that instances come only from bind, which has already checked each argument for
   * null.
   */
  private FragmentVerifyEmailBinding(@NonNull ConstraintLayout rootView,
      @NonNull CTAButton primaryButton, @NonNull CheckBox checkBox, @NonNull Group group,
      @NonNull ImageView imageView, @NonNull TextView imageText,
      @NonNull CTAButton secondaryButton, @NonNull TextView firstText,
      @NonNull ScrollView scrollView, @NonNull TextView secondText, @NonNull TextView title,
      @NonNull RalvorioTextInputLayout inputLayout) {
    this.rootView = rootView;
    this.primaryButton = primaryButton;
    this.checkBox = checkBox;
    this.group = group;
    this.imageView = imageView;
    this.secondaryButton = secondaryButton;
    this.firstText = firstText;
    this.secondText = secondText;
    this.inputLayout = inputLayout;
  }

  @NonNull
  public static FragmentVerifyEmailBinding bind(@NonNull View rootView) {
    // Holds the id being looked up. Because it is declared outside the labeled block, its last
    // value survives a break, so the error names the first missing view.
    int id;
    // Each failed lookup breaks out of this block to the throw below. The block ends in a return,
    // so the throw runs only after a break.
    missingId: {
      id = 2131363168;
      // findChildViewById returns null when no matching child exists. Its generic result is cast
      // to the variable's type, so a child of the wrong class throws ClassCastException here
      // instead of yielding null.
      CTAButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = 2131363175;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = 2131363176;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = 2131363177;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131363178;
      TextView imageText = ViewBindings.findChildViewById(rootView, id);
      if (imageText == null) {
        break missingId;
      }

      id = 2131363658;
      CTAButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = 2131363659;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = 2131363880;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      // This id is taken from an R class in a different package, not from com.ralvorio.settings.R
      // like the scroll view id.
      id = com.appboy.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = 2131364238;
      RalvorioTextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout. Any other root fails here with
      // ClassCastException, even though every child was found.
      return new FragmentVerifyEmailBinding((ConstraintLayout) rootView, primaryButton, checkBox,
          group, imageView, imageText, secondaryButton, firstText, scrollView, secondText, title,
          inputLayout);
    }
    // getResourceName turns the numeric id back into its package:type/entry form for the message.
    // It throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
