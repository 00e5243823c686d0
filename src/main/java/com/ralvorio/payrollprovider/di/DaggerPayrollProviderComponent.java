/*
 * Wires the payroll-provider feature's dependency graph. The Builder collects two upstream
 * components, the config-vars component and the earnings-data component, and build() turns them
 * into a PayrollProviderComponentImpl. That implementation's initialize() chains adapter providers
 * into per-view-model factory holders. It then wraps each holder in a Factory_Impl that is exposed
 * as a single instance. Callers obtain the intro and activity view-model factories from the
 * component and create view models from them with runtime arguments.
 */
package com.ralvorio.payrollprovider.di;

import com.ralvorio.configvars.di.LibConfigVarsComponent;
import com.ralvorio.configvars.payrollprovider.AtomicConfigVars;
import com.ralvorio.core.di.CoreModule_ProvideUserModelPrefsFactory;
import com.ralvorio.data.earnings.di.EarningsDataComponent;
import com.ralvorio.data.earnings.payroll.PayrollProviderRepository;
import com.ralvorio.payrollprovider.PayrollProviderActivityViewModel;
import com.ralvorio.payrollprovider.PayrollProviderActivityViewModel_Factory;
import com.ralvorio.payrollprovider.PayrollProviderActivityViewModel_Factory_Impl;
import com.ralvorio.payrollprovider.intro.PayrollProviderIntroViewModel;
import com.ralvorio.payrollprovider.intro.PayrollProviderIntroViewModel_Factory;
import com.ralvorio.payrollprovider.intro.PayrollProviderIntroViewModel_Factory_Impl;
import com.ralvorio.platform.di.PlatformModule_ProvideTrackingManagerFactory;
import dagger.internal.Preconditions;

import java.util.Objects;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class DaggerPayrollProviderComponent {
  private DaggerPayrollProviderComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Both upstream components must be set before build(), and each setter returns the builder so
   * the calls can be chained in any order.
   */
  public static final class Builder {
    private LibConfigVarsComponent libConfigVarsComponent;

    private EarningsDataComponent earningsDataComponent;

    private Builder() {
    }

    /**
     * Objects.requireNonNull makes a null argument fail here with a NullPointerException instead
     * of at build time.
     */
    public Builder libConfigVarsComponent(LibConfigVarsComponent libConfigVarsComponent) {
      this.libConfigVarsComponent = Objects.requireNonNull(libConfigVarsComponent);
      return this;
    }

    public Builder earningsDataComponent(EarningsDataComponent earningsDataComponent) {
      this.earningsDataComponent = Objects.requireNonNull(earningsDataComponent);
      return this;
    }

    /**
     * checkBuilderRequirement fails if either component was never set, so a component is only
     * built with both dependencies present.
     */
    public PayrollProviderComponent build() {
      Preconditions.checkBuilderRequirement(libConfigVarsComponent, LibConfigVarsComponent.class);
      Preconditions.checkBuilderRequirement(earningsDataComponent, EarningsDataComponent.class);
      return new PayrollProviderComponentImpl(libConfigVarsComponent, earningsDataComponent);
    }
  }

  public static final class PayrollProviderComponentImpl implements PayrollProviderComponent {
    private final PayrollProviderComponentImpl payrollProviderComponentImpl =
        this;

    Provider<AtomicConfigVars> getAtomicConfigVarsProvider;

    Provider<PayrollProviderIntroViewModel.Factory> factoryProvider;

    Provider<PayrollProviderRepository> getPayrollProviderRepositoryProvider;

    Provider<PayrollProviderActivityViewModel.Factory> factoryProvider2;

    PayrollProviderIntroViewModel_Factory payrollProviderIntroViewModelProvider;

    PayrollProviderActivityViewModel_Factory payrollProviderActivityViewModelProvider;

    /**
     * All wiring happens once, at construction, through initialize(), so the getters below only
     * read fields that are already set.
     */
    public PayrollProviderComponentImpl(LibConfigVarsComponent libConfigVarsComponentParam,
        EarningsDataComponent earningsDataComponentParam) {
      initialize(libConfigVarsComponentParam, earningsDataComponentParam);
    }

    /**
     * factoryProvider is an InstanceFactory, so every call returns the same
     * PayrollProviderIntroViewModel_Factory_Impl object.
     */
    @Override
    public PayrollProviderIntroViewModel.Factory getPayrollProviderIntroViewModelFactory() {
      return factoryProvider.get();
    }

    /**
     * Like the intro getter, this returns one shared PayrollProviderActivityViewModel_Factory_Impl
     * object on every call.
     */
    @Override
    public PayrollProviderActivityViewModel.Factory getPayrollProviderActivityViewModelFactory() {
      return factoryProvider2.get();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final LibConfigVarsComponent libConfigVarsComponentParam,
        final EarningsDataComponent earningsDataComponentParam) {
      // Order matters here: the config-vars provider is created first because both view-model
      // holders take it. The repository provider must also exist before the activity holder is
      // built, or that holder would store null.
      this.getAtomicConfigVarsProvider = new GetAtomicConfigVarsProvider(libConfigVarsComponentParam);
      this.payrollProviderIntroViewModelProvider = new PayrollProviderIntroViewModel_Factory(getAtomicConfigVarsProvider);
      this.factoryProvider = InstanceFactory.create(new PayrollProviderIntroViewModel_Factory_Impl(payrollProviderIntroViewModelProvider));
      this.getPayrollProviderRepositoryProvider = new GetPayrollProviderRepositoryProvider(earningsDataComponentParam);
      // User prefs and tracking manager come from the core and platform module factories rather
      // than from the upstream components passed to the builder.
      this.payrollProviderActivityViewModelProvider = new PayrollProviderActivityViewModel_Factory(getAtomicConfigVarsProvider, getPayrollProviderRepositoryProvider, CoreModule_ProvideUserModelPrefsFactory.create(), PlatformModule_ProvideTrackingManagerFactory.create());
      this.factoryProvider2 = InstanceFactory.create(new PayrollProviderActivityViewModel_Factory_Impl(payrollProviderActivityViewModelProvider));
    }

    /**
     * Adapts the config-vars component into a Provider, asking it for AtomicConfigVars on every
     * get() and rejecting a null result.
     */
    public static final class GetAtomicConfigVarsProvider implements Provider<AtomicConfigVars> {
      private final LibConfigVarsComponent libConfigVarsComponent;

      public GetAtomicConfigVarsProvider(LibConfigVarsComponent libConfigVarsComponent) {
        this.libConfigVarsComponent = libConfigVarsComponent;
      }

      @Override
      public AtomicConfigVars get() {
        AtomicConfigVars atomicConfigVars = libConfigVarsComponent.getAtomicConfigVars();
        Preconditions.checkNotNullFromComponent(atomicConfigVars);
        return atomicConfigVars;
      }
    }

    /**
     * Does the same for the earnings component's PayrollProviderRepository: it asks on every get()
     * and fails if the component returns null.
     */
    public static final class GetPayrollProviderRepositoryProvider implements Provider<PayrollProviderRepository> {
      private final EarningsDataComponent earningsDataComponent;

      public GetPayrollProviderRepositoryProvider(EarningsDataComponent earningsDataComponent) {
        this.earningsDataComponent = earningsDataComponent;
      }

      @Override
      public PayrollProviderRepository get() {
        PayrollProviderRepository payrollProviderRepository = earningsDataComponent.getPayrollProviderRepository();
        Preconditions.checkNotNullFromComponent(payrollProviderRepository);
        return payrollProviderRepository;
      }
    }
  }
}
