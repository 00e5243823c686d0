/*
 * Supplies the tip sheet's text and illustration URL, with a title built from the transfer amount.
 */
package com.ralvorio.cashout.notipdefaults.data

import com.ralvorio.core.models.Cents

interface NoTipDefaultsConfigRepository {

    fun getCta(): String
    fun getDisclaimer(): String
    fun getCustomTipLabel(): String
    fun getIllustrationUrl(): String
    fun getDescription(): String
    fun formatTitle(transferAmount: Cents): String
}
