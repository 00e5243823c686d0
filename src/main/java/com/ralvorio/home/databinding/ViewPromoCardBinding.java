/*
 * Binds an already inflated promo card view, whose root must be a CardView, to typed references
 * for its compose area, content frame and shimmer frame. bind does not inflate anything; it looks
 * up three required children in order. The first missing child ends the lookups with a
 * NullPointerException that names its resource. If all three are found, the root is cast and the
 * four views are stored in final fields.
 */
package com.ralvorio.home.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import androidx.viewbinding.ViewBindings;

import io.smooch.ui.R;

public final class ViewPromoCardBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final ShimmerFrameLayout shimmerFrame;

  /**
   * The promoCard argument is the same object as rootView, passed twice by bind, and only rootView
   * is kept.
   */
  private ViewPromoCardBinding(@NonNull CardView rootView, @NonNull ComposeView composeView,
      @NonNull FrameLayout contentFrame, @NonNull ShimmerFrameLayout shimmerFrame,
      @NonNull CardView promoCard) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.contentFrame = contentFrame;
    this.shimmerFrame = shimmerFrame;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * The caller supplies a view already built from the matching layout, and no view is added to or
   * removed from the hierarchy.
   */
  @NonNull
  public static ViewPromoCardBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = 2131362392;
      ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      // This id comes from an imported library R class, so the layout's content frame must use
      // that same resource id.
      id = R.id.content;
      FrameLayout contentFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = 2131363146;
      ShimmerFrameLayout shimmerFrame = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (shimmerFrame == null) {
        break missingId;
      }

      // The cast comes after the lookups, so a root that is not a CardView throws
      // ClassCastException only once all three children have been found.
      CardView promoCard = (CardView) rootView;
      return new ViewPromoCardBinding(promoCard, composeView, contentFrame, shimmerFrame,
          promoCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
