package com.landemex.util;

import android.content.Context;

import androidx.annotation.Nullable;

import com.landemex.tracking.AHBranch;
import com.landemex.tracking.ReferralSourceTag;

/**
 * The referral share link source. Branch (AHBranch) is the one system that builds the links.
 */
public class AHShareUtil {

    private static final ReferralAndAttributionSystem referralAndAttributionSystem = new AHBranch();

    public static ReferralAndAttributionSystem getReferralAndAttributionSystem() {
        return referralAndAttributionSystem;
    }

    /**
     * Builds a share link for the referral source and hands it to the callback; the channel tag
     * is added when addChannelTagWithUser is set and referringUserId becomes the link's alias.
     */
    public interface ReferralAndAttributionSystem {
        void getShareAppMessageWithUrl(Context caller, boolean addChannelTagWithUser, ReferralSourceTag referralSourceTag,
                                       ShareAppMessageWithUrlGenerator callbacks, @Nullable String referringUserId);
    }

    /**
     * Receives the share message and the link, or two nulls when the link could not be made.
     */
    public interface ShareAppMessageWithUrlGenerator {
        void onShareAppMessageWithUrl(@Nullable String message, @Nullable String url);
    }
}
