/*
 * Binds a share screen whose root is a ConstraintLayout, checking that its text, share button,
 * image and title children all exist before exposing the share button as a field. Two of the four
 * IDs come from R classes in other imported packages, so the layout must use those same IDs for
 * the lookups to succeed.
 */
package com.ralvorio.ddupgrade.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvorio.core.design.widgets.CTAButton;
import androidx.viewbinding.ViewBindings;

import io.smooch.ui.R;

public final class FragFormShareScreenBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final CTAButton shareButton;

  private FragFormShareScreenBinding(ConstraintLayout rootView, TextView text,
      CTAButton shareButton, ImageView image, TextView title) {
    this.rootView = rootView;
    this.shareButton = shareButton;
  }

  public static FragFormShareScreenBinding bind(View view) {
    int id;
    // As in the dialog binding, id is assigned before each lookup so the code after the block can
    // name whichever view was absent.
    missingId: {
      id = 2131362501;
      TextView text = (TextView) ViewBindings.findChildViewById(view, id);
      if (text == null) {
        break missingId;
      }

      id = 2131362765;
      CTAButton shareButton = (CTAButton) ViewBindings.findChildViewById(view, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(view, id);
      if (image == null) {
        break missingId;
      }

      id = com.appboy.R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(view, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws.
      return new FragFormShareScreenBinding((ConstraintLayout) view, text, shareButton, image,
          title);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
