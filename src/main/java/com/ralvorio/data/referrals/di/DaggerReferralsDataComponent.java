/*
 * Assembles the referrals data layer's objects from two parent components, a core component and a
 * config-vars component, and from static network and core module factories. Callers obtain a
 * Builder through builder(), supply both parent components, then call build(). The resulting
 * implementation answers each getter by constructing new objects, so repeated calls never return a
 * cached repository from this class. Helpers are shared between getters: referralsApi() feeds the
 * referral-code, outbound and code-update repositories, and referralSharedPrefsImpl() backs both
 * the sync-marker and reminder repositories.
 */
package com.ralvorio.data.referrals.di;

import android.content.Context;

import com.landemex.core.EndpointHandlerNetworkInterface;
import com.welmetor.v2.NativeApiService;
import com.ralvorio.configvars.di.LibConfigVarsComponent;
import com.ralvorio.configvars.referral.ReferralConfigVars;
import com.ralvorio.core.di.CoreComponent;
import com.ralvorio.core.di.CoreModule_ProvideCashoutSharedPrefsFactory;
import com.ralvorio.core.di.CoreModule_ProvideSharedPrefsRepositoryFactory;
import com.ralvorio.core.di.CoreModule_ProvideUserModelPrefsFactory;
import com.ralvorio.core.sources.sharedprefs.CashOutSharedPrefs;
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository;
import com.ralvorio.core.utils.JsonSerializer;
import com.ralvorio.data.referrals.incentivized.addressbookv3.contacts.ContactDataSource;
import com.ralvorio.data.referrals.incentivized.addressbookv3.contacts.ContactDataSourceImpl;
import com.ralvorio.data.referrals.repo.ContactsChangeRepository;
import com.ralvorio.data.referrals.repo.ContactsChangeRepositoryImpl;
import com.ralvorio.data.referrals.repo.ContactsContractProviderImpl;
import com.ralvorio.data.referrals.repo.ContactsSyncMarkerRepository;
import com.ralvorio.data.referrals.repo.ContactsSyncMarkerRepositoryImpl;
import com.ralvorio.data.referrals.repo.InboundReferralRepository;
import com.ralvorio.data.referrals.repo.OutboundReferralsRepository;
import com.ralvorio.data.referrals.repo.OutboundReferralsRepositoryImpl;
import com.ralvorio.data.referrals.repo.ReferralApiReferralCodeRepository;
import com.ralvorio.data.referrals.repo.ReferralCodeRepository;
import com.ralvorio.data.referrals.repo.ReferralCodeUpdateRepository;
import com.ralvorio.data.referrals.repo.ReferralCodeUpdateRepositoryImpl;
import com.ralvorio.data.referrals.repo.ReferralGrantRepository;
import com.ralvorio.data.referrals.repo.ReferralReminderRepository;
import com.ralvorio.data.referrals.repo.ReferralSharedPrefs;
import com.ralvorio.data.referrals.repo.ReferralSharedPrefsImpl;
import com.ralvorio.network.NetworkModule;
import com.ralvorio.network.NetworkModule_ProvidesClientFactory;
import com.ralvorio.network.NetworkModule_ProvidesJsonSerializerFactory;
import com.ralvorio.network.NetworkModule_ProvidesNativeUrlFactory;
import com.ralvorio.network.nativeapi.api.NativeApi;
import com.ralvorio.network.referrals.api.ReferralsApi;
import com.ralvorio.network.referrals.api.ReferralsApiImpl;
import com.ralvorio.tools.attribution.AttributionDataSource;
import dagger.internal.Preconditions;

public final class DaggerReferralsDataComponent {

    /**
     * Collects the two parent components; both must be set before build() succeeds, and each
     * setter returns the builder so calls can be chained.
     */
    public static final class Builder {
        private CoreComponent coreComponent;
        private LibConfigVarsComponent libConfigVarsComponent;

        /**
         * Calling this again replaces the earlier component; the getClass() call throws
         * NullPointerException for null, so a null argument is rejected immediately rather than at
         * build().
         */
        public Builder coreComponent(CoreComponent coreComponent) {
            // null check
            coreComponent.getClass();
            this.coreComponent = coreComponent;
            return this;
        }

        /**
         * Same rule as coreComponent: null throws at once, and a later call overwrites the earlier
         * value.
         */
        public Builder libConfigVarsComponent(LibConfigVarsComponent libConfigVarsComponent) {
            // null check
            libConfigVarsComponent.getClass();
            this.libConfigVarsComponent = libConfigVarsComponent;
            return this;
        }

        private Builder() {
        }

