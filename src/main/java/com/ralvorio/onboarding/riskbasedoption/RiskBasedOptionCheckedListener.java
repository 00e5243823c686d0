/*
 * Keeps two option buttons mutually exclusive. classId 0 clears the second button when the first
 * is checked, and other values do the reverse; both paths then refresh the continue state.
 */
package com.ralvorio.onboarding.riskbasedoption;

import android.widget.CompoundButton;

public final class RiskBasedOptionCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final int classId;

    public final RiskBasedOptionFragment fragment;

    public RiskBasedOptionCheckedListener(RiskBasedOptionFragment riskBasedOptionFragment, int i) {
        this.classId = i;
        this.fragment = riskBasedOptionFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        switch (this.classId) {
            case 0:
                RiskBasedOptionFragment owner = this.fragment;
                // Checking one option clears the other.
                if (z) {
                    owner.getBinding().secondOptionButton.setChecked(false);
                }
                // This runs on uncheck too, so unchecking the only checked option still updates
                // the continue state.
                owner.updateContinueEnabled();
                return;
            default:
                RiskBasedOptionFragment owner2 = this.fragment;
                // Unchecking the other button fires its own checked listener, if it has one, with
                // z false, which only refreshes again, so no loop arises.
                if (z) {
                    owner2.getBinding().firstOptionButton.setChecked(false);
                }
                owner2.updateContinueEnabled();
                return;
        }
    }
}
