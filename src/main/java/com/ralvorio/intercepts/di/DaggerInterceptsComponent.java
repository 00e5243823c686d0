/*
 * Wires the intercepts dependency graph. factory returns a Factory whose create null-checks its
 * six inputs and builds InterceptsComponentImpl. In initialize, that class creates providers that
 * forward to the earnings, authentication and intercepts data components, and feeds them into two
 * view-model factories. Each view-model factory is wrapped in an InstanceFactory, so the component
 * hands back the same factory object on every request. Four of the sheet view model's five
 * dependencies are fetched again from upstream components each time a view model is created.
 * inject fills PermissionInterceptActivity's rumTracker from the authentication component.
 */
package com.ralvorio.intercepts.di;

import com.ralvorio.configvars.di.LibConfigVarsComponent;
import com.ralvorio.core.di.CoreComponent;
import com.ralvorio.core.sources.FlowDataSource;
import com.ralvorio.data.authentication.AuthenticationConfigVars;
import com.ralvorio.data.authentication.di.AuthenticationDataComponent;
import com.ralvorio.data.authentication.usecases.GetSignUpHasGrantedAccessUseCase;
import com.ralvorio.data.authentication.utils.AuthenticationRumTracker;
import com.ralvorio.data.earnings.di.EarningsDataComponent;
import com.ralvorio.data.earnings.location.GpsEarningsRepository;
import com.ralvorio.data.earnings.model.InstantEarningsModel;
import com.ralvorio.intercepts.bottomsheet.InterceptSheetViewModel;
import com.ralvorio.intercepts.bottomsheet.InterceptSheetViewModel_Factory;
import com.ralvorio.intercepts.bottomsheet.InterceptSheetViewModel_Factory_Impl;
import com.ralvorio.intercepts.data.InterceptSharedPrefs;
import com.ralvorio.intercepts.location.PermissionInterceptActivity;
import com.ralvorio.intercepts.location.PermissionInterceptViewModel;
import com.ralvorio.intercepts.location.PermissionInterceptViewModel_Factory;
import com.ralvorio.intercepts.location.PermissionInterceptViewModel_Factory_Impl;
import com.ralvorio.intercepts.usecase.PermissionInterceptUseCase;
import com.ralvorio.intercepts.utils.AHInterceptManager;
import com.ralvorio.platform.di.PlatformModule_ProvideTrackingManagerFactory;
import dagger.internal.Preconditions;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class DaggerInterceptsComponent {

    /**
     * The public constructor ignores its int argument and delegates to the private no-argument
     * constructor; factory uses it.
     */
    public static final class Factory implements InterceptsComponent.Factory {
        private Factory() {
        }

        public Factory(int i) {
            this();
        }

        @Override
        public InterceptsComponent create(AHInterceptManager interceptManager, CoreComponent coreComponent, EarningsDataComponent earningsDataComponent, AuthenticationDataComponent authenticationDataComponent, InterceptsDataComponent interceptsDataComponent, LibConfigVarsComponent libConfigVarsComponent) {
            // Each getClass call acts as a null check. A null argument throws a
            // NullPointerException here, before any provider is wired.
            interceptManager.getClass();
            coreComponent.getClass();
            earningsDataComponent.getClass();
            authenticationDataComponent.getClass();
            interceptsDataComponent.getClass();
            libConfigVarsComponent.getClass();
            return new InterceptsComponentImpl(coreComponent, earningsDataComponent, authenticationDataComponent, interceptsDataComponent, libConfigVarsComponent, interceptManager);
        }
    }

    private DaggerInterceptsComponent() {
    }

    /**
     * Each call returns a new Factory. The Factory holds no state, so any instance behaves the
     * same.
     */
    public static InterceptsComponent.Factory factory() {
        return new Factory(0);
    }

    public static final class InterceptsComponentImpl implements InterceptsComponent {
        /**
         * The manager is stored directly for getInterceptManager and is also wrapped in
         * interceptManagerProvider for the view-model factories, so both paths hand out the same
         * instance.
         */
        private final AHInterceptManager interceptManager;
        /**
         * Kept so that inject can read the RUM tracker from this component at injection time
         * rather than during initialize.
         */
        private final AuthenticationDataComponent authenticationDataComponent;
        /**
         * factoryProvider serves the intercept sheet factory and factoryProvider2 serves the
         * permission intercept factory. Each is set once in initialize.
         */
        Provider factoryProvider;
        Provider factoryProvider2;
        Provider getAuthenticationConfigVarsProvider;
        Provider getGetSignUpHasGrantedAccessUseCaseProvider;
        Provider getGpsEarningsRepositoryProvider;
        Provider getInterceptSharedPrefsProvider;
        Provider getPermissionInterceptUseCaseProvider;
        Provider getUserInstantEarningsCachedDataSourceProvider;
        Provider interceptManagerProvider;
        InterceptSheetViewModel_Factory interceptSheetViewModelProvider;
        PermissionInterceptViewModel_Factory permissionInterceptViewModelProvider;
        private final InterceptsComponentImpl interceptsComponentImpl = this;

        /**
         * The order matters because each view-model factory copies the provider references it
         * receives when it is constructed. If a provider assignment were moved below the line that
         * builds its consumer, that factory would capture null and fail when it later calls get.
         */
        private void initialize(CoreComponent coreComponent, EarningsDataComponent earningsDataComponent, AuthenticationDataComponent authenticationDataComponent, InterceptsDataComponent interceptsDataComponent, LibConfigVarsComponent libConfigVarsComponent, AHInterceptManager interceptManager) {
            this.interceptManagerProvider = InstanceFactory.create(interceptManager);
            this.getGpsEarningsRepositoryProvider = new GetGpsEarningsRepositoryProvider(earningsDataComponent);
            this.getGetSignUpHasGrantedAccessUseCaseProvider = new GetGetSignUpHasGrantedAccessUseCaseProvider(authenticationDataComponent);
            this.getAuthenticationConfigVarsProvider = new GetAuthenticationConfigVarsProvider(authenticationDataComponent);
            // The tracking manager comes from PlatformModule_ProvideTrackingManagerFactory rather
            // than from any of the passed-in components.
            InterceptSheetViewModel_Factory create = new InterceptSheetViewModel_Factory(PlatformModule_ProvideTrackingManagerFactory.create(), this.interceptManagerProvider, this.getGpsEarningsRepositoryProvider, this.getGetSignUpHasGrantedAccessUseCaseProvider, this.getAuthenticationConfigVarsProvider);
            this.interceptSheetViewModelProvider = create;
            // InstanceFactory wraps an object that is already built, so factoryProvider.get
            // returns this same Impl on every call.
            this.factoryProvider = InstanceFactory.create(new InterceptSheetViewModel_Factory_Impl(create));
            this.getPermissionInterceptUseCaseProvider = new GetPermissionInterceptUseCaseProvider(interceptsDataComponent);
            this.getInterceptSharedPrefsProvider = new GetInterceptSharedPrefsProvider(interceptsDataComponent);
            GetUserInstantEarningsCachedDataSourceProvider getUserInstantEarningsCachedDataSourceProvider = new GetUserInstantEarningsCachedDataSourceProvider(earningsDataComponent);
            this.getUserInstantEarningsCachedDataSourceProvider = getUserInstantEarningsCachedDataSourceProvider;
            // The local variable is used here and cast to the raw Provider type expected by
            // PermissionInterceptViewModel_Factory.
            PermissionInterceptViewModel_Factory create2 = new PermissionInterceptViewModel_Factory(this.getPermissionInterceptUseCaseProvider, this.interceptManagerProvider, this.getInterceptSharedPrefsProvider, (Provider) getUserInstantEarningsCachedDataSourceProvider);
            this.permissionInterceptViewModelProvider = create2;
            this.factoryProvider2 = InstanceFactory.create(new PermissionInterceptViewModel_Factory_Impl(create2));
        }

        /**
         * checkNotNullFromComponent throws if the authentication component returns null, so the
         * activity never receives a null rumTracker. The method returns the same activity it was
         * given.
         */
        private PermissionInterceptActivity injectPermissionInterceptActivity(PermissionInterceptActivity permissionInterceptActivity) {
            AuthenticationRumTracker authenticationRumTracker = this.authenticationDataComponent.getAuthenticationRumTracker();
            Preconditions.checkNotNullFromComponent(authenticationRumTracker);
            permissionInterceptActivity.rumTracker = authenticationRumTracker;
            return permissionInterceptActivity;
        }

        /**
         * The fields are assigned before initialize runs. The getters below depend on initialize
         * having filled the provider fields.
         */
        public InterceptsComponentImpl(CoreComponent coreComponent, EarningsDataComponent earningsDataComponent, AuthenticationDataComponent authenticationDataComponent, InterceptsDataComponent interceptsDataComponent, LibConfigVarsComponent libConfigVarsComponent, AHInterceptManager interceptManager) {
            this.interceptManager = interceptManager;
            this.authenticationDataComponent = authenticationDataComponent;
            initialize(coreComponent, earningsDataComponent, authenticationDataComponent, interceptsDataComponent, libConfigVarsComponent, interceptManager);
        }

        @Override
        public AHInterceptManager getInterceptManager() {
            return this.interceptManager;
        }

        @Override
        public InterceptSheetViewModel.Factory getInterceptSheetViewModelFactory() {
            // Returns the same InterceptSheetViewModel_Factory_Impl instance on every call.
            return (InterceptSheetViewModel.Factory) this.factoryProvider.get();
        }

        @Override
        public PermissionInterceptViewModel.Factory getPermissionInterceptViewModelFactory() {
            return (PermissionInterceptViewModel.Factory) this.factoryProvider2.get();
        }

        /**
         * Sets only the rumTracker field; the activity's other fields are left untouched.
         */
        @Override
        public void inject(PermissionInterceptActivity permissionInterceptActivity) {
            injectPermissionInterceptActivity(permissionInterceptActivity);
        }

        /**
         * Every Get*Provider class below follows one pattern: each get calls the wrapped
         * component's getter again without caching, and rejects a null result through
         * checkNotNullFromComponent.
         */
        public static final class GetAuthenticationConfigVarsProvider implements Provider<AuthenticationConfigVars> {
            private final AuthenticationDataComponent authenticationDataComponent;

            public GetAuthenticationConfigVarsProvider(AuthenticationDataComponent authenticationDataComponent) {
                this.authenticationDataComponent = authenticationDataComponent;
            }

            @Override
            public AuthenticationConfigVars get() {
                AuthenticationConfigVars authenticationConfigVars = this.authenticationDataComponent.getAuthenticationConfigVars();
                Preconditions.checkNotNullFromComponent(authenticationConfigVars);
                return authenticationConfigVars;
            }
        }

        /**
         * Supplies the sign-up access use case that InterceptSheetViewModel_Factory passes into
         * each new sheet view model.
         */
        public static final class GetGetSignUpHasGrantedAccessUseCaseProvider implements Provider<GetSignUpHasGrantedAccessUseCase> {
            private final AuthenticationDataComponent authenticationDataComponent;

            public GetGetSignUpHasGrantedAccessUseCaseProvider(AuthenticationDataComponent authenticationDataComponent) {
                this.authenticationDataComponent = authenticationDataComponent;
            }

            @Override
            public GetSignUpHasGrantedAccessUseCase get() {
                GetSignUpHasGrantedAccessUseCase getSignUpHasGrantedAccessUseCase = this.authenticationDataComponent.getGetSignUpHasGrantedAccessUseCase();
                Preconditions.checkNotNullFromComponent(getSignUpHasGrantedAccessUseCase);
                return getSignUpHasGrantedAccessUseCase;
            }
        }

        /**
         * Reads the GPS earnings repository from the earnings component on each get call.
         */
        public static final class GetGpsEarningsRepositoryProvider implements Provider<GpsEarningsRepository> {
            private final EarningsDataComponent earningsDataComponent;

            public GetGpsEarningsRepositoryProvider(EarningsDataComponent earningsDataComponent) {
                this.earningsDataComponent = earningsDataComponent;
            }

            @Override
            public GpsEarningsRepository get() {
                GpsEarningsRepository gpsEarningsRepository = this.earningsDataComponent.getGpsEarningsRepository();
                Preconditions.checkNotNullFromComponent(gpsEarningsRepository);
                return gpsEarningsRepository;
            }
        }

        /**
         * Supplies a FlowDataSource with a Void key and InstantEarningsModel values.
         * PermissionInterceptViewModel_Factory receives it as a raw Provider.
         */
        public static final class GetUserInstantEarningsCachedDataSourceProvider implements Provider<FlowDataSource<Void, InstantEarningsModel>> {
            private final EarningsDataComponent earningsDataComponent;

            public GetUserInstantEarningsCachedDataSourceProvider(EarningsDataComponent earningsDataComponent) {
                this.earningsDataComponent = earningsDataComponent;
            }

            @Override
            public FlowDataSource<Void, InstantEarningsModel> get() {
                FlowDataSource<Void, InstantEarningsModel> userInstantEarningsCachedDataSource = this.earningsDataComponent.getUserInstantEarningsCachedDataSource();
                Preconditions.checkNotNullFromComponent(userInstantEarningsCachedDataSource);
                return userInstantEarningsCachedDataSource;
            }
        }

        /**
         * Sources the intercept shared preferences from the intercepts data component for the
         * permission view-model factory.
         */
        public static final class GetInterceptSharedPrefsProvider implements Provider<InterceptSharedPrefs> {
            private final InterceptsDataComponent interceptsDataComponent;

            public GetInterceptSharedPrefsProvider(InterceptsDataComponent interceptsDataComponent) {
                this.interceptsDataComponent = interceptsDataComponent;
            }

            @Override
            public InterceptSharedPrefs get() {
                InterceptSharedPrefs interceptSharedPrefs = this.interceptsDataComponent.getInterceptSharedPrefs();
                Preconditions.checkNotNullFromComponent(interceptSharedPrefs);
                return interceptSharedPrefs;
            }
        }

        /**
         * Sources the permission intercept use case, the first provider passed to
         * PermissionInterceptViewModel_Factory.
         */
        public static final class GetPermissionInterceptUseCaseProvider implements Provider<PermissionInterceptUseCase> {
            private final InterceptsDataComponent interceptsDataComponent;

            public GetPermissionInterceptUseCaseProvider(InterceptsDataComponent interceptsDataComponent) {
                this.interceptsDataComponent = interceptsDataComponent;
            }

            @Override
            public PermissionInterceptUseCase get() {
                PermissionInterceptUseCase permissionInterceptUseCase = this.interceptsDataComponent.getPermissionInterceptUseCase();
                Preconditions.checkNotNullFromComponent(permissionInterceptUseCase);
                return permissionInterceptUseCase;
            }
        }
    }
}
