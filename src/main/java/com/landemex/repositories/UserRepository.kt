/*
 * Declares the user calls: reading and saving a UserProfile, and deleting the user with a nullable
 * reason code plus a free-text reason.
 */
package com.landemex.repositories

import com.welmetor.swagger_v2.model.UserProfile
import com.ralvorio.core.Try

interface UserRepository {

    /**
     * Retrieves data about the user profile.
     */
    suspend fun getUserProfile(): Try<UserProfile>
    suspend fun setUserProfile(userProfile: UserProfile): Try<Unit>
    suspend fun deleteUser(deleteReason: Int?, otherReason: String): Try<Unit>
}
