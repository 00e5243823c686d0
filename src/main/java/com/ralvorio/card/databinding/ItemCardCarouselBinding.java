/*
 * Holds an item view for a card carousel, with a main animation image, a title and a subtitle
 * under a ConstraintLayout root; bind gathers them from an inflated item.
 */
package com.ralvorio.card.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemCardCarouselBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView mainAnimation;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  public ItemCardCarouselBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView mainAnimation, @NonNull TextView subTitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.mainAnimation = mainAnimation;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardCarouselBinding bind(@NonNull View view) {
    // The ids come from the card package's own resource class. Each lookup result is passed
    // directly to the constructor, and the root must be a ConstraintLayout or the cast throws.
    return new ItemCardCarouselBinding((ConstraintLayout) view,
        (ImageView) view.findViewById(com.ralvorio.card.R.id.main_animation),
        (TextView) view.findViewById(com.ralvorio.card.R.id.sub_title),
        (TextView) view.findViewById(com.ralvorio.card.R.id.title));
  }
}
