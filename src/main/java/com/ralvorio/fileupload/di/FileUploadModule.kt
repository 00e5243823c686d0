/*
 * Supplies the feature's config objects and its two stores to the graph.
 */
package com.ralvorio.fileupload.di

import com.ralvorio.fileupload.banktransaction.BankTransactionUploadConfigVars
import com.ralvorio.fileupload.data.FileStore
import com.ralvorio.fileupload.paystub.PaystubInfoStore
import com.ralvorio.fileupload.paystub.PaystubUploadConfigVars

import dagger.Module
import dagger.Provides

@Module
class FileUploadModule {

    /**
     * Returns the object itself, so every injection gets the same value even without a scope.
     */
    @Provides
    fun providesBankTransactionUploadConfigVars(): BankTransactionUploadConfigVars {
        return BankTransactionUploadConfigVars
    }

    @Provides
    fun providesPaystubUploadConfigVars(): PaystubUploadConfigVars {
        return PaystubUploadConfigVars
    }

    /**
     * Scoped, so one FileStore is made per component and shared by everything injected from it,
     * unlike the unscoped providers above.
     */
    @FileUploadScope
    @Provides
    fun providesFileStore() = FileStore()

    @FileUploadScope
    @Provides
    fun providesPaystubInfoStore() = PaystubInfoStore()
}
