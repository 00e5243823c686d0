/*
 * Callback for the add-jar action on the all-jars screen. It counts the jars held by the view
 * model's user model and either starts adding or reports the limit. Both outcomes are written to
 * the view model's mutableEvent LiveData as single events. The limit case also sends an analytics
 * error event first.
 */
package com.ralvorio.savings.jars.all;

import androidx.lifecycle.MutableLiveData;

import com.ralvorio.platform.services.analytics.TrackingManager;
import com.ralvorio.tracking.models.AnalyticsEvent;
import com.ralvorio.tracking.models.UserViewedErrorMessageParameters;
import com.ralvorio.tracking.utils.LoggingParamsBaseExtensionsKt;
import com.ralvorio.ui.util.livedata.SingleEventKt;

import java.util.Collections;
import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewAllJarsAddJarAction implements Function0 {
    public final ViewAllJarsActivity activity;

    public ViewAllJarsAddJarAction(ViewAllJarsActivity viewAllJarsActivity) {
        this.activity = viewAllJarsActivity;
    }

    @Override
    public final Object invoke() {
        ViewAllJarsActivity.Companion companion = ViewAllJarsActivity.Companion;
        ViewAllJarsViewModel viewAllJarsViewModel = this.activity.getViewModel();
        int size = viewAllJarsViewModel.getSavingsUserModel().getTipJars().size();
        MutableLiveData downstreamEventLiveData = viewAllJarsViewModel.mutableEvent;
        // With 4 jars StartAddJar is emitted. With 5 or more, a TYMaxTipJarLimit error is tracked
        // and then ShowMaxJarError(5) is emitted.
        if (size < 5) {
            SingleEventKt.setSingleEventValue(downstreamEventLiveData, ViewAllJarsEvent.StartAddJar.INSTANCE);
        } else {
            String eventName = AnalyticsEvent.UserSawErrorMessage.getValue();
            LinkedHashMap params = LoggingParamsBaseExtensionsKt.toMap(new UserViewedErrorMessageParameters(UserViewedErrorMessageParameters.ErrorType.TYMaxTipJarLimit));
            // Tracking runs before the error event is set. It passes the UserSawErrorMessage name,
            // a parameter map built from the error type, and an empty list.
            viewAllJarsViewModel.getTrackingManager().trackEvent(eventName, params, Collections.emptyList());
            SingleEventKt.setSingleEventValue(downstreamEventLiveData, new ViewAllJarsEvent.ShowMaxJarError(5));
        }
        return Unit.INSTANCE;
    }
}
