/*
 * Holds injected data models, cash-out shared preferences and config-var objects as public
 * properties. Its companion exposes static accessors for the network module's client factory and
 * for the OkHttp client it holds lazily.
 */
package com.ralvorio.cashout.onclickcashoutv3

import com.ralvorio.cashout.cashout.data.CashOutSuccessStringsDataModel
import com.ralvorio.configvars.cashout.CashoutE32ConfigVars
import com.ralvorio.core.sources.sharedprefs.CashOutSharedPrefs
import com.ralvorio.datacashout.lspass.LSPassConfigVars
import com.ralvorio.network.NetworkModule
import com.ralvorio.network.NetworkModule_ProvidesClientFactory
import dagger.internal.Preconditions
import javax.inject.Inject
import okhttp3.OkHttpClient

class OneClickCashOutV3Repository @Inject constructor(
    val dataModel: OneClickCashOutV3DataModel,
    val cashOutDataModel: CashOutSuccessStringsDataModel,
    val cashOutPrefs: CashOutSharedPrefs,
    val lsPassConfigVars: LSPassConfigVars,
    val cashoutE32ConfigVars: CashoutE32ConfigVars,


    ) {

    companion object {
        /**
         * JvmStatic makes these companion functions callable from Java as static methods on the
         * repository class, without going through Companion.
         */
        @JvmStatic
        fun create(): NetworkModule_ProvidesClientFactory = NetworkModule_ProvidesClientFactory.create()

        /**
         * checkNotNullFromProvides throws if NetworkModule.okHttpClientLazy.value returns null, so a missing
         * client fails here instead of being handed on.
         */
        @JvmStatic
        fun providesClient(): OkHttpClient =
            Preconditions.checkNotNullFromProvides(NetworkModule.okHttpClientLazy.value)
    }
}
