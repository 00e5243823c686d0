/*
 * Gives typed access to the value proposition screen, whose root is a ScrollView. It holds a card
 * image, a title, a subtitle and a secondary title, four body texts each with a checkmark image, a
 * disclaimer and a primary button. bind() casts the root, finds the fourteen children by id and
 * hands them to the constructor, which stores them in final fields. getRoot() returns the
 * ScrollView.
 */
package com.ralvorio.earninaccount.databinding;

import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.ralvorio.core.design.widgets.CTAButton;

public final class FragmentValuePropositionBinding implements ViewBinding {
  /**
   * The root is a ScrollView, so bind() throws ClassCastException if given a layout whose top view
   * is anything else.
   */
  public final ScrollView rootView;

  /**
   * checkmark1 to checkmark4 share numbering with valuePropBody1 to valuePropBody4, but the
   * binding does not link them; only their ids and the layout do.
   */
  public final ImageView checkmark1;

  public final ImageView checkmark2;

  public final ImageView checkmark3;

  public final ImageView checkmark4;

  public final TextView disclaimerText;

  public final CTAButton primaryButton;

  public final TextView valuePropBody1;

  public final TextView valuePropBody2;

  public final TextView valuePropBody3;

  public final TextView valuePropBody4;

  /**
   * An ImageView for the card artwork; the binding sets no image.
   */
  public final ImageView valuePropCard;

  public final TextView valuePropSecondaryTitle;

  public final TextView valuePropSubtitle;

  public final TextView valuePropTitle;

  /**
   * Fifteen parameters, most sharing a type, so the order must match bind() exactly or views land
   * in the wrong fields.
   */
  public FragmentValuePropositionBinding(ScrollView rootView,
      ImageView checkmark1, ImageView checkmark2, ImageView checkmark3,
      ImageView checkmark4, TextView disclaimerText,
      CTAButton primaryButton, TextView valuePropBody1,
      TextView valuePropBody2, TextView valuePropBody3,
      TextView valuePropBody4, ImageView valuePropCard,
      TextView valuePropSecondaryTitle, TextView valuePropSubtitle,
      TextView valuePropTitle) {
    this.rootView = rootView;
    this.checkmark1 = checkmark1;
    this.checkmark2 = checkmark2;
    this.checkmark3 = checkmark3;
    this.checkmark4 = checkmark4;
    this.disclaimerText = disclaimerText;
    this.primaryButton = primaryButton;
    this.valuePropBody1 = valuePropBody1;
    this.valuePropBody2 = valuePropBody2;
    this.valuePropBody3 = valuePropBody3;
    this.valuePropBody4 = valuePropBody4;
    this.valuePropCard = valuePropCard;
    this.valuePropSecondaryTitle = valuePropSecondaryTitle;
    this.valuePropSubtitle = valuePropSubtitle;
    this.valuePropTitle = valuePropTitle;
  }

  @Override
  public ScrollView getRoot() {
    // Returns the ScrollView root rather than a ConstraintLayout like the other screens.
    return rootView;
  }

  /** Looks up the views of R.layout.fragment_value_proposition by the ids named after the constructor's parameters. */
  public static FragmentValuePropositionBinding bind(android.view.View view) {
    // A missing id leaves its field null without error; a view of a different class throws
    // ClassCastException.
    return new FragmentValuePropositionBinding((ScrollView) view,
        (ImageView) view.findViewById(com.landemex.R.id.checkmark1),
        (ImageView) view.findViewById(com.landemex.R.id.checkmark2),
        (ImageView) view.findViewById(com.landemex.R.id.checkmark3),
        (ImageView) view.findViewById(com.landemex.R.id.checkmark4),
        (TextView) view.findViewById(com.landemex.R.id.disclaimer_text),
        (CTAButton) view.findViewById(com.landemex.R.id.primary_button),
        (TextView) view.findViewById(com.landemex.R.id.value_prop_body1),
        (TextView) view.findViewById(com.landemex.R.id.value_prop_body2),
        (TextView) view.findViewById(com.landemex.R.id.value_prop_body3),
        (TextView) view.findViewById(com.landemex.R.id.value_prop_body4),
        (ImageView) view.findViewById(com.landemex.R.id.value_prop_card),
        (TextView) view.findViewById(com.landemex.R.id.value_prop_secondary_title),
        (TextView) view.findViewById(com.landemex.R.id.value_prop_subtitle),
        (TextView) view.findViewById(com.landemex.R.id.value_prop_title));
  }
}
