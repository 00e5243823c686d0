/*
 * An immutable snapshot of the referral summary screen, built only through two factories because
 * the constructor is private. loading gives a title and message, no values, and the loading flag
 * set. withData keeps the title and message from an earlier state, adds the three summary values
 * and clears the flag. Callers move from the first state to the second by passing the loading
 * state into withData.
 */
package com.landemex.models.viewmodel.referral;

import androidx.annotation.Nullable;

public class ReferralSummaryViewState {
    private final String mScreenTitle;
    private final String mScreenMessage;
    /**
     * These three values are null in the loading state, and withData may also store null if the
     * summary supplies none.
     */
    @Nullable private final String mClaimedValue;
    @Nullable private final String mSignedUpValue;
    @Nullable private final String mCashedOutValue;
    private final boolean mIsLoading;

    private ReferralSummaryViewState(
            String screenTitle,
            String screenMessage,
            @Nullable String claimedValue,
            @Nullable String signedUpValue,
            @Nullable String cashedOutValue,
            boolean isLoading
    ) {
        mScreenTitle = screenTitle;
        mScreenMessage = screenMessage;
        mClaimedValue = claimedValue;
        mSignedUpValue = signedUpValue;
        mCashedOutValue = cashedOutValue;
        mIsLoading = isLoading;
    }

    public static ReferralSummaryViewState loading(
            String screenTitle,
            String screenMessage
    ) {
        // Because the values are null here, a view should check isLoading or the nullable getters
        // before showing them.
        return new ReferralSummaryViewState(
            screenTitle,
            screenMessage,
                null,
                null,
                null,
                true
        );
    }

    public static ReferralSummaryViewState withData(
            ReferralSummaryViewState currentViewState,
            @Nullable String claimedValue,
            @Nullable String signedUpValue,
            @Nullable String cashedOutValue
    ) {
        // currentViewState must not be null, since its fields are read directly. Only its title
        // and message carry over; any values it held are replaced by the new ones.
        return new ReferralSummaryViewState(
                currentViewState.mScreenTitle,
                currentViewState.mScreenMessage,
                claimedValue,
                signedUpValue,
                cashedOutValue,
                false
        );
    }

    @Nullable
    public String getCashedOutValue() {
        return mCashedOutValue;
    }

    @Nullable
    public String getClaimedValue() {
        return mClaimedValue;
    }

    public String getScreenMessage() {
        return mScreenMessage;
    }

    public String getScreenTitle() {
        return mScreenTitle;
    }

    @Nullable
    public String getSignedUpValue() {
        return mSignedUpValue;
    }

    public boolean isLoading() {
        return mIsLoading;
    }
}
