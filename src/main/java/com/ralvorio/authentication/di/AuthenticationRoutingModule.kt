/*
 * Contributes this feature's routes to the routing layer. It registers no fragment resolvers and
 * maps two authentication intent keys to the companion objects of the activities that resolve
 * them.
 */
package com.ralvorio.authentication.di

import com.ralvorio.authentication.accountrecovery.AccountRecoveryActivity
import com.ralvorio.authentication.login.password.ResetPasswordActivity
import com.ralvorio.routing.BaseRoutingModule
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.FragmentResolver
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentResolver
import dagger.Module
import dagger.Provides

@Module
object AuthenticationRoutingModule : BaseRoutingModule {

    @Provides
    override fun provideFragmentResolverMap(): Map<Class<out FragmentKey>, @JvmSuppressWildcards FragmentResolver<*>> =
        emptyMap()

    /**
     * Keys are the IntentKey subclasses themselves, so adding a route means a new entry whose
     * value is a companion usable as an IntentResolver.
     */
    @Provides
    override fun provideIntentResolverMap(): Map<Class<out IntentKey>, @JvmSuppressWildcards IntentResolver<*>> =
        hashMapOf(
            IntentKey.Authentication.ResetPassword::class.java to ResetPasswordActivity.Companion,
            IntentKey.Authentication.AccountRecovery::class.java to AccountRecoveryActivity.Companion,
        )
}
