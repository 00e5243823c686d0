/*
 * Implements MilitaryRepository with one call that sends a user-employer patch through NativeApi
 * and reports only its outcome as a Try<Unit>.
 */
package com.landemex.repositories

import com.landemex.util.extensions.asTry
import com.welmetor.swagger_v2.api.NativeApi
import com.welmetor.swagger_v2.model.UserEmployerPatchRequest
import com.ralvorio.core.Try

class NativeApiMilitaryRepository(private val api: NativeApi) : MilitaryRepository {
    override suspend fun patchUserEmployer(userEmployerPatchRequest: UserEmployerPatchRequest): Try<Unit> = api.patchUserEmployer(userEmployerPatchRequest).asTry()
}
