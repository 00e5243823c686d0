/*
 * Supplies unscoped instances of the template config use case and the AES helper, each built by
 * its no-argument constructor.
 */
package com.ralvorio.debitcard.di

import com.ralvorio.core.utils.AHEncryptAES
import com.ralvorio.debitcard.usecase.FetchDebitCardTemplateConfigUseCase
import dagger.Module
import dagger.Provides

/**
 * DI module that provides the [FetchDebitCardTemplateConfigUseCase] and [AHEncryptAES].
 */
@Module
object DebitCardModule {

    /**
     * With no scope, each injection site receives a fresh object.
     */
    @Provides
    fun providesFetchTemplateConfigUseCase(): FetchDebitCardTemplateConfigUseCase = FetchDebitCardTemplateConfigUseCase()


    @Provides
    fun providesAHEncryptAES(): AHEncryptAES = AHEncryptAES()

}
