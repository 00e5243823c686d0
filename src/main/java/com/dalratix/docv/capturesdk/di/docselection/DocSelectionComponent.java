/*
 * Forwards each app-level accessor of a document-selection component to the object returned by
 * fragmentComponent.getOrchestrator(). That method is called afresh every time rather than having
 * its result stored, so this class keeps no service of its own. Besides the fragment component, it
 * stores the messaging value passed to its constructor.
 */
package com.dalratix.docv.capturesdk.di.docselection;

import android.app.Application;

import com.google.firebase.messaging.t;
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

public abstract class DocSelectionComponent implements b, AppComponent {
   public final FragmentComponent fragmentComponent;
   public final t messaging;

   /**
    * Both arguments are kept as given. No accessor runs during construction, so the fragment
    * component's orchestrator is first looked up on the first accessor call.
    */
   public DocSelectionComponent(FragmentComponent fragmentComponent, t messaging) {
      this.messaging = messaging;
      this.fragmentComponent = fragmentComponent;
   }

   /**
    * Writes to the orchestrator's activity component directly instead of through an orchestrator
    * setter, while getViewDimensions reads through the orchestrator itself.
    */
   @Override
   public final void setViewDimensions(ViewDimensions dimensions) {
      this.fragmentComponent.getOrchestrator().activityComponent.setViewDimensions(dimensions);
   }

   /**
    * Follows the same pattern as every getter below: one getOrchestrator call, then the same-named
    * getter on its result. There is no null check, so a missing orchestrator fails with
    * NullPointerException.
    */
   @Override
   public final e getUserProfile() {
      return this.fragmentComponent.getOrchestrator().getUserProfile();
   }

   @Override
   public final DataProvider getDelegateProvider() {
      return this.fragmentComponent.getOrchestrator().getDelegateProvider();
   }

   @Override
   public final CoroutineDispatcher getDispatcher() {
      return this.fragmentComponent.getOrchestrator().getDispatcher();
   }

   @Override
   public final AnalyticsTracker getAnalytics() {
      return this.fragmentComponent.getOrchestrator().getAnalytics();
   }

   @Override
   public final DataProvider getSecondaryProvider() {
      return this.fragmentComponent.getOrchestrator().getSecondaryProvider();
   }

   @Override
   public final Application getApplication() {
      return this.fragmentComponent.getOrchestrator().getApplication();
   }

   @Override
   public final DataProvider getPrimaryProvider() {
      return this.fragmentComponent.getOrchestrator().getPrimaryProvider();
   }

   @Override
   public final AnalyticsLogger getEventLogger() {
      return this.fragmentComponent.getOrchestrator().getEventLogger();
   }

   @Override
   public final StorageManager getStorage() {
      return this.fragmentComponent.getOrchestrator().getStorage();
   }

   @Override
   public final GsonComponent getSerializationComponent() {
      return this.fragmentComponent.getOrchestrator().getSerializationComponent();
   }

   @Override
   public final DataProvider getTertiaryProvider() {
      return this.fragmentComponent.getOrchestrator().getTertiaryProvider();
   }

   @Override
   public final VarianceManager getVarianceManager() {
      return this.fragmentComponent.getOrchestrator().getVarianceManager();
   }

   @Override
   public final ViewDimensions getViewDimensions() {
      return this.fragmentComponent.getOrchestrator().getViewDimensions();
   }
}
