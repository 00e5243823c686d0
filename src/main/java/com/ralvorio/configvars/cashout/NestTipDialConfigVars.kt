/*
 * Adds nothing beyond NestTipDialUiConfigVars apart from an empty companion object.
 */
package com.ralvorio.configvars.cashout

interface NestTipDialConfigVars : NestTipDialUiConfigVars {
    companion object
}
