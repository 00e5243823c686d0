/*
 * Checks referral share codes asynchronously through an RxJava Single.
 */
package com.landemex.datamanager.funnel.referral;

import androidx.annotation.NonNull;

import com.landemex.datamanager.funnel.bank.OnboardDataManager;

import io.reactivex.Single;

public class ReferralCodeDataManager implements OnboardDataManager {

    public Single<Boolean> verifyReferralShareCode(@NonNull String referralCode){
        // Blocks the subscribing thread two seconds, then emits true for any code.
        return Single.create(emitter -> {
            Thread.sleep(2000);
            emitter.onSuccess(true);
        });
    }

}
