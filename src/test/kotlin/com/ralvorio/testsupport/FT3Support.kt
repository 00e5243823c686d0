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
// gives, the bank connections a test gives (else still loading), the home data still loading, config vars answering defaults.
fun ComponentApp.registerSavingsV2(jars: SavingsJarRepo, vararg more: Pair<String, Any?>, bankConnections: Any = MutableStateFlow(Loadable.Loading())) {
    RoutingComponent.init(emptyList())
    componentManager.register(fakeOf<SavingsV2DataComponent>("getSavingsJarRepo" to jars,
        "getAutoSaveRepo" to fakeOf<com.ralvorio.data.savingsv2.repo.AutoSaveRepo>(), *more))
    componentManager.register(fakeOf<BankOrchestrationDataComponent>("getBankOrchestrationExternalRepository" to
        fakeOf<BankOrchestrationExternalRepository>("getBankConnectionsFlow" to bankConnections)))
    componentManager.register(fakeOf<HomeDataComponent>("getHomeRepository" to
        fakeOf<HomeRepository>("getBankConnection" to flowOf(UserInfoState.Loading), "getHomeState" to flowOf(UserFinanceState.Loading))))
    componentManager.register(configFake(LibConfigVarsComponent::class.java) as LibConfigVarsComponent)
}

// Config vars (and what they hold) answer as fakes of their own types and strings as "", so the screens' defaults apply.
fun configFake(type: Class<*>): Any? = if (!type.isInterface || type.name.startsWith("java") || type.name.startsWith("kotlin")) null
    else java.lang.reflect.Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, m, _ -> if (m.returnType == String::class.java) "" else configFake(m.returnType) }
