/*
 * Declares the Dagger component for card data. It takes upstream bindings from AppDataComponent
 * and builds the rest from the three listed modules. Each property is a provision that callers
 * read to get a repository, prefs wrapper, data source or use case. Properties backed by
 * CardDataScope providers return one instance per component. Unscoped ones return a freshly built
 * object on each read.
 */
package com.ralvorio.data.card.di

import com.ralvorio.data.app.di.AppDataComponent
import com.ralvorio.data.card.CardCardDataSource
import com.ralvorio.data.card.repos.activationtile.CardActivationTileConfigVars
import com.ralvorio.data.card.repos.activationtile.CardActivationTileRepository
import com.ralvorio.data.card.repos.card.CardRepository
import com.ralvorio.data.card.repos.card.PaycheckRouterRepository
import com.ralvorio.data.card.repos.payments.PaymentsRepository
import com.ralvorio.data.card.repos.pcicard.PciCardRepository
import com.ralvorio.data.card.repos.settings.SettingsRepository
import com.ralvorio.data.card.repos.ui.UiRepository
import com.ralvorio.data.card.sharedprefs.CardSharedPrefs
import com.ralvorio.data.card.sharedprefs.MutableCardSharedPrefs
import com.ralvorio.data.card.usecase.activation.RalvoRioCardActivationUseCase
import com.ralvorio.data.card.usecase.resumestep.GetRalvoRioCardActivationResumeStepUseCase
import com.ralvorio.data.card.usecases.GetPaycheckRouterAmountUseCase
import com.ralvorio.di.BaseComponent
import dagger.Component

/**
 * Because the component carries CardDataScope, every provider annotated with that scope in its
 * modules runs at most once per component instance.
 */
@CardDataScope
@Component(
    dependencies = [AppDataComponent::class],
    modules = [
        CardDataModule::class, CardDataBindsModule::class, CardHomeDataModule::class,
    ]
)
interface CardDataComponent : BaseComponent {
    val cardCardDataSource: CardCardDataSource

    val cardActivationTileConfigVars: CardActivationTileConfigVars
    val cardActivationTileRepository: CardActivationTileRepository
    val cardRepo: CardRepository
    /**
     * The mutable and read-only prefs are two separate objects. Each is built by its own scoped
     * provider over the same SharedPrefsRepository.
     */
    val mutableCardSharedPrefs: MutableCardSharedPrefs
    val cardSharedPrefs: CardSharedPrefs
    val pciCardRepo: PciCardRepository
    val paycheckRouterRepository: PaycheckRouterRepository
    val getPaycheckRouterAmountUseCase: GetPaycheckRouterAmountUseCase
    val paymentsRepo: PaymentsRepository
    val settingsRepo: SettingsRepository
    val uiRepo: UiRepository
    /**
     * userRepo comes from an unscoped provider, so each read of this property constructs a new
     * UserRepositoryImpl.
     */
    val userRepo: com.ralvorio.data.card.repos.user.UserRepository

    val getRalvoRioCardActivationResumeStepUseCase: GetRalvoRioCardActivationResumeStepUseCase
    val ralvoRioCardActivationUseCase: RalvoRioCardActivationUseCase
}
