/*
 * Gathers the views of a dialog layout under a ConstraintLayout root: a close image, a
 * description, a CTAButton and a title. bind fills them in one pass.
 */
package com.ralvorio.card.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvorio.core.design.widgets.CTAButton;

public final class DialogOnboardingKycHardFailBinding implements ViewBinding {
  /**
   * $stable is a static, non-final int set to 8. Every instance shares this one value, and any
   * code can change it.
   */
  public static int $stable = 8;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView description;

  @NonNull
  public final CTAButton mainButton;

  @NonNull
  public final TextView title;

  public DialogOnboardingKycHardFailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView close, @NonNull TextView description, @NonNull CTAButton mainButton,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.close = close;
    this.description = description;
    this.mainButton = mainButton;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Casts the passed root to ConstraintLayout first, then looks up each id from com.landemex.R
   * beneath it.
   */
  @NonNull
  public static DialogOnboardingKycHardFailBinding bind(@NonNull View view) {
    return new DialogOnboardingKycHardFailBinding((ConstraintLayout) view,
        (ImageView) view.findViewById(com.landemex.R.id.close),
        (TextView) view.findViewById(com.landemex.R.id.description),
        (CTAButton) view.findViewById(com.landemex.R.id.main_button),
        (TextView) view.findViewById(com.landemex.R.id.title));
  }
}
