/*
 * Gives a consent-scope component every app-level service by forwarding each accessor, at call
 * time, to the orchestrator component reached through the fragment component it was built with.
 * Nothing is cached here, so each call walks from fragmentComponent to orchestratorComponent and
 * returns whatever that component returns; both must be non-null before any accessor runs. The
 * view-dimension setter takes a different route from the getter and writes straight to the
 * activity component.
 */
package com.dalratix.docv.capturesdk.di.consent;

import android.app.Application;

import com.optimizely.ab.android.user_profile.c;
import com.optimizely.ab.android.user_profile.e;
import com.dalratix.docv.capturesdk.common.analytics.AnalyticsLogger;
import com.dalratix.docv.capturesdk.common.analytics.AnalyticsTracker;
import com.dalratix.docv.capturesdk.common.utils.VarianceManager;
import com.dalratix.docv.capturesdk.core.provider.interfaces.DataProvider;
import com.dalratix.docv.capturesdk.core.storage.StorageManager;
import com.dalratix.docv.capturesdk.di.app.AppComponent;
import com.dalratix.docv.capturesdk.di.app.GsonComponent;
import com.dalratix.docv.capturesdk.di.fragment.FragmentComponent;
import com.dalratix.docv.capturesdk.feature.scanner.data.ViewDimensions;

import kotlinx.coroutines.CoroutineDispatcher;

public abstract class ConsentComponent implements b, AppComponent {
   public final FragmentComponent fragmentComponent;
   public final c userProfile;

   /**
    * The second argument is kept in userProfile only; getUserProfile does not read it but asks the
    * orchestrator component instead.
    */
   public ConsentComponent(FragmentComponent fragmentComponent, c logger) {
      this.userProfile = logger;
      this.fragmentComponent = fragmentComponent;
   }

   /**
    * Skips the orchestrator component's own setter and sets the dimensions on its activity
    * component; getViewDimensions reads them back through the orchestrator component.
    */
   @Override
   public final void setViewDimensions(ViewDimensions dimensions) {
      this.fragmentComponent.orchestratorComponent.activityComponent.setViewDimensions(dimensions);
   }

   @Override
   public final e getUserProfile() {
      return this.fragmentComponent.orchestratorComponent.getUserProfile();
   }

   @Override
   public final DataProvider getDelegateProvider() {
      return this.fragmentComponent.orchestratorComponent.getDelegateProvider();
   }

   @Override
   public final CoroutineDispatcher getDispatcher() {
      return this.fragmentComponent.orchestratorComponent.getDispatcher();
   }

   @Override
   public final AnalyticsTracker getAnalytics() {
      return this.fragmentComponent.orchestratorComponent.getAnalytics();
   }

   @Override
   public final DataProvider getSecondaryProvider() {
      return this.fragmentComponent.orchestratorComponent.getSecondaryProvider();
   }

   @Override
   public final Application getApplication() {
      return this.fragmentComponent.orchestratorComponent.getApplication();
   }

   @Override
   public final DataProvider getPrimaryProvider() {
      return this.fragmentComponent.orchestratorComponent.getPrimaryProvider();
   }

   @Override
   public final AnalyticsLogger getEventLogger() {
      return this.fragmentComponent.orchestratorComponent.getEventLogger();
   }

   @Override
   public final StorageManager getStorage() {
      return this.fragmentComponent.orchestratorComponent.getStorage();
   }

   @Override
   public final GsonComponent getSerializationComponent() {
      return this.fragmentComponent.orchestratorComponent.getSerializationComponent();
   }

   @Override
   public final DataProvider getTertiaryProvider() {
      return this.fragmentComponent.orchestratorComponent.getTertiaryProvider();
   }

   @Override
   public final VarianceManager getVarianceManager() {
      return this.fragmentComponent.orchestratorComponent.getVarianceManager();
   }

   /**
    * Returns whatever the orchestrator component holds at the moment of the call, so a value set
    * through setViewDimensions shows up here only if that component reads from the activity
    * component it was written to.
    */
   @Override
   public final ViewDimensions getViewDimensions() {
      return this.fragmentComponent.orchestratorComponent.getViewDimensions();
   }
}
