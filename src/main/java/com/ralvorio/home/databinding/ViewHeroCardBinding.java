/*
 * Binds the largest layout in this package: a ConstraintLayout root with thirty-three required
 * descendants, including text views, scrolling tickers, cards, pulse buttons, a ComposeView and a
 * shimmer container. bind looks up each one by resource id in a fixed order. For three included
 * sub-layouts it passes the found view to that sub-layout's own bind, so the result holds nested
 * binding objects instead of raw views for those parts. The first absent view ends the chain and
 * is reported by resource name in a NullPointerException. A nested bind that finds one of its own
 * children missing throws its own exception first.
 */
package com.ralvorio.home.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvorio.core.design.widgets.views.ScrollingTicker;
import com.ralvorio.ui.widgets.PulseButton;
import com.facebook.shimmer.ShimmerFrameLayout;
import androidx.viewbinding.ViewBindings;

public final class ViewHeroCardBinding implements ViewBinding {

  public final ConstraintLayout rootView;

  public final TextView amountText;

  public final ScrollingTicker firstTicker;

  public final TextView labelText;

  public final ScrollingTicker secondTicker;

  public final TextView captionText;

  /**
   * A nested binding built from the included view found under its own id. Its getRoot returns that
   * included view, cast to ConstraintLayout.
   */
  public final ViewCashOutTitleBinding cashOutTitleBinding;

  public final ScrollingTicker thirdTicker;

  public final ComposeView composeView;

  public final TextView primaryText;

  public final TextView secondaryText;

  public final PulseButton pulseButton;

  public final TextView tertiaryText;

  public final ImageView iconImage;

  public final CardView firstCardView;

  /**
   * Built by ViewAvailableBankBalanceBinding.bind from the view under its id, so that class's
   * checks run inside this bind.
   */
  public final ViewAvailableBankBalanceBinding bankBalanceBinding;

  /**
   * Built by ViewAvailableBankBalanceV3Binding.bind, which also requires its own fourteen children
   * to be present.
   */
  public final ViewAvailableBankBalanceV3Binding bankBalanceV3Binding;

  public final LinearLayout progressLayout;

  public final TextView statusText;

  public final CardView secondCardView;

  public final ConstraintLayout thirdLayout;

  public final CardView fourthCardView;

  public final CardView fifthCardView;

  public final ShimmerFrameLayout shimmerLayout;

  public final ImageView secondIconImage;

  public final TextView detailText;

  public final PulseButton secondaryPulseButton;

  public final TextView footerText;

  /**
   * Filled from the rootView2 argument, which is a child ConstraintLayout found by id, not the
   * root of this layout.
   */
  public final ConstraintLayout contentLayout;

  public final ImageView errorIcon;

  public final View errorSpacer;

  public final View bottomSpacer;

  public final LinearLayout primaryCtaLayout;

  public final FrameLayout primaryCtaContainer;

  /**
   * The parameter order follows bind's lookup order, with the cast root passed in two positions.
   * Any change here must be matched in the single constructor call in bind.
   */
  private ViewHeroCardBinding(ConstraintLayout rootView, TextView amountText,
      ScrollingTicker firstTicker, TextView labelText, ScrollingTicker secondTicker,
      TextView captionText, ViewCashOutTitleBinding cashOutTitleBinding,
      ScrollingTicker thirdTicker, ComposeView composeView, ConstraintLayout rootView2,
      TextView primaryText, TextView secondaryText, PulseButton pulseButton, TextView tertiaryText,
      ConstraintLayout rootView15, ImageView iconImage, CardView firstCardView,
      ViewAvailableBankBalanceBinding bankBalanceBinding,
      ViewAvailableBankBalanceV3Binding bankBalanceV3Binding, LinearLayout progressLayout,
      TextView statusText, CardView secondCardView, ConstraintLayout thirdLayout,
      CardView fourthCardView, CardView fifthCardView, ShimmerFrameLayout shimmerLayout,
      ImageView secondIconImage, TextView detailText, PulseButton secondaryPulseButton,
      TextView footerText, ImageView errorIcon, View errorSpacer, View bottomSpacer,
      LinearLayout primaryCtaLayout, FrameLayout primaryCtaContainer) {
    this.rootView = rootView;
    this.amountText = amountText;
    this.firstTicker = firstTicker;
    this.labelText = labelText;
    this.secondTicker = secondTicker;
    this.captionText = captionText;
    this.cashOutTitleBinding = cashOutTitleBinding;
    this.thirdTicker = thirdTicker;
    this.composeView = composeView;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.pulseButton = pulseButton;
    this.tertiaryText = tertiaryText;
    this.iconImage = iconImage;
    this.firstCardView = firstCardView;
    this.bankBalanceBinding = bankBalanceBinding;
    this.bankBalanceV3Binding = bankBalanceV3Binding;
    this.progressLayout = progressLayout;
    this.statusText = statusText;
    this.secondCardView = secondCardView;
    this.thirdLayout = thirdLayout;
    this.fourthCardView = fourthCardView;
    this.fifthCardView = fifthCardView;
    this.shimmerLayout = shimmerLayout;
    this.secondIconImage = secondIconImage;
    this.detailText = detailText;
    this.secondaryPulseButton = secondaryPulseButton;
    this.footerText = footerText;
    this.contentLayout = rootView2;
    this.errorIcon = errorIcon;
    this.errorSpacer = errorSpacer;
    this.bottomSpacer = bottomSpacer;
    this.primaryCtaLayout = primaryCtaLayout;
    this.primaryCtaContainer = primaryCtaContainer;
  }

