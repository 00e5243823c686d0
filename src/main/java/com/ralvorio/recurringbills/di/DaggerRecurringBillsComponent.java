/*
 * Wires the recurring bills feature's object graph from three parent components. Callers get a
 * Builder, supply the core, home data and config vars components, and call build(), which refuses
 * to go on unless all three are set. The resulting component creates its view models and use cases
 * anew on every request, pulling config vars and the home repository from the parent components
 * and null-checking them each time. Only the calendar provider factory is built once, during
 * construction, and every calendar repository and getCalendarProviderFactory() share it.
 */
package com.ralvorio.recurringbills.di;

import android.content.Context;

import com.ralvorio.configvars.di.LibConfigVarsComponent;
import com.ralvorio.configvars.recurringbills.RecurringBillsConfigVars;
import com.ralvorio.core.di.CoreComponent;
import com.ralvorio.core.di.CoreModule_ProvideDateUtilsFactory;
import com.ralvorio.core.di.DispatcherModule_ProvideIoDispatcherFactory;
import com.ralvorio.core.utils.JsonSerializer;
import com.ralvorio.data.home.HomeDataComponent;
import com.ralvorio.data.home.HomeRepository;
import com.ralvorio.network.NetworkModule_ProvidesJsonSerializerFactory;
import com.ralvorio.platform.di.PlatformModule_ProvideLoggerManagerFactory;
import com.ralvorio.platform.di.PlatformModule_ProvideTrackingManagerFactory;
import com.ralvorio.recurringbills.RecurringBillsAnalyticsTracker;
import com.ralvorio.recurringbills.data.CleanCacheImagesUseCase;
import com.ralvorio.recurringbills.data.DecodeImageUseCase;
import com.ralvorio.recurringbills.data.GetShareImageIntentUseCase;
import com.ralvorio.recurringbills.data.calendar.CalendarProviderImpl;
import com.ralvorio.recurringbills.data.calendar.CalendarProviderImpl_Factory;
import com.ralvorio.recurringbills.data.calendar.CalendarProviderImpl_Factory_Impl;
import com.ralvorio.recurringbills.data.calendar.CalendarRepository;
import com.ralvorio.recurringbills.valueprop.RecurringBillsValuePropViewModel;
import com.ralvorio.recurringbills.webflow.RecurringBillsWebFlowViewModel;
import dagger.internal.Preconditions;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class DaggerRecurringBillsComponent {
    private DaggerRecurringBillsComponent() {
    }

    public static Builder builder() {
        // The int argument is ignored: Builder(int) only calls the private no-argument
        // constructor.
        return new Builder(0);
    }

    public static final class Builder {
        private CoreComponent coreComponent;
        private HomeDataComponent homeDataComponent;
        private LibConfigVarsComponent libConfigVarsComponent;

        public Builder(int i) {
            this();
        }

        private Builder() {
        }

        /**
         * Calling getClass() throws NullPointerException on a null argument, so a null component
         * is rejected at the setter instead of in build(). The same holds for the other two
         * setters. Each returns the builder for chaining, and setting a component twice keeps the
         * last value.
         */
        public Builder coreComponent(CoreComponent coreComponent) {
            coreComponent.getClass();
            this.coreComponent = coreComponent;
            return this;
        }

        public Builder homeDataComponent(HomeDataComponent homeDataComponent) {
            homeDataComponent.getClass();
            this.homeDataComponent = homeDataComponent;
            return this;
        }

        public Builder libConfigVarsComponent(LibConfigVarsComponent libConfigVarsComponent) {
            libConfigVarsComponent.getClass();
            this.libConfigVarsComponent = libConfigVarsComponent;
            return this;
        }

        /**
         * Each check throws IllegalStateException naming the missing class. For example, calling
         * build() after only coreComponent(...) fails on HomeDataComponent before anything is
         * constructed.
         */
        public RecurringBillsComponent build() {
            Preconditions.checkBuilderRequirement(this.coreComponent, CoreComponent.class);
            Preconditions.checkBuilderRequirement(this.homeDataComponent, HomeDataComponent.class);
            Preconditions.checkBuilderRequirement(this.libConfigVarsComponent, LibConfigVarsComponent.class);
            return new RecurringBillsComponentImpl(this.coreComponent, this.homeDataComponent, this.libConfigVarsComponent);
        }
    }

    /**
     * Keeps the home data and config vars components for lookups on each request. The core
     * component is reached only through the GetContextProvider created in initialize().
     */
    public static final class RecurringBillsComponentImpl implements RecurringBillsComponent {
        CalendarProviderImpl_Factory calendarProviderImplProvider;
        /**
         * Wraps a single CalendarProviderImpl_Factory_Impl, so every get() returns that same
         * instance.
         */
        Provider factoryProvider;
        Provider getContextProvider;
        private final HomeDataComponent homeDataComponent;
        private final LibConfigVarsComponent libConfigVarsComponent;
        private final RecurringBillsComponentImpl recurringBillsComponentImpl = this;

        public RecurringBillsComponentImpl(CoreComponent coreComponent, HomeDataComponent homeDataComponent, LibConfigVarsComponent libConfigVarsComponent) {
            this.libConfigVarsComponent = libConfigVarsComponent;
            this.homeDataComponent = homeDataComponent;
            initialize(coreComponent, homeDataComponent, libConfigVarsComponent);
        }

        private void initialize(CoreComponent coreComponent, HomeDataComponent homeDataComponent, LibConfigVarsComponent libConfigVarsComponent) {
            // GetContextProvider defers reading the Context, so the core component is queried on
            // each calendar provider creation rather than once here.
            this.getContextProvider = new GetContextProvider(coreComponent);
            // DateUtils comes from the core module's static factory rather than from
            // coreComponent.
            CalendarProviderImpl_Factory calendarProviderImplFactory = new CalendarProviderImpl_Factory(this.getContextProvider, CoreModule_ProvideDateUtilsFactory.create());
            this.calendarProviderImplProvider = calendarProviderImplFactory;
            this.factoryProvider = InstanceFactory.create(new CalendarProviderImpl_Factory_Impl(calendarProviderImplFactory));
        }

        @Override
        public RecurringBillsValuePropViewModel getRecurringBillsValuePropViewModel() {
            // Each call creates a new view model and a new analytics tracker. The config vars come
            // from the parent component, and checkNotNullFromComponent throws if they are null.
            RecurringBillsConfigVars recurringBillsConfigVars = this.libConfigVarsComponent.getRecurringBillsConfigVars();
            Preconditions.checkNotNullFromComponent(recurringBillsConfigVars);
            return new RecurringBillsValuePropViewModel(recurringBillsConfigVars, recurringBillsAnalyticsTracker());
        }

        /**
         * Builds a new repository on each call by handing the config vars and the shared calendar
         * provider factory to the module's static provide method, which also rejects a null
         * result.
         */
        public CalendarRepository calendarRepository() {
            RecurringBillsConfigVars recurringBillsConfigVars = this.libConfigVarsComponent.getRecurringBillsConfigVars();
            Preconditions.checkNotNullFromComponent(recurringBillsConfigVars);
            return RecurringBillsModule_ProvideRecurringBillsCalendarRepository$feature_recurring_bills_releaseFactory.provideRecurringBillsCalendarRepository$feature_recurring_bills_release(recurringBillsConfigVars, (CalendarProviderImpl.Factory) this.factoryProvider.get());
        }

        @Override
        public RecurringBillsWebFlowViewModel getRecurringBillsWebFlowViewModel() {
            // The calendar repository is built first, so config vars are read from the parent
            // twice per call: once inside calendarRepository() and once just below.
            CalendarRepository calendarRepository = calendarRepository();
            RecurringBillsConfigVars recurringBillsConfigVars = this.libConfigVarsComponent.getRecurringBillsConfigVars();
            Preconditions.checkNotNullFromComponent(recurringBillsConfigVars);
            // The three image use cases are new instances per call, and the decode and clean-cache
            // use cases each receive their own logger and IO dispatcher.
            GetShareImageIntentUseCase getShareImageIntentUseCase = new GetShareImageIntentUseCase();
            DecodeImageUseCase decodeImageUseCase = getDecodeImageUseCase();
            CleanCacheImagesUseCase cleanCacheImagesUseCase = getCleanCacheImagesUseCase();
            HomeRepository homeRepository = this.homeDataComponent.getHomeRepository();
            Preconditions.checkNotNullFromComponent(homeRepository);
            // The JsonSerializer comes from the network module's static provider, not from a
            // parent component.
            JsonSerializer jsonSerializer = NetworkModule_ProvidesJsonSerializerFactory.provideJsonSerializer();
            return new RecurringBillsWebFlowViewModel(calendarRepository, recurringBillsConfigVars, getShareImageIntentUseCase, decodeImageUseCase, cleanCacheImagesUseCase, homeRepository, jsonSerializer);
        }

        @Override
        public CalendarProviderImpl.Factory getCalendarProviderFactory() {
            // Returns the one factory created in initialize(), which the calendar repositories
            // also use.
            return (CalendarProviderImpl.Factory) this.factoryProvider.get();
        }

        public RecurringBillsAnalyticsTracker recurringBillsAnalyticsTracker() {
            // A new tracker per call, using the platform module's static TrackingManager provider.
            return new RecurringBillsAnalyticsTracker(PlatformModule_ProvideTrackingManagerFactory.provideTrackingManager());
        }

        @Override
        public GetShareImageIntentUseCase getGetShareImageIntentUseCase() {
            return new GetShareImageIntentUseCase();
        }

        @Override
        public DecodeImageUseCase getDecodeImageUseCase() {
            // Both image use cases take the logger first and the IO dispatcher second, the same
            // order as their factory classes.
            return new DecodeImageUseCase(PlatformModule_ProvideLoggerManagerFactory.provideLoggerManager(), DispatcherModule_ProvideIoDispatcherFactory.provideIoDispatcher());
        }

        @Override
        public CleanCacheImagesUseCase getCleanCacheImagesUseCase() {
            return new CleanCacheImagesUseCase(PlatformModule_ProvideLoggerManagerFactory.provideLoggerManager(), DispatcherModule_ProvideIoDispatcherFactory.provideIoDispatcher());
        }

        /**
         * Reads the Context from the core component on every get() and throws if it returns null,
         * so the check happens at each use.
         */
        public static final class GetContextProvider implements Provider {
            private final CoreComponent coreComponent;

            public GetContextProvider(CoreComponent coreComponent) {
                this.coreComponent = coreComponent;
            }

            @Override
            public Context get() {
                Context context = this.coreComponent.getContext();
                Preconditions.checkNotNullFromComponent(context);
                return context;
            }
        }
    }
}
