/*
 * Binds the second direct deposit setup screen under a ScrollView root. It covers account and
 * routing numbers with copy buttons, titles and description, payroll and form buttons,
 * disclaimers, three dividers and two vertical guidelines. bind looks each view up by id and hands
 * them to the constructor, and getRoot returns the root stored by bind. Three static margin values
 * are shared by all instances.
 */
package com.ralvorio.ddupgrade.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.ralvorio.core.design.widgets.CTAButton;
import com.ralvorio.core.design.widgets.RalvorioToolbar;

public final class FragDirectDepositSetupV2Binding
  implements ViewBinding
{
  /**
   * Declared without initializers, so they hold 0 until the static block below runs at class
   * initialization. They are public and non-final, so any write changes them for every later
   * reader.
   */
  public static int marginLarge;
  public static int marginNone;
  public static int marginSmall;
  /**
   * Each view field may be null when the layout lacks its id, since findViewById returns null and
   * the cast of null succeeds; only a view of the wrong type makes bind throw.
   */
  public final TextView accountNumber;
  public final CTAButton accountNumberCopyButton;
  public final TextView accountNumberTitle;
  public final TextView atomicDisclaimer;
  public final TextView ddDescription;
  public final TextView ddTitle;
  public final View divider1;
  public final View divider2;
  public final View divider3;
  public final TextView employersDisclaimer;
  public final TextView faqDisclaimer;
  /**
   * formButton and payrollButton are CTAButton, like the two copy buttons, so each of those ids
   * must name a CTAButton or the cast in bind fails.
   */
  public final CTAButton formButton;
  public final CTAButton payrollButton;
  public final TextView payrollDescription;
  public final TextView payrollTitle;
  public final TextView routingNumber;
  public final CTAButton routingNumberCopyButton;
  public final TextView routingNumberTitle;
  public final ScrollView rootView;
  public final RalvorioToolbar toolbar;
  /**
   * The guidelines are bound as ConstraintLayout Guideline objects, so those ids must name
   * Guideline views even though the root here is a ScrollView.
   */
  public final Guideline verGuidelineLeft;
  public final Guideline verGuidelineRight;
  
  public FragDirectDepositSetupV2Binding(ScrollView rootView, TextView accountNumber, CTAButton accountNumberCopyButton, TextView accountNumberTitle, TextView atomicDisclaimer, TextView ddDescription, TextView ddTitle, View divider1, View divider2, View divider3, TextView employersDisclaimer, TextView faqDisclaimer, CTAButton formButton, CTAButton payrollButton, TextView payrollDescription, TextView payrollTitle, TextView routingNumber, CTAButton routingNumberCopyButton, TextView routingNumberTitle, RalvorioToolbar toolbar, Guideline verGuidelineLeft, Guideline verGuidelineRight)
  {
    this.rootView = rootView;
    this.accountNumber = accountNumber;
    this.accountNumberCopyButton = accountNumberCopyButton;
    this.accountNumberTitle = accountNumberTitle;
    this.atomicDisclaimer = atomicDisclaimer;
    this.ddDescription = ddDescription;
    this.ddTitle = ddTitle;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.employersDisclaimer = employersDisclaimer;
    this.faqDisclaimer = faqDisclaimer;
    this.formButton = formButton;
    this.payrollButton = payrollButton;
    this.payrollDescription = payrollDescription;
    this.payrollTitle = payrollTitle;
    this.routingNumber = routingNumber;
    this.routingNumberCopyButton = routingNumberCopyButton;
    this.routingNumberTitle = routingNumberTitle;
    this.toolbar = toolbar;
    this.verGuidelineLeft = verGuidelineLeft;
    this.verGuidelineRight = verGuidelineRight;
  }
  
  static
  {
    // Runs once when the class is first initialized, so these values apply before any instance
    // exists; marginNone is set to 0, the same as its default.
    marginSmall = 8;
    marginLarge = 16;
    marginNone = 0;
  }

  /**
   * Assigned only in bind. getRoot reads this field, not rootView, so an instance built straight
   * from the constructor returns null from getRoot.
   */
  private ScrollView root;

  @Override
  public ScrollView getRoot() {
    return root;
  }

  /** Looks up the views of R.layout.frag_direct_deposit_setup_v2 by the ids named after the constructor's parameters. */
  public static FragDirectDepositSetupV2Binding bind(android.view.View view) {
    FragDirectDepositSetupV2Binding binding = new FragDirectDepositSetupV2Binding((ScrollView) view,
        (TextView) view.findViewById(com.landemex.R.id.account_number),
        (CTAButton) view.findViewById(com.landemex.R.id.account_number_copy_button),
        (TextView) view.findViewById(com.landemex.R.id.account_number_title),
        (TextView) view.findViewById(com.landemex.R.id.atomic_disclaimer),
        (TextView) view.findViewById(com.landemex.R.id.dd_description),
        (TextView) view.findViewById(com.landemex.R.id.dd_title),
        (View) view.findViewById(com.landemex.R.id.divider1),
        (View) view.findViewById(com.landemex.R.id.divider2),
        (View) view.findViewById(com.landemex.R.id.divider3),
        (TextView) view.findViewById(com.landemex.R.id.employers_disclaimer),
        (TextView) view.findViewById(com.landemex.R.id.faq_disclaimer),
        (CTAButton) view.findViewById(com.landemex.R.id.form_button),
        (CTAButton) view.findViewById(com.landemex.R.id.payroll_button),
        (TextView) view.findViewById(com.landemex.R.id.payroll_description),
        (TextView) view.findViewById(com.landemex.R.id.payroll_title),
        (TextView) view.findViewById(com.landemex.R.id.routing_number),
        (CTAButton) view.findViewById(com.landemex.R.id.routing_number_copy_button),
        (TextView) view.findViewById(com.landemex.R.id.routing_number_title),
        (RalvorioToolbar) view.findViewById(com.landemex.R.id.toolbar),
        (Guideline) view.findViewById(com.landemex.R.id.ver_guideline_left),
        (Guideline) view.findViewById(com.landemex.R.id.ver_guideline_right));
    binding.root = (ScrollView) view;
    return binding;
  }
}
