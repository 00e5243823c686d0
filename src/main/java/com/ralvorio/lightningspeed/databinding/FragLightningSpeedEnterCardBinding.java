/*
 * View binding for a layout with a ConstraintLayout root. bind() requires eleven children beneath
 * the given view, two of which are included layouts bound through their own binding classes. The
 * result exposes nine children as public fields, the two nested bindings among them, and getRoot()
 * returns the root. A missing child aborts bind() with an exception, so a partially filled binding
 * is never returned.
 */
package com.ralvorio.lightningspeed.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvorio.lightningspeed.R;
import com.ralvorio.core.design.widgets.CTAButton;
import com.ralvorio.ui.widgets.AlphaTouchImageView;
import androidx.viewbinding.ViewBindings;

public final class FragLightningSpeedEnterCardBinding implements ViewBinding {

  /**
   * The root is private and reachable only through getRoot().
   */
  private final ConstraintLayout rootView;

  /**
   * This is the binding for an included sub-layout, not a raw view; its own fields give access to
   * that layout's children.
   */
  public final IncludeLightningSpeedEmptyCardBinding emptyCard;

  public final CTAButton enterButton;

  public final IncludeLightningSpeedExistingCardBinding existingCard;

  public final ConstraintLayout containerLayout;

  public final AlphaTouchImageView backButton;

  public final AlphaTouchImageView closeButton;

  public final LinearLayout contentLayout;

  public final ScrollView scrollView;

  public final TextView titleText;

  /**
   * Takes twelve views. The header layout and logo image must be present for bind() to succeed
   * but are not kept as fields; the root is kept as rootView.
   */
  private FragLightningSpeedEnterCardBinding(ConstraintLayout rootView, RelativeLayout headerLayout, CTAButton enterButton,
      LinearLayout contentLayout, IncludeLightningSpeedEmptyCardBinding emptyCard,
      IncludeLightningSpeedExistingCardBinding existingCard, AlphaTouchImageView closeButton,
      TextView titleText, AlphaTouchImageView backButton, ImageView logoImage,
      ConstraintLayout containerLayout, ScrollView scrollView) {
    this.rootView = rootView;
    this.enterButton = enterButton;
    this.contentLayout = contentLayout;
    this.emptyCard = emptyCard;
    this.existingCard = existingCard;
    this.closeButton = closeButton;
    this.titleText = titleText;
    this.backButton = backButton;
    this.containerLayout = containerLayout;
    this.scrollView = scrollView;
  }

  /**
   * Each child is required. id tracks the ID being requested so the thrown message names the first
   * one absent. The root is cast to ConstraintLayout only when constructing the result.
   */
  public static FragLightningSpeedEnterCardBinding bind(View view) {
    // id starts at the first lookup's ID, so the error message is right even when the header
    // lookup fails.
    int id = 2131361890;
    RelativeLayout headerLayout = (RelativeLayout)ViewBindings.findChildViewById(view, 2131361890);
    if (headerLayout != null) {
      id = 2131361939;
      CTAButton enterButton = (CTAButton)ViewBindings.findChildViewById(view, 2131361939);
      if (enterButton != null) {
        id = 2131362083;
        LinearLayout contentLayout = (LinearLayout)ViewBindings.findChildViewById(view, 2131362083);
        if (contentLayout != null) {
          id = 2131362596;
          // Included layouts are fetched as a plain View and converted by the nested binding class
          // rather than cast here.
          View emptyCardView = ViewBindings.findChildViewById(view, 2131362596);
          if (emptyCardView != null) {
            // The nested bind() runs immediately. It throws its own exception naming any child
            // missing inside the included card, before any of the outer lookups below happen, and
            // it also requires the included root to be a ConstraintLayout.
            IncludeLightningSpeedEmptyCardBinding emptyCard = IncludeLightningSpeedEmptyCardBinding.bind(emptyCardView);
            id = 2131362644;
            View existingCardView = ViewBindings.findChildViewById(view, 2131362644);
            if (existingCardView != null) {
              // The second included layout follows the same pattern, bound through
              // IncludeLightningSpeedExistingCardBinding.
              IncludeLightningSpeedExistingCardBinding existingCard = IncludeLightningSpeedExistingCardBinding.bind(existingCardView);
              id = 2131363153;
              AlphaTouchImageView closeButton = (AlphaTouchImageView)ViewBindings.findChildViewById(view, 2131363153);
              if (closeButton != null) {
                id = 2131363156;
                TextView titleText = (TextView)ViewBindings.findChildViewById(view, 2131363156);
                if (titleText != null) {
                  // Lookups follow the order of this chain, not the numeric order of the IDs, so
                  // id reports the first failure in chain order.
                  id = 2131363154;
                  AlphaTouchImageView backButton = (AlphaTouchImageView)ViewBindings.findChildViewById(view, 2131363154);
                  if (backButton != null) {
                    id = 2131363155;
                    ImageView logoImage = (ImageView)ViewBindings.findChildViewById(view, 2131363155);
                    if (logoImage != null) {
                      id = 2131363362;
                      ConstraintLayout containerLayout = (ConstraintLayout)ViewBindings.findChildViewById(view, 2131363362);
                      if (containerLayout != null) {
                        id = R.id.scrollView;
                        ScrollView scrollView = (ScrollView)ViewBindings.findChildViewById(view, R.id.scrollView);
                        // This point is reached only after all ten earlier checks passed, so the
                        // constructor never receives a null child.
                        if (scrollView != null)
                          return new FragLightningSpeedEnterCardBinding((ConstraintLayout)view, headerLayout,
                              enterButton, contentLayout, emptyCard,
                              existingCard, closeButton, titleText,
                              backButton, logoImage, containerLayout, scrollView);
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
    // Any failed check in the chain lands here with id naming the missing child. getResourceName
    // throws Resources.NotFoundException for an ID it cannot resolve.
    String missingId = view.getResources().getResourceName(id);
    // A child missing inside the empty-card include is reported by
    // IncludeLightningSpeedEmptyCardBinding.bind() instead of here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    // Returns the view that was passed to bind(), typed as ConstraintLayout.
    return rootView;
  }
}
