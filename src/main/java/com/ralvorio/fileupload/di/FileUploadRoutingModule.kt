/*
 * Maps routing keys to the resolvers that start this feature's screens. The feature registers no
 * fragment routes, only activity routes.
 */
package com.ralvorio.fileupload.di

import com.ralvorio.fileupload.banktransaction.BankTransactionUploadActivity
import com.ralvorio.fileupload.paystub.PaystubUploadActivity
import com.ralvorio.routing.BaseRoutingModule
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.FragmentResolver
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentResolver

import filevault.ui.FileVaultHomeActivity

object FileUploadRoutingModule : BaseRoutingModule {
    override fun provideFragmentResolverMap(): Map<Class<out FragmentKey>, FragmentResolver<*>> {
        return emptyMap()
    }

    /**
     * Each key class points at its activity's companion, which serves as the resolver. A new
     * destination in this feature can only be reached by key once it has an entry here.
     */
    override fun provideIntentResolverMap(): Map<Class<out IntentKey>, IntentResolver<*>> {
        return mapOf(
            IntentKey.BankTransactionsUpload::class.java to BankTransactionUploadActivity.Companion,
            IntentKey.PaystubUpload::class.java to PaystubUploadActivity.Companion,
            IntentKey.FileVault.Landing::class.java to FileVaultHomeActivity.Companion,
        )
    }
}
