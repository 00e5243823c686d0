/*
 * Serves the tip sheet's text from the config vars. The description, CTA, illustration URL,
 * custom-tip label and disclaimer are read once, when the object is built, and are then returned
 * unchanged. The title is read again on each formatTitle call.
 */
package com.ralvorio.cashout.notipdefaults.data

import com.ralvorio.core.models.Cents
import com.ralvorio.core.utils.formatMoney

class NoTipDefaultsConfigRepositoryImpl(
    private val configVars: NoTipDefaultsConfigVars,
) : NoTipDefaultsConfigRepository {

    init {
        // Read once at construction; the value itself is not kept
        configVars.enabled
    }

    private val description = configVars.description

    private val cta = configVars.cta

    init {
        // Read once at construction; the value itself is not kept
        configVars.customTipCta
    }

    private val illustrationUrl = configVars.illustrationUrl

    private val customTipLabel = configVars.customTipLabel

    private val disclaimer = configVars.disclaimer

    override fun getCta(): String = cta

    override fun getIllustrationUrl(): String = illustrationUrl

    override fun getCustomTipLabel(): String = customTipLabel

    override fun getDisclaimer(): String = disclaimer

    override fun getDescription(): String = description

    override fun formatTitle(transferAmount: Cents): String {
        // Every {TRANSFER_AMOUNT} in the title becomes the amount as formatted by formatMoney; a
        // title without the placeholder comes back as is.
        return configVars.title.replace(
            "{TRANSFER_AMOUNT}",
            transferAmount.formatMoney()
        )
    }
}
