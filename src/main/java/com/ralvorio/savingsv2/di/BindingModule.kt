/*
 * Maps each Savings V2 interface to its implementation with Dagger @Binds, so any class that
 * injects the interface receives the implementation Dagger builds. Each implementation must itself
 * be constructible by Dagger, and Dagger matches bindings by return type, not by method name. The
 * first nineteen bindings carry @SavingsV2Scope, so a component with that scope creates each of
 * them once and hands the same instance to every requester. The last nine carry no scope, so this
 * module adds no caching for them, and the implementation class decides how long an instance
 * lives.
 */
package com.ralvorio.savingsv2.di

import com.ralvorio.savingsv2.activitydetail.usecases.TransactionIconUseCase
import com.ralvorio.savingsv2.activitydetail.usecases.TransactionIconUseCaseImpl
import com.ralvorio.savingsv2.activitydetail.usecases.TransactionStatusUseCase
import com.ralvorio.savingsv2.activitydetail.usecases.TransactionStatusUseCaseImpl
import com.ralvorio.savingsv2.autosave.SetUpAutoSaveUiRepo
import com.ralvorio.savingsv2.autosave.SetUpAutoSaveUiRepoImpl
import com.ralvorio.savingsv2.autosave.repo.SetUpAutoSaveRepo
import com.ralvorio.savingsv2.autosave.repo.SetUpAutoSaveRepoImpl
import com.ralvorio.savingsv2.autosave.usecases.SetUpAutoSaveUseCases
import com.ralvorio.savingsv2.autosave.usecases.SetUpAutoSaveUseCasesImpl
import com.ralvorio.savingsv2.common.usecases.ValidJarNameUseCase
import com.ralvorio.savingsv2.common.usecases.ValidJarNameUseCaseImpl
import com.ralvorio.savingsv2.common.usecases.jar.GetGhostJarInfoUseCase
import com.ralvorio.savingsv2.common.usecases.jar.GetGhostJarInfoUseCaseImpl
import com.ralvorio.savingsv2.common.usecases.jarmanagement.DetermineJarClosureStateUseCase
import com.ralvorio.savingsv2.common.usecases.jarmanagement.DetermineJarClosureStateUseCaseImpl
import com.ralvorio.savingsv2.common.usecases.navigation.NavigateToHelpCenterUseCase
import com.ralvorio.savingsv2.common.usecases.navigation.NavigateToHelpCenterUseCaseImpl
import com.ralvorio.savingsv2.common.usecases.navigation.SavingsV2NavigationUseCase
import com.ralvorio.savingsv2.common.usecases.navigation.SavingsV2NavigationUseCaseImpl
import com.ralvorio.savingsv2.common.usecases.statements.ShouldShowSavingsV2StatementsUseCase
import com.ralvorio.savingsv2.common.usecases.statements.ShouldShowSavingsV2StatementsUseCaseImpl
import com.ralvorio.savingsv2.common.usecases.user.AcceptSavingsV2AgreementUseCase
import com.ralvorio.savingsv2.common.usecases.user.AcceptSavingsV2AgreementUseCaseImpl
import com.ralvorio.savingsv2.common.usecases.user.EnrollUserToSavingsV2UseCase
import com.ralvorio.savingsv2.common.usecases.user.EnrollUserToSavingsV2UseCaseImpl
import com.ralvorio.savingsv2.common.usecases.user.GetUserAccountInfoUseCase
import com.ralvorio.savingsv2.common.usecases.user.GetUserAccountInfoUseCaseImpl
import com.ralvorio.savingsv2.common.usecases.user.GetUserEmployerInfoUseCase
import com.ralvorio.savingsv2.common.usecases.user.GetUserEmployerInfoUseCaseImpl
import com.ralvorio.savingsv2.createnewjar.repo.CreateNewJarRepo
import com.ralvorio.savingsv2.createnewjar.repo.CreateNewJarRepoImpl
import com.ralvorio.savingsv2.createnewjar.usecases.CreateNewJarUseCase
import com.ralvorio.savingsv2.createnewjar.usecases.CreateNewJarUseCaseImpl
import com.ralvorio.savingsv2.enterjaramount.config.EnterJarAmountConfigVars
import com.ralvorio.savingsv2.enterjaramount.config.EnterJarAmountConfigVarsImpl
import com.ralvorio.savingsv2.jarclosure.usecases.JarClosureUseCase
import com.ralvorio.savingsv2.jarclosure.usecases.JarClosureUseCaseImpl
import com.ralvorio.savingsv2.jarclosurebalance.config.JarClosureBalanceConfigVars
import com.ralvorio.savingsv2.jarclosurebalance.config.JarClosureBalanceConfigVarsImpl
import com.ralvorio.savingsv2.jarclosurebalance.usecase.JarClosureBalanceConfirmationUseCase
import com.ralvorio.savingsv2.jarclosurebalance.usecase.JarClosureBalanceConfirmationUseCaseImpl
import com.ralvorio.savingsv2.jarclosurebalancedisclosure.JarClosureBalanceDisclosureConfigVars
import com.ralvorio.savingsv2.jarclosurebalancedisclosure.JarClosureBalanceDisclosureConfigVarsImpl
import com.ralvorio.savingsv2.jarclosurebalancedisclosure.usecase.JarClosureBalanceDisclosureUiStateUseCase
import com.ralvorio.savingsv2.jarclosurebalancedisclosure.usecase.JarClosureBalanceDisclosureUiStateUseCaseImpl
import com.ralvorio.savingsv2.termsandconditions.config.TermsAndConditionsConfigVars
import com.ralvorio.savingsv2.termsandconditions.config.TermsAndConditionsConfigVarsImpl
import com.ralvorio.savingsv2.transferconfirmation.usecase.TransferConfirmationUiStateUseCase
import com.ralvorio.savingsv2.transferconfirmation.usecase.TransferConfirmationUiStateUseCaseImpl
import com.ralvorio.savingsv2.transfersuccess.config.TransferSuccessConfigVars
import com.ralvorio.savingsv2.transfersuccess.config.TransferSuccessConfigVarsImpl
import com.ralvorio.savingsv2.viewjar.ViewJarUiRepo
import com.ralvorio.savingsv2.viewjar.ViewJarUiRepoImpl
import com.ralvorio.savingsv2.viewjar.config.ViewJarConfigVars
import com.ralvorio.savingsv2.viewjar.config.ViewJarConfigVarsImpl
import dagger.Binds
import dagger.Module

