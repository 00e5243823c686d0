/*
 * Holds direct references to the views of a payroll confirmation layout whose root is a
 * ConstraintLayout. Callers read the public final fields instead of looking views up by id, and
 * getRoot hands back the layout's top view.
 */
package com.landemex.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentPayrollConfirmationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  /**
   * Flow is a ConstraintLayout helper that arranges the views it references as a chain or a
   * wrapping row, so its children are positioned by the helper rather than by their own
   * constraints.
   */
  @NonNull
  public final Flow flow;

  @NonNull
  public final TextView textCadence;

  @NonNull
  public final TextView textContactSupport;

  @NonNull
  public final TextView textHoliday;

  @NonNull
  public final TextView textPayday;

  @NonNull
  public final TextView textPayrollNotSetup;

  /**
   * Stores each view exactly as passed. No null checks run here despite the NonNull annotations,
   * so the caller must supply every view.
   */
  public FragmentPayrollConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider1, @NonNull View divider2, @NonNull View divider3, @NonNull Flow flow,
      @NonNull TextView textCadence, @NonNull TextView textContactSupport,
      @NonNull TextView textHoliday, @NonNull TextView textPayday,
      @NonNull TextView textPayrollNotSetup) {
    this.rootView = rootView;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.flow = flow;
    this.textCadence = textCadence;
    this.textContactSupport = textContactSupport;
    this.textHoliday = textHoliday;
    this.textPayday = textPayday;
    this.textPayrollNotSetup = textPayrollNotSetup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root passed at construction, the view to attach when the whole layout is shown.
    return rootView;
  }
}
