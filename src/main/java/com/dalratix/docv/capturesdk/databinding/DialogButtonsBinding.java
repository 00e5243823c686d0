/*
 * View binding for a ConstraintLayout root with two buttons, two text views and a nested
 * CaptureLayoutBinding, all exposed as public final fields set once in the constructor.
 */
package com.dalratix.docv.capturesdk.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class DialogButtonsBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton positiveButton;

  @NonNull
  public final AppCompatButton negativeButton;

  /**
   * Because the nested binding is held rather than its views, its own root is reached through
   * contentBinding.getRoot(), not through this class's getRoot.
   */
  @NonNull
  public final CaptureLayoutBinding contentBinding;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

    /**
     * contentBinding is a nested binding held as passed, so its four views are reached through it.
     */
    public DialogButtonsBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton positiveButton, @NonNull AppCompatButton negativeButton, @NonNull CaptureLayoutBinding contentBinding, @NonNull TextView titleText, @NonNull TextView messageText) {
      this.rootView = rootView;
      this.positiveButton = positiveButton;
      this.negativeButton = negativeButton;
      this.contentBinding = contentBinding;
      this.titleText = titleText;
      this.messageText = messageText;
    }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns only the outer root, never the nested binding's root.
    return rootView;
  }
}
