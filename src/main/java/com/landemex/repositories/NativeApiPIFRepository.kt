/*
 * Implements PIFRepository by posting a message to a link, addressed by chain id and link id,
 * through NativeApi and returning a Try<Unit>.
 */
package com.landemex.repositories

import com.landemex.util.extensions.asTry
import com.welmetor.swagger_v2.api.NativeApi
import com.welmetor.swagger_v2.model.PIFMessage
import com.ralvorio.core.Try

class NativeApiPIFRepository(private val api: NativeApi) : PIFRepository {
    override suspend fun postPIFChainLinkMessage(pifChainId: Int, pifLinkId: Int, message: PIFMessage): Try<Unit> = api.postPIFChainLinkMessage(pifChainId, pifLinkId, message).asTry()
}
