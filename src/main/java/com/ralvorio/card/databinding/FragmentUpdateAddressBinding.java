package com.ralvorio.card.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvorio.core.design.widgets.AddressInputWidget;
import com.ralvorio.core.design.widgets.CTAButton;

/**
 * Holds the update address screen's views. addressWidget keeps its AddressInputWidget type, so
 * callers can reach that widget's own methods without a cast.
 */
public final class FragmentUpdateAddressBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView addressInfo;

  @NonNull
  public final AddressInputWidget addressWidget;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final CTAButton mainButton;

  @NonNull
  public final TextView title;

  /**
   * Arguments are positional. addressInfo and title are both TextViews, so swapping them compiles
   * but binds the wrong view.
   */
  public FragmentUpdateAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addressInfo, @NonNull AddressInputWidget addressWidget,
      @NonNull ImageView headerImage, @NonNull CTAButton mainButton, @NonNull TextView title) {
    this.rootView = rootView;
    this.addressInfo = addressInfo;
    this.addressWidget = addressWidget;
    this.headerImage = headerImage;
    this.mainButton = mainButton;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
