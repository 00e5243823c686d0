/*
 * Declares two read-only values an implementer supplies: a Boolean flag and a message string.
 */
package com.ralvorio.configvars.cashout

interface OccForHdmConfigVars {
    val isEnabled: Boolean

    val message: String
}
