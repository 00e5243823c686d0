/*
 * Binds an already inflated pending-message row: three dot ImageViews, an avatar ImageView and the
 * LinearLayout around the dots. bind looks up each child under the given root. It either returns a
 * binding or throws an error naming the first missing view.
 */
package com.ralvorio.support.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ralvorio.support.R;

public final class ItemCxChatbotPendingMessageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView dot1;

  @NonNull
  public final ImageView dot2;

  @NonNull
  public final ImageView dot3;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final LinearLayout llDots;

  public ItemCxChatbotPendingMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dot1, @NonNull ImageView dot2, @NonNull ImageView dot3,
      @NonNull ImageView ivAvatar, @NonNull LinearLayout llDots) {
    this.rootView = rootView;
    this.dot1 = dot1;
    this.dot2 = dot2;
    this.dot3 = dot3;
    this.ivAvatar = ivAvatar;
    this.llDots = llDots;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCxChatbotPendingMessageBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets every failed lookup jump with break to the single error path below,
    // keeping id set to the view that was not found. If dot1 and dot2 exist but dot3 does not, the
    // exception names dot3.
    missingId: {
      id = R.id.dot1;
      ImageView dot1 = ViewBindings.findChildViewById(rootView, id);
      if (dot1 == null) {
        break missingId;
      }

      id = R.id.dot2;
      ImageView dot2 = ViewBindings.findChildViewById(rootView, id);
      if (dot2 == null) {
        break missingId;
      }

      id = R.id.dot3;
      ImageView dot3 = ViewBindings.findChildViewById(rootView, id);
      if (dot3 == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ll_dots;
      LinearLayout llDots = ViewBindings.findChildViewById(rootView, id);
      if (llDots == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so passing any other kind of view throws
      // ClassCastException even when all five children exist.
      return new ItemCxChatbotPendingMessageBinding((ConstraintLayout) rootView, dot1, dot2, dot3, ivAvatar, llDots);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
