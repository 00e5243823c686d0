/*
 * Implements UserRepository over NativeApi, wrapping each API result with asTry and, for the
 * profile calls, checking it with isResponseOk before mapping.
 */
package com.landemex.repositories

import com.landemex.util.extensions.asTry
import com.landemex.util.extensions.isResponseOk
import com.welmetor.swagger_v2.api.NativeApi
import com.welmetor.swagger_v2.model.UserProfile
import com.ralvorio.core.Try
import com.ralvorio.core.utils.JsonSerializer
import com.google.gson.reflect.TypeToken

class NativeApiUserRepository(
    private val api: NativeApi,
    private val serializer: JsonSerializer
) : UserRepository {

    /**
     * The asTry result is returned as is, with no isResponseOk step or mapping.
     */
    override suspend fun deleteUser(deleteReason: Int?, otherReason: String): Try<Unit> =
        api.deleteUser(deleteReason, otherReason).asTry()

    /**
     * The map replaces the passed value with Unit, so only success or failure reaches the caller.
     */
    override suspend fun setUserProfile(userProfile: UserProfile): Try<Unit> =
        api.setUserProfile(userProfile).asTry().isResponseOk().map { Unit }

    override suspend fun getUserProfile(): Try<UserProfile> =
        api.getUserProfile().asTry().isResponseOk().map {
            serializer.deserialize(
                it,
                object : TypeToken<UserProfile>() {}.type
            )
        }
}
