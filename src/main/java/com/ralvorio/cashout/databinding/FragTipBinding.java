/*
 * Connects a tip-selection layout to code. bind resolves a long, ordered list of child ids under
 * the root and casts each to its expected widget type, several of them app-specific view classes.
 * The private constructor keeps a subset in public final fields next to the root. Views that are
 * only checked, such as guidelines, dividers and some containers, still decide whether bind
 * succeeds, so removing one from the layout makes bind throw even though no code here reads it.
 * Like the other bindings, it holds no other state and inflates nothing itself.
 */
package com.ralvorio.cashout.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralvorio.cashout.R;
import com.ralvorio.cashout.lsfee.BadgedButtonView;
import com.ralvorio.cashout.ui.AHVerticalTipDialView;
import com.ralvorio.cashout.ui.PIFListVertView;
import com.ralvorio.cashout.ui.VertChainGlueViewTop;
import com.ralvorio.ui.widgets.AlphaTouchImageView;
import androidx.viewbinding.ViewBindings;

/**
 * Typed references for the tip layout. Of the 39 children bind requires, only 26 are kept in
 * fields, and the rest must exist solely for bind to succeed.
 */
public final class FragTipBinding implements ViewBinding {

  @NonNull
  public final BadgedButtonView badgedButton;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final TextView noteText;

  /**
   * glueTop is kept with its custom type, VertChainGlueViewTop, so callers reach its own methods
   * without casting.
   */
  @NonNull
  public final VertChainGlueViewTop glueTop;

  @NonNull
  public final AlphaTouchImageView infoButton;

  @NonNull
  public final ImageView topIcon;

  @NonNull
  public final TextView amountText;

  /**
   * Returned by getRoot. It is the object passed to bind, not the child held in rootLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A RelativeLayout found under the root by the root_layout id. It is a different object from the
   * ConstraintLayout returned by getRoot.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RelativeLayout sliderContainer;

  @NonNull
  public final RelativeLayout tipContainer;

  @NonNull
  public final AHVerticalTipDialView tipDial;

  @NonNull
  public final RecyclerView tipList;

  /**
   * pifList is the app's PIFListVertView, while tipList and currencyHeadList are plain
   * RecyclerViews.
   */
  @NonNull
  public final PIFListVertView pifList;

  @NonNull
  public final RelativeLayout bottomContainer;

  @NonNull
  public final TextView headerText;

  /**
   * Typed ImageView because bind casts back_button only to ImageView. An ImageButton in the layout
   * therefore also passes, since ImageButton extends ImageView.
   */
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView tipSubHeaderTextView;

  @NonNull
  public final TextView ctaTextView;

  @NonNull
  public final RecyclerView currencyHeadList;

  @NonNull
  public final RelativeLayout chainContainer;

  @NonNull
  public final RelativeLayout continuedChainLayout;

  @NonNull
  public final RelativeLayout firstNewChainLayout;

  @NonNull
  public final ImageView firstNewChainGlue;

  @NonNull
  public final RelativeLayout secondNewChainLayout;

  @NonNull
  public final ImageView secondNewChainGlue;

