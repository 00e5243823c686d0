/*
 * Keeps the code input field of a multi-factor bank screen in step with a RadioGroup. Picking an
 * option copies its label into the field, and clearing the selection empties it.
 */
package com.ralvorio.bankconnection.legacy;

import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.ralvorio.bankconnection.databinding.FragmentMultiFactorBankBinding;

public final class BankRadioCheckedListener implements RadioGroup.OnCheckedChangeListener {

    public final FragmentMultiFactorBankBinding binding;

    public BankRadioCheckedListener(FragmentMultiFactorBankBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        FragmentMultiFactorBankBinding binding = this.binding;
        // A checked id of -1 means the group's selection was cleared, so there is no button to
        // read.
        if (i == -1) {
            TextView editText = binding.codeInputLayout.getEditText();
            if (editText != null) {
                editText.setText(null);
            }
        } else {
            // The checked id is looked up within this group to find the picked button and read its
            // label.
            RadioButton radioButton = (RadioButton) radioGroup.findViewById(i);
            TextView editText2 = binding.codeInputLayout.getEditText();
            if (editText2 != null) {
                editText2.setText(radioButton.getText());
            }
            radioButton.setChecked(true);
        }
    }
}
