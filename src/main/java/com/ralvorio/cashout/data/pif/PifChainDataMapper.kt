/*
 * Converts a network PIFChain into PifChainData; mapToPifChainData hands both the single last link
 * and every entry of lastLinks to one private link mapper, so both come out in the same shape.
 */
package com.ralvorio.cashout.data.pif

import com.ralvorio.network.nativeapi.model.PIFChain
import com.ralvorio.network.nativeapi.model.PIFChainLink

object PifChainDataMapper {

    fun mapToPifChainData(pifChain: PIFChain): PifChainData {
        return PifChainData(
            id = pifChain.chainId,
            lastLinkData = mapToDomain(pifChain.lastLink),
            lastLinksData = pifChain.lastLinks?.map { mapToDomain(it) } ?: emptyList(),
        )
    }

    /**
     * Keeps only the text of each message; a null messages list becomes an empty list.
     */
    private fun mapToDomain(link: PIFChainLink): PifChainLinkData {
        return PifChainLinkData(
            displayName = link.displayName,
            linkNumber = link.linkNumber,
            messages = link.messages?.map { it.message } ?: emptyList(),
        )
    }
}
