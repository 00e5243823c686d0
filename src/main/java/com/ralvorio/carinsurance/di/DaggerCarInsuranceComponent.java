/*
 * Assembles the car-insurance Dagger component from two parent components. Callers obtain a
 * Builder, supply both a LibConfigVarsComponent and a CarInsuranceDataComponent, then call build,
 * which checks that both were set and creates CarInsuranceComponentImpl. The impl's initialize
 * wires provider adapters over the parents into a CarInsuranceViewModel_Factory. That factory is
 * wrapped once in a CarInsuranceViewModel_Factory_Impl, so every getCarInsuranceViewModelFactory
 * call returns the same object. The disclosure bottom-sheet view model is instead built fresh on
 * each request, straight from the config vars.
 */
package com.ralvorio.carinsurance.di;

import com.ralvorio.carinsurance.CarInsuranceActivity;
import com.ralvorio.carinsurance.CarInsuranceViewModel;
import com.ralvorio.carinsurance.CarInsuranceViewModel_Factory;
import com.ralvorio.carinsurance.CarInsuranceViewModel_Factory_Impl;
import com.ralvorio.carinsurance.disclosure.CarInsuranceDisclosureBottomSheetViewModel;
import com.ralvorio.configvars.autoinsurance.AutoInsuranceConfigVars;
import com.ralvorio.configvars.di.LibConfigVarsComponent;
import com.ralvorio.data.carinsurance.di.CarInsuranceDataComponent;
import com.ralvorio.data.carinsurance.monitor.AutoInsuranceMonitor;
import com.ralvorio.data.carinsurance.repo.CarInsuranceRepository;
import com.ralvorio.network.NetworkModule_ProvidesJsonSerializerFactory;
import dagger.internal.Preconditions;

import java.util.Objects;

import dagger.internal.Provider;
import dagger.internal.InstanceFactory;

public final class DaggerCarInsuranceComponent {
  private DaggerCarInsuranceComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private LibConfigVarsComponent libConfigVarsComponent;

    private CarInsuranceDataComponent carInsuranceDataComponent;

    private Builder() {
    }

    /**
     * Rejects null immediately; calling the setter again replaces the earlier value.
     */
    public Builder libConfigVarsComponent(LibConfigVarsComponent libConfigVarsComponent) {
      this.libConfigVarsComponent = Objects.requireNonNull(libConfigVarsComponent);
      return this;
    }

    public Builder carInsuranceDataComponent(CarInsuranceDataComponent carInsuranceDataComponent) {
      this.carInsuranceDataComponent = Objects.requireNonNull(carInsuranceDataComponent);
      return this;
    }

