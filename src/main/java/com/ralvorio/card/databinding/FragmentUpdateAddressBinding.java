/*
 * Collects the views of an update-address screen: an info text, an address input widget, a header
 * image, a main button and a title under a ConstraintLayout root. bind looks each child up in a
 * fixed order and builds the binding only once all five are found. Otherwise it fails at once and
 * names the first view that is absent.
 */
package com.ralvorio.card.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvorio.card.R;

import com.ralvorio.core.design.widgets.AddressInputWidget;
import com.ralvorio.core.design.widgets.CTAButton;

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

  /**
   * Binds fragment_update_address's views; each is required.
   */
  @NonNull
  public static FragmentUpdateAddressBinding bind(@NonNull View rootView) {
    // id is reused across lookups so that when a check fails it still holds the id that was not
    // found. The nesting stops at the first miss, so later views are never searched. For example,
    // with address_info and address_widget present but header_image absent, the code falls through
    // with id equal to R.id.header_image.
    int id = R.id.address_info;
    TextView addressInfo = ViewBindings.findChildViewById(rootView, id);
    if (addressInfo != null) {
      id = R.id.address_widget;
      AddressInputWidget addressWidget = ViewBindings.findChildViewById(rootView, id);
      if (addressWidget != null) {
        id = R.id.header_image;
        ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
        if (headerImage != null) {
          id = R.id.main_button;
          CTAButton mainButton = ViewBindings.findChildViewById(rootView, id);
          if (mainButton != null) {
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title != null) {
              return new FragmentUpdateAddressBinding((ConstraintLayout) rootView, addressInfo,
                  addressWidget, headerImage, mainButton, title);
            }
          }
        }
      }
    }
    // getResourceName turns the numeric id into its full resource name, so the exception text
    // carries a readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
