/*
 * Declares one boolean switch for the move-money on-resume fix.
 */
package com.ralvorio.configvars.networkrequestreduction

interface HomeDataLayerRefactorConfigVars {

    val isMoveMoneyOnResumeFixEnabled: Boolean
}
