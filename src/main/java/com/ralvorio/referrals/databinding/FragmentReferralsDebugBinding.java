/*
 * View binding for a referrals debug screen whose ConstraintLayout root holds buttons, a status
 * text, a switch, an input field, a spinner, a progress bar and two linear layouts. bind looks up
 * each child by a literal resource id in a fixed order. Once all fourteen are found, it passes
 * them by position to the private constructor, which stores them in the public fields. If any
 * lookup returns null, bind stops and throws a NullPointerException naming that id's resource
 * name.
 */
package com.ralvorio.referrals.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class FragmentReferralsDebugBinding implements ViewBinding {
  /**
   * This is the same object as the view handed to bind, so getRoot returns the caller's own view.
   */
  private final ConstraintLayout rootView;

    /**
     * The fields are set only in the constructor and never change afterwards. They are declared
     * alphabetically but filled by constructor position.
     */
    public final Button actionButton;
    public final Button clearButton;
    public final SwitchCompat debugSwitch;
    public final Spinner environmentSpinner;
    public final EditText inputText;
    public final LinearLayout leftContainer;
    public final Button primaryButton;
    public final ProgressBar progressBar;
    public final Button resetButton;
    public final LinearLayout rightContainer;
    public final Button secondaryButton;
    public final Button sendButton;
    public final TextView statusText;
    public final Button tertiaryButton;

    /**
     * Parameter order follows the lookup order in bind, not the field order. The first Button
     * becomes primaryButton, the fourth becomes actionButton, and the last three become
     * clearButton, resetButton and sendButton.
     */
    private FragmentReferralsDebugBinding(ConstraintLayout constraintLayout, Button button, Button button2, Button button3, TextView textView, SwitchCompat switchCompat, EditText editText, Spinner spinner, Button button4, ProgressBar progressBar, Button button5, Button button6, Button button7, LinearLayout linearLayout, LinearLayout linearLayout2) {
    this.rootView = constraintLayout;
        this.primaryButton = button;
        this.secondaryButton = button2;
        this.tertiaryButton = button3;
        this.statusText = textView;
        this.debugSwitch = switchCompat;
        this.inputText = editText;
        this.environmentSpinner = spinner;
        this.actionButton = button4;
        this.progressBar = progressBar;
        this.clearButton = button5;
        this.resetButton = button6;
        this.sendButton = button7;
        this.leftContainer = linearLayout;
        this.rightContainer = linearLayout2;
    }

    /**
     * Lookups go through ViewBindings.findChildViewById, which searches the root's descendants but
     * not the root itself. A root that is not a ViewGroup therefore makes the first lookup fail.
     */
    public static FragmentReferralsDebugBinding bind(View view) {
        // missingId is reassigned just before every lookup, so when the chain breaks it still
        // holds the id that failed. For example, if the spinner's lookup returns null, the
        // exception names that seventh id, not the first.
        int missingId = 2131361949;
        Button button = (Button) ViewBindings.findChildViewById(view, 2131361949);
        // Each check wraps the next lookup, so no view after the first missing one is ever
        // searched.
        if (button != null) {
            missingId = 2131362270;
            Button button2 = (Button) ViewBindings.findChildViewById(view, 2131362270);
            if (button2 != null) {
                missingId = 2131362271;
                Button button3 = (Button) ViewBindings.findChildViewById(view, 2131362271);
                if (button3 != null) {
                    missingId = 2131362272;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131362272);
                    if (textView != null) {
                        missingId = 2131362273;
                        SwitchCompat switchCompat = (SwitchCompat) ViewBindings.findChildViewById(view, 2131362273);
                        if (switchCompat != null) {
                            missingId = 2131362274;
                            EditText editText = (EditText) ViewBindings.findChildViewById(view, 2131362274);
                            if (editText != null) {
                                missingId = 2131362275;
                                Spinner spinner = (Spinner) ViewBindings.findChildViewById(view, 2131362275);
                                if (spinner != null) {
                                    missingId = 2131363518;
                                    Button button4 = (Button) ViewBindings.findChildViewById(view, 2131363518);
                                    if (button4 != null) {
                                        missingId = 2131363519;
                                        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, 2131363519);
                                        if (progressBar != null) {
                                            missingId = 2131363558;
                                            Button button5 = (Button) ViewBindings.findChildViewById(view, 2131363558);
                                            if (button5 != null) {
                                                missingId = 2131363565;
                                                Button button6 = (Button) ViewBindings.findChildViewById(view, 2131363565);
                                                if (button6 != null) {
                                                    missingId = 2131363662;
                                                    Button button7 = (Button) ViewBindings.findChildViewById(view, 2131363662);
                                                    if (button7 != null) {
                                                        missingId = 2131364288;
                                                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131364288);
                                                        if (linearLayout != null) {
                                                            missingId = 2131364289;
                                                            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, 2131364289);
                                                            if (linearLayout2 != null) {
                                                                // The cast requires the bound view itself to be a
                                                                // ConstraintLayout; any other root type throws
                                                                // ClassCastException even when every child was
                                                                // found.
                                                                return new FragmentReferralsDebugBinding((ConstraintLayout) view, button, button2, button3, textView, switchCompat, editText, spinner, button4, progressBar, button5, button6, button7, linearLayout, linearLayout2);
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
        // getResourceName turns the id into its package:type/name form for the message. It throws
        // Resources.NotFoundException itself if the id has no resource entry.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
