/*
 * Declares one flag: whether sending the app instance ID is enabled.
 */
package com.ralvorio.authentication.configvars

interface AuthConfigVars {
    val isSendAppInstanceIdEnabled: Boolean
}
