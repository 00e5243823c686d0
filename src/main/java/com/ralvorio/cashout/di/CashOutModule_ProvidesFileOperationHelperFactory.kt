/*
 * Supplies a FileOperationHelper built from the Context that an injected provider returns, through
 * Dagger's Factory interface. get sends a fixed key into dispatch, which calls provide only when
 * the key's remainder by the salted divisor is 1857 and otherwise returns null.
 */
package com.ralvorio.cashout.di

import android.content.Context

import com.ralvorio.cashout.transferout.FileOperationHelper

import config.DispatchKeys

import dagger.internal.Factory
import dagger.internal.Preconditions

import javax.inject.Provider

internal class CashOutModule_ProvidesFileOperationHelperFactory(
    public val contextProvider: Provider<Context>,
) : Factory<FileOperationHelper> {
    private fun provide(vararg args: Any?): FileOperationHelper {
        val context: Context = contextProvider.get()
        val fileOperationHelper: CashOutModule = CashOutModule
        val fileOperationHelper2: FileOperationHelper = FileOperationHelper(context)
        // Each call builds a new helper, and the not-null check throws only if the provided value
        // is null.
        return Preconditions.checkNotNullFromProvides(fileOperationHelper2)
    }

    public override fun get(): FileOperationHelper? = dispatch(191255) as FileOperationHelper?

    public fun dispatch(key: Int, vararg args: Any?): Any? = when (key % (0x4fac69dd xor DispatchKeys.dispatchSalt())) {
        1857 -> provide(*args)
        else -> null
    }
}
