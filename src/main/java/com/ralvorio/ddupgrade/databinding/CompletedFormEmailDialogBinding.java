/*
 * Binds a dialog layout whose root is a RelativeLayout. bind looks up seven child views by
 * resource ID in a fixed order and builds the binding only when every one is found. The
 * call-to-action button and message text are exposed as fields for callers to wire up, and the
 * root comes back through getRoot. A missing child ends the lookup at once with a
 * NullPointerException naming that resource.
 */
package com.ralvorio.ddupgrade.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.ralvorio.core.design.widgets.CTAButton;
import androidx.viewbinding.ViewBindings;

public final class CompletedFormEmailDialogBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final CTAButton ctaButton;

  public final TextView messageText;

  private CompletedFormEmailDialogBinding(RelativeLayout rootView, ImageView emailIcon,
      TextView messageText, Guideline startGuideline, Guideline middleGuideline,
      Guideline endGuideline, TextView titleText, CTAButton ctaButton) {
    this.rootView = rootView;
    this.ctaButton = ctaButton;
    this.messageText = messageText;
  }

  public static CompletedFormEmailDialogBinding bind(View view) {
    int id;
    // The labeled block lets any null lookup jump straight to the error path, and id is set before
    // each lookup so it still holds the failing ID after the break.
    missingId: {
      id = 2131362073;
      ImageView emailIcon = (ImageView) ViewBindings.findChildViewById(view, id);
      if (emailIcon == null) {
        break missingId;
      }

      id = 2131362587;
      TextView messageText = (TextView) ViewBindings.findChildViewById(view, id);
      if (messageText == null) {
        break missingId;
      }

      id = 2131362827;
      Guideline startGuideline = (Guideline) ViewBindings.findChildViewById(view, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = 2131362828;
      Guideline middleGuideline = (Guideline) ViewBindings.findChildViewById(view, id);
      if (middleGuideline == null) {
        break missingId;
      }

      id = 2131362829;
      Guideline endGuideline = (Guideline) ViewBindings.findChildViewById(view, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = 2131362965;
      TextView titleText = (TextView) ViewBindings.findChildViewById(view, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131363168;
      CTAButton ctaButton = (CTAButton) ViewBindings.findChildViewById(view, id);
      if (ctaButton == null) {
        break missingId;
      }

      // Casting the passed view to RelativeLayout throws ClassCastException if bind is given a
      // root of another type.
      return new CompletedFormEmailDialogBinding((RelativeLayout) view, emailIcon, messageText,
          startGuideline, middleGuideline, endGuideline, titleText, ctaButton);
    }
    // Only the first missing child is reported, because the block exits on the first null.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }
}
