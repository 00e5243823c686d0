/*
 * View binding for a past-referral card. inflate creates item_past_referrals_content, and bind
 * finds the info icon, referred name, status icon and status text under the CardView root and
 * keeps them in final fields. A missing child stops bind at that point with a
 * NullPointerException.
 */
package com.ralvorio.referrals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvorio.referrals.R;

public final class ItemPastReferralsContentBinding implements ViewBinding {
  private final CardView rootView;

  public final ImageView infoImageIcon;

  public final TextView referredName;

  public final ImageView statusImageIcon;

  public final TextView statusText;

    /**
     * The card root, then its views in the order of their ids.
     */
    private ItemPastReferralsContentBinding(CardView cardView, ImageView imageView, TextView textView, ImageView imageView2, TextView textView2) {
    this.rootView = cardView;
    this.infoImageIcon = imageView;
    this.referredName = textView;
    this.statusImageIcon = imageView2;
    this.statusText = textView2;
    }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  /**
   * The layout is inflated with attach set to false, so it takes parent's layout params without
   * being added. It is attached afterwards only when attachToParent is true, which needs a
   * non-null parent.
   */
  public static ItemPastReferralsContentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_past_referrals_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Binds an inflated item_past_referrals_content; a missing view throws, naming its id. */
  public static ItemPastReferralsContentBinding bind(View view) {
    // Lookups run in the constructor's parameter order, and each runs only if the one before it
    // succeeded; id tracks the current lookup for the error message.
    int id = R.id.info_image_icon;
    ImageView infoImageIcon = ViewBindings.findChildViewById(view, id);
    if (infoImageIcon != null) {
      id = R.id.referred_name;
      TextView referredName = ViewBindings.findChildViewById(view, id);
      if (referredName != null) {
        id = R.id.status_image_icon;
        ImageView statusImageIcon = ViewBindings.findChildViewById(view, id);
        if (statusImageIcon != null) {
          id = R.id.status_text;
          TextView statusText = ViewBindings.findChildViewById(view, id);
          if (statusText != null) {
            // The bound view must be a CardView; any other root type throws ClassCastException
            // here.
            return new ItemPastReferralsContentBinding((CardView) view, infoImageIcon, referredName, statusImageIcon,
                statusText);
          }
        }
      }
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