  /**
   * Receives every looked-up view in the order bind found them. The thirteen not assigned below
   * (topContainer, startIcon, sideContainer, endIcon, sliderDivider, bottomEndContainer,
   * bottomIcon, the three guidelines, both info dividers and noteContainer) are dropped when the
   * constructor returns.
   */
  private FragTipBinding(@NonNull ConstraintLayout rootView, @NonNull RelativeLayout rootLayout,
      @NonNull VertChainGlueViewTop glueTop, @NonNull RelativeLayout topContainer,
      @NonNull ImageView startIcon, @NonNull RelativeLayout tipContainer,
      @NonNull RelativeLayout sideContainer, @NonNull ImageView leftIcon,
      @NonNull ImageView endIcon, @NonNull TextView headerText,
      @NonNull RelativeLayout sliderContainer, @NonNull View sliderDivider,
      @NonNull RecyclerView tipList, @NonNull PIFListVertView pifList,
      @NonNull RelativeLayout bottomContainer, @NonNull RelativeLayout bottomEndContainer,
      @NonNull ImageView topIcon, @NonNull ImageView bottomIcon,
      @NonNull Guideline leftGuideline, @NonNull AlphaTouchImageView infoButton,
      @NonNull View infoDividerLeft, @NonNull BadgedButtonView badgedButton,
      @NonNull LinearLayout noteContainer, @NonNull TextView amountText,
      @NonNull TextView labelText, @NonNull Guideline middleGuideline,
      @NonNull TextView noteText, @NonNull View infoDividerRight,
      @NonNull AHVerticalTipDialView tipDial, @NonNull Guideline rightGuideline,
      @NonNull ImageView backButton,
      @NonNull TextView tipSubHeaderTextView,
      @NonNull TextView ctaTextView,
      @NonNull RecyclerView currencyHeadList,
      @NonNull RelativeLayout chainContainer,
      @NonNull RelativeLayout continuedChainLayout,
      @NonNull RelativeLayout firstNewChainLayout,
      @NonNull ImageView firstNewChainGlue,
      @NonNull RelativeLayout secondNewChainLayout,
      @NonNull ImageView secondNewChainGlue) {
    // The assignments follow neither parameter order nor field declaration order. Each field is
    // set exactly once, by name, so only the pairing of parameter to field matters.
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.glueTop = glueTop;
    this.tipContainer = tipContainer;
    this.leftIcon = leftIcon;
    this.sliderContainer = sliderContainer;
    this.tipList = tipList;
    this.pifList = pifList;
    this.bottomContainer = bottomContainer;
    this.topIcon = topIcon;
    this.infoButton = infoButton;
    this.badgedButton = badgedButton;
    this.amountText = amountText;
    this.labelText = labelText;
    this.noteText = noteText;
    this.tipDial = tipDial;
    this.headerText = headerText;
    this.backButton = backButton;
    this.tipSubHeaderTextView = tipSubHeaderTextView;
    this.ctaTextView = ctaTextView;
    this.currencyHeadList = currencyHeadList;
    this.chainContainer = chainContainer;
    this.continuedChainLayout = continuedChainLayout;
    this.firstNewChainLayout = firstNewChainLayout;
    this.firstNewChainGlue = firstNewChainGlue;
    this.secondNewChainLayout = secondNewChainLayout;
    this.secondNewChainGlue = secondNewChainGlue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Requires all 39 child views. The first null ends the search, and the exception names that
   * view's id.
   */
  @NonNull
  public static FragTipBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. For example, when root_layout exists but glue_top
    // does not, id is glue_top at the throw.
    int id;
    missingId: {
      id = R.id.root_layout;
      RelativeLayout rootLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.glue_top;
      // The cast requires VertChainGlueViewTop or a subclass under glue_top. Any other view class
      // there throws ClassCastException instead of the missing-view error.
      VertChainGlueViewTop glueTop = (VertChainGlueViewTop) ViewBindings.findChildViewById(rootView, id);
      if (glueTop == null) {
        break missingId;
      }

      id = R.id.top_container;
      RelativeLayout topContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      id = R.id.start_icon;
      ImageView startIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (startIcon == null) {
        break missingId;
      }

      id = R.id.tip_container;
      RelativeLayout tipContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (tipContainer == null) {
        break missingId;
      }

      id = R.id.side_container;
      RelativeLayout sideContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (sideContainer == null) {
        break missingId;
      }

      id = R.id.left_icon;
      ImageView leftIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.end_icon;
      ImageView endIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (endIcon == null) {
        break missingId;
      }

      id = R.id.header_text;
      TextView headerText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.slider_container;
      RelativeLayout sliderContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (sliderContainer == null) {
        break missingId;
      }

      id = R.id.slider_divider;
      // sliderDivider is taken as a plain View, so it is checked only for existence and its class
      // in the layout does not matter.
      View sliderDivider = ViewBindings.findChildViewById(rootView, id);
      if (sliderDivider == null) {
        break missingId;
      }

      id = R.id.tip_list;
      RecyclerView tipList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (tipList == null) {
        break missingId;
      }

      id = R.id.pif_list;
      // pif_list must be a PIFListVertView. It is looked up after tip_list, so when both are
      // missing the error names tip_list.
      PIFListVertView pifList = (PIFListVertView) ViewBindings.findChildViewById(rootView, id);
      if (pifList == null) {
        break missingId;
      }

      id = R.id.bottom_container;
      RelativeLayout bottomContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.bottom_end_container;
      RelativeLayout bottomEndContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomEndContainer == null) {
        break missingId;
      }

      id = R.id.top_icon;
      ImageView topIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (topIcon == null) {
        break missingId;
      }

      id = R.id.bottom_icon;
      ImageView bottomIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bottomIcon == null) {
        break missingId;
      }

