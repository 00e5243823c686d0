package com.ralvorio.support.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * One outgoing message row. Unlike the received row it has no avatar, and it carries a failure
 * icon and failure text.
 */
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

  /**
   * tvFailed, tvMessage and tvTimestamp are all TextViews, so their order must not change.
   */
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
}