        /**
         * Throws IllegalStateException naming the missing class if either setter was never called;
         * otherwise wraps both components in a new implementation.
         */
        public ReferralsDataComponent build() {
            Preconditions.checkBuilderRequirement(this.coreComponent, CoreComponent.class);
            Preconditions.checkBuilderRequirement(this.libConfigVarsComponent, LibConfigVarsComponent.class);
            return new ReferralsDataComponentImpl(this.coreComponent, this.libConfigVarsComponent);
        }
    }

    /**
     * Each call returns an independent, empty builder.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Private, so the outer class serves only as a holder for builder() and the nested types.
     */
    private DaggerReferralsDataComponent() {
    }

    public static final class ReferralsDataComponentImpl implements ReferralsDataComponent {
        /**
         * Supplies the Android Context for the contacts data source and contacts-change
         * repository.
         */
        private final CoreComponent coreComponent;
        /**
         * Supplies ReferralConfigVars for the inbound and reminder repositories.
         */
        private final LibConfigVarsComponent libConfigVarsComponent;
        private final ReferralsDataComponentImpl referralsDataComponentImpl;

        /**
         * A new ReferralsApi is built for this repository, so the referrals URL is looked up again
         * on each call.
         */
        public OutboundReferralsRepositoryImpl outboundReferralsRepositoryImpl() {
            return new OutboundReferralsRepositoryImpl(referralsApi(), NetworkModule_ProvidesJsonSerializerFactory.provideJsonSerializer());
        }

        public AttributionDataSource attributionDataSource() {
            return new AttributionDataSource(CoreModule_ProvideSharedPrefsRepositoryFactory.provideSharedPrefsRepository(), NetworkModule_ProvidesJsonSerializerFactory.provideJsonSerializer());
        }

        /**
         * The core component's Context must be non-null; checkNotNullFromComponent throws
         * NullPointerException otherwise.
         */
        public ContactDataSourceImpl contactDataSourceImpl() {
            Context context = this.coreComponent.getContext();
            Preconditions.checkNotNullFromComponent(context);
            return new ContactDataSourceImpl(context);
        }

        public ReferralApiReferralCodeRepository referralApiReferralCodeRepository() {
            return new ReferralApiReferralCodeRepository(referralsApi(), NetworkModule_ProvidesJsonSerializerFactory.provideJsonSerializer());
        }

        /**
         * Builds a referrals API client from the referrals endpoint URL, the shared HTTP client
         * factory and the JSON serializer factory.
         */
        public ReferralsApi referralsApi() {
            NetworkModule instance = NetworkModule.INSTANCE;
            // Null-checks the module singleton; the static getNetworkInterface() call below does
            // not otherwise use it.
            instance.getClass();
            // The network interface is cast to EndpointHandlerNetworkInterface, so any other
            // implementation throws ClassCastException here; a null URL then fails the provides
            // check with NullPointerException.
            String referralsUrl = ((EndpointHandlerNetworkInterface) NetworkModule.getNetworkInterface()).getEndpointHandler().getReferralsEndpoint();
            Preconditions.checkNotNullFromProvides(referralsUrl);
            return new ReferralsApiImpl(referralsUrl, NetworkModule_ProvidesClientFactory.provideClient(), NetworkModule_ProvidesJsonSerializerFactory.provideJsonSerializer());
        }

        public ReferralSharedPrefsImpl referralSharedPrefsImpl() {
            return new ReferralSharedPrefsImpl(CoreModule_ProvideSharedPrefsRepositoryFactory.provideSharedPrefsRepository());
        }

        /**
         * Pairs the non-null core Context with a new ContactsContractProviderImpl on each call.
         */
        public ContactsChangeRepositoryImpl contactsChangeRepositoryImpl() {
            Context context = this.coreComponent.getContext();
            Preconditions.checkNotNullFromComponent(context);
            return new ContactsChangeRepositoryImpl(context, new ContactsContractProviderImpl());
        }

        /**
         * Backed by a fresh ReferralSharedPrefsImpl from referralSharedPrefsImpl(), the same kind
         * of object getReferralSharedPrefs() returns.
         */
        public ContactsSyncMarkerRepositoryImpl contactsSyncMarkerRepositoryImpl() {
            return new ContactsSyncMarkerRepositoryImpl(referralSharedPrefsImpl());
        }

        /**
         * Creates a native API client from the network module's native URL, client and serializer
         * on every call.
         */
        public NativeApi nativeApi() {
            return NativeApiService.create(NetworkModule_ProvidesNativeUrlFactory.provideNativeUrl(), NetworkModule_ProvidesClientFactory.provideClient(), NetworkModule_ProvidesJsonSerializerFactory.provideJsonSerializer());
        }

