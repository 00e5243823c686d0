/*
 * Wraps an AppComponent together with an activity object and answers each AppComponent call by
 * forwarding it to that wrapped component, returning its result unchanged. The class is abstract,
 * so only a subclass such as ActivityComponentImpl can be created. Every forwarding method is
 * final, so a subclass cannot change where a call goes. No state lives here beyond the two
 * references set in the constructor.
 */
package com.dalratix.docv.capturesdk.di.activity;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.appcompat.app.o;

import com.optimizely.ab.android.user_profile.e;
import com.dalratix.docv.capturesdk.common.analytics.AnalyticsLogger;
import com.dalratix.docv.capturesdk.common.analytics.AnalyticsTracker;
import com.dalratix.docv.capturesdk.common.utils.VarianceManager;
import com.dalratix.docv.capturesdk.core.provider.interfaces.DataProvider;
import com.dalratix.docv.capturesdk.core.storage.StorageManager;
import com.dalratix.docv.capturesdk.di.app.AppComponent;
import com.dalratix.docv.capturesdk.di.app.GsonComponent;
import com.dalratix.docv.capturesdk.feature.scanner.data.ViewDimensions;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Activity Component, stores activity specific data
 * <p>
 * Delegates all methods to {@link AppComponent}
 *
 */
public abstract class ActivityComponent implements AppComponent {

    public final o activity;

    /**
     * Every method below reads or writes through this reference, so the objects handed out are
     * whatever this AppComponent supplies.
     */
    public final AppComponent appComponent;

    public ActivityComponent(@NonNull o activity,
            @NonNull AppComponent appComponent) {
        this.activity = activity;
        this.appComponent = appComponent;
    }

    @Override
    public final AnalyticsLogger getAnalyticsLogger() {
        return appComponent.getAnalyticsLogger();
    }

    @Override
    public final AnalyticsTracker getAnalyticsTracker() {
        return appComponent.getAnalyticsTracker();
    }

    @Override
    public final CoroutineDispatcher getCoroutineScope() {
        return appComponent.getCoroutineScope();
    }

    /**
     * The four DataProvider getters forward to four different AppComponent methods, and whether
     * they return distinct objects is decided by appComponent.
     */
    @Override
    public final DataProvider getPreferenceProvider() {
        return appComponent.getPreferenceProvider();
    }

    @Override
    public final StorageManager getStorageManager() {
        return appComponent.getStorageManager();
    }

    @Override
    public final VarianceManager getVarianceManager() {
        return appComponent.getVarianceManager();
    }

    @Override
    public final DataProvider getSessionProvider() {
        return appComponent.getSessionProvider();
    }

    @Override
    public final DataProvider getRemoteProvider() {
        return appComponent.getRemoteProvider();
    }

    @Override
    public final GsonComponent getAppStateProvider() {
        return appComponent.getAppStateProvider();
    }

    @Override
    public final DataProvider getDataProvider() {
        return appComponent.getDataProvider();
    }

    /**
     * Nothing is kept on this object. getViewDimensions later returns whatever appComponent holds,
     * which may include values set through other holders of the same AppComponent.
     */
    @Override
    public final void setViewDimensions(@NonNull ViewDimensions viewDimensions) {
        appComponent.setViewDimensions(viewDimensions);
    }

    @Override
    public final ViewDimensions getViewDimensions() {
        return appComponent.getViewDimensions();
    }

    @Override
    public final Application getApplication() {
        return appComponent.getApplication();
    }

    @Override
    public final e getUserProfileService() {
        return appComponent.getUserProfileService();
    }

}
