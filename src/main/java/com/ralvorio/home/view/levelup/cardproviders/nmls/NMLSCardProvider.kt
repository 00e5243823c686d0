/*
 * Turns the stored domicile region code into an NMLS link card, using title and url from config.
 * The card shows only when shouldShowNmlsLink is set and, in addition, the region code either
 * fails isNotNullOrEmpty or appears in enabledStates. toggle and dismiss do nothing, so the card
 * follows only preferences and config.
 */
package com.ralvorio.home.view.levelup.cardproviders.nmls

import com.ralvorio.configvars.cashout.CashOutNMLSConfigVars
import com.ralvorio.core.design.util.extensions.isNotNullOrEmpty
import com.ralvorio.data.home.HomeStateSharedPrefs
import com.ralvorio.home.data.levelup.nmls.NMLSCardModel
import com.ralvorio.home.view.levelup.cardproviders.LevelUpCardProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal class NMLSCardProvider(
    private val cashOutNMLSConfigVars: CashOutNMLSConfigVars,
    homeStateSharedPrefs: HomeStateSharedPrefs,
) : LevelUpCardProvider<NMLSCardModel> {

    /**
     * Each region code emission produces one model, and the config values are read again every
     * time. For example, a code missing from enabledStates gives Hidden, while a null code gives
     * Content as long as the link flag is on.
     */
    override val cardFlow: Flow<NMLSCardModel> =
        homeStateSharedPrefs.getDomicileRegionCodeFlow().map { domicileRegionCode ->
            if (
                cashOutNMLSConfigVars.shouldShowNmlsLink &&
                (!domicileRegionCode.isNotNullOrEmpty() || cashOutNMLSConfigVars.enabledStates.contains(domicileRegionCode))
            ) {
                NMLSCardModel.Content(
                    text = cashOutNMLSConfigVars.title,
                    url = cashOutNMLSConfigVars.url,
                )
            } else {
                NMLSCardModel.Hidden
            }
        }

    override suspend fun toggle(enabled: Boolean) {
        /* No Op */
    }

    override fun dismiss() {
        /* No Op */
    }
}
