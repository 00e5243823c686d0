/*
 * Binds the pay-info edit form. bind requires eleven children in a fixed order: a barrier, a
 * title, five radio buttons, the radio group, an input layout, a save button and a scroll view. It
 * throws on the first one missing. Besides the root, it keeps only saveButton, inputLayout and
 * radioGroup.
 */
package com.ralvorio.workinfo.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvorio.core.design.widgets.CTAButton;
import com.ralvorio.core.design.widgets.RalvorioTextInputLayout;
import com.ralvorio.workinfo.R;
import androidx.viewbinding.ViewBindings;

public final class FragmentEditPayInfoBinding implements ViewBinding {
  private final ConstraintLayout rootView;


  /**
   * saveButton is the CTAButton found under R.id.continueButton.
   */
  public final CTAButton saveButton;
  public final RalvorioTextInputLayout inputLayout;
  /**
   * The five radio buttons are not fields, so code that needs them must reach them through
   * getRoot().
   */
  public final RadioGroup radioGroup;

  /**
   * The parameters interleave RadioButton arguments with other types, and the five radio buttons
   * share one type, so reordering them at the call site would compile unnoticed. Only the root,
   * saveButton, inputLayout and radioGroup are stored.
   */
  private FragmentEditPayInfoBinding(ConstraintLayout rootView, Barrier panel,
      RadioButton button1, TextView title, CTAButton saveButton, RadioButton button2,
      RadioButton button3, RalvorioTextInputLayout inputLayout, RadioGroup radioGroup,
      ScrollView scrollView, RadioButton button4, RadioButton button5) {
    this.rootView = rootView;
    this.saveButton = saveButton;
    this.inputLayout = inputLayout;
    this.radioGroup = radioGroup;
  }

  public static FragmentEditPayInfoBinding bind(View view) {
    // id holds the current lookup. The radio buttons are not checked in number order: radioButton4
    // and radioButton5 come after scrollView. So a layout missing both radioButton3 and
    // radioButton4 reports radioButton3.
    int id;
    id = R.id.panel;
    Barrier panel = ViewBindings.findChildViewById(view, R.id.panel);
    if (panel != null) {
      id = R.id.radioButton1;
      RadioButton button1 = ViewBindings.findChildViewById(view, R.id.radioButton1);
      if (button1 != null) {
        id = R.id.payInfoTitle;
        TextView title = ViewBindings.findChildViewById(view, R.id.payInfoTitle);
        if (title != null) {
          id = R.id.continueButton;
          CTAButton saveButton = ViewBindings.findChildViewById(view, R.id.continueButton);
          if (saveButton != null) {
            id = R.id.radioButton2;
            RadioButton button2 = ViewBindings.findChildViewById(view, R.id.radioButton2);
            if (button2 != null) {
              id = R.id.radioButton3;
              RadioButton button3 = ViewBindings.findChildViewById(view, R.id.radioButton3);
              if (button3 != null) {
                id = R.id.inputLayout;
                RalvorioTextInputLayout inputLayout = ViewBindings.findChildViewById(view, R.id.inputLayout);
                if (inputLayout != null) {
                  id = R.id.radioGroup;
                  RadioGroup radioGroup = ViewBindings.findChildViewById(view, R.id.radioGroup);
                  if (radioGroup != null) {
                    id = R.id.scrollView;
                    ScrollView scrollView = ViewBindings.findChildViewById(view, R.id.scrollView);
                    if (scrollView != null) {
                      id = R.id.radioButton4;
                      RadioButton button4 = ViewBindings.findChildViewById(view, R.id.radioButton4);
                      if (button4 != null) {
                        id = R.id.radioButton5;
                        RadioButton button5 = ViewBindings.findChildViewById(view, R.id.radioButton5);
                        if (button5 != null) {
                          // The cast requires the bound view to be the layout's ConstraintLayout
                          // root.
                          return new FragmentEditPayInfoBinding((ConstraintLayout) view, panel,
                              button1, title, saveButton, button2, button3, inputLayout, radioGroup,
                              scrollView, button4, button5);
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
    // The message names, through getResourceName, the first id that was not found.
    throw new NullPointerException(
        "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }


  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
