package com.ralvorio.cashout.databinding;

import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FragWhyTipBottomSheetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView body;

  @NonNull
  public final ImageButton dismissButton;

  @NonNull
  public final ImageView memberImage;

  @NonNull
  public final TextView title;

  public FragWhyTipBottomSheetBinding(@NonNull ConstraintLayout rootView, @NonNull TextView body,
      @NonNull ImageButton dismissButton, @NonNull ImageView memberImage,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.body = body;
    this.dismissButton = dismissButton;
    this.memberImage = memberImage;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
