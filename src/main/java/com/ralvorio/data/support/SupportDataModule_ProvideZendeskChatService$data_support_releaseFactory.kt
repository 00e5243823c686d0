/*
 * Supplies a ZendeskChatService through Dagger's Factory interface by taking a CxChatApi from its
 * provider and wrapping it in ZendeskChatServiceImpl.
 */
package com.ralvorio.data.support

import com.ralvorio.data.support.sunco.ZendeskChatService
import com.ralvorio.data.support.sunco.ZendeskChatServiceImpl
import com.ralvorio.network.cxchat.api.CxChatApi
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class `SupportDataModule_ProvideZendeskChatService$data_support_releaseFactory`(
    @JvmField val cxChatApiProvider: Provider<CxChatApi>
) : Factory<ZendeskChatService> {

    override fun get(): ZendeskChatService {
        // A new service is constructed on every get(); the null check below cannot fail for a
        // constructor result.
        val cxChatApi = this.cxChatApiProvider.get()
        val supportDataModule = SupportDataModule
        return Preconditions.checkNotNullFromProvides(ZendeskChatServiceImpl(cxChatApi))
    }
}
