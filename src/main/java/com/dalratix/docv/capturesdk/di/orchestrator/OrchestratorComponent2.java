/*
 * Serves app-level services to the orchestrator scope by forwarding every AppComponent accessor
 * through activityComponent.appComponent on each call, so it shares the app component's instances
 * instead of holding copies. It also owns scope-local objects held in Lazy fields, each built at
 * most once per component instance on first access, and a subclass such as
 * FeatureOrchestratorComponent adds its own lazies on top. View dimensions are written to the
 * activity component, while reads go to the app component behind it.
 */
package com.dalratix.docv.capturesdk.di.orchestrator;

import android.app.Application;

import kotlin.LazyKt;
import com.google.maps.android.compose.g0;
import com.optimizely.ab.android.user_profile.e;
import com.dalratix.docv.capturesdk.common.analytics.AnalyticsLogger;
import com.dalratix.docv.capturesdk.common.analytics.AnalyticsTracker;
import com.dalratix.docv.capturesdk.common.network.repository.DependencyFactory;
import com.dalratix.docv.capturesdk.common.utils.VarianceManager;
import com.dalratix.docv.capturesdk.core.provider.interfaces.DataProvider;
import com.dalratix.docv.capturesdk.core.storage.StorageManager;
import com.dalratix.docv.capturesdk.di.activity.ActivityComponentImpl;
import com.dalratix.docv.capturesdk.di.app.AppComponent;
import com.dalratix.docv.capturesdk.di.app.GsonComponent;
import com.dalratix.docv.capturesdk.feature.orchestrator.ModuleCompletedUseCase;
import com.dalratix.docv.capturesdk.feature.orchestrator.ModuleSubmissionErrorUseCase;
import com.dalratix.docv.capturesdk.feature.scanner.data.ViewDimensions;

import kotlin.Lazy;

import kotlinx.coroutines.CoroutineDispatcher;

public abstract class OrchestratorComponent2 implements OrchestratorComponent, AppComponent {
   public final ActivityComponentImpl activityComponent;
   public final Lazy fragmentLazy;
   public final Lazy orchestratorLazy;
   public final Lazy coordinatorLazy;

   /**
    * activityComponent is assigned first. The lazies only store initializers here, and the one
    * given this does not run until its first getValue, so none of them sees a half-built component
    * during this constructor.
    */
   public OrchestratorComponent2(ActivityComponentImpl activityComponent) {
      this.activityComponent = activityComponent;
      this.fragmentLazy = LazyKt.lazy(new g0(this, 5));
      // Each component instance keeps its own Lazy, so the provider runs at most once per
      // instance; whether separate instances share a result depends on the provider.
      this.orchestratorLazy = LazyKt.lazy(DependencyFactory.orchestratorProvider);
      this.coordinatorLazy = LazyKt.lazy(DependencyFactory.orchestratorStateProvider);
   }

   /**
    * Goes to the activity component rather than appComponent, while getViewDimensions reads
    * appComponent.getViewDimensions(). A change shows there only if the activity component stores
    * it where appComponent reads.
    */
   @Override
   public final void setViewDimensions(ViewDimensions dimensions) {
      this.activityComponent.setViewDimensions(dimensions);
   }

   /**
    * Unwraps and casts the lazily built value; a provider that yields a different type fails here
    * with ClassCastException on every call.
    */
   public final ModuleCompletedUseCase getOrchestrator() {
      return (ModuleCompletedUseCase)this.orchestratorLazy.getValue();
   }

   public final ModuleSubmissionErrorUseCase getCoordinator() {
      return (ModuleSubmissionErrorUseCase)this.coordinatorLazy.getValue();
   }

   @Override
   public final e getUserProfile() {
      return this.activityComponent.appComponent.getUserProfile();
   }

   @Override
   public final DataProvider getDelegateProvider() {
      return this.activityComponent.appComponent.getDelegateProvider();
   }

   @Override
   public final CoroutineDispatcher getDispatcher() {
      return this.activityComponent.appComponent.getDispatcher();
   }

   @Override
   public final AnalyticsTracker getAnalytics() {
      return this.activityComponent.appComponent.getAnalytics();
   }

   @Override
   public final DataProvider getSecondaryProvider() {
      return this.activityComponent.appComponent.getSecondaryProvider();
   }

   @Override
   public final Application getApplication() {
      return this.activityComponent.appComponent.getApplication();
   }

   @Override
   public final DataProvider getPrimaryProvider() {
      return this.activityComponent.appComponent.getPrimaryProvider();
   }

   @Override
   public final AnalyticsLogger getEventLogger() {
      return this.activityComponent.appComponent.getEventLogger();
   }

   @Override
   public final StorageManager getStorage() {
      return this.activityComponent.appComponent.getStorage();
   }

   @Override
   public final GsonComponent getSerializationComponent() {
      return this.activityComponent.appComponent.getSerializationComponent();
   }

   @Override
   public final DataProvider getTertiaryProvider() {
      return this.activityComponent.appComponent.getTertiaryProvider();
   }

   @Override
   public final VarianceManager getVarianceManager() {
      return this.activityComponent.appComponent.getVarianceManager();
   }

   @Override
   public final ViewDimensions getViewDimensions() {
      return this.activityComponent.appComponent.getViewDimensions();
   }
}
