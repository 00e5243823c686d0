package com.ralvorio.ddupgrade.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.ralvorio.core.design.widgets.CTAButton;
import com.ralvorio.core.design.widgets.RalvorioToolbar;

/**
 * Binding for the scrolling setup screen, which also carries shared margin values.
 */
public final class FragDirectDepositSetupV2Binding
  implements ViewBinding
{
  /**
   * These margins are static and not final, so a write changes them for every user of the class.
   */
  public static int marginLarge;
  public static int marginNone;
  public static int marginSmall;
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
  public final CTAButton formButton;
  public final CTAButton payrollButton;
  public final TextView payrollDescription;
  public final TextView payrollTitle;
  public final TextView routingNumber;
  public final CTAButton routingNumberCopyButton;
  public final TextView routingNumberTitle;
  public final ScrollView rootView;
  public final RalvorioToolbar toolbar;
  public final Guideline verGuidelineLeft;
  public final Guideline verGuidelineRight;
  
  /**
   * Many arguments share types, such as the CTAButtons, the dividers and the two guidelines.
   * Swapping any two compiles but binds the wrong views.
   */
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
  
  /**
   * Runs once at class init, before any constructor, and sets small to 8, large to 16 and none to
   * 0.
   */
  static
  {
    marginSmall = 8;
    marginLarge = 16;
    marginNone = 0;
  }
}
