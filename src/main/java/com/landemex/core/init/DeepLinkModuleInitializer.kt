package com.landemex.core.init

import android.content.Context
import com.landemex.di.getDefaultAppComponentForContext
import com.ralvorio.configvars.deeplink.DeepLinkConfigVars
import com.ralvorio.deeplink.util.DeepLinkLogConfig

/**
 * Both fields stay null until something outside this class sets them.
 */
class DeepLinkModuleInitializer {
    var logConfig: DeepLinkLogConfig? = null
    var deepLinkConfigVars: DeepLinkConfigVars? = null

    /**
     * Fills both fields from the app component, then turns the deep-link logger on or off as the
     * config var says; the log config is read on every log call, so this applies at once.
     */
    fun init(context: Context) {
        context.getDefaultAppComponentForContext().inject(this)
        val configVars = deepLinkConfigVars ?: return
        logConfig?.enabled = configVars.deepLinkLoggingEnabled
    }
}
