/*
 * Builds the Privonor dependency graph from a required PrivonorDataComponent and exposes four view
 * model factories. The Builder takes the data component, build checks that it was set, and the
 * component's constructor wires every provider once: adapters over the data component's getters,
 * one shared tracker factory, and per-view-model factories wrapped as fixed instances. Each public
 * getter returns one of those fixed Impl objects. For age verification, the view model, its
 * tracker and its data dependencies are obtained only when create is called. The data component is
 * the only outside state, and it is read through its getters on every provider call.
 */
package com.ralvorio.privonor.di;

import com.ralvorio.privonor.age.AgeVerificationViewModel;
import com.ralvorio.privonor.age.AgeVerificationViewModel_Factory;
import com.ralvorio.privonor.age.AgeVerificationViewModel_Factory_Impl;
import com.ralvorio.privonor.analytics.PrivonorTrackerImpl_Factory;
import com.ralvorio.privonor.sdk.PlaytimeSdkActivity;
import com.ralvorio.privonor.sdk.PlaytimeSdkViewModel;
import com.ralvorio.privonor.sdk.PlaytimeSdkViewModel_Factory;
import com.ralvorio.privonor.sdk.PlaytimeSdkViewModel_Factory_Impl;
import com.ralvorio.privonor.ui.PrivonorActivity;
import com.ralvorio.privonor.ui.PrivonorViewModel;
import com.ralvorio.privonor.ui.PrivonorViewModel_Factory;
import com.ralvorio.privonor.ui.PrivonorViewModel_Factory_Impl;
import com.ralvorio.privonor.ui.compose.learnmore.PrivonorLearnMoreViewModel;
import com.ralvorio.privonor.ui.compose.learnmore.PrivonorLearnMoreViewModel_Factory;
import com.ralvorio.privonor.ui.compose.learnmore.PrivonorLearnMoreViewModel_Factory_Impl;
import com.ralvorio.data.privonor.config.PrivonorDataConfigVars;
import com.ralvorio.data.privonor.di.PrivonorDataComponent;
import com.ralvorio.data.privonor.repo.uistate.PrivonorUiStateRepository;
import com.ralvorio.data.privonor.repo.uistate.sdk.PlaytimeSdkInterface;
import com.ralvorio.platform.di.PlatformModule_ProvideLoggerManagerFactory;
import com.ralvorio.platform.di.PlatformModule_ProvideTrackingManagerFactory;
import dagger.internal.Preconditions;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class DaggerPrivonorComponent {
    private DaggerPrivonorComponent() {
    }

    /**
     * DaggerPrivonorComponent itself is never instantiated, so builder() is its only entry point.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Holds the single required input; build can be called more than once, and each call makes a
     * separate component over the same data component.
     */
    public static final class Builder {
        private PrivonorDataComponent privonorDataComponent;

        private Builder() {
        }

        public Builder privonorDataComponent(PrivonorDataComponent privonorDataComponent) {
            // getClass on a null argument throws NullPointerException, so a null data component is
            // rejected at the setter rather than later at build.
            privonorDataComponent.getClass();
            this.privonorDataComponent = privonorDataComponent;
            return this;
        }

        public PrivonorComponent build() {
            // Throws IllegalStateException when the setter was never called, so a component is
            // never wired with a null data component.
            Preconditions.checkBuilderRequirement(this.privonorDataComponent, PrivonorDataComponent.class);
            // Every data-backed provider in the new component reads from this one
            // PrivonorDataComponent.
            return new PrivonorComponentImpl(this.privonorDataComponent);
        }
    }

    /**
     * The fields are assigned once in initialize, and nothing shown here reassigns them
     * afterwards.
     */
    public static final class PrivonorComponentImpl implements PrivonorComponent {
        PrivonorLearnMoreViewModel_Factory privonorLearnMoreViewModelProvider;
        private final PrivonorComponentImpl privonorComponentImpl = this;
        Provider privonorTrackerImplProvider;
        PrivonorViewModel_Factory privonorViewModelProvider;
        AgeVerificationViewModel_Factory ageVerificationViewModelProvider;
        /**
         * factoryProvider through factoryProvider4 hold, in that order, the learn-more, Privonor,
         * age verification and Playtime SDK Impl factories, each wrapped in an InstanceFactory.
         */
        Provider factoryProvider;
        Provider factoryProvider2;
        Provider factoryProvider3;
        Provider factoryProvider4;
        /**
         * Adapters over the data component's three getters; each is handed to every view model
         * factory that needs that dependency, rather than being built separately for each one.
         */
        Provider getPrivonorDataConfigVarsProvider;
        Provider getPrivonorUiStateRepositoryProvider;
        Provider getPlaytimeSdkInterfaceProvider;
        PlaytimeSdkViewModel_Factory playtimeSdkViewModelProvider;

        /**
         * Both inject methods have empty bodies, so they assign nothing on the activity they
         * receive.
         */
        @Override
        public void inject(PlaytimeSdkActivity playtimeSdkActivity) {
        }

        @Override
        public void inject(PrivonorActivity privonorActivity) {
        }

        public PrivonorComponentImpl(PrivonorDataComponent privonorDataComponent) {
            // The Get providers built during initialize only store the data component; they call
            // into it each time their get runs.
            initialize(privonorDataComponent);
        }

        private void initialize(PrivonorDataComponent privonorDataComponent) {
            this.getPrivonorDataConfigVarsProvider = new GetPrivonorDataConfigVarsProvider(privonorDataComponent);
            PrivonorTrackerImpl_Factory privonorTrackerImplFactory = new PrivonorTrackerImpl_Factory(PlatformModule_ProvideTrackingManagerFactory.create());
            this.privonorTrackerImplProvider = privonorTrackerImplFactory;
            Provider configVarsProvider = this.getPrivonorDataConfigVarsProvider;
            // The learn-more, Privonor and age verification factories all share this one tracker
            // factory. Each get on it builds a new PrivonorTrackerImpl.
            PrivonorLearnMoreViewModel_Factory learnMoreViewModelFactory = new PrivonorLearnMoreViewModel_Factory(configVarsProvider, privonorTrackerImplFactory);
            this.privonorLearnMoreViewModelProvider = learnMoreViewModelFactory;
            // InstanceFactory wraps this single Impl, so every call to the matching getter returns
            // this same object.
            this.factoryProvider = InstanceFactory.create(new PrivonorLearnMoreViewModel_Factory_Impl(learnMoreViewModelFactory));
            GetPrivonorUiStateRepositoryProvider uiStateRepositoryProvider = new GetPrivonorUiStateRepositoryProvider(privonorDataComponent);
            this.getPrivonorUiStateRepositoryProvider = uiStateRepositoryProvider;
            PrivonorViewModel_Factory privonorViewModelFactory = new PrivonorViewModel_Factory(uiStateRepositoryProvider, this.privonorTrackerImplProvider);
            this.privonorViewModelProvider = privonorViewModelFactory;
            this.factoryProvider2 = InstanceFactory.create(new PrivonorViewModel_Factory_Impl(privonorViewModelFactory));
            // This line reads the provider fields assigned above rather than locals, so it must
            // stay after those assignments; moved earlier, it would hand null providers to the
            // factory.
            AgeVerificationViewModel_Factory ageVerificationViewModelFactory = new AgeVerificationViewModel_Factory(this.getPrivonorDataConfigVarsProvider, this.getPrivonorUiStateRepositoryProvider, this.privonorTrackerImplProvider);
            this.ageVerificationViewModelProvider = ageVerificationViewModelFactory;
            this.factoryProvider3 = InstanceFactory.create(new AgeVerificationViewModel_Factory_Impl(ageVerificationViewModelFactory));
            // Only the Playtime SDK view model factory uses this adapter.
            GetPlaytimeSdkInterfaceProvider playtimeSdkInterfaceProvider = new GetPlaytimeSdkInterfaceProvider(privonorDataComponent);
            this.getPlaytimeSdkInterfaceProvider = playtimeSdkInterfaceProvider;
            // The Playtime SDK view model takes its own logger and tracking manager providers, not
            // the Privonor tracker factory.
            PlaytimeSdkViewModel_Factory playtimeSdkViewModelFactory = new PlaytimeSdkViewModel_Factory(playtimeSdkInterfaceProvider, PlatformModule_ProvideLoggerManagerFactory.create(), PlatformModule_ProvideTrackingManagerFactory.create());
            this.playtimeSdkViewModelProvider = playtimeSdkViewModelFactory;
            this.factoryProvider4 = InstanceFactory.create(new PlaytimeSdkViewModel_Factory_Impl(playtimeSdkViewModelFactory));
        }

        /**
         * The cast relies on factoryProvider having been built around
         * PrivonorLearnMoreViewModel_Factory_Impl in initialize.
         */
        @Override
        public PrivonorLearnMoreViewModel.Factory getPrivonorLearnMoreViewModelFactory() {
            return (PrivonorLearnMoreViewModel.Factory) this.factoryProvider.get();
        }

        /**
         * The cast relies on factoryProvider2 having been built around
         * PrivonorViewModel_Factory_Impl.
         */
        @Override
        public PrivonorViewModel.Factory getPrivonorViewModelFactory() {
            return (PrivonorViewModel.Factory) this.factoryProvider2.get();
        }

        @Override
        public AgeVerificationViewModel.Factory getAgeVerificationViewModelFactory() {
            // Returns the same AgeVerificationViewModel_Factory_Impl on every call, because
            // InstanceFactory hands back the instance it was created with; new view models come
            // only from its create.
            return (AgeVerificationViewModel.Factory) this.factoryProvider3.get();
        }

        @Override
        public PlaytimeSdkViewModel.Factory getPlaytimeSdkViewModelFactory() {
            // Same pattern: the Playtime SDK Impl built in initialize comes back unchanged on
            // every call.
            return (PlaytimeSdkViewModel.Factory) this.factoryProvider4.get();
        }

        /**
         * Adapts one data component getter to a Provider and calls it anew on each get, so whether
         * the same object comes back is up to the data component.
         */
        public static final class GetPrivonorDataConfigVarsProvider implements Provider {
            private final PrivonorDataComponent privonorDataComponent;

            public GetPrivonorDataConfigVarsProvider(PrivonorDataComponent privonorDataComponent) {
                this.privonorDataComponent = privonorDataComponent;
            }

            @Override
            public PrivonorDataConfigVars get() {
                PrivonorDataConfigVars privonorDataConfigVars = this.privonorDataComponent.getPrivonorDataConfigVars();
                // A null from the data component is rejected here with a NullPointerException
                // rather than being passed into a view model.
                Preconditions.checkNotNullFromComponent(privonorDataConfigVars);
                return privonorDataConfigVars;
            }
        }

        /**
         * Same adapter pattern for the repository, which both the Privonor and age verification
         * factories use.
         */
        public static final class GetPrivonorUiStateRepositoryProvider implements Provider {
            private final PrivonorDataComponent privonorDataComponent;

            public GetPrivonorUiStateRepositoryProvider(PrivonorDataComponent privonorDataComponent) {
                this.privonorDataComponent = privonorDataComponent;
            }

            @Override
            public PrivonorUiStateRepository get() {
                PrivonorUiStateRepository privonorUiStateRepository = this.privonorDataComponent.getPrivonorUiStateRepository();
                Preconditions.checkNotNullFromComponent(privonorUiStateRepository);
                return privonorUiStateRepository;
            }
        }

        /**
         * Same adapter pattern for the Playtime SDK interface, again rejecting a null result.
         */
        public static final class GetPlaytimeSdkInterfaceProvider implements Provider {
            private final PrivonorDataComponent privonorDataComponent;

            public GetPlaytimeSdkInterfaceProvider(PrivonorDataComponent privonorDataComponent) {
                this.privonorDataComponent = privonorDataComponent;
            }

            @Override
            public PlaytimeSdkInterface get() {
                PlaytimeSdkInterface playtimeSdkInterface = this.privonorDataComponent.getPlaytimeSdkInterface();
                Preconditions.checkNotNullFromComponent(playtimeSdkInterface);
                return playtimeSdkInterface;
            }
        }
    }
}
