/*
 * Handles a tap on the bank explainer's connect control in two ordered steps. First it records a
 * user-interaction event, tagged with the view model's enrollment product, to the Segment tracker
 * only. Then it starts the view model's bank connection coroutine. The view model comes from the
 * fragment's lazily held viewModel, so the listener must not fire before the fragment can supply
 * it.
 */
package com.ralvorio.bankconnection.bankexplain;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import com.ralvorio.platform.services.analytics.TrackerNames;
import com.ralvorio.tools.analytics.segment.SegmentAnalyticsTrackersKt;
import com.ralvorio.tracking.models.AnalyticsEvent;
import com.ralvorio.tracking.models.UserInteractedWithElementSignUp;
import com.ralvorio.tracking.utils.LoggingParamsBaseExtensionsKt;
import kotlin.collections.CollectionsKt;

import java.util.LinkedHashMap;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.collections.F;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class BankExplainConnectBankClickListener implements View.OnClickListener {
  public final BankExplainFragment fragment;
  public BankExplainConnectBankClickListener(BankExplainFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    BankExplainFragment fragment = this.fragment;

    BankExplainFragment.Companion companion = BankExplainFragment.Companion;

    // getValue on the fragment's viewModel holder yields the same view model on each tap, so
    // tracking and connection act on one instance.
    BankExplainViewModel viewModel = (BankExplainViewModel) fragment.viewModel.getValue();
    String str = AnalyticsEvent.UserInteractedWithElement.getValue();
    LinkedHashMap eventParams = LoggingParamsBaseExtensionsKt.toMap(new UserInteractedWithElementSignUp(UserInteractedWithElementSignUp.ElementName.BankExplainerConnectYourBank.getValue(), null, 2, null));
    // Kotlin's map plus returns a new map, and an entry in the second map wins, so a productName
    // already present in eventParams would be replaced by the enrollment product value.
    LinkedHashMap paramsWithProduct = (LinkedHashMap) MapsKt.plus(eventParams, F.b(new Pair("productName", viewModel.enrollmentProduct.getValue())));
    // The tracker list has one element, so this event reaches only the Segment tracker, and not
    // any other registered tracker.
    viewModel.trackingManager.trackEvent(str, CollectionsKt.listOf(SegmentAnalyticsTrackersKt.getSegmentTrackerName(TrackerNames.INSTANCE)), paramsWithProduct);
    // The launch follows the tracking call, so the event is recorded even if connecting fails.
    // Running in viewModelScope ties the work to the view model's lifetime rather than the
    // fragment's view.
    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BankExplainViewModel$connectBank$1(viewModel, null));
  }
}
