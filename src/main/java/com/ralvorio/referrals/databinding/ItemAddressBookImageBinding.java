/*
 * Holds the header image and the referral expiry banner text of an address-book list item, stored
 * as the constructor receives them.
 */
package com.ralvorio.referrals.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemAddressBookImageBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView headerImage;

  public final TextView textReferralExpiryBanner;

  public ItemAddressBookImageBinding(ConstraintLayout rootView,
      ImageView headerImage, TextView textReferralExpiryBanner) {
    this.rootView = rootView;
    this.headerImage = headerImage;
    this.textReferralExpiryBanner = textReferralExpiryBanner;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
