/*
 * Binds the select-payday layout. bind looks up seven required children of an inflated root, in a
 * fixed order. It returns a binding exposing the calendar, the texts, the continue button and the
 * root, or throws an error naming the first ID not found. Some IDs are integer literals and others
 * come from R classes of other packages, so the layout must use those same IDs for the lookups to
 * succeed.
 */
package com.ralvorio.workinfo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.appboy.R;
import com.ralvorio.core.design.widgets.CTAButton;
import androidx.viewbinding.ViewBindings;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

public final class SelectPaydayFragmentBinding implements ViewBinding {
  private final ConstraintLayout rootView;

   public final MaterialCalendarView calendarView;
   public final TextView titleText;
   public final TextView subtitleText;
   public final CTAButton continueButton;
   public final TextView title;

   private SelectPaydayFragmentBinding(
      ConstraintLayout rootView,
      MaterialCalendarView calendarView,
      Guideline left,
      TextView titleText,
      TextView subtitleText,
      CTAButton continueButton,
      Guideline right,
      TextView title
   ) {
    this.rootView = rootView;
      this.calendarView = calendarView;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.continueButton = continueButton;
      this.title = title;
   }

   public static SelectPaydayFragmentBinding bind(View rootView) {
      // As in the review binding, id is updated before each lookup so the failure message names
      // the view that was actually missing.
      int id = 2131362148;
      MaterialCalendarView calendarView = (MaterialCalendarView)ViewBindings.findChildViewById(rootView, 2131362148);
      if (calendarView != null) {
         id = R.id.left;
         Guideline left = (Guideline)ViewBindings.findChildViewById(rootView, R.id.left);
         if (left != null) {
            // titleText is read from the view with the message ID from another package's R class,
            // not from an ID of its own.
            id = io.smooch.ui.R.id.message;
            TextView titleText = (TextView)ViewBindings.findChildViewById(rootView, io.smooch.ui.R.id.message);
            if (titleText != null) {
               id = 2131363255;
               TextView subtitleText = (TextView)ViewBindings.findChildViewById(rootView, 2131363255);
               if (subtitleText != null) {
                  id = 2131363527;
                  CTAButton continueButton = (CTAButton)ViewBindings.findChildViewById(rootView, 2131363527);
                  if (continueButton != null) {
                     id = R.id.right;
                     Guideline right = (Guideline)ViewBindings.findChildViewById(rootView, R.id.right);
                     if (right != null) {
                        id = R.id.title;
                        TextView title = (TextView)ViewBindings.findChildViewById(rootView, R.id.title);
                        if (title != null) {
                           // The root cast means a root that is not a ConstraintLayout throws
                           // ClassCastException instead of the missing-view error.
                           return new SelectPaydayFragmentBinding(
                              (ConstraintLayout)rootView, calendarView, left, titleText, subtitleText, continueButton, right, title
                           );
                        }
                     }
                  }
               }
            }
         }
      }

      // Control falls through to here when any of the seven lookups returns null.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
