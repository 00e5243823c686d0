/*
 * Holds typed references to the chatbot screen's views under a CoordinatorLayout root. Among them
 * are input controls, four ConstraintLayout containers, a RecyclerView for the chat and two
 * failure TextViews. The constructor stores each reference as given. getRoot returns the
 * CoordinatorLayout, and every other view is reached directly through its field.
 */
package com.ralvorio.support.databinding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralvorio.core.design.widgets.CTAButton;

public final class FragmentCxChatbotBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ImageView btSend;

  @NonNull
  public final TextView btnRetry;

  @NonNull
  public final CTAButton btnStartNew;

  @NonNull
  public final ConstraintLayout clChatEnded;

  @NonNull
  public final ConstraintLayout clInitFailed;

  @NonNull
  public final ConstraintLayout clInput;

  @NonNull
  public final ConstraintLayout clInputMessage;

  @NonNull
  public final EditText etMessageInput;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final RecyclerView rvChat;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvFailedBotMessage;

  @NonNull
  public final TextView tvFailedMessage;

  /**
   * Takes fourteen views in the same order as the fields. Several share a type, so swapping two
   * ConstraintLayout or TextView arguments would still compile but bind the wrong views.
   */
  public FragmentCxChatbotBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView btSend,
      @NonNull TextView btnRetry, @NonNull CTAButton btnStartNew,
      @NonNull ConstraintLayout clChatEnded, @NonNull ConstraintLayout clInitFailed,
      @NonNull ConstraintLayout clInput, @NonNull ConstraintLayout clInputMessage,
      @NonNull EditText etMessageInput, @NonNull ImageView ivAvatar, @NonNull RecyclerView rvChat,
      @NonNull Toolbar toolbar, @NonNull TextView tvFailedBotMessage,
      @NonNull TextView tvFailedMessage) {
    this.rootView = rootView;
    this.btSend = btSend;
    this.btnRetry = btnRetry;
    this.btnStartNew = btnStartNew;
    this.clChatEnded = clChatEnded;
    this.clInitFailed = clInitFailed;
    this.clInput = clInput;
    this.clInputMessage = clInputMessage;
    this.etMessageInput = etMessageInput;
    this.ivAvatar = ivAvatar;
    this.rvChat = rvChat;
    this.toolbar = toolbar;
    this.tvFailedBotMessage = tvFailedBotMessage;
    this.tvFailedMessage = tvFailedMessage;
  }

  /**
   * Returns the CoordinatorLayout passed to the constructor. The inner ConstraintLayout containers
   * are reached only through their own fields.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }
}
