/*
 * Binds the views of one dialog layout: a ConstraintLayout root with a close control of type
 * AlphaTouchImageView, and four text views for a title, a subtitle and a how-it-works heading and
 * description. bind resolves every child from the root once, and getRoot returns that root.
 */
package com.ralvorio.card.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvorio.ui.widgets.AlphaTouchImageView;

public final class DialogOnboardingAutoPayInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AlphaTouchImageView close;

  @NonNull
  public final TextView howItWorksDescription;

  @NonNull
  public final TextView howItWorksTitle;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  public DialogOnboardingAutoPayInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AlphaTouchImageView close, @NonNull TextView howItWorksDescription,
      @NonNull TextView howItWorksTitle, @NonNull TextView subTitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.close = close;
    this.howItWorksDescription = howItWorksDescription;
    this.howItWorksTitle = howItWorksTitle;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The close lookup is cast to AlphaTouchImageView rather than a plain ImageView, so the layout's
   * close id must point at that widget class. The cast of the passed view to ConstraintLayout
   * likewise requires it to be the layout root.
   */
  @NonNull
  public static DialogOnboardingAutoPayInfoBinding bind(@NonNull View view) {
    return new DialogOnboardingAutoPayInfoBinding((ConstraintLayout) view,
        (AlphaTouchImageView) view.findViewById(com.landemex.R.id.close),
        (TextView) view.findViewById(com.landemex.R.id.how_it_works_description),
        (TextView) view.findViewById(com.landemex.R.id.how_it_works_title),
        (TextView) view.findViewById(com.landemex.R.id.sub_title),
        (TextView) view.findViewById(com.landemex.R.id.title));
  }
}
