/*
 * Declares posting a PIFMessage to one link, chosen by chain id and link id, with a Unit Try
 * result.
 */
package com.landemex.repositories

import com.welmetor.swagger_v2.model.PIFMessage
import com.ralvorio.core.Try

interface PIFRepository {

    suspend fun postPIFChainLinkMessage(
        pifChainId: Int,
        pifLinkId: Int,
        message: PIFMessage
    ): Try<Unit>
}
