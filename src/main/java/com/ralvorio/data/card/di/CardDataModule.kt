/*
 * Supplies the card data graph's repositories, shared-prefs wrappers and use cases by constructing
 * each implementation from upstream dependencies such as CardApi, PCICardApi,
 * SharedPrefsRepository and UserModelPrefs. Most providers carry CardDataScope, so one instance
 * lives per component. The account API, express, user and withdrawal providers are unscoped and
 * construct a new object per injection. Some providers consume other bindings made here: the tile
 * repository takes the config vars and CardSharedPrefs, and the PCI card repository also takes
 * CardSharedPrefs.
 */
package com.ralvorio.data.card.di

import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository
import com.ralvorio.core.sources.userprefs.UserModelPrefs
import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.data.app.repos.AppEventRepository
import com.ralvorio.data.card.repos.activationtile.CardActivationTileConfigVars
import com.ralvorio.data.card.repos.activationtile.CardActivationTileConfigVarsImpl
import com.ralvorio.data.card.repos.activationtile.CardActivationTileRepository
import com.ralvorio.data.card.repos.activationtile.CardActivationTileRepositoryImpl
import com.ralvorio.data.card.repos.card.CardRepository
import com.ralvorio.data.card.repos.card.CardRepositoryImpl
import com.ralvorio.data.card.repos.card.PaycheckRouterRepository
import com.ralvorio.data.card.repos.card.PaycheckRouterRepositoryImpl
import com.ralvorio.data.card.repos.payments.PaymentsRepository
import com.ralvorio.data.card.repos.payments.PaymentsRepositoryImpl
import com.ralvorio.data.card.repos.pcicard.PciCardRepository
import com.ralvorio.data.card.repos.pcicard.PciCardRepositoryImpl
import com.ralvorio.data.card.repos.settings.SettingsRepository
import com.ralvorio.data.card.repos.settings.SettingsRepositoryImpl
import com.ralvorio.data.card.repos.ui.UiRepository
import com.ralvorio.data.card.repos.ui.UiRepositoryImpl
import com.ralvorio.data.card.sharedprefs.CardSharedPrefs
import com.ralvorio.data.card.sharedprefs.CardSharedPrefsImpl
import com.ralvorio.data.card.sharedprefs.MutableCardSharedPrefs
import com.ralvorio.data.card.sharedprefs.MutableCardSharedPrefsImpl
import com.ralvorio.data.card.usecases.GetPaycheckRouterAmountUseCase
import com.ralvorio.data.card.usecases.GetPaycheckRouterAmountUseCaseImpl
import com.ralvorio.network.card.api.CardApi
import com.ralvorio.network.earninaccount.api.RalvorioAccountApi
import com.ralvorio.network.earninaccount.api.RalvorioAccountApiImpl
import com.ralvorio.network.pcicard.api.PCICardApi
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient

@Module
internal object CardDataModule {
    /**
     * With no inputs and a scope, this yields one config-vars object. That same object is passed
     * into the tile repository and exposed on the component.
     */
    @Provides
    @CardDataScope
    fun provideCardActivationTileConfigVars(): CardActivationTileConfigVars {
        return CardActivationTileConfigVarsImpl()
    }

    /**
     * Receives the read-only CardSharedPrefs, not the mutable view. Because both dependencies are
     * scoped, they are the same instances the component exposes.
     */
    @Provides
    @CardDataScope
    fun provideCardActivationTileRepository(
        sharedPrefsRepository: SharedPrefsRepository,
        configVars: CardActivationTileConfigVars,
        cardSharedPrefs: CardSharedPrefs
    ): CardActivationTileRepository {
        return CardActivationTileRepositoryImpl(sharedPrefsRepository, configVars, cardSharedPrefs)
    }

    @Provides
    @CardDataScope
    fun provideCardRepository(
        api: CardApi
    ): CardRepository {
        return CardRepositoryImpl(api)
    }

    /**
     * This object and the one from provideCardSharedPrefs wrap the same SharedPrefsRepository, but
     * they are distinct instances.
     */
    @Provides
    @CardDataScope
    fun provideMutableCardSharedPrefs(
        sharedPrefsRepository: SharedPrefsRepository
    ): MutableCardSharedPrefs {
        return MutableCardSharedPrefsImpl(sharedPrefsRepository)
    }

