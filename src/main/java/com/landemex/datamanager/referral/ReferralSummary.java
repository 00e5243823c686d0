/*
 * Immutable holder of three nullable referral figures, claimed, signed up and cashed out, kept as
 * strings and returned unchanged by its getters.
 */
package com.landemex.datamanager.referral;

import androidx.annotation.Nullable;

public class ReferralSummary{

    @Nullable
    private final String mClaimedValue;
    @Nullable
    private final String mSignedUpValue;
    @Nullable
    private final String mCashedOutValue;

    /**
     * Any argument may be null; nothing is parsed or checked, so callers must handle null from
     * every getter.
     */
    public ReferralSummary(@Nullable String claimedValue, @Nullable String signedUpValue, @Nullable String cashedOutValue){
        this.mClaimedValue = claimedValue;
        this.mSignedUpValue = signedUpValue;
        this.mCashedOutValue = cashedOutValue;
    }

    @Nullable
    public String getCashedOutValue(){
        return mCashedOutValue;
    }

    @Nullable
    public String getClaimedValue(){
        return mClaimedValue;
    }

    @Nullable
    public String getSignedUpValue(){
        return mSignedUpValue;
    }
}
