/*
 * Early Pay card content plus its own on/off flag.
 */
package com.ralvorio.configvars.crosssell

interface EarlyPayCrossSellConfigVars : CrossSellUiConfigVars {
    val isEnabled: Boolean
}
