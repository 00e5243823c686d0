/*
 * Holds an EnterJarAmountConfigVars instance, exposed publicly as configVars.
 */
package com.ralvorio.savingsv2.enterjaramount.mapper

import com.ralvorio.savingsv2.enterjaramount.config.EnterJarAmountConfigVars

class DomainToUiMapper(
    val configVars: EnterJarAmountConfigVars,
)
