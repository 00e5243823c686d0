/*
 * Holds the views drawn on a payment card widget: three masked card-number groups with the last
 * four digits, expiration and verification masks with their titles, the cardholder name, two logos
 * and a card container. Its layout is a merge, so inflate adds the children straight into a given
 * parent and bind then looks them up from that parent. The class also carries copies of many
 * drawable resource ids as static fields.
 */
package com.ralvorio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.landemex.R;
import com.ralvorio.ui.widgets.CreditCardContainer;

public final class WidgetRalvorioCardBinding implements ViewBinding {
  /**
   * These 27 fields each copy a drawable resource id when the class is initialized. Being static
   * but not final, they are not compile-time constants, so they cannot be used as switch case
   * labels, and assigning one changes it for every reader.
   */
  public static int arrow_circle_right = R.drawable.arrow_circle_right;

  public static int auto_pay_promo = R.drawable.auto_pay_promo;

  public static int background_referral_button = R.drawable.background_referral_button;

  public static int bash_promo_illustration = R.drawable.bash_promo_illustration;

  public static int help_icon = R.drawable.help_icon;

  public static int ic_alert_issue = R.drawable.ic_alert_issue;

  public static int ic_alert_star = R.drawable.ic_alert_star;

  public static int ic_alert_status = R.drawable.ic_alert_status;

  public static int ic_alert_toast_check_box = R.drawable.ic_alert_toast_check_box;

  public static int ic_alert_toast_error = R.drawable.ic_alert_toast_error;

  public static int ic_alert_toast_info = R.drawable.ic_alert_toast_info;

  public static int ic_card_chevron = R.drawable.ic_card_chevron;

  public static int ic_close = R.drawable.ic_close;

  public static int ic_hs_card_locked = R.drawable.ic_hs_card_locked;

  public static int ic_hs_card_unlocked = R.drawable.ic_hs_card_unlocked;

  public static int ic_info_blue = R.drawable.ic_info_blue;

  public static int ic_lightning_bolt = R.drawable.ic_lightning_bolt;

  public static int ic_ls_bolt_cashout_cta = R.drawable.ic_ls_bolt_cashout_cta;

  public static int ic_ls_fee_instant_filled = R.drawable.ic_ls_fee_instant_filled;

  public static int ic_no_notification = R.drawable.ic_no_notification;

  public static int ic_recent_transactions_home_tile = R.drawable.ic_recent_transactions_home_tile;

  public static int ic_shield_money = R.drawable.ic_shield_money;

  public static int ic_timer_clock = R.drawable.ic_timer_clock;

  public static int ic_unread_notification = R.drawable.ic_unread_notification;

  public static int layoff_protection_promo = R.drawable.layoff_protection_promo;

  public static int notification = R.drawable.notification;

  public static int product_discovery_see_more = R.drawable.product_discovery_see_more;

  /**
   * Typed as View rather than a layout class, because the root is whatever parent the merge layout
   * was inflated into.
   */
  @NonNull
  public final View rootView;

  /**
   * cardNumberMask1 to cardNumberMask3 and cardNumberLastFour are four separate text views, so
   * each group of the card number is set on its own.
   */
  @NonNull
  public final TextView cardNumberLastFour;

  @NonNull
  public final TextView cardNumberMask1;

  @NonNull
  public final TextView cardNumberMask2;

  @NonNull
  public final TextView cardNumberMask3;

  @NonNull
  public final CreditCardContainer container;

  @NonNull
  public final ImageView ralvorioLogo;

  @NonNull
  public final TextView expirationMask;

  @NonNull
  public final TextView expirationTitle;

  @NonNull
  public final TextView fullName;

  @NonNull
  public final TextView verificationMask;

  @NonNull
  public final TextView verificationValueTitle;

  @NonNull
  public final ImageView visaLogo;

  /**
   * Twelve child views follow the root in this order. Nine of them are TextViews, so a swapped
   * pair compiles and quietly binds the wrong view.
   */
  public WidgetRalvorioCardBinding(@NonNull View rootView, @NonNull TextView cardNumberLastFour,
      @NonNull TextView cardNumberMask1, @NonNull TextView cardNumberMask2,
      @NonNull TextView cardNumberMask3, @NonNull CreditCardContainer container,
      @NonNull ImageView ralvorioLogo, @NonNull TextView expirationMask,
      @NonNull TextView expirationTitle, @NonNull TextView fullName,
      @NonNull TextView verificationMask, @NonNull TextView verificationValueTitle,
      @NonNull ImageView visaLogo) {
    this.rootView = rootView;
    this.cardNumberLastFour = cardNumberLastFour;
    this.cardNumberMask1 = cardNumberMask1;
    this.cardNumberMask2 = cardNumberMask2;
    this.cardNumberMask3 = cardNumberMask3;
    this.container = container;
    this.ralvorioLogo = ralvorioLogo;
    this.expirationMask = expirationMask;
    this.expirationTitle = expirationTitle;
    this.fullName = fullName;
    this.verificationMask = verificationMask;
    this.verificationValueTitle = verificationValueTitle;
    this.visaLogo = visaLogo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /** The layout is a merge: it is inflated into parent, which becomes the binding's root. */
  @NonNull
  public static WidgetRalvorioCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The two-argument inflate attaches the children to parent because parent is non-null, and it
    // returns the parent itself. That return value is therefore dropped and parent is bound.
    // Calling this twice on the same parent adds a second copy of the children.
    inflater.inflate(R.layout.widget_ralvorio_card, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetRalvorioCardBinding bind(@NonNull View view) {
    // The root is used as given with no cast, so any View works. Each child is found by id in the
    // tree, and findViewById also checks the root view itself before its descendants.
    return new WidgetRalvorioCardBinding(view,
        (TextView) view.findViewById(R.id.card_number_last_four),
        (TextView) view.findViewById(R.id.card_number_mask_1),
        (TextView) view.findViewById(R.id.card_number_mask_2),
        (TextView) view.findViewById(R.id.card_number_mask_3),
        (CreditCardContainer) view.findViewById(R.id.container),
        (ImageView) view.findViewById(R.id.ralvorio_logo),
        (TextView) view.findViewById(R.id.expiration_mask),
        (TextView) view.findViewById(R.id.expiration_title),
        (TextView) view.findViewById(R.id.full_name),
        (TextView) view.findViewById(R.id.verification_mask),
        (TextView) view.findViewById(R.id.verification_value_title),
        (ImageView) view.findViewById(R.id.visa_logo));
  }
}