      id = R.id.left_guideline;
      // This is the first of three ConstraintLayout guidelines (left, middle, right) that bind
      // requires. None is stored, so they count only toward the presence check.
      Guideline leftGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.info_button;
      AlphaTouchImageView infoButton = (AlphaTouchImageView) ViewBindings.findChildViewById(rootView, id);
      if (infoButton == null) {
        break missingId;
      }

      id = R.id.info_divider_left;
      View infoDividerLeft = ViewBindings.findChildViewById(rootView, id);
      if (infoDividerLeft == null) {
        break missingId;
      }

      id = R.id.badged_button;
      // If the view under badged_button is declared as any type other than BadgedButtonView or a
      // subclass, bind fails here with ClassCastException.
      BadgedButtonView badgedButton = (BadgedButtonView) ViewBindings.findChildViewById(rootView, id);
      if (badgedButton == null) {
        break missingId;
      }

      id = R.id.note_container;
      // noteContainer must be a LinearLayout and is checked but not kept, while amountText,
      // labelText and noteText, looked up right after it, are kept.
      LinearLayout noteContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (noteContainer == null) {
        break missingId;
      }

      id = R.id.amount_text;
      TextView amountText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.label_text;
      TextView labelText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.middle_guideline;
      Guideline middleGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (middleGuideline == null) {
        break missingId;
      }

      id = R.id.note_text;
      TextView noteText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      id = R.id.info_divider_right;
      View infoDividerRight = ViewBindings.findChildViewById(rootView, id);
      if (infoDividerRight == null) {
        break missingId;
      }

      id = R.id.tip_dial;
      // tipDial must be an AHVerticalTipDialView. A different class under tip_dial ends bind with
      // ClassCastException.
      AHVerticalTipDialView tipDial = (AHVerticalTipDialView) ViewBindings.findChildViewById(rootView, id);
      if (tipDial == null) {
        break missingId;
      }

      id = R.id.right_guideline;
      Guideline rightGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = R.id.back_button;
      ImageView backButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // tip_sub_header_text_view and cta_text_view are both plain TextViews, and each is kept in a
      // field named after its id.
      id = R.id.tip_sub_header_text_view;
      TextView tipSubHeaderTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tipSubHeaderTextView == null) {
        break missingId;
      }

      id = R.id.cta_text_view;
      TextView ctaTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ctaTextView == null) {
        break missingId;
      }

      id = R.id.currency_head_list;
      RecyclerView currencyHeadList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (currencyHeadList == null) {
        break missingId;
      }

      // The five chain views from chainContainer through secondNewChainGlue are the last lookups,
      // and all of them are kept in fields, unlike most of the helper views above.
      id = R.id.chain_container;
      RelativeLayout chainContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (chainContainer == null) {
        break missingId;
      }

      id = R.id.continued_chain_layout;
      RelativeLayout continuedChainLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (continuedChainLayout == null) {
        break missingId;
      }

      id = R.id.first_new_chain_layout;
      RelativeLayout firstNewChainLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (firstNewChainLayout == null) {
        break missingId;
      }

      id = R.id.first_new_chain_glue;
      ImageView firstNewChainGlue = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (firstNewChainGlue == null) {
        break missingId;
      }

      id = R.id.second_new_chain_layout;
      RelativeLayout secondNewChainLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (secondNewChainLayout == null) {
        break missingId;
      }

      id = R.id.second_new_chain_glue;
      ImageView secondNewChainGlue = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (secondNewChainGlue == null) {
        break missingId;
      }

      // Arguments match the forty constructor parameters by position, root included. Swapping two
      // of the same type, such as two RelativeLayouts, would still compile but store the wrong
      // view in a field.
      return new FragTipBinding((ConstraintLayout) rootView,
          rootLayout, glueTop, topContainer, startIcon, tipContainer, sideContainer,
          leftIcon, endIcon, headerText, sliderContainer, sliderDivider, tipList, pifList,
          bottomContainer, bottomEndContainer, topIcon, bottomIcon, leftGuideline, infoButton,
          infoDividerLeft, badgedButton, noteContainer, amountText, labelText, middleGuideline,
          noteText, infoDividerRight, tipDial, rightGuideline, backButton, tipSubHeaderTextView, ctaTextView, currencyHeadList, chainContainer, continuedChainLayout, firstNewChainLayout, firstNewChainGlue, secondNewChainLayout, secondNewChainGlue);
    }
    // Only the first missing id is ever reported. For example, a layout lacking cta_text_view but
    // containing every earlier view produces a message ending in id/cta_text_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
