/*
 * Binds an inflated sent-message row: a failure icon, a failure TextView, the message text and a
 * timestamp. bind finds each under the given root in that order and returns a binding. Otherwise
 * it throws an error naming the first ID it could not find.
 */
package com.ralvorio.support.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ralvorio.support.R;

public final class ItemCxChatbotSentMessageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView icFailed;

  @NonNull
  public final TextView tvFailed;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTimestamp;

  public ItemCxChatbotSentMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icFailed, @NonNull TextView tvFailed, @NonNull TextView tvMessage,
      @NonNull TextView tvTimestamp) {
    this.rootView = rootView;
    this.icFailed = icFailed;
    this.tvFailed = tvFailed;
    this.tvMessage = tvMessage;
    this.tvTimestamp = tvTimestamp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCxChatbotSentMessageBinding bind(@NonNull View rootView) {
    int id;
    // All four views are required, so the failure icon and text must exist in the layout even for
    // rows that never fail. Missing either one stops binding with an error rather than leaving a
    // null field.
    missingId: {
      id = R.id.ic_failed;
      ImageView icFailed = ViewBindings.findChildViewById(rootView, id);
      if (icFailed == null) {
        break missingId;
      }

      id = R.id.tv_failed;
      TextView tvFailed = ViewBindings.findChildViewById(rootView, id);
      if (tvFailed == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_timestamp;
      TextView tvTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (tvTimestamp == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout means a row built on another layout type throws
      // ClassCastException here, after all lookups have passed.
      return new ItemCxChatbotSentMessageBinding((ConstraintLayout) rootView, icFailed, tvFailed, tvMessage, tvTimestamp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
