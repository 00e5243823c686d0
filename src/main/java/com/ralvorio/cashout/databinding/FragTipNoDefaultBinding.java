/*
 * Binds the tip layout variant built around Compose-hosted content. bind requires nine children
 * under the root: mostly ComposeView containers, guidelines and dividers, plus a
 * TipDialNoDefaultView. The constructor keeps only that dial, alongside the root. The other eight
 * are checked for existence and then discarded, so this object gives no access to the
 * ComposeViews.
 */
package com.ralvorio.cashout.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.ralvorio.cashout.R;
import com.ralvorio.cashout.ui.TipDialNoDefaultView;
import androidx.viewbinding.ViewBindings;

public final class FragTipNoDefaultBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TipDialNoDefaultView tipDial;

  /**
   * Of the nine child arguments, only tipDial is assigned. Here amountText and noteContainer are
   * ComposeViews, whereas FragTipBinding expects a TextView and a LinearLayout under the same ids.
   */
  private FragTipNoDefaultBinding(@NonNull ConstraintLayout rootView,
      @NonNull View infoDividerLeft, @NonNull ComposeView noteContainer,
      @NonNull ComposeView amountText, @NonNull TipDialNoDefaultView tipDial,
      @NonNull ComposeView titleView, @NonNull Guideline middleGuideline,
      @NonNull View infoDividerRight, @NonNull ComposeView topView,
      @NonNull Guideline rightGuideline) {
    this.rootView = rootView;
    this.tipDial = tipDial;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragTipNoDefaultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.info_divider_left;
      View infoDividerLeft = ViewBindings.findChildViewById(rootView, id);
      if (infoDividerLeft == null) {
        break missingId;
      }

      id = R.id.note_container;
      ComposeView noteContainer = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (noteContainer == null) {
        break missingId;
      }

      id = R.id.amount_text;
      ComposeView amountText = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      // The dial is found under tip_dial_no_default, not tip_dial, and must be a
      // TipDialNoDefaultView or the cast throws ClassCastException.
      id = R.id.tip_dial_no_default;
      TipDialNoDefaultView tipDial = (TipDialNoDefaultView) ViewBindings.findChildViewById(rootView, id);
      if (tipDial == null) {
        break missingId;
      }

      id = R.id.title;
      ComposeView titleView = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.middle_guideline;
      Guideline middleGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (middleGuideline == null) {
        break missingId;
      }

      id = R.id.info_divider_right;
      View infoDividerRight = ViewBindings.findChildViewById(rootView, id);
      if (infoDividerRight == null) {
        break missingId;
      }

      id = R.id.top;
      ComposeView topView = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.right_guideline;
      Guideline rightGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      // The ConstraintLayout cast throws ClassCastException instead of the missing-view error if
      // the layout root is another type.
      return new FragTipNoDefaultBinding((ConstraintLayout) rootView, infoDividerLeft,
          noteContainer, amountText, tipDial, titleView, middleGuideline, infoDividerRight,
          topView, rightGuideline);
    }
    // For example, with title absent but every earlier id present, the message names id/title and
    // the lookups for middle_guideline onward never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
