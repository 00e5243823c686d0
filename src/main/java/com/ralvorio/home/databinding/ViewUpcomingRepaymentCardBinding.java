/*
 * Binds an already inflated upcoming-repayment card to typed references for its texts, content
 * layout, shimmer frame, CTA button and separator. bind looks up two children, casts the root to
 * CardView, and then looks up seven more children in order. The first missing child stops the
 * process with a NullPointerException that names its resource. The constructor receives eleven
 * views but stores eight of them, so the title layout and title text are required only to be
 * present.
 */
package com.ralvorio.home.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.appboy.R;
import com.ralvorio.core.design.widgets.CTAButton;
import com.facebook.shimmer.ShimmerFrameLayout;
import androidx.viewbinding.ViewBindings;

public final class ViewUpcomingRepaymentCardBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ShimmerFrameLayout shimmerFrame;

  @NonNull
  public final CTAButton ctaButton;

  @NonNull
  public final View separatorView;

  /**
   * upcomingRepaymentCard is the same object as rootView, and it is discarded along with
   * titleLayout and titleText; only rootView and the seven other views become fields.
   */
  private ViewUpcomingRepaymentCardBinding(@NonNull CardView rootView,
      @NonNull TextView primaryText, @NonNull TextView secondaryText,
      @NonNull CardView upcomingRepaymentCard, @NonNull TextView amountText,
      @NonNull ConstraintLayout contentLayout, @NonNull ShimmerFrameLayout shimmerFrame,
      @NonNull CTAButton ctaButton, @NonNull View separatorView,
      @NonNull ConstraintLayout titleLayout, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.amountText = amountText;
    this.contentLayout = contentLayout;
    this.shimmerFrame = shimmerFrame;
    this.ctaButton = ctaButton;
    this.separatorView = separatorView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * The caller supplies a view already created from the matching layout, and this method adds or
   * removes no views.
   */
  @NonNull
  public static ViewUpcomingRepaymentCardBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // A break from any lookup jumps past the return with id still set to the view that was not
    // found.
    missingId: {
      id = 2131362035;
      TextView primaryText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (primaryText == null) {
        break missingId;
      }

      id = 2131362036;
      TextView secondaryText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }

      // The root is cast after only two lookups, so a root that is not a CardView throws
      // ClassCastException before the remaining seven children are checked.
      CardView upcomingRepaymentCard = (CardView) rootView;

      id = 2131362501;
      TextView amountText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = 2131363081;
      ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131363146;
      ShimmerFrameLayout shimmerFrame = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (shimmerFrame == null) {
        break missingId;
      }

      id = 2131363171;
      CTAButton ctaButton = (CTAButton) ViewBindings.findChildViewById(rootView, id);
      if (ctaButton == null) {
        break missingId;
      }

      id = 2131363172;
      // This lookup has no cast, so a view of any type with this id is accepted as the separator.
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      id = 2131363575;
      ConstraintLayout titleLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // This id comes from an imported library R class rather than a local one, so the layout's
      // title view must carry that exact id.
      id = R.id.title;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The same CardView is passed as both the root and the card argument, so getRoot returns the
      // view that was given to bind.
      return new ViewUpcomingRepaymentCardBinding(upcomingRepaymentCard, primaryText,
          secondaryText, upcomingRepaymentCard, amountText, contentLayout, shimmerFrame, ctaButton,
          separatorView, titleLayout, titleText);
    }
    // getResourceName supplies the readable name of the missing id for the message, and it throws
    // Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
