package com.landemex.util.share;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.landemex.core.ActiveHours;
import com.landemex.models.datamodel.ExperimentsDataModel;
import com.landemex.models.viewmodel.ReferralsViewModel;
import com.landemex.receivers.referrals.ShareSheetBroadcastReceiver;
import com.landemex.tracking.AHTracking;
import com.landemex.tracking.AnalyticsEvent;
import com.landemex.tracking.ReferralInviteSentParameters;
import com.landemex.tracking.ReferralSourceTag;
import com.landemex.util.AHShareUtil;
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepositories;

import java.lang.ref.WeakReference;
import java.security.SecureRandom;

/**
 * Keeps referral share state between the code fetch and the later share actions. The view is held
 * weakly, so this controller never keeps a screen alive.
 */
public class ShareController {

    /**
     * Starts as an empty reference, so getShareView returns null until setView is called.
     */
    private WeakReference<ShareView> shareViewReference = new WeakReference<>(null);

    private String referralShareType;
    private ReferralSourceTag referralSourceTag;
    private String mGeneratedUrl;

    public static String SHARESHEET_TRACKING_SOURCE_UPSELL = "upsell";

    /**
     * Returns a reference to the view. WeakReference{@code <View>} can return <tt>null</tt> if GC'ed
     */
    @Nullable
    public ShareView getShareView() {
        if (shareViewReference == null) {
            return null;
        } else {
            return shareViewReference.get();
        }
    }

    /**
     * Sets a weak reference to the view
     */
    public void setView(@Nullable ShareView ShareView) {
        this.shareViewReference = new WeakReference<>(ShareView);
    }

    /**
     * Should be called to fetch the share code as soon as possible,
     * so the app can make a network call and return with relevant data
     */
    public void fetchShareCode(Activity context, ReferralSourceTag referralSourceTag, String referralShareType) {
        // Stored because shareOnSms and openSystemShare read these later, so fetchShareCode has to
        // run before either of them.
        this.referralSourceTag = referralSourceTag;
        this.referralShareType = referralShareType;

        if (getShareView() != null) {
            getShareView().showFetchingShareCode();
        }

        // Only the exact, case-sensitive type "SMS" asks for the tracking-click link.
        boolean shouldUseTrackingClick = referralShareType.equals("SMS");
        String fullAlias = null;

        //If we generate the customer appended alias
        if (ReferralsViewModel.Companion.shouldUseUserNameAsReferralLink()) {
            fullAlias = generateUserAlias();
        }

        // The link arrives through a callback, so mGeneratedUrl stays unset until
        // onGeneratedUrlRetrieved runs with a non-empty link.
        AHShareUtil.getReferralAndAttributionSystem().getShareAppMessageWithUrl(
                context,
                shouldUseTrackingClick,
                referralSourceTag,
                (message, generatedUrl) -> ShareController.this.onGeneratedUrlRetrieved(generatedUrl, referralShareType),
                fullAlias);

    }

    /**
     * Should be called when the user presses on the "Share on SMS" button
     * Starts an SMS intent with a predefined message.
     */
    public void shareOnSms(boolean shouldShowUpsellHook) {
        // A missing referrer id is reported as an empty string.
        String referralReferred = SharedPrefsRepositories.INSTANCE.getInstance().getString("referralReferrerId");
        if (referralReferred == null) {
            referralReferred = "";
        }

        // Defaults to false when the preference was never written.
        boolean didTipLastPayday = SharedPrefsRepositories.INSTANCE.getInstance().getBoolean("referrerTipped", false);
        ReferralInviteSentParameters referralInviteSentParameters = new ReferralInviteSentParameters(
                referralReferred,
                referralShareType,
                referralSourceTag.getValue(),
                didTipLastPayday);
        AHTracking.logEvent(AnalyticsEvent.EventReferralInviteSent, referralInviteSentParameters);

        final Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("sms:"));

        String message = "";

        // The unemployment experiment text wins first, then any non-control E44 assignment, and
        // only then the tip and upsell check.
        if (ExperimentsDataModel.UnEmpE1Experiment.INSTANCE.isEligibleForUnEmpPhaseOneExperiment(ActiveHours.getInstance().getUserModel())) {
            message = ExperimentsDataModel.UnEmpE1Experiment.INSTANCE.getShareText();
        } else {

            if (ExperimentsDataModel.E44experiment.INSTANCE.getAssignment() != ExperimentsDataModel.E44experiment.Assignment.CONTROL) {
                message = "I'm inviting you to join the Paywise community so you can access your pay when you want it. When you cash out, we'll both get $5! Restrictions may apply. Click this link within 30 days:";
            } else {

                if (ActiveHours.getInstance().getUserModel().getDidTipOnLastCashout() && shouldShowUpsellHook) {
                    message = ReferralsViewModel.Companion.getReferralsShareText();
                } else {
                    message = ReferralsViewModel.Companion.getReferralsNoTipShareText();
                }
            }

        }

        // One space separates the message text from the link.
        message += " " + mGeneratedUrl;

        intent.putExtra("sms_body", message);

        if (getShareView() != null) {
            getShareView().openShareIntent(intent);
        }

    }

    /**
     * Opens the system share sheet with the generated link.
     */
    public void openSystemShare(Context context) {
        final Intent intent = ShareSheetBroadcastReceiver.Companion.createChooserIntent(context, mGeneratedUrl, referralShareType, referralSourceTag);

        if (getShareView() != null) {
            getShareView().openShareIntent(intent);
        }

    }

    /**
     * Called when the fetch share code call returns.
     */
    private void onGeneratedUrlRetrieved(String fullReferralLink, String shareType) {

        if (!TextUtils.isEmpty(fullReferralLink)) {
            mGeneratedUrl = fullReferralLink;
        }

        if (getShareView() == null) {
            //Just return, we'll still have the values saved in case they press on another share option
            return;
        }

        if (TextUtils.isEmpty(fullReferralLink)) {
            getShareView().showUnableToFetchShareCode();
            return;
        }

        int indexLastSlash = fullReferralLink.lastIndexOf("/");
        if (indexLastSlash < 0 || indexLastSlash >= fullReferralLink.length()) {
            return;
        }

        // For example, ".../abc123" gives "abc123". A link ending in a slash gives an empty code.
        String shareCode = fullReferralLink.substring(indexLastSlash + 1); //Just get the part after the last slash.
        getShareView().showShareCode(shareCode, shareType);
    }

    private String generateUserAlias() {
        //First name followed by a three digit number
        String firstName = ActiveHours.getInstance().getUserModel().getFirstName();
        // nextInt(900) returns 0 to 899, so adding 100 gives 100 to 999, which is always three
        // digits. For example, firstName plus 427.
        int randomNumber = new SecureRandom().nextInt(900) + 100;

        return firstName + String.valueOf(randomNumber);
    }


}
