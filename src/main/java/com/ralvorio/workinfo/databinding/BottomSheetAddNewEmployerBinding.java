/*
 * Wraps the add-employer bottom sheet's ConstraintLayout root. The private constructor receives
 * the subtitle text, close button, name input and primary button, but it stores only the root.
 */
package com.ralvorio.workinfo.databinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvorio.core.design.widgets.CTAButton;
import com.ralvorio.core.design.widgets.RalvorioTextInputLayout;
import com.ralvorio.ui.widgets.AlphaTouchImageView;

public final class BottomSheetAddNewEmployerBinding implements ViewBinding {
  private final ConstraintLayout rootView;


  /**
   * Only the root is kept; the other four views are discarded.
   */
  private BottomSheetAddNewEmployerBinding(ConstraintLayout root, TextView addEmployerSubtitleText,
      AlphaTouchImageView closeButton, RalvorioTextInputLayout employerNameInput,
      CTAButton primaryButton) {
    this.rootView = root;
  }


  /**
   * Because no other field is kept, the child views are reachable only through this root.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