  /**
   * Returns the root ConstraintLayout that bind received.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Precondition: rootView must be a ConstraintLayout containing every required view, including
   * the three included sub-layouts and all of their own required children.
   */
  public static ViewHeroCardBinding bind(View rootView) {
    // id is updated before each lookup and read after the block, so the reported name is always
    // that of the first view that failed.
    int id;
    missingId: {
      id = 2131362016;
      // Each lookup searches the descendants of rootView and yields null when the id is absent. A
      // view found with the wrong class fails its cast with ClassCastException instead.
      TextView amountText = (TextView) ViewBindings.findChildViewById(rootView, 2131362016);
      if (amountText != null) {
        id = 2131362017;
        ScrollingTicker firstTicker = (ScrollingTicker) ViewBindings.findChildViewById(rootView, 2131362017);
        if (firstTicker != null) {
          id = 2131362018;
          TextView labelText = (TextView) ViewBindings.findChildViewById(rootView, 2131362018);
          if (labelText != null) {
            id = 2131362019;
            ScrollingTicker secondTicker = (ScrollingTicker) ViewBindings.findChildViewById(rootView, 2131362019);
            if (secondTicker != null) {
              id = 2131362023;
              TextView captionText = (TextView) ViewBindings.findChildViewById(rootView, 2131362023);
              if (captionText != null) {
                id = 2131362176;
                // Included layouts are fetched as a plain View and then bound by their own class.
                // A missing include is caught here, but a missing child inside it is caught by the
                // nested bind, which throws with the inner id.
                View cashOutTitleView = ViewBindings.findChildViewById(rootView, 2131362176);
                if (cashOutTitleView != null) {
                  // This runs before the remaining outer lookups, so an inner failure is reported
                  // even when later outer views are also missing.
                  ViewCashOutTitleBinding cashOutTitleBinding = ViewCashOutTitleBinding.bind(cashOutTitleView);
                  id = 2131362182;
                  ScrollingTicker thirdTicker = (ScrollingTicker) ViewBindings.findChildViewById(rootView, 2131362182);
                  if (thirdTicker != null) {
                    id = 2131362390;
                    ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(rootView, 2131362390);
                    if (composeView != null) {
                      id = 2131362412;
                      // This child ConstraintLayout becomes contentLayout. Despite the name
                      // rootView2, it is not the layout root.
                      ConstraintLayout rootView2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131362412);
                      if (rootView2 != null) {
                        id = 2131362458;
                        TextView primaryText = (TextView) ViewBindings.findChildViewById(rootView, 2131362458);
                        if (primaryText != null) {
                          id = 2131362460;
                          TextView secondaryText = (TextView) ViewBindings.findChildViewById(rootView, 2131362460);
                          if (secondaryText != null) {
                            id = 2131362461;
                            PulseButton pulseButton = (PulseButton) ViewBindings.findChildViewById(rootView, 2131362461);
                            if (pulseButton != null) {
                              id = 2131362623;
                              TextView tertiaryText = (TextView) ViewBindings.findChildViewById(rootView, 2131362623);
                              if (tertiaryText != null) {
                                // The root cast sits midway through the chain. A root that is not
                                // a ConstraintLayout fails here only after the first thirteen
                                // lookups, and the nested cash-out title bind, have succeeded.
                                ConstraintLayout rootView15 = (ConstraintLayout) rootView;
                                id = 2131362904;
                                ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, 2131362904);
                                if (iconImage != null) {
                                  id = 2131363060;
                                  CardView firstCardView = (CardView) ViewBindings.findChildViewById(rootView, 2131363060);
                                  if (firstCardView != null) {
                                    id = 2131363062;
                                    View bankBalanceView = ViewBindings.findChildViewById(rootView, 2131363062);
                                    if (bankBalanceView != null) {
                                      // Same pattern as the cash-out title: the outer check covers
                                      // only the include itself, and the nested bind covers its
                                      // contents.
                                      ViewAvailableBankBalanceBinding bankBalanceBinding = ViewAvailableBankBalanceBinding.bind(bankBalanceView);
                                      id = 2131363063;
                                      View bankBalanceV3View = ViewBindings.findChildViewById(rootView, 2131363063);
                                      if (bankBalanceV3View != null) {
                                        // The V3 sub-binding checks its fourteen children in
                                        // order. The first one missing there is reported with its
                                        // own id, not with this outer id.
                                        ViewAvailableBankBalanceV3Binding bankBalanceV3Binding = ViewAvailableBankBalanceV3Binding.bind(bankBalanceV3View);
                                        id = 2131363064;
                                        LinearLayout progressLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131363064);
                                        if (progressLayout != null) {
                                          id = 2131363067;
                                          TextView statusText = (TextView) ViewBindings.findChildViewById(rootView, 2131363067);
                                          if (statusText != null) {
                                            id = 2131363072;
                                            CardView secondCardView = (CardView) ViewBindings.findChildViewById(rootView, 2131363072);
                                            if (secondCardView != null) {
                                              id = 2131363073;
                                              ConstraintLayout thirdLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131363073);
                                              if (thirdLayout != null) {
                                                id = 2131363082;
                                                CardView fourthCardView = (CardView) ViewBindings.findChildViewById(rootView, 2131363082);
                                                if (fourthCardView != null) {
                                                  id = 2131363086;
                                                  CardView fifthCardView = (CardView) ViewBindings.findChildViewById(rootView, 2131363086);
                                                  if (fifthCardView != null) {
                                                    id = 2131363146;
                                                    // Another binding in this package looks up a shimmer
                                                    // under the same id. Each lookup searches only
                                                    // beneath its own root, so the two do not interfere.
                                                    ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, 2131363146);
                                                    if (shimmerLayout != null) {
                                                      id = 2131363567;
                                                      ImageView secondIconImage = (ImageView) ViewBindings.findChildViewById(rootView, 2131363567);
                                                      if (secondIconImage != null) {
                                                        id = 2131363744;
                                                        TextView detailText = (TextView) ViewBindings.findChildViewById(rootView, 2131363744);
                                                        if (detailText != null) {
                                                          id = 2131363745;
                                                          PulseButton secondaryPulseButton = (PulseButton) ViewBindings.findChildViewById(rootView, 2131363745);
                                                          if (secondaryPulseButton != null) {
                                                            id = 2131363960;
                                                            TextView footerText = (TextView) ViewBindings.findChildViewById(rootView, 2131363960);
                                                            if (footerText != null) {
                                                              id = 2131363488;
                                                              // The order of the checks, not the size of the id
                                                              // values, decides which missing view is named. For
                                                              // example, if both errorIcon and bottomSpacer are
                                                              // absent, the message names errorIcon's id because
                                                              // it is checked first.
                                                              ImageView errorIcon = (ImageView) ViewBindings.findChildViewById(rootView, 2131363488);
                                                              if (errorIcon != null) {
                                                                id = 2131363489;
                                                                View errorSpacer = ViewBindings.findChildViewById(rootView, 2131363489);
                                                                if (errorSpacer != null) {
                                                                  id = 2131362064;
                                                                  View bottomSpacer = ViewBindings.findChildViewById(rootView, 2131362064);
                                                                  if (bottomSpacer != null) {
                                                                    id = 2131363491;
                                                                    LinearLayout primaryCtaLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131363491);
                                                                    if (primaryCtaLayout != null) {
                                                                      id = 2131363490;
                                                                      FrameLayout primaryCtaContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, 2131363490);
                                                                      if (primaryCtaContainer != null) {
                                                                        // The arguments must line up with the constructor's
                                                                        // parameter order. Swapping two views of the same
                                                                        // type would still compile but would store them in
                                                                        // the wrong fields.
                                                                        return new ViewHeroCardBinding(rootView15, amountText, firstTicker, labelText, secondTicker, captionText, cashOutTitleBinding, thirdTicker, composeView, rootView2, primaryText, secondaryText, pulseButton, tertiaryText, rootView15, iconImage, firstCardView, bankBalanceBinding, bankBalanceV3Binding, progressLayout, statusText, secondCardView, thirdLayout, fourthCardView, fifthCardView, shimmerLayout, secondIconImage, detailText, secondaryPulseButton, footerText, errorIcon, errorSpacer, bottomSpacer, primaryCtaLayout, primaryCtaContainer);
                                                                      }
                                                                    }
                                                                  }
                                                                }
                                                              }
                                                            }
                                                          }
                                                        }
                                                      }
                                                    }
                                                  }
                                                }
                                              }
                                            }
                                          }
                                        }
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // getResourceName turns the stored id into a readable resource name. It throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
