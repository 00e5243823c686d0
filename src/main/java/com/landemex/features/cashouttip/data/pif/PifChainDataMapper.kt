/*
 * Converts the API's PIFChain and its links into the Parcelable PifChainData and PifChainLinkData,
 * keeping only each message's text.
 */
package com.landemex.features.cashouttip.data.pif

import com.welmetor.swagger.model.PIFChain
import com.welmetor.swagger.model.PIFChainLink

object PifChainDataMapper {

    fun mapToPifChainData(pifChain: PIFChain): PifChainData {
        return PifChainData(pifChain.chainId, pifChain.lastLink.mapToDomain(),
            pifChain.lastLinks.map { link -> link.mapToDomain() })
    }

    /**
     * A null messages list maps to an empty list, so mapped links never carry null messages.
     */
    private fun PIFChainLink.mapToDomain() =
        PifChainLinkData(
            displayName, linkNumber, messages?.map { message -> message.message } ?: emptyList()
        )
}
