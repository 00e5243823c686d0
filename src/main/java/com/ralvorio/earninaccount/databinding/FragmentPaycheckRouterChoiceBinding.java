/*
 * Gives typed access to the paycheck router choice screen: a ConstraintLayout root holding a
 * RecyclerView of choices, a primary button, a title and a subtitle. bind() looks each child up by
 * id under the given root and stores the results in final fields. It also exposes two dialog style
 * ids as static ints.
 */
package com.ralvorio.earninaccount.databinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.landemex.R;
import com.ralvorio.core.design.widgets.CTAButton;

public final class FragmentPaycheckRouterChoiceBinding implements ViewBinding {
  /**
   * Style ids copied from R at class initialization; they are not final, and bind() does not use
   * them.
   */
  public static int CustomDialog = R.style.CustomDialog;

  public static int RoundedCornerBottomSheetDialog = R.style.RoundedCornerBottomSheetDialog;

  public final ConstraintLayout rootView;

  /**
   * The RecyclerView gets no adapter or layout manager here; whoever uses the binding must attach
   * them before items appear.
   */
  public final RecyclerView choiceList;

  public final CTAButton primaryButton;

  public final TextView subTitle;

  public final TextView title;

  public FragmentPaycheckRouterChoiceBinding(ConstraintLayout rootView,
      RecyclerView choiceList, CTAButton primaryButton,
      TextView subTitle, TextView title) {
    this.rootView = rootView;
    this.choiceList = choiceList;
    this.primaryButton = primaryButton;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /** Looks up the views of R.layout.fragment_paycheck_router_choice by the ids named after the constructor's parameters. */
  public static FragmentPaycheckRouterChoiceBinding bind(android.view.View view) {
    // A missing id leaves that field null, because a null reference casts without error; a view of
    // the wrong class throws ClassCastException at this call.
    return new FragmentPaycheckRouterChoiceBinding((ConstraintLayout) view,
        (RecyclerView) view.findViewById(com.landemex.R.id.choice_list),
        (CTAButton) view.findViewById(com.landemex.R.id.primary_button),
        (TextView) view.findViewById(com.landemex.R.id.sub_title),
        (TextView) view.findViewById(com.landemex.R.id.title));
  }
}
