/*
 * Declares suspending calls to validate or decide a max increase between a granter and a
 * requester, both passed as Strings.
 */
package com.landemex.repositories

import com.welmetor.swagger_v2.model.ValidationResponseV2
import com.ralvorio.core.Try

interface MaxInfoRepository {
    suspend fun decideMaxIncreaseV2(granter: String, requester: String, decision: String): Try<Unit>
    suspend fun validateMaxIncreaseV2(granter: String, requester: String): Try<ValidationResponseV2>
}
