/*
 * Declares the application-wide services a component must hand out: the Application, a coroutine
 * dispatcher, several DataProvider slots, serialization, storage, analytics and logging. View
 * dimensions are the only member with both a getter and a setter, so they are the one value
 * callers may replace after setup.
 */
package com.dalratix.docv.capturesdk.di.app;

import android.app.Application;

import com.optimizely.ab.android.user_profile.e;
import com.dalratix.docv.capturesdk.common.analytics.AnalyticsLogger;
import com.dalratix.docv.capturesdk.common.analytics.AnalyticsTracker;
import com.dalratix.docv.capturesdk.common.utils.VarianceManager;
import com.dalratix.docv.capturesdk.core.provider.interfaces.DataProvider;
import com.dalratix.docv.capturesdk.core.storage.StorageManager;
import com.dalratix.docv.capturesdk.feature.scanner.data.ViewDimensions;

import kotlinx.coroutines.CoroutineDispatcher;

public interface AppComponent2 {
   Application getApplication();

   CoroutineDispatcher getDispatcher();

   e getUserProfile();

   DataProvider getDelegateProvider();

   DataProvider getPrimaryProvider();

   DataProvider getSecondaryProvider();

   DataProvider getTertiaryProvider();

   GsonComponent getSerializationComponent();

   StorageManager getStorage();

   VarianceManager getVarianceManager();

   ViewDimensions getViewDimensions();

   /**
    * Replaces the dimensions that later getViewDimensions calls return.
    */
   void setViewDimensions(ViewDimensions viewDimensions);

   AnalyticsTracker getAnalytics();

   AnalyticsLogger getEventLogger();
}
