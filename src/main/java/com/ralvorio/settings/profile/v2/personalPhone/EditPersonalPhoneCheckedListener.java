/*
 * Copies a checkbox's checked state into the edit-phone fragment's view model field
 * isCheckboxChecked whenever the box toggles.
 */
package com.ralvorio.settings.profile.v2.personalPhone;

import android.widget.CompoundButton;

public final class EditPersonalPhoneCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final EditPersonalPhoneFragment fragment;

    public EditPersonalPhoneCheckedListener(EditPersonalPhoneFragment editPersonalPhoneFragment) {
        this.fragment = editPersonalPhoneFragment;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // The view model is looked up on each change and only the plain field is written, so no
        // event or view state update is emitted.
        this.fragment.getViewModel().isCheckboxChecked = isChecked;
    }
}
