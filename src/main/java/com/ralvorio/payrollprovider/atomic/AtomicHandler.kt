package com.ralvorio.payrollprovider.atomic

import android.content.Context
import financial.atomic.transact.Config
import financial.atomic.transact.Transact

class AtomicHandler(val context: Context, accessToken: String) {

    enum class AtomicResult {
        SUCCESS,
        CANCELED
    }

    /**
     * It is built once from the constructor token and lists a single task.
     */
    val transactConfig = Config(
        publicToken = accessToken,
        tasks = listOf(
            Config.Task(Config.Product.DEPOSIT)
        ),
        environment = Config.Environment.PRODUCTION,
        theme = Config.Theme(dark = false),
        deeplink = Config.Deeplink(Config.Deeplink.Step.SEARCH_COMPANY),
        nativeAuthentication = true,
        clearCookies = false,
        webContentsDebuggingEnabled = false,
        scope = Config.Scope.NONE
    )

    /**
     * Presents Transact with this handler's config; its receiver hands the session's result and
     * interactions to [block] and [callback].
     */
    fun load(block: (AtomicResult, Boolean) -> Unit, callback: (String) -> Unit) {
        Transact.registerReceiver(context, AtomicHandlerLoadReceiver(this, block, callback))
        Transact.present(context, transactConfig)
    }
}