    public CarInsuranceComponent build() {
      // Throws IllegalStateException if either parent was never set, so a half-configured builder
      // cannot yield a component.
      Preconditions.checkBuilderRequirement(carInsuranceDataComponent, CarInsuranceDataComponent.class);
      Preconditions.checkBuilderRequirement(libConfigVarsComponent, LibConfigVarsComponent.class);
      // The impl constructor takes the data component first and the config vars second.
      return new CarInsuranceComponentImpl(carInsuranceDataComponent, libConfigVarsComponent);
    }
  }

  public static final class CarInsuranceComponentImpl implements CarInsuranceComponent {
    private final LibConfigVarsComponent libConfigVarsComponent;

    private final CarInsuranceComponentImpl carInsuranceComponentImpl = this;

    /**
     * These adapters over the parent components are created once in initialize, but each get
     * re-queries its parent rather than caching.
     */
    Provider getCarInsuranceRepositoryProvider;

    Provider getAutoInsuranceMonitorProvider;

    Provider getAutoInsuranceConfigVarsProvider;

    CarInsuranceViewModel_Factory carInsuranceViewModelProvider;

    Provider factoryProvider;

    public CarInsuranceComponentImpl(CarInsuranceDataComponent carInsuranceDataComponentParam,
        LibConfigVarsComponent libConfigVarsComponentParam) {

      this.libConfigVarsComponent = libConfigVarsComponentParam;
      initialize(carInsuranceDataComponentParam, libConfigVarsComponentParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CarInsuranceDataComponent carInsuranceDataComponentParam,
        final LibConfigVarsComponent libConfigVarsComponentParam) {
      // Order matters here. The three adapters must exist before the view model factory that
      // captures them, and that factory must exist before the wrapper; reordering would pass null
      // providers.
      this.getCarInsuranceRepositoryProvider = new GetCarInsuranceRepositoryProvider(carInsuranceDataComponentParam);
      this.getAutoInsuranceConfigVarsProvider = new GetAutoInsuranceConfigVarsProvider(libConfigVarsComponentParam);
      this.getAutoInsuranceMonitorProvider = new GetAutoInsuranceMonitorProvider(carInsuranceDataComponentParam);
      // The tracker and JSON serializer factories come from static create methods, not from either
      // builder input.
      this.carInsuranceViewModelProvider = new CarInsuranceViewModel_Factory(getCarInsuranceRepositoryProvider, CarInsuranceModule_ProvideCarInsuranceTrackerFactory.create(), getAutoInsuranceConfigVarsProvider, NetworkModule_ProvidesJsonSerializerFactory.create(), getAutoInsuranceMonitorProvider);
      // InstanceFactory always returns this one wrapper, so all callers share a single
      // CarInsuranceViewModel.Factory.
      this.factoryProvider = InstanceFactory.create(new CarInsuranceViewModel_Factory_Impl(carInsuranceViewModelProvider));
    }

    @Override
    public void inject(CarInsuranceActivity activity) {
    }

    @Override
    public CarInsuranceViewModel.Factory getCarInsuranceViewModelFactory() {
      // The cast is needed because the raw Provider returns Object.
      return (CarInsuranceViewModel.Factory) factoryProvider.get();
    }

    @Override
    public CarInsuranceDisclosureBottomSheetViewModel getCarInsuranceDisclosureBottomSheetViewModel(
        ) {
      // Reads the parent directly instead of going through getAutoInsuranceConfigVarsProvider. A
      // null value throws NullPointerException before the view model is built.
      AutoInsuranceConfigVars autoInsuranceConfigVars = libConfigVarsComponent.getAutoInsuranceConfigVars();
      Preconditions.checkNotNullFromComponent(autoInsuranceConfigVars);
      return new CarInsuranceDisclosureBottomSheetViewModel(autoInsuranceConfigVars);
    }

    /**
     * This adapter and the two below each forward every get to one accessor on a parent component.
     * They turn a null result into a NullPointerException, so downstream factories never receive
     * null.
     */
    public static final class GetCarInsuranceRepositoryProvider implements Provider {
      private final CarInsuranceDataComponent carInsuranceDataComponent;

      public GetCarInsuranceRepositoryProvider(CarInsuranceDataComponent carInsuranceDataComponent) {
        this.carInsuranceDataComponent = carInsuranceDataComponent;
      }

      @Override
      public CarInsuranceRepository get() {
        CarInsuranceRepository carInsuranceRepository = carInsuranceDataComponent.getCarInsuranceRepository();
        Preconditions.checkNotNullFromComponent(carInsuranceRepository);
        return carInsuranceRepository;
      }
    }

    public static final class GetAutoInsuranceMonitorProvider implements Provider {
      private final CarInsuranceDataComponent carInsuranceDataComponent;

      public GetAutoInsuranceMonitorProvider(CarInsuranceDataComponent carInsuranceDataComponent) {
        this.carInsuranceDataComponent = carInsuranceDataComponent;
      }

      @Override
      public AutoInsuranceMonitor get() {
        AutoInsuranceMonitor autoInsuranceMonitor = carInsuranceDataComponent.getAutoInsuranceMonitor();
        Preconditions.checkNotNullFromComponent(autoInsuranceMonitor);
        return autoInsuranceMonitor;
      }
    }

    public static final class GetAutoInsuranceConfigVarsProvider implements Provider {
      private final LibConfigVarsComponent libConfigVarsComponent;

      public GetAutoInsuranceConfigVarsProvider(LibConfigVarsComponent libConfigVarsComponent) {
        this.libConfigVarsComponent = libConfigVarsComponent;
      }

      @Override
      public AutoInsuranceConfigVars get() {
        AutoInsuranceConfigVars autoInsuranceConfigVars = libConfigVarsComponent.getAutoInsuranceConfigVars();
        Preconditions.checkNotNullFromComponent(autoInsuranceConfigVars);
        return autoInsuranceConfigVars;
      }
    }
  }
}
