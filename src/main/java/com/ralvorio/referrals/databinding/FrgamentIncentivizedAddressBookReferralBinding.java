/*
 * Holds typed references to the incentivized address-book referral screen. These include two CTA
 * buttons, an alert view and two ConstraintLayout Groups for the no-contacts and no-permission
 * states. The constructor stores each view as passed, so the caller supplies every one.
 */
package com.ralvorio.referrals.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralvorio.core.design.widgets.CTAButton;
import com.ralvorio.ui.widgets.alert.AlertView;

public final class FrgamentIncentivizedAddressBookReferralBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final RecyclerView addressBookList;

  public final AlertView alertToast;

  /**
   * A Barrier places itself at the furthest edge of the views it references, so other views can be
   * constrained to it; it draws nothing itself.
   */
  public final Barrier barrier;

  public final ImageView imageClose;

  public final CTAButton inviteContactsCta;

  /**
   * A Group sets the visibility of all the views it references at once, so hiding it hides the
   * whole no-contacts state.
   */
  public final Group noContactLayout;

  public final Group noPermissionLayout;

  public final CTAButton shareLinkCta;

  public final ImageView shareReferrals;

  public final TextView textDisclaimer;

  public final TextView title;

  public FrgamentIncentivizedAddressBookReferralBinding(ConstraintLayout rootView,
      RecyclerView addressBookList, AlertView alertToast,
      Barrier barrier, ImageView imageClose, CTAButton inviteContactsCta,
      Group noContactLayout, Group noPermissionLayout,
      CTAButton shareLinkCta, ImageView shareReferrals,
      TextView textDisclaimer, TextView title) {
    this.rootView = rootView;
    this.addressBookList = addressBookList;
    this.alertToast = alertToast;
    this.barrier = barrier;
    this.imageClose = imageClose;
    this.inviteContactsCta = inviteContactsCta;
    this.noContactLayout = noContactLayout;
    this.noPermissionLayout = noPermissionLayout;
    this.shareLinkCta = shareLinkCta;
    this.shareReferrals = shareReferrals;
    this.textDisclaimer = textDisclaimer;
    this.title = title;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
