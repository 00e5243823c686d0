/*
 * Builds the real-user-monitoring object graph: Datadog-backed user, attributes, action and trace
 * managers, plus factories for context-bound action and trace managers, and it injects fields into
 * two classes. Construction wires every provider once in initialize, and the accessors then read
 * from memoized providers, so each component instance hands out one shared instance per manager
 * type. The trace manager and both context factories depend on the action manager, and the trace
 * manager also depends on the attributes manager, which fixes the order of wiring. Separate
 * components from builder or create do not share instances.
 */
package com.ralvorio.tools.di;

import com.ralvorio.platform.di.PlatformModule_ProvideLoggerManagerFactory;
import com.ralvorio.platform.services.rum.ContextRumActionManager;
import com.ralvorio.platform.services.rum.ContextRumTraceManager;
import com.ralvorio.platform.services.rum.RumActionManager;
import com.ralvorio.platform.services.rum.RumAttributesManager;
import com.ralvorio.platform.services.rum.RumTraceManager;
import com.ralvorio.platform.services.rum.RumUserManager;
import com.ralvorio.tools.configuration.optimizely.OptimizelyConfigurationSource;
import com.ralvorio.tools.rum.datadog.ContextRumActionManagerFactoryImpl_Factory;
import com.ralvorio.tools.rum.datadog.ContextRumTraceManagerFactoryImpl_Factory;
import com.ralvorio.tools.rum.datadog.DatadogRumActionManager_Factory;
import com.ralvorio.tools.rum.datadog.DatadogRumAttributesManager_Factory;
import com.ralvorio.tools.rum.datadog.DatadogRumTraceManager_Factory;
import com.ralvorio.tools.rum.datadog.DatadogRumUserManager_Factory;
import com.ralvorio.tools.rum.datadog.worker.RumSessionExperimentLoggerWorker;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class DaggerRumComponent {
  private DaggerRumComponent() {
  }

  /**
   * The Builder takes no dependencies, so builder().build() and create() produce equivalent but
   * independent components.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static RumComponent create() {
    return new Builder().build();
  }

  public static final class Builder {
    private Builder() {
    }

    public RumComponent build() {
      return new RumComponentImpl();
    }
  }

  public static final class RumComponentImpl implements RumComponent {
    private final RumComponentImpl rumComponentImpl;

    /**
     * Fields prefixed bind hold DoubleCheck-wrapped providers, which create their value on the
     * first get and return that same object afterwards. The unprefixed factory fields create a new
     * object on each get.
     */
    Provider bindRumActionManagerProvider;

    Provider bindRumAttributesManagerProvider;

    Provider bindRumContextActionManagerFactoryProvider;

    Provider bindRumContextTraceManagerFactoryProvider;

    Provider bindRumTraceManagerProvider;

    Provider bindRumUserManagerProvider;

    Provider contextRumActionManagerFactoryImplProvider;

    Provider contextRumTraceManagerFactoryImplProvider;

    Provider datadogRumActionManagerProvider;

    Provider datadogRumAttributesManagerProvider;

    Provider datadogRumTraceManagerProvider;

    Provider datadogRumUserManagerProvider;

    public RumComponentImpl() {
      this.rumComponentImpl = this;
      initialize();
    }

    /**
     * Order matters here: a provider field must be assigned before a later factory reads it, or
     * that factory would capture null.
     */
    private void initialize() {
      RumModule_ProvideDatadogInstanceFactory datadogInstanceFactory = RumModule_ProvideDatadogInstanceFactory.create();
      PlatformModule_ProvideLoggerManagerFactory loggerManagerFactory = PlatformModule_ProvideLoggerManagerFactory.create();
      DatadogRumUserManager_Factory userManagerFactory = new DatadogRumUserManager_Factory(datadogInstanceFactory, loggerManagerFactory);
      this.datadogRumUserManagerProvider = userManagerFactory;
      // DoubleCheck.provider memoizes lazily under a lock, so the user manager is built on its
      // first get, once per component, even when callers run concurrently.
      this.bindRumUserManagerProvider = DoubleCheck.provider(userManagerFactory);
      DatadogRumAttributesManager_Factory attributesManagerFactory = new DatadogRumAttributesManager_Factory(RumModule_ProvideGlobalRumMonitorFactory.create());
      this.datadogRumAttributesManagerProvider = attributesManagerFactory;
      this.bindRumAttributesManagerProvider = DoubleCheck.provider(attributesManagerFactory);
      // The module factories return singleton instances from create, so repeated create calls here
      // reuse the same factory objects.
      DatadogRumActionManager_Factory actionManagerFactory = new DatadogRumActionManager_Factory(RumModule_ProvideGlobalRumMonitorFactory.create(), PlatformModule_ProvideLoggerManagerFactory.create(), RumModule_ProvideRumScopeFactory.create());
      this.datadogRumActionManagerProvider = actionManagerFactory;
      Provider actionManagerProvider = DoubleCheck.provider(actionManagerFactory);
      this.bindRumActionManagerProvider = actionManagerProvider;
      // The context action factory is given the same memoized provider that getRumActionManager
      // reads, so both draw on one action manager.
      ContextRumActionManagerFactoryImpl_Factory contextActionManagerFactory = new ContextRumActionManagerFactoryImpl_Factory(actionManagerProvider);
      this.contextRumActionManagerFactoryImplProvider = contextActionManagerFactory;
      this.bindRumContextActionManagerFactoryProvider = DoubleCheck.provider(contextActionManagerFactory);
      // This reads bindRumActionManagerProvider and bindRumAttributesManagerProvider, so both must
      // already be set above. The trace manager therefore shares those two instances with the
      // component's accessors.
      DatadogRumTraceManager_Factory traceManagerFactory = new DatadogRumTraceManager_Factory(this.bindRumActionManagerProvider, PlatformModule_ProvideLoggerManagerFactory.create(), RumModule_ProvideSystemUtcClockProviderFactory.create(), RumModule_ProvideRumScopeFactory.create(), this.bindRumAttributesManagerProvider, RumModule_ProvideGlobalRumMonitorFactory.create());
      this.datadogRumTraceManagerProvider = traceManagerFactory;
      Provider traceManagerProvider = DoubleCheck.provider(traceManagerFactory);
      this.bindRumTraceManagerProvider = traceManagerProvider;
      ContextRumTraceManagerFactoryImpl_Factory contextTraceManagerFactory = new ContextRumTraceManagerFactoryImpl_Factory(traceManagerProvider);
      this.contextRumTraceManagerFactoryImplProvider = contextTraceManagerFactory;
      this.bindRumContextTraceManagerFactoryProvider = DoubleCheck.provider(contextTraceManagerFactory);
    }

    private OptimizelyConfigurationSource injectOptimizelyConfigurationSource(OptimizelyConfigurationSource optimizelyConfigurationSource) {
      // The clock comes from a static provide call rather than a memoized provider, so each
      // injection receives whatever that method returns at the time.
      optimizelyConfigurationSource.clockProvider = RumModule_ProvideSystemUtcClockProviderFactory.provideSystemUtcClockProvider();
      return optimizelyConfigurationSource;
    }

    private RumSessionExperimentLoggerWorker injectRumSessionExperimentLoggerWorker(RumSessionExperimentLoggerWorker rumSessionExperimentLoggerWorker) {
      // Workers receive the component's shared user manager, the same object that
      // getRumUserManager returns.
      rumSessionExperimentLoggerWorker.rumUserManager = (RumUserManager) this.bindRumUserManagerProvider.get();
      return rumSessionExperimentLoggerWorker;
    }

    @Override
    public ContextRumActionManager.Factory getContextRumActionManagerFactory() {
      // The casts are needed because the providers are raw types, so a mismatched binding would
      // show up here as ClassCastException.
      return (ContextRumActionManager.Factory) this.bindRumContextActionManagerFactoryProvider.get();
    }

    @Override
    public ContextRumTraceManager.Factory getContextRumTraceManagerFactory() {
      return (ContextRumTraceManager.Factory) this.bindRumContextTraceManagerFactoryProvider.get();
    }

    @Override
    public RumActionManager getRumActionManager() {
      return (RumActionManager) this.bindRumActionManagerProvider.get();
    }

    @Override
    public RumAttributesManager getRumAttributesManager() {
      return (RumAttributesManager) this.bindRumAttributesManagerProvider.get();
    }

    @Override
    public RumTraceManager getRumTraceManager() {
      return (RumTraceManager) this.bindRumTraceManagerProvider.get();
    }

    @Override
    public RumUserManager getRumUserManager() {
      return (RumUserManager) this.bindRumUserManagerProvider.get();
    }

    @Override
    public void inject(OptimizelyConfigurationSource optimizelyConfigurationSource) {
      injectOptimizelyConfigurationSource(optimizelyConfigurationSource);
    }

    @Override
    public void inject(RumSessionExperimentLoggerWorker rumSessionExperimentLoggerWorker) {
      injectRumSessionExperimentLoggerWorker(rumSessionExperimentLoggerWorker);
    }
  }
}
