/*
 * Handles clicks on the bank update debit card screen, choosing its action from an int fixed at
 * construction so that one listener class can serve more than one button. The submit path hides
 * the soft keyboard when the fragment has an activity, sends a submit-button interaction event to
 * the Segment tracker, then reads the card from the fragment's card input widget and hands it,
 * converted by CardUtils, to the view model. The other path only forwards to the fragment's action
 * listener, if one is set.
 */
package com.ralvorio.lightningspeed.fragments;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.ralvorio.core.design.util.extensions.KeyBoardExtensionsKt;
import com.ralvorio.lightningspeed.util.CardUtils;
import com.ralvorio.lightningspeed.viewmodel.DebitCardViewModel;
import com.ralvorio.platform.services.analytics.TrackerNames;
import com.ralvorio.platform.services.analytics.TrackingManager;
import com.ralvorio.platform.services.analytics.TrackingManagers;
import com.ralvorio.tools.analytics.segment.SegmentAnalyticsTrackersKt;
import com.ralvorio.tracking.models.AnalyticsEvent;
import com.ralvorio.tracking.models.LightningSpeedSource;
import com.ralvorio.tracking.models.UserInteractedWithElementSignUp;
import com.ralvorio.tracking.utils.LoggingParamsBaseExtensionsKt;
import kotlin.collections.CollectionsKt;

import java.util.LinkedHashMap;

// Click listener shared by the bank update screen's buttons; variant 0 submits the card, any other goes back.
public final class BankUpdateDebitCardClickListener implements View.OnClickListener {
    /**
     * Set by whoever builds the listener; 0 selects submit, and every other value, negatives
     * included, selects back.
     */
    public final int variant;
    public final BankUpdateDebitCardInputFragment fragment;

    public BankUpdateDebitCardClickListener(BankUpdateDebitCardInputFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        BankUpdateDebitCardInputFragment fragment = this.fragment;
        switch (variant) {
            case 0:
                {
                    BankUpdateDebitCardInputFragment.Companion companion = BankUpdateDebitCardInputFragment.Companion;
                    FragmentActivity activity = fragment.getActivity();
                    // getActivity is null when the fragment is detached, and then only the
                    // keyboard hide is skipped; tracking and submit still run.
                    if (activity != null) {
                        KeyBoardExtensionsKt.hideKeyboard(activity);
                    }
                    TrackingManager manager = TrackingManagers.getTrackingManager();
                    String eventName = AnalyticsEvent.UserInteractedWithElement.getValue();
                    // The params map is built from a sign-up interaction model that holds the
                    // submit button's element name and the bank update source, flattened by
                    // toParamsMap.
                    LinkedHashMap params = LoggingParamsBaseExtensionsKt.toParamsMap(new UserInteractedWithElementSignUp(UserInteractedWithElementSignUp.ElementName.LightningSpeedSubmitButton.getValue(),
                            LightningSpeedSource.BankUpdate.getValue()));
                    // The event goes only to the Segment tracker in the list, and it is sent
                    // before the card is read, so a tap with incomplete card data is still
                    // tracked.
                    manager.track(eventName, CollectionsKt.listOf(SegmentAnalyticsTrackersKt.getSegment(TrackerNames.INSTANCE)), params);
                    // getCard yields null when the widget cannot build a card from its fields; in
                    // that case nothing is submitted, and this method shows no error.
                    com.stripe.android.model.Card card = fragment.getBinding().cardInputWidget.getCard();
                    if (card != null) {
                        DebitCardViewModel model = fragment.getViewModel();
                        // The Stripe card is converted to the app's debit card input first; this
                        // listener neither waits for nor reads the result of the submission.
                        model.submitDebitCard(CardUtils.toDebitCardInput(card));
                    }
                    return;
                }
            default:
                {
                    BankUpdateDebitCardInputFragment.ActionListener listener = fragment.getActionListener();
                    // With no listener attached, a back tap does nothing.
                    if (listener != null) {
                        listener.onBackClicked();
                    }
                    return;
                }
        }
    }
}
