/*
 * Receives activity results for the V2 work-address fragment, where type only changes how the
 * result is cast. Type 0 expects an ActivityResult and any other type a Boolean. Both then call
 * the view model's onPermissionResult without passing the result along.
 */
package com.ralvorio.workinfo.workaddress;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class WorkAddressResultCallback implements ActivityResultCallback {
    public final EnterWorkAddressFragmentV2 fragment;
    public final int type;

    public WorkAddressResultCallback(EnterWorkAddressFragmentV2 enterWorkAddressFragmentV2, int i) {
        this.type = i;
        this.fragment = enterWorkAddressFragmentV2;
    }

    @Override
    public final void onActivityResult(Object obj) {
        EnterWorkAddressFragmentV2.Companion companion;
        switch (this.type) {
            case 0:
                // Throws ClassCastException if this callback is registered with the wrong type for
                // its contract.
                ActivityResult result = (ActivityResult) obj;
                companion = EnterWorkAddressFragmentV2.Companion;
                // getViewModel is read at result time, so the fragment must still be able to
                // supply its view model then.
                this.fragment.getViewModel().onPermissionResult();
                return;
            default:
                Boolean isGranted = (Boolean) obj;
                companion = EnterWorkAddressFragmentV2.Companion;
                this.fragment.getViewModel().onPermissionResult();
                return;
        }
    }
}
