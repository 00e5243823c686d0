package com.ralvorio.ddupgrade.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvorio.core.design.widgets.CTAButton;

/**
 * Binding of the form preview's bottom sheet (R.layout.form_preview_bottom_sheet), included in
 * FragFormPreviewBinding as formBottomView: the sign and edit buttons that FormPreviewFragment wires.
 */
public final class FormPreviewBottomSheetBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final CTAButton signButton;

  public final CTAButton editFormButton;

  public FormPreviewBottomSheetBinding(ConstraintLayout rootView, CTAButton signButton,
      CTAButton editFormButton) {
    this.rootView = rootView;
    this.signButton = signButton;
    this.editFormButton = editFormButton;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FormPreviewBottomSheetBinding bind(View view) {
    return new FormPreviewBottomSheetBinding((ConstraintLayout) view,
        (CTAButton) view.findViewById(com.landemex.R.id.sign_button),
        (CTAButton) view.findViewById(com.landemex.R.id.edit_form_button));
  }
}
