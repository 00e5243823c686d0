/*
 * One callback class serves three fragments, chosen by the id fixed at construction. Ids 0 and 1
 * cast the output to ActivityResult, and any other id casts it to Boolean. Each branch reads its
 * fragment's Companion and returns without using the value.
 */
package com.ralvorio.referrals.incentivized.tracking.ui;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.ralvorio.settings.managesecurity.ManageSecurityFragment;
import com.ralvorio.workinfo.workaddress.EnterWorkAddressFragment;

/** Shared activity result callback; {@code id} selects the owning fragment. The results are ignored. */
public final class FragmentResultCallback implements ActivityResultCallback {
    public final int id;

    public FragmentResultCallback(int id) {
        this.id = id;
    }

    @Override
    public final void onActivityResult(Object output) {
        switch (this.id) {
            case 0: {
                // The cast throws ClassCastException if a callback with id 0 receives anything
                // other than an ActivityResult.
                ActivityResult activityResult = (ActivityResult) output;
                ReferralFragment.Companion companion = ReferralFragment.Companion;
                return;
            }
            case 1: {
                ActivityResult activityResult2 = (ActivityResult) output;
                ManageSecurityFragment.Companion companion2 = ManageSecurityFragment.Companion;
                return;
            }
            // Every id other than 0 and 1 lands here, so an unexpected id is treated as a Boolean
            // result, and any other output type fails the cast.
            default: {
                Boolean granted = (Boolean) output;
                EnterWorkAddressFragment.Companion companion3 = EnterWorkAddressFragment.Companion;
                return;
            }
        }
    }
}
