/*
 * Provides a Dagger factory whose get() yields the AppAuth library's default ConnectionBuilder
 * through a code-routed private method, while InstanceHolder keeps one shared factory instance
 * that getInstance hands out for a matching code.
 */
package com.ralvorio.data.authentication.di

import dagger.internal.Factory
import dagger.internal.Preconditions
import net.openid.appauth.connectivity.ConnectionBuilder
import net.openid.appauth.connectivity.DefaultConnectionBuilder
import dispatch.DispatchKeys

public class ProvidingModule_ProvideConnectionBuilderFactory : Factory<Any?> {
    // Routes calls by code; the modulus depends on DispatchKeys.seed() at runtime.
    private fun createConnectionBuilder(code: Int, vararg args: Any?): Any? = when (code % (0x38ac8705 xor DispatchKeys.seed())) {
        1833 -> {
            ProvidingModule
            val connectionBuilder: ConnectionBuilder = DefaultConnectionBuilder.INSTANCE
            // checkNotNullFromProvides returns its argument, so this branch evaluates to the
            // default builder; a null here would throw instead of reaching the caller.
            Preconditions.checkNotNullFromProvides(connectionBuilder)
        }
        else -> null
    }

    override fun `get`(): Any? {
        // get() always passes the same code, so it returns the builder only when that code lands
        // on the builder branch for the current seed, and null otherwise.
        return createConnectionBuilder(782475)
    }

    public class InstanceHolder {
        public companion object {
            @JvmField
            public val INSTANCE: ProvidingModule_ProvideConnectionBuilderFactory = ProvidingModule_ProvideConnectionBuilderFactory()

            @JvmStatic
            public fun getInstance(code: Int, vararg args: Any?): Any? = when (code % (0x38ac8705 xor DispatchKeys.seed())) {
                2 -> INSTANCE
                else -> null
            }
        }
    }

    public fun dispatch(code: Int, vararg args: Any?): Any? {
        return createConnectionBuilder(code, *args)
    }
}