    @Provides
    @CardDataScope
    fun provideCardSharedPrefs(
        sharedPrefsRepository: SharedPrefsRepository
    ): CardSharedPrefs {
        return CardSharedPrefsImpl(sharedPrefsRepository)
    }

    /**
     * Takes both the PCI API and the regular CardApi, plus user prefs and the scoped
     * CardSharedPrefs instance from this module.
     */
    @Provides
    @CardDataScope
    fun providePciCardRepository(
        pciApi: PCICardApi,
        api: CardApi,
        userModelPrefs: UserModelPrefs,
        cardPrefs: CardSharedPrefs,
    ): PciCardRepository {
        return PciCardRepositoryImpl(pciApi, api, userModelPrefs, cardPrefs)
    }

    /**
     * The RalvorioAccountApi injected here is not shared with GetPaycheckRouterAmountUseCase,
     * because that provider is unscoped.
     */
    @Provides
    @CardDataScope
    fun providePaycheckRouterRepository(
        ralvorioAccountApi: RalvorioAccountApi
    ): PaycheckRouterRepository {
        return PaycheckRouterRepositoryImpl(ralvorioAccountApi)
    }

    /**
     * The use case is scoped, so the account API object it receives is created once per component
     * and held for as long as the component lives.
     */
    @Provides
    @CardDataScope
    fun provideGetPaycheckRouterAmountUseCase(
        ralvorioAccountApi: RalvorioAccountApi
    ): GetPaycheckRouterAmountUseCase {
        return GetPaycheckRouterAmountUseCaseImpl(ralvorioAccountApi)
    }

    @Provides
    @CardDataScope
    fun providePaymentsRepository(
        api: CardApi
    ): PaymentsRepository {
        return PaymentsRepositoryImpl(api)
    }

    /**
     * Unlike the other CardApi-backed repositories here, this one also needs AppEventRepository,
     * which this module does not provide.
     */
    @Provides
    @CardDataScope
    fun provideSettingsRepository(
        api: CardApi,
        appEventRepository: AppEventRepository
    ): SettingsRepository {
        return SettingsRepositoryImpl(api, appEventRepository)
    }

    @Provides
    @CardDataScope
    fun provideUiRepository(
        api: CardApi
    ): UiRepository {
        return UiRepositoryImpl(api)
    }

    /**
     * This provider has no scope, so every injection gets a new RalvorioAccountApiImpl. baseUrl is
     * an unqualified String, so the graph must hold exactly one unqualified String binding, or
     * Dagger fails at compile time.
     */
    @Provides
    fun providesRalvorioAccountApi(
        baseUrl: String,
        client: OkHttpClient,
        serializer: JsonSerializer,
    ): RalvorioAccountApi {
        return RalvorioAccountApiImpl(baseUrl, client, serializer)
    }

    /**
     * Unscoped, so each injection builds a new ExpressRepositoryImpl. CardDataComponent declares
     * no property that returns it.
     */
    @Provides
    fun provideExpressRepository(
        userPrefs: com.ralvorio.core.sources.userprefs.UserModelPrefs,
        api: com.ralvorio.network.express.api.ExpressApi,
    ): com.ralvorio.data.card.repos.card.ExpressRepository =
        com.ralvorio.data.card.repos.card.ExpressRepositoryImpl(userPrefs, api)

    /**
     * Unscoped, which is why the component's userRepo property hands out a new instance on every
     * read.
     */
    @Provides
    fun provideUserRepository(
        userApi: com.ralvorio.network.userexternal.api.UserExternalApi,
        cardApi: CardApi,
    ): com.ralvorio.data.card.repos.user.UserRepository =
        com.ralvorio.data.card.repos.user.UserRepositoryImpl(userApi, cardApi)

    /**
     * Unscoped, so each injection builds a new WithdrawalRepositoryImpl from CardApi.
     * CardDataComponent declares no property for it.
     */
    @Provides
    fun provideWithdrawalRepository(
        api: CardApi,
    ): com.ralvorio.data.card.repos.withdrawal.WithdrawalRepository =
        com.ralvorio.data.card.repos.withdrawal.WithdrawalRepositoryImpl(api)
}
