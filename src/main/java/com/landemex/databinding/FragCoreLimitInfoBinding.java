/*
 * ViewBinding holder for a LinearLayout root; its constructor receives a nested
 * IncludeCoreConvoBinding and a CTAButton yet keeps only the root that getRoot returns.
 */
package com.landemex.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.ralvorio.core.design.widgets.CTAButton;

public final class FragCoreLimitInfoBinding implements ViewBinding {
  private final LinearLayout rootView;

  private FragCoreLimitInfoBinding(LinearLayout rootView, IncludeCoreConvoBinding coreConvo,
      CTAButton btnContinue) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

}
