/*
 * Handles taps on the payroll transaction selection screen, with $id picking one of five actions.
 * Every branch first logs a UserInteractedWithElement event tagged with its own element name,
 * passing a tracker list that names only the Segment tracker. It then posts a
 * TransactionSelectionEvent onto the view model's events LiveData and, for three of the ids, also
 * calls into the view model. The activity's view model is looked up at tap time, so the listener
 * keeps no state beyond the id and the activity.
 */
package com.landemex.features.payroll;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.ralvorio.core.exceptions.RalvorioException;
import com.ralvorio.platform.services.analytics.TrackerNames;
import com.ralvorio.platform.services.analytics.TrackingManager;
import com.ralvorio.platform.services.analytics.TrackingManagers;
import com.ralvorio.tracking.models.AnalyticsEvent;
import com.ralvorio.tracking.models.UserInteractedWithElementParameters;
import com.ralvorio.tracking.utils.LoggingParamsBaseExtensionsKt;
import com.ralvorio.ui.util.livedata.SingleEventKt;

import java.util.LinkedHashMap;

import com.ralvorio.tools.analytics.segment.SegmentAnalyticsTrackersKt;
import kotlin.collections.CollectionsKt;

public final class SelectPayrollTransactionClickListener implements View.OnClickListener {
    /**
     * Selects the action: 0 skip, 1 submit, 2 retry, 3 close, and any other value asks for the
     * explanation.
     */
    public final int $id;
    public final SelectPayrollTransactionActivity this$0;

    public SelectPayrollTransactionClickListener(SelectPayrollTransactionActivity activity, int index) {
        this.$id = index;
        this.this$0 = activity;
    }

    @Override
    public final void onClick(View view) {
        SelectPayrollTransactionActivity activity = this.this$0;
        switch ($id) {
            case 0:
                {
                    // Log the tap before acting on it.
                    TrackingManager manager = TrackingManagers.getTrackingManager();
                    String eventName = AnalyticsEvent.UserInteractedWithElement.getValue();
                    LinkedHashMap params = LoggingParamsBaseExtensionsKt.toMap(
                            new UserInteractedWithElementParameters("py01-skip"));
                    // The tracker list holds a single name, the Segment tracker's, and the same
                    // call shape repeats in every branch with only the element name changing.
                    manager.trackEvent(eventName, params, CollectionsKt.listOf(SegmentAnalyticsTrackersKt.getSegmentTrackerName(TrackerNames.INSTANCE)));
                    PayrollTransactionViewModel viewModel = activity.getViewModel();
                    // SubmittingSelectedTransaction is posted before skipSelection is called, the
                    // same event the submit path uses, so a skip shows the same submitting state.
                    SingleEventKt.postEvent(((MutableLiveData) viewModel.getEvents()),
                            TransactionSelectionEvent.SubmittingSelectedTransaction.INSTANCE);
                    // Launched in the view model's scope.
                    viewModel.skipSelection();
                    return;
                }
            case 1:
                {
                    TrackingManager manager = TrackingManagers.getTrackingManager();
                    String eventName = AnalyticsEvent.UserInteractedWithElement.getValue();
                    LinkedHashMap params = LoggingParamsBaseExtensionsKt.toMap(
                            new UserInteractedWithElementParameters("py01-submit"));
                    manager.trackEvent(eventName, params, CollectionsKt.listOf(SegmentAnalyticsTrackersKt.getSegmentTrackerName(TrackerNames.INSTANCE)));
                    PayrollTransactionViewModel viewModel = activity.getViewModel();
                    MutableLiveData events = ((MutableLiveData) viewModel.getEvents());
                    // Submitting is posted before the selection is checked, so a missing selection
                    // yields SubmittingSelectedTransaction followed by SelectionFailed.
                    SingleEventKt.postEvent(events, TransactionSelectionEvent.SubmittingSelectedTransaction.INSTANCE);
                    PayrollTransaction selectedTransaction = viewModel.getCurrentState().getSelectedTransaction();
                    // With no transaction selected the view model is not called; failure is
                    // reported through a RalvorioException built from two nulls.
                    if (selectedTransaction == null) {
                        SingleEventKt.postEvent(events,
                                new TransactionSelectionEvent.SelectionFailed(new RalvorioException(null, null)));
                    } else {
                        // The selected transaction read from the current state is the one
                        // submitted.
                        viewModel.submitPayrollTransaction(selectedTransaction);
                    }
                    return;
                }
            case 2:
                {
                    TrackingManager manager = TrackingManagers.getTrackingManager();
                    String eventName = AnalyticsEvent.UserInteractedWithElement.getValue();
                    LinkedHashMap params = LoggingParamsBaseExtensionsKt.toMap(
                            new UserInteractedWithElementParameters("py01-retry"));
                    manager.trackEvent(eventName, params, CollectionsKt.listOf(SegmentAnalyticsTrackersKt.getSegmentTrackerName(TrackerNames.INSTANCE)));
                    PayrollTransactionViewModel viewModel = activity.getViewModel();
                    // FetchingTransactions is posted before fetchTransactions is called, so
                    // observers get the loading event ahead of any result.
                    SingleEventKt.postEvent(((MutableLiveData) viewModel.getEvents()), TransactionSelectionEvent.FetchingTransactions.INSTANCE);
                    viewModel.fetchTransactions();
                    return;
                }
            case 3:
                {
                    TrackingManager manager = TrackingManagers.getTrackingManager();
                    String eventName = AnalyticsEvent.UserInteractedWithElement.getValue();
                    LinkedHashMap params = LoggingParamsBaseExtensionsKt.toMap(
                            new UserInteractedWithElementParameters("py01-close"));
                    manager.trackEvent(eventName, params, CollectionsKt.listOf(SegmentAnalyticsTrackersKt.getSegmentTrackerName(TrackerNames.INSTANCE)));
                    // Close only posts SelectionCancelled; no view model method is called.
                    SingleEventKt.postEvent(((MutableLiveData) activity.getViewModel().getEvents()),
                            TransactionSelectionEvent.SelectionCancelled.INSTANCE);
                    return;
                }
            // Any id outside 0 to 3, negative ones included, lands here and posts
            // SelectionExplanationNeeded.
            default:
                {
                    TrackingManager manager = TrackingManagers.getTrackingManager();
                    String eventName = AnalyticsEvent.UserInteractedWithElement.getValue();
                    LinkedHashMap params = LoggingParamsBaseExtensionsKt.toMap(
                            new UserInteractedWithElementParameters("py01-whyThis"));
                    manager.trackEvent(eventName, params, CollectionsKt.listOf(SegmentAnalyticsTrackersKt.getSegmentTrackerName(TrackerNames.INSTANCE)));
                    SingleEventKt.postEvent(((MutableLiveData) activity.getViewModel().getEvents()),
                            TransactionSelectionEvent.SelectionExplanationNeeded.INSTANCE);
                    return;
                }
        }
    }
}
