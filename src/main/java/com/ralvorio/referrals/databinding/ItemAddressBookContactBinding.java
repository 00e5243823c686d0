/*
 * View binding for one address-book contact row. inflate creates the item_address_book_contact
 * layout, and bind finds its nine child views in a fixed order and stores them, with the root, in
 * public final fields. The fields expose the row's name, address, call-to-action buttons, joined
 * marker, loading shimmer and resend group.
 */
package com.ralvorio.referrals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvorio.core.design.widgets.CTAButton;
import com.ralvorio.referrals.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class ItemAddressBookContactBinding implements ViewBinding {
  /**
   * This field is public and is also what getRoot returns; both give the same ConstraintLayout
   * that bind was given.
   */
  public final ConstraintLayout rootView;

  public final Barrier barrier;

  public final TextView contactAddress;

  public final CTAButton contactInviteCta;

  public final TextView contactName;

  public final CTAButton contactSecondaryCta;

  public final TextView joinedCheck;

  public final ShimmerFrameLayout loadingView;

  public final CTAButton resendCta;

  public final ConstraintLayout resendLayout;

    /**
     * The views in the order of their ids (the binding's order): the row root first, the resend
     * group last.
     */
    private ItemAddressBookContactBinding(ConstraintLayout constraintLayout, Barrier barrier, TextView textView, CTAButton ctaButton, TextView textView2, CTAButton ctaButton2, TextView textView3, ShimmerFrameLayout shimmerFrameLayout, CTAButton ctaButton3, ConstraintLayout constraintLayout2) {
    this.rootView = constraintLayout;
    this.barrier = barrier;
    this.contactAddress = textView;
    this.contactInviteCta = ctaButton;
    this.contactName = textView2;
    this.contactSecondaryCta = ctaButton2;
    this.joinedCheck = textView3;
    this.loadingView = shimmerFrameLayout;
    this.resendCta = ctaButton3;
    this.resendLayout = constraintLayout2;
    }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflating against parent with attach set to false gives the root the parent's layout params
   * without adding it. The root is added by hand only when attachToParent is true, and then parent
   * must not be null.
   */
  public static ItemAddressBookContactBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_address_book_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a row missing a required child is already attached to the
    // parent when the exception is thrown.
    return bind(root);
  }

  /** Binds an inflated item_address_book_contact; a missing view throws, naming its id. */
  public static ItemAddressBookContactBinding bind(View view) {
    // id is overwritten before each lookup so that, on failure, it holds the first id that could
    // not be found. For instance, a row that has every view before resend_cta but lacks resend_cta
    // reports resend_cta.
    int id = R.id.barrier;
    Barrier barrier = ViewBindings.findChildViewById(view, id);
    if (barrier != null) {
      id = R.id.contact_address;
      TextView contactAddress = ViewBindings.findChildViewById(view, id);
      if (contactAddress != null) {
        id = R.id.contact_invite_cta;
        CTAButton contactInviteCta = ViewBindings.findChildViewById(view, id);
        if (contactInviteCta != null) {
          id = R.id.contact_name;
          TextView contactName = ViewBindings.findChildViewById(view, id);
          if (contactName != null) {
            id = R.id.contact_secondary_cta;
            CTAButton contactSecondaryCta = ViewBindings.findChildViewById(view, id);
            if (contactSecondaryCta != null) {
              id = R.id.joined_check;
              TextView joinedCheck = ViewBindings.findChildViewById(view, id);
              if (joinedCheck != null) {
                id = R.id.loading_view;
                ShimmerFrameLayout loadingView = ViewBindings.findChildViewById(view, id);
                if (loadingView != null) {
                  id = R.id.resend_cta;
                  CTAButton resendCta = ViewBindings.findChildViewById(view, id);
                  if (resendCta != null) {
                    id = R.id.resend_layout;
                    ConstraintLayout resendLayout = ViewBindings.findChildViewById(view, id);
                    if (resendLayout != null) {
                      // The root must itself be a ConstraintLayout, or this cast throws
                      // ClassCastException after all nine lookups have succeeded.
                      return new ItemAddressBookContactBinding((ConstraintLayout) view, barrier, contactAddress,
                          contactInviteCta, contactName, contactSecondaryCta, joinedCheck, loadingView, resendCta,
                          resendLayout);
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // getResourceName can itself throw Resources.NotFoundException if the id is not in the view's
    // resources.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
