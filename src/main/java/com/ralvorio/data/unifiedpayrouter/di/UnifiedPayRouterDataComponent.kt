/*
 * Assembles the pay router data graph from BindingModule, UnifiedPayRouterDataModule and five
 * upstream components, and exposes selected repositories and use cases as properties. The upstream
 * component instances are handed to the factory. Their provision methods, and the component
 * objects themselves, become bindings that the modules can request, as the card config provider
 * does with CardDataComponent. Scoped bindings live exactly as long as one instance of this
 * component.
 */
package com.ralvorio.data.unifiedpayrouter.di

import android.content.Context
import com.ralvorio.configvars.di.LibConfigVarsComponent
import com.ralvorio.data.bankconnection.di.BankConnectionDataComponent
import com.ralvorio.data.card.di.CardDataComponent
import com.ralvorio.data.unifiedpayrouter.usecase.GetUPROnboardingPagesUseCase
import com.ralvorio.data.unifiedpayrouter.usecase.SavePaycheckRouterForCardActivationUseCase
import com.ralvorio.di.BaseComponent
import com.ralvorio.domain.home.di.DomainHomeComponent
import com.ralvorio.graphql.di.GraphQlComponent
import com.ralvorio.kmp.unifiedpayrouter.domain.usecase.CheckUPREnrollmentUseCase
import com.ralvorio.kmp.unifiedpayrouter.domain.usecase.EnrollUserIntoUPRUseCase
import com.ralvorio.kmp.unifiedpayrouter.domain.usecase.GetRalvoRioCardStateUseCase
import com.ralvorio.kmp.unifiedpayrouter.domain.usecase.UPRStringProvider
import com.ralvorio.kmp.unifiedpayrouter.repo.BankIconRepository
import com.ralvorio.kmp.unifiedpayrouter.repo.CardConfigRepository
import com.ralvorio.kmp.unifiedpayrouter.repo.UnifiedPayRouterRepo
import dagger.BindsInstance
import dagger.Component

/**
 * Dagger rejects at compile time any binding scoped differently from its component, so this scope
 * must match the annotation used throughout both modules.
 */
@UnifiedPayRouterDataScope
@Component(
    modules = [
        BindingModule::class,
        UnifiedPayRouterDataModule::class,
    ],
    dependencies = [
        GraphQlComponent::class,
        LibConfigVarsComponent::class,
        BankConnectionDataComponent::class,
        CardDataComponent::class,
        DomainHomeComponent::class
    ]
)
interface UnifiedPayRouterDataComponent : BaseComponent {

    /**
     * Only the properties declared here are reachable from outside. Data sources and other
     * bindings remain internal to the graph.
     */
    val unifiedPayRouterRepo: UnifiedPayRouterRepo

    val getUPROnboardingPagesUseCase: GetUPROnboardingPagesUseCase
    
    val cardConfigRepository: CardConfigRepository
    
    val uprStringProvider: UPRStringProvider
    
    val getRalvoRioCardStateUseCase: GetRalvoRioCardStateUseCase

    val bankIconRepository: BankIconRepository

    val savePaycheckRouterForCardActivationUseCase: SavePaycheckRouterForCardActivationUseCase

    val checkUPREnrollmentUseCase: CheckUPREnrollmentUseCase
    
    val enrollUserIntoUPRUseCase: EnrollUserIntoUPRUseCase

    @Component.Factory
    interface Factory {

        /**
         * The context is bound as an instance so modules can inject it. Each upstream component
         * parameter must match one entry in the dependencies list.
         */
        fun create(
            @BindsInstance
            context: Context,
            graphQlComponent: GraphQlComponent,
            libConfigVarsComponent: LibConfigVarsComponent,
            bankConnectionDataComponent: BankConnectionDataComponent,
            cardDataComponent: CardDataComponent,
            domainHomeComponent: DomainHomeComponent
        ): UnifiedPayRouterDataComponent
    }
}
