/*
 * Binds the review-pay-info layout. bind looks up each required child of an already inflated root
 * by resource ID, in a fixed order. It then either builds a binding that holds the root and the
 * views callers use, or throws an error naming the first ID that was not found. Callers read the
 * public view fields and getRoot. The binding does no inflation itself, so the view passed in must
 * already contain the whole layout.
 */
package com.ralvorio.workinfo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvorio.core.design.widgets.CTAButton;
import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, because the constructor is private, so every stored view was
 * found non-null when the binding was built.
 */
public final class FragmentReviewPayInfoBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; getRoot returns it unchanged.
   */
  private final ConstraintLayout rootView;

   public final ImageView leadingIcon;
   public final ImageView trailingIcon;
   public final TextView tvPayDateText;
   public final CTAButton saveButton;
   public final TextView tvPayFrequencyText;

   private FragmentReviewPayInfoBinding(
      ConstraintLayout rootView,
      ImageView leadingIcon,
      ImageView trailingIcon,
      TextView tvPayDateLabel,
      TextView tvPayDateText,
      ConstraintLayout layoutPayFrequency,
      CTAButton saveButton,
      TextView tvPayFrequencyText,
      ConstraintLayout layoutPayFrequencyInfo,
      TextView tvPayFrequencyLabel,
      TextView tvPayFrequencyInfo
   ) {
    this.rootView = rootView;
      this.leadingIcon = leadingIcon;
      this.trailingIcon = trailingIcon;
      this.tvPayDateText = tvPayDateText;
      this.saveButton = saveButton;
      this.tvPayFrequencyText = tvPayFrequencyText;
   }

   /**
    * Each lookup runs only if the one before it succeeded, so lookups stop at the first missing
    * view. All ten children must be present for a binding to be returned.
    */
   public static FragmentReviewPayInfoBinding bind(View rootView) {
      // id is set to the ID about to be looked up before each lookup. When a lookup returns null,
      // id still holds that ID, so the error below reports the right view. For example, if the
      // first two views are found and the third is not, id holds the third ID when control falls
      // through.
      int id = 2131362577;
      ImageView leadingIcon = (ImageView)ViewBindings.findChildViewById(rootView, 2131362577);
      if (leadingIcon != null) {
         id = 2131362578;
         ImageView trailingIcon = (ImageView)ViewBindings.findChildViewById(rootView, 2131362578);
         if (trailingIcon != null) {
            id = 2131362778;
            TextView tvPayDateLabel = (TextView)ViewBindings.findChildViewById(rootView, 2131362778);
            if (tvPayDateLabel != null) {
               id = 2131362779;
               TextView tvPayDateText = (TextView)ViewBindings.findChildViewById(rootView, 2131362779);
               if (tvPayDateText != null) {
                  id = 2131362780;
                  ConstraintLayout layoutPayFrequency = (ConstraintLayout)ViewBindings.findChildViewById(rootView, 2131362780);
                  if (layoutPayFrequency != null) {
                     id = 2131363168;
                     CTAButton saveButton = (CTAButton)ViewBindings.findChildViewById(rootView, 2131363168);
                     if (saveButton != null) {
                        id = 2131363321;
                        TextView tvPayFrequencyText = (TextView)ViewBindings.findChildViewById(rootView, 2131363321);
                        if (tvPayFrequencyText != null) {
                           id = 2131363322;
                           ConstraintLayout layoutPayFrequencyInfo = (ConstraintLayout)ViewBindings.findChildViewById(rootView, 2131363322);
                           if (layoutPayFrequencyInfo != null) {
                              id = 2131363323;
                              TextView tvPayFrequencyLabel = (TextView)ViewBindings.findChildViewById(rootView, 2131363323);
                              if (tvPayFrequencyLabel != null) {
                                 id = 2131363668;
                                 TextView tvPayFrequencyInfo = (TextView)ViewBindings.findChildViewById(rootView, 2131363668);
                                 if (tvPayFrequencyInfo != null) {
                                    // The root is cast to ConstraintLayout here, so a root of any
                                    // other type fails with ClassCastException rather than the
                                    // missing-view error.
                                    return new FragmentReviewPayInfoBinding(
                                       (ConstraintLayout)rootView,
                                       leadingIcon,
                                       trailingIcon,
                                       tvPayDateLabel,
                                       tvPayDateText,
                                       layoutPayFrequency,
                                       saveButton,
                                       tvPayFrequencyText,
                                       layoutPayFrequencyInfo,
                                       tvPayFrequencyLabel,
                                       tvPayFrequencyInfo
                                    );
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

      // Reached only when some lookup returned null; getResourceName turns the saved ID into its
      // resource name for the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