        /**
         * Combines a new native API, the user-model prefs and a new referrals API; nothing is
         * reused between calls.
         */
        public ReferralCodeUpdateRepositoryImpl referralCodeUpdateRepositoryImpl() {
            return new ReferralCodeUpdateRepositoryImpl(nativeApi(), CoreModule_ProvideUserModelPrefsFactory.provideUserModelPrefs(), referralsApi());
        }

        /**
         * Only stores the parent components; no repository is built until a getter runs.
         */
        public ReferralsDataComponentImpl(CoreComponent coreComponent, LibConfigVarsComponent libConfigVarsComponent) {
            this.referralsDataComponentImpl = this;
            this.libConfigVarsComponent = libConfigVarsComponent;
            this.coreComponent = coreComponent;
        }

        @Override
        public ContactsChangeRepository getContactsChangeRepository() {
            return contactsChangeRepositoryImpl();
        }

        @Override
        public ContactDataSource getContactsDataSource() {
            return contactDataSourceImpl();
        }

        @Override
        public ContactsSyncMarkerRepository getContactsSyncMarkerRepository() {
            return contactsSyncMarkerRepositoryImpl();
        }

        /**
         * Gathers six dependencies in the parameter order the module factory expects; null config
         * vars throw NullPointerException before the repository is built, and a null repository is
         * rejected inside the factory method.
         */
        @Override
        public InboundReferralRepository getInboundReferralRepository() {
            SharedPrefsRepository sharedPrefsRepository = CoreModule_ProvideSharedPrefsRepositoryFactory.provideSharedPrefsRepository();
            JsonSerializer jsonSerializer = NetworkModule_ProvidesJsonSerializerFactory.provideJsonSerializer();
            ReferralApiReferralCodeRepository referralCodeRepository = referralApiReferralCodeRepository();
            AttributionDataSource attributionDataSource = attributionDataSource();
            NativeApi nativeApi = nativeApi();
            ReferralConfigVars referralConfigVars = this.libConfigVarsComponent.getReferralConfigVars();
            Preconditions.checkNotNullFromComponent(referralConfigVars);
            return ReferralsDataModule_ProvideInboundReferralRepoFactory.provideInboundReferralRepo(sharedPrefsRepository, jsonSerializer, referralCodeRepository, attributionDataSource, nativeApi, referralConfigVars);
        }

        @Override
        public OutboundReferralsRepository getOutboundReferralsRepository() {
            return outboundReferralsRepositoryImpl();
        }

        @Override
        public ReferralCodeRepository getReferralCodeRepository() {
            return referralApiReferralCodeRepository();
        }

        @Override
        public ReferralCodeUpdateRepository getReferralCodeUpdateRepository() {
            return referralCodeUpdateRepositoryImpl();
        }

        /**
         * Delegates to the grant factory's static method, which rejects a null repository from the
         * module.
         */
        @Override
        public ReferralGrantRepository getReferralGrantRepository() {
            return ReferralsDataModule_ProvideReferralGrantRepositoryFactory.provideReferralGrantRepository(CoreModule_ProvideSharedPrefsRepositoryFactory.provideSharedPrefsRepository(), NetworkModule_ProvidesJsonSerializerFactory.provideJsonSerializer());
        }

        /**
         * Same pattern as the inbound repository, with five dependencies that include cashout
         * shared prefs and a new ReferralSharedPrefsImpl.
         */
        @Override
        public ReferralReminderRepository getReferralReminderRepository() {
            SharedPrefsRepository sharedPrefsRepository = CoreModule_ProvideSharedPrefsRepositoryFactory.provideSharedPrefsRepository();
            CashOutSharedPrefs cashOutSharedPrefs = CoreModule_ProvideCashoutSharedPrefsFactory.provideCashoutSharedPrefs();
            JsonSerializer jsonSerializer = NetworkModule_ProvidesJsonSerializerFactory.provideJsonSerializer();
            ReferralSharedPrefsImpl referralSharedPrefs = referralSharedPrefsImpl();
            ReferralConfigVars referralConfigVars = this.libConfigVarsComponent.getReferralConfigVars();
            Preconditions.checkNotNullFromComponent(referralConfigVars);
            return ReferralsDataModule_ProvideReferralReminderRepositoryFactory.provideReferralReminderRepository(sharedPrefsRepository, cashOutSharedPrefs, jsonSerializer, referralSharedPrefs, referralConfigVars);
        }

        /**
         * Each call returns a new ReferralSharedPrefsImpl rather than a shared instance.
         */
        @Override
        public ReferralSharedPrefs getReferralSharedPrefs() {
            return referralSharedPrefsImpl();
        }
    }
}
