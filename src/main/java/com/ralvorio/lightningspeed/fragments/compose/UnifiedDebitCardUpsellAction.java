/*
 * Maps upsell screen callbacks onto the unified debit card view model, with a variant fixed at
 * construction selecting one action. Values 1 to 9 repeat the primary, secondary and dismiss
 * handlers in groups of three, so 4 and 7 behave like 1, and 6 and 9 behave like 3. Value 10 is
 * the exit path: it logs the Exit button click and the exit modal screen view, then chooses its
 * outcome from the view model's source. Any other value, including negatives and anything above
 * 10, logs the Exit click and posts an OnBack event.
 */
package com.ralvorio.lightningspeed.fragments.compose;

import com.ralvorio.lightningspeed.tracking.UnifiedDebitCardUpsellTracker;
import com.ralvorio.lightningspeed.viewmodel.UnifiedDebitCardEvent;
import com.ralvorio.lightningspeed.viewmodel.UnifiedDebitCardViewModel;
import com.ralvorio.tools.analytics.TrackingManagerExtensionsKt;
import com.ralvorio.tracking.models.LightningSpeedSource;
import com.ralvorio.ui.util.livedata.SingleEventKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnifiedDebitCardUpsellAction implements Function0 {
    /**
     * Read on each invoke; values 0 to 10 have their own branches, and everything else falls to
     * default.
     */
    public final int variant;
    public final UnifiedDebitCardViewModel viewModel;

    public UnifiedDebitCardUpsellAction(UnifiedDebitCardViewModel viewModel, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                // Value 0 finishes the flow directly, without any tracking.
                this.viewModel.finish();
                return Unit.INSTANCE;
            case 1:
                this.viewModel.onPrimaryButtonClicked();
                return Unit.INSTANCE;
            case 2:
                this.viewModel.onSecondaryButtonClicked();
                return Unit.INSTANCE;
            case 3:
                this.viewModel.onDismissClicked();
                return Unit.INSTANCE;
            case 4:
                this.viewModel.onPrimaryButtonClicked();
                return Unit.INSTANCE;
            case 5:
                this.viewModel.onSecondaryButtonClicked();
                return Unit.INSTANCE;
            case 6:
                this.viewModel.onDismissClicked();
                return Unit.INSTANCE;
            case 7:
                this.viewModel.onPrimaryButtonClicked();
                return Unit.INSTANCE;
            case 8:
                this.viewModel.onSecondaryButtonClicked();
                return Unit.INSTANCE;
            case 9:
                this.viewModel.onDismissClicked();
                return Unit.INSTANCE;
            case 10:
                {
                    // Exit: the early pay interstitial closes the card input, other sources finish the flow.
                    UnifiedDebitCardViewModel viewModel = this.viewModel;
                    UnifiedDebitCardUpsellTracker tracker = viewModel.tracker;
                    tracker.trackButtonClick("Exit");
                    // Both the button click and the screen view are sent before the branch below,
                    // so they are recorded whichever outcome follows.
                    TrackingManagerExtensionsKt.trackScreenView(tracker.trackingManager, "DebitCardUpsell Exit Modal", null, 6);
                    // A null source does not equal EarlyPayInterstitial, so it takes the finish
                    // branch.
                    if (viewModel.source == LightningSpeedSource.EarlyPayInterstitial) {
                        SingleEventKt.setEvent(viewModel.events, UnifiedDebitCardEvent.OnCloseDebitCardInput.INSTANCE);
                    } else {
                        viewModel.finish();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    UnifiedDebitCardViewModel viewModel = this.viewModel;
                    viewModel.tracker.trackButtonClick("Exit");
                    // Unlike value 10, this path sends no screen view and never calls finish; it
                    // only posts OnBack to the view model's events.
                    SingleEventKt.setEvent(viewModel.events, UnifiedDebitCardEvent.OnBack.INSTANCE);
                    return Unit.INSTANCE;
                }
        }
    }
}
