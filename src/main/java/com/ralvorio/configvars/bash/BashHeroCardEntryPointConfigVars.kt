/*
 * Declares two read-only Boolean flags, implemented by BashHeroCardEntryPointConfigVarsImpl.
 */
package com.ralvorio.configvars.bash

interface BashHeroCardEntryPointConfigVars {
    val enabled: Boolean

    val isBankBalanceTileHidden: Boolean
}