@Module
internal abstract class BindingModule {
    /**
     * Because this binding is scoped, every screen that injects CreateNewJarRepo within one
     * component shares the same repo instance and any state it holds.
     */
    @Binds
    @SavingsV2Scope
    abstract fun bindCreateNewJarRepo(impl: CreateNewJarRepoImpl): CreateNewJarRepo

    @Binds
    @SavingsV2Scope
    abstract fun bindViewJarUiRepo(impl: ViewJarUiRepoImpl): ViewJarUiRepo

    /**
     * The config-vars bindings from here to bindJarClosureBalanceConfigVars are scoped, so all
     * screens in one component read the same config instance.
     */
    @Binds
    @SavingsV2Scope
    abstract fun bindViewJarConfigVars(impl: ViewJarConfigVarsImpl): ViewJarConfigVars

    @Binds
    @SavingsV2Scope
    abstract fun bindEnterJarAmountConfigVars(impl: EnterJarAmountConfigVarsImpl): EnterJarAmountConfigVars

    @Binds
    @SavingsV2Scope
    abstract fun bindTransferSuccessConfigVars(impl: TransferSuccessConfigVarsImpl): TransferSuccessConfigVars

    /**
     * The method name mentions JarClosureDisclosure, but it binds the balance-disclosure config
     * type; the name has no effect on injection.
     */
    @Binds
    @SavingsV2Scope
    abstract fun bindJarClosureDisclosureConfigVars(impl: JarClosureBalanceDisclosureConfigVarsImpl): JarClosureBalanceDisclosureConfigVars

    @Binds
    @SavingsV2Scope
    abstract fun bindTermsAndConditionsConfigVars(impl: TermsAndConditionsConfigVarsImpl): TermsAndConditionsConfigVars

    @Binds
    @SavingsV2Scope
    abstract fun bindJarClosureBalanceConfigVars(impl: JarClosureBalanceConfigVarsImpl): JarClosureBalanceConfigVars

    /**
     * Binds a Factory type rather than the use case itself, so only the factory is cached per
     * scope and callers create use case instances from it.
     */
    @Binds
    @SavingsV2Scope
    abstract fun bindCreateNewJarUseCaseFactory(impl: CreateNewJarUseCaseImpl.Factory): CreateNewJarUseCase.Factory

