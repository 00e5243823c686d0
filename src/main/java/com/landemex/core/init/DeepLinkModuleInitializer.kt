package com.landemex.core.init

import com.ralvorio.configvars.deeplink.DeepLinkConfigVars
import com.ralvorio.deeplink.util.DeepLinkLogConfig

/**
 * Both fields stay null until something outside this class sets them.
 */
class DeepLinkModuleInitializer {
    var logConfig: DeepLinkLogConfig? = null
    var configVars: DeepLinkConfigVars? = null
}
