/*
 * Singleton holding one mutable debug flag that starts false and is shared by every reader in the
 * process.
 */
package com.landemex.debug.models

data object HomeDebugData {

    var actE23OverrideKillSwitch = false

}
