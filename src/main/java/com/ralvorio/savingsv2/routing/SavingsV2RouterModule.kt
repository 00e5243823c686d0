package com.ralvorio.savingsv2.routing

import com.ralvorio.kmp.savingsv2.routing.SavingsV2Router
import com.ralvorio.kmp.savingsv2.routing.SavingsV2RouterFactoryImpl
import com.ralvorio.savingsv2.di.SavingsV2Scope

/**
 * Holds no members; this feature's routes are registered in SavingsV2RoutingModule.
 */
internal object SavingsV2RouterModule {

    /** The factory that builds the router of each flow; the component keeps one. */
    @SavingsV2Scope
    fun provideSavingsV2RouterFactory(): SavingsV2Router.Factory = SavingsV2RouterFactoryImpl()
}
