/*
 * Copies an authentication response into stored user preferences; the loaded flag, username and
 * card flag are always written.
 */
package com.ralvorio.authentication.util

import com.ralvorio.authentication.di.AuthenticationScope
import com.ralvorio.core.sources.userprefs.UserModelPrefs
import com.ralvorio.network.nativeapi.model.AuthenticationV3ResponseMessage

@AuthenticationScope
class AuthUtil
constructor(private val userModelPrefs: UserModelPrefs) {

    fun applyAuthenticationResponse(response: AuthenticationV3ResponseMessage) {
        userModelPrefs.setUserLoaded(response.alreadyExists)
        userModelPrefs.username = response.userName
        // A null first name, last name or email keeps the previously stored value.
        response.firstName?.let {
            userModelPrefs.firstName = it
        }
        response.lastName?.let {
            userModelPrefs.lastName = it
        }
        response.email?.let {
            userModelPrefs.email = it
        }

        // Null counts as not a card user.
        userModelPrefs.isCardUser = response.isCardUser ?: false
    }

}
