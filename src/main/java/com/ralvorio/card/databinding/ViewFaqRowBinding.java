/*
 * Pairs the question and answer text views of a FAQ row with their root, which is typed only as
 * View; the constructor takes answer before question.
 */
package com.ralvorio.card.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ViewFaqRowBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView answer;

  @NonNull
  public final TextView question;

  public ViewFaqRowBinding(@NonNull View rootView, @NonNull TextView answer,
      @NonNull TextView question) {
    this.rootView = rootView;
    this.answer = answer;
    this.question = question;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
