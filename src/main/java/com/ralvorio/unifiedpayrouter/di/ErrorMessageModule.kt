/*
 * Connects ErrorMessageProvider to its implementation for UnifiedPayRouterComponent.
 */
package com.ralvorio.unifiedpayrouter.di

import com.ralvorio.unifiedpayrouter.shared.ErrorMessageProvider
import com.ralvorio.unifiedpayrouter.shared.ReleaseErrorMessageProviderImpl

import dagger.Binds
import dagger.Module

/**
 * Binds the release implementation of [ErrorMessageProvider].
 */
@Module
interface ErrorMessageModule {
    @Binds
    fun bindErrorMessageProvider(
        impl: ReleaseErrorMessageProviderImpl
    ): ErrorMessageProvider
}
