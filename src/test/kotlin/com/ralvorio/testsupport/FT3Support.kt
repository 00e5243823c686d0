package com.ralvorio.testsupport

import com.ralvorio.configvars.di.LibConfigVarsComponent
import com.ralvorio.core.Loadable
import com.ralvorio.data.bankorchestration.di.BankOrchestrationDataComponent
import com.ralvorio.data.bankorchestration.repos.BankOrchestrationExternalRepository
import com.ralvorio.data.home.HomeDataComponent
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.state.UserFinanceState
import com.ralvorio.data.home.state.UserInfoState
import com.ralvorio.data.savingsv2.di.SavingsV2DataComponent
import com.ralvorio.kmp.savingsv2.repo.SavingsJarRepo
import com.ralvorio.routing.RoutingComponent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf

// The outside services the savings v2 screens are built on (DaggerSavingsV2InternalComponent is real): the jar repo a test
// gives, the bank connections a test gives (else still loading), the home data still loading, config vars answering nothing.
fun ComponentApp.registerSavingsV2(jars: SavingsJarRepo, vararg more: Pair<String, Any?>, bankConnections: Any = MutableStateFlow(Loadable.Loading())) {
    RoutingComponent.init(emptyList())
    componentManager.register(fakeOf<SavingsV2DataComponent>("getSavingsJarRepo" to jars,
        "getAutoSaveRepo" to fakeOf<com.ralvorio.data.savingsv2.repo.AutoSaveRepo>(), *more))
    componentManager.register(fakeOf<BankOrchestrationDataComponent>("getBankOrchestrationExternalRepository" to
        fakeOf<BankOrchestrationExternalRepository>("getBankConnectionsFlow" to bankConnections)))
    componentManager.register(fakeOf<HomeDataComponent>("getHomeRepository" to
        fakeOf<HomeRepository>("getBankConnection" to flowOf(UserInfoState.Loading), "getHomeState" to flowOf(UserFinanceState.Loading))))
    componentManager.register(fakeOf<LibConfigVarsComponent>())
}
