/*
 * Supplies app-scope services by building each one lazily on first request and keeping it for the
 * component's lifetime. Kotlin's default synchronized lazy is used, so concurrent first calls
 * still produce a single instance. Getters only unwrap and cast their Lazy. The only state that
 * can change is viewDimensions, which starts as a placeholder and is replaced through
 * setViewDimensions. The dispatcher is not stored at all but read from Dispatchers on each call.
 */
package com.dalratix.docv.capturesdk.di.app;

import android.app.Application;

import kotlin.LazyKt;
import com.google.mlkit.common.sdkinternal.o;
import com.dalratix.docv.capturesdk.common.analytics.AnalyticsLogger;
import com.dalratix.docv.capturesdk.common.analytics.AnalyticsTracker;
import com.dalratix.docv.capturesdk.common.network.repository.DependencyFactory;
import com.dalratix.docv.capturesdk.common.utils.VarianceManager;
import com.dalratix.docv.capturesdk.core.provider.interfaces.DataProvider;
import com.dalratix.docv.capturesdk.core.storage.StorageManager;
import com.dalratix.docv.capturesdk.feature.scanner.data.Container;
import com.dalratix.docv.capturesdk.feature.scanner.data.Dimension;
import com.dalratix.docv.capturesdk.feature.scanner.data.GuidingBox;
import com.dalratix.docv.capturesdk.feature.scanner.data.ViewDimensions;

import kotlin.Lazy;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;

public abstract class AppComponentBase implements AppComponent {
   /**
    * Set by a field initializer, so it exists before the constructor body runs. Like the other
    * ProviderLambda entries it holds this instance but runs only on its first getValue, and
    * nothing in this constructor calls getValue.
    */
   public final Lazy analytics$delegate = LazyKt.lazy(new ProviderLambda(this, 5));
   public final Lazy configRepository$delegate;
   public final Lazy delegateProvider$delegate;
   public final Lazy eventLogger$delegate;
   public final Lazy eventRepository$delegate;
   public final Lazy primaryProvider$delegate;
   public final Lazy secondaryProvider$delegate;
   public final Lazy serializationComponent$delegate;
   public final Lazy sessionRepository$delegate;
   public final Lazy storage$delegate;
   public final Lazy tertiaryProvider$delegate;
   public final Lazy userRepository$delegate;
   public final Lazy varianceManager$delegate;
   /**
    * Mutable and not lazy; holds whatever was last passed to setViewDimensions.
    */
   public ViewDimensions viewDimensions;

   /**
    * Only wires up Lazy holders and the default dimensions, and creates no service here, so a
    * provider's failure surfaces at its first getter call instead. If an initializer throws, the
    * exception reaches that caller and a later call tries again.
    */
   public AppComponentBase(Application app) {
      this.sessionRepository$delegate = LazyKt.lazy(DependencyFactory.mixPanelProvider);
      this.delegateProvider$delegate = LazyKt.lazy(new ProviderLambda(this, 1));
      this.configRepository$delegate = LazyKt.lazy(DependencyFactory.retrofitProvider);
      this.primaryProvider$delegate = LazyKt.lazy(new ProviderLambda(this, 0));
      this.eventRepository$delegate = LazyKt.lazy(DependencyFactory.loggingProvider);
      this.secondaryProvider$delegate = LazyKt.lazy(new ProviderLambda(this, 4));
      this.tertiaryProvider$delegate = LazyKt.lazy(new ProviderLambda(this, 3));
      this.userRepository$delegate = LazyKt.lazy(DependencyFactory.uploadProvider);
      this.serializationComponent$delegate = LazyKt.lazy(DependencyFactory.gsonProvider);
      // Placeholder built from ones, zeros and true; getViewDimensions returns it until
      // setViewDimensions supplies real values.
      this.viewDimensions = new ViewDimensions(new Container(1, 1), new GuidingBox(1, 1, 0, 0, new Dimension(1.0, 1.0)), true);
      this.storage$delegate = LazyKt.lazy(DependencyFactory.storageProvider);
      this.eventLogger$delegate = LazyKt.lazy(new ProviderLambda(this, 2));
      this.varianceManager$delegate = LazyKt.lazy(DependencyFactory.varianceProvider);
   }

   /**
    * Builds a new persistence object from freshly made parts on every call; unlike the lazy
    * services, nothing here is cached or shared.
    */
   public static com.google.firebase.crashlytics.internal.persistence.c createDefaultPersistence() {
      return new com.google.firebase.crashlytics.internal.persistence.c(new com.google.mlkit.common.internal.e(),
              new com.google.mlkit.vision.text.internal.c(), new com.google.mlkit.common.internal.b(),
              new com.google.mlkit.common.internal.d(3), new com.google.mlkit.common.internal.c(3),
              new com.google.mlkit.common.internal.a(), new o(), 12);
   }

   @Override
   public final void setViewDimensions(ViewDimensions viewDimensions) {
      this.viewDimensions = viewDimensions;
   }

   /**
    * Like every Lazy-backed getter here, the first call runs the initializer and later calls
    * return the same object. The cast fails with ClassCastException if the initializer produces
    * another type.
    */
   @Override
   public final DataProvider getDelegateProvider() {
      return (DataProvider)this.delegateProvider$delegate.getValue();
   }

   /**
    * Returns Dispatchers.IO directly on each call rather than through a Lazy, since that
    * dispatcher is already a shared singleton.
    */
   @Override
   public final CoroutineDispatcher getDispatcher() {
      return Dispatchers.getIO();
   }

   @Override
   public final AnalyticsTracker getAnalytics() {
      return (AnalyticsTracker)this.analytics$delegate.getValue();
   }

   @Override
   public final DataProvider getSecondaryProvider() {
      return (DataProvider)this.secondaryProvider$delegate.getValue();
   }

   @Override
   public final DataProvider getPrimaryProvider() {
      return (DataProvider)this.primaryProvider$delegate.getValue();
   }

   @Override
   public final AnalyticsLogger getEventLogger() {
      return (AnalyticsLogger)this.eventLogger$delegate.getValue();
   }

   @Override
   public final StorageManager getStorage() {
      return (StorageManager)this.storage$delegate.getValue();
   }

   @Override
   public final GsonComponent getSerializationComponent() {
      return (GsonComponent)this.serializationComponent$delegate.getValue();
   }

   @Override
   public final DataProvider getTertiaryProvider() {
      return (DataProvider)this.tertiaryProvider$delegate.getValue();
   }

   @Override
   public final VarianceManager getVarianceManager() {
      return (VarianceManager)this.varianceManager$delegate.getValue();
   }

   @Override
   public final ViewDimensions getViewDimensions() {
      return this.viewDimensions;
   }
}
