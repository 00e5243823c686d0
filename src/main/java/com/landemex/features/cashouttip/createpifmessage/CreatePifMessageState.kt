/*
 * Pairs the headline text with the social feed cell models shown beneath it.
 */
package com.landemex.features.cashouttip.createpifmessage

import com.landemex.ui.adapters.SocialCellViewModel

data class CreatePifMessageState(
    val pifHeadlineText : String,
    val feedItems: List<SocialCellViewModel>
)