    /**
     * Jar name validation is shared as one scoped instance.
     */
    @Binds
    @SavingsV2Scope
    abstract fun bindValidJarNameUseCase(impl: ValidJarNameUseCaseImpl): ValidJarNameUseCase

    /**
     * The UI-state and confirmation use cases for jar closure and transfer confirmation are each
     * held once per scoped component.
     */
    @Binds
    @SavingsV2Scope
    abstract fun bindJarClosureBalanceDisclosureUiStateUseCase(impl: JarClosureBalanceDisclosureUiStateUseCaseImpl): JarClosureBalanceDisclosureUiStateUseCase

    @Binds
    @SavingsV2Scope
    abstract fun bindJarClosureBalanceConfirmationUseCase(impl: JarClosureBalanceConfirmationUseCaseImpl): JarClosureBalanceConfirmationUseCase

    @Binds
    @SavingsV2Scope
    abstract fun bindTransferConfirmationUiStateUseCase(impl: TransferConfirmationUiStateUseCaseImpl): TransferConfirmationUiStateUseCase

    @Binds
    @SavingsV2Scope
    abstract fun bindJarClosureUseCase(impl: JarClosureUseCaseImpl): JarClosureUseCase

    /**
     * The auto-save use cases, repo and UI repo are bound separately, each as its own scoped
     * singleton.
     */
    @Binds
    @SavingsV2Scope
    abstract fun bindSetUpAutoSaveUseCases(impl: SetUpAutoSaveUseCasesImpl): SetUpAutoSaveUseCases

    @Binds
    @SavingsV2Scope
    abstract fun bindSetUpAutoSaveRepo(impl: SetUpAutoSaveRepoImpl): SetUpAutoSaveRepo

    @Binds
    @SavingsV2Scope
    abstract fun bindSetUpAutoSaveUiRepo(impl: SetUpAutoSaveUiRepoImpl): SetUpAutoSaveUiRepo

    /**
     * The transaction icon and status use cases are scoped singletons like the bindings above
     * them.
     */
    @Binds
    @SavingsV2Scope
    abstract fun bindTransactionIconUseCase(impl: TransactionIconUseCaseImpl): TransactionIconUseCase

    @Binds
    @SavingsV2Scope
    abstract fun bindTransactionStatusUseCase(impl: TransactionStatusUseCaseImpl): TransactionStatusUseCase

    /**
     * No scope annotation from here down: without one on the implementation class, Dagger builds a
     * new instance for each injection. SavingsV2Component exposes this binding and the statements
     * one.
     */
    @Binds
    abstract fun bindSavingsV2NavigationUseCase(impl: SavingsV2NavigationUseCaseImpl): SavingsV2NavigationUseCase

    /**
     * The method name ends in Impl, unlike the others; only the parameter and return types matter
     * to Dagger.
     */
    @Binds
    abstract fun bindGetUserEmployerInfoUseCaseImpl(impl: GetUserEmployerInfoUseCaseImpl): GetUserEmployerInfoUseCase

    @Binds
    abstract fun bindGetUserAccountInfoUseCase(impl: GetUserAccountInfoUseCaseImpl): GetUserAccountInfoUseCase

    @Binds
    abstract fun bindGetGhostJarInfoUseCase(impl: GetGhostJarInfoUseCaseImpl): GetGhostJarInfoUseCase

    @Binds
    abstract fun bindNavigateToHelpCenterUseCase(impl: NavigateToHelpCenterUseCaseImpl): NavigateToHelpCenterUseCase

    @Binds
    abstract fun bindAcceptSavingsV2AgreementUseCase(impl: AcceptSavingsV2AgreementUseCaseImpl): AcceptSavingsV2AgreementUseCase

    @Binds
    abstract fun bindEnrollUserToSavingsV2UseCase(impl: EnrollUserToSavingsV2UseCaseImpl): EnrollUserToSavingsV2UseCase

    /**
     * Unscoped, and exposed on SavingsV2Component as shouldShowSavingsV2StatementsUseCase.
     */
    @Binds
    abstract fun bindShouldShowSavingsV2StatementsUseCase(impl: ShouldShowSavingsV2StatementsUseCaseImpl): ShouldShowSavingsV2StatementsUseCase

    /**
     * The last of the nine unscoped bindings.
     */
    @Binds
    abstract fun bindDetermineJarClosureStateUseCase(impl: DetermineJarClosureStateUseCaseImpl): DetermineJarClosureStateUseCase
}
