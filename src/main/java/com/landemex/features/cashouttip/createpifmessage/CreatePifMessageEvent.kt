/*
 * Sealed set of PIF message events; its single variant carries a social feed error.
 */
package com.landemex.features.cashouttip.createpifmessage

import com.ralvorio.core.exceptions.RalvorioException

sealed class CreatePifMessageEvent {

    data class SocialFeedError(
        val exception: RalvorioException
    ) : CreatePifMessageEvent()

}
