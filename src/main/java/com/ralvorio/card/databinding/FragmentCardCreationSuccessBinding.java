/*
 * Binds a layout whose root is a MotionLayout. The layout also holds a MotionLayout found by id, a
 * card image, a description, a plain View named fireworksEmitter, a CTAButton and a title. bind
 * looks each one up once, and getRoot returns the root MotionLayout.
 */
package com.ralvorio.card.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvorio.core.design.widgets.CTAButton;

public final class FragmentCardCreationSuccessBinding implements ViewBinding {
  @NonNull
  public final MotionLayout rootView;

  /**
   * Looked up by id under the root. View.findViewById also tests the view it is called on, so this
   * field is the root itself if the root carries that id, and otherwise a nested MotionLayout.
   */
  @NonNull
  public final MotionLayout cardCreationSuccessMotionLayout;

  @NonNull
  public final ImageView cardImage;

  @NonNull
  public final TextView description;

  @NonNull
  public final View fireworksEmitter;

  @NonNull
  public final CTAButton mainCtaButton;

  @NonNull
  public final TextView title;

  public FragmentCardCreationSuccessBinding(@NonNull MotionLayout rootView,
      @NonNull MotionLayout cardCreationSuccessMotionLayout, @NonNull ImageView cardImage,
      @NonNull TextView description, @NonNull View fireworksEmitter,
      @NonNull CTAButton mainCtaButton, @NonNull TextView title) {
    this.rootView = rootView;
    this.cardCreationSuccessMotionLayout = cardCreationSuccessMotionLayout;
    this.cardImage = cardImage;
    this.description = description;
    this.fireworksEmitter = fireworksEmitter;
    this.mainCtaButton = mainCtaButton;
    this.title = title;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  /**
   * fireworksEmitter is passed without a cast, so any View class under that id binds. Every other
   * child is cast and must match its field's type.
   */
  @NonNull
  public static FragmentCardCreationSuccessBinding bind(@NonNull View view) {
    return new FragmentCardCreationSuccessBinding((MotionLayout) view,
        (MotionLayout) view.findViewById(com.landemex.R.id.card_creation_success_motion_layout),
        (ImageView) view.findViewById(com.landemex.R.id.card_image),
        (TextView) view.findViewById(com.landemex.R.id.description),
        view.findViewById(com.landemex.R.id.fireworks_emitter),
        (CTAButton) view.findViewById(com.landemex.R.id.main_cta_button),
        (TextView) view.findViewById(com.landemex.R.id.title));
  }
}
