/*
 * Binds the earnings debug layout. bind requires five children under the given root: a card view,
 * a spinner, a second card view and two text views, searched in that order. Only the spinner is
 * kept as a public field next to the root, and bind throws with the resource name of the first
 * child it cannot find.
 */
package com.ralvorio.earnings.databinding;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class FragmentEarningsDebugBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Spinner spinner;

  private FragmentEarningsDebugBinding(ConstraintLayout root, CardView cardView, Spinner spinner,
      CardView cardView2, TextView text, TextView text2) {
    this.rootView = root;
    this.spinner = spinner;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * id is reassigned before each search, so on a null result it names the first absent child and
   * the remaining children are not searched.
   */
  public static FragmentEarningsDebugBinding bind(View view) {
    int id;
    missingId: {
      id = 2131362703;
      CardView cardView = (CardView) ViewBindings.findChildViewById(view, id);
      if (cardView == null) {
        break missingId;
      }
      id = 2131363851;
      Spinner spinner = (Spinner) ViewBindings.findChildViewById(view, id);
      if (spinner == null) {
        break missingId;
      }
      id = 2131364291;
      CardView cardView2 = (CardView) ViewBindings.findChildViewById(view, id);
      if (cardView2 == null) {
        break missingId;
      }
      id = 2131364312;
      TextView text = (TextView) ViewBindings.findChildViewById(view, id);
      if (text == null) {
        break missingId;
      }
      id = 2131364314;
      TextView text2 = (TextView) ViewBindings.findChildViewById(view, id);
      if (text2 == null) {
        break missingId;
      }
      // The root is cast to ConstraintLayout only once all five children have been found.
      return new FragmentEarningsDebugBinding((ConstraintLayout) view, cardView, spinner, cardView2,
          text, text2);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
