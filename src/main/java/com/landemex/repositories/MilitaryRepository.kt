/*
 * Declares one suspending call that patches the user's employer record and yields no payload.
 */
package com.landemex.repositories

import com.welmetor.swagger_v2.model.UserEmployerPatchRequest
import com.ralvorio.core.Try

interface MilitaryRepository {
    suspend fun patchUserEmployer(
        userEmployerPatchRequest: UserEmployerPatchRequest
    ): Try<Unit>
}
