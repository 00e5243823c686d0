/*
 * Binds the confirmation screen. bind requires seven children: three guidelines, an image, message
 * and title texts, and a primary button. Their ids come from several different R classes. bind
 * throws on the first one absent; otherwise it keeps only the root and the button.
 */
package com.ralvorio.workinfo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.ralvorio.core.design.widgets.CTAButton;
import androidx.viewbinding.ViewBindings;
import com.plaid.link.R;

public final class ConfirmationFragmentBinding implements ViewBinding {
  private final ConstraintLayout rootView;


  /**
   * button is looked up under com.ralvorio.workinfo.R.id.primaryButton, the only id in this method
   * taken from this module's own R class.
   */
  public final CTAButton button;

  private ConfirmationFragmentBinding(ConstraintLayout root, Guideline center, ImageView image,
      Guideline left, TextView message, CTAButton button, Guideline right, TextView title) {
    this.rootView = root;
    this.button = button;
  }

  public static ConfirmationFragmentBinding bind(View view) {
    int id;
    // The bare R here is the imported class, not com.ralvorio.workinfo.R, so center's id is
    // resolved from that other package.
    id = R.id.center;
    Guideline center = ViewBindings.findChildViewById(view, R.id.center);
    if (center != null) {
      id = io.smooch.ui.R.id.image;
      ImageView image = ViewBindings.findChildViewById(view, io.smooch.ui.R.id.image);
      if (image != null) {
        id = com.appboy.R.id.left;
        Guideline left = ViewBindings.findChildViewById(view, com.appboy.R.id.left);
        if (left != null) {
          id = io.smooch.ui.R.id.message;
          TextView message = ViewBindings.findChildViewById(view, io.smooch.ui.R.id.message);
          if (message != null) {
            id = com.ralvorio.workinfo.R.id.primaryButton;
            CTAButton button = ViewBindings.findChildViewById(view, com.ralvorio.workinfo.R.id.primaryButton);
            if (button != null) {
              id = com.appboy.R.id.right;
              Guideline right = ViewBindings.findChildViewById(view, com.appboy.R.id.right);
              if (right != null) {
                id = com.appboy.R.id.title;
                TextView title = ViewBindings.findChildViewById(view, com.appboy.R.id.title);
                if (title != null) {
                  // The cast requires the bound view to be a ConstraintLayout; any other root type
                  // throws ClassCastException.
                  return new ConfirmationFragmentBinding((ConstraintLayout) view, center, image,
                      left, message, button, right, title);
                }
              }
            }
          }
        }
      }
    }
    // The message names the resource of the first id that findChildViewById could not find.
    throw new NullPointerException(
        "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }


  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
