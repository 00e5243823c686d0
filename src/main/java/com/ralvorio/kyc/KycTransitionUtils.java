/*
 * Static wrappers around newer platform calls for broadcasts and activity transitions.
 */
package com.ralvorio.kyc;

import android.app.BroadcastOptions;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public abstract class KycTransitionUtils {
    public static BroadcastOptions enableShareIdentity(BroadcastOptions broadcastOptions) {
        return broadcastOptions.setShareIdentityEnabled(true);
    }

    public static void overrideTransition(KYCActivity kYCActivity) {
        kYCActivity.overrideActivityTransition(1, com.ralvorio.kyc.R.anim.slide_from_right, com.ralvorio.kyc.R.anim.slide_to_left);
    }

    public static void sendBroadcastWithOptions(Context context, Intent intent, Bundle bundle) {
        // A null receiver permission means receivers need no permission; the bundle carries
        // broadcast options such as those from enableShareIdentity.
        context.sendBroadcast(intent, null, bundle);
    }
}
