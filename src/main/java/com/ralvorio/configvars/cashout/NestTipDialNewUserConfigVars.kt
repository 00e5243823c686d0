/*
 * Gives the shared tip dial UI contract a separate type without adding members, and keeps an empty
 * companion object.
 */
package com.ralvorio.configvars.cashout

interface NestTipDialNewUserConfigVars : NestTipDialUiConfigVars {
    companion object
}
