package com.ralvorio.authentication.usl

import android.content.Context
import android.content.SharedPreferences
import androidx.core.net.toUri
import com.ralvorio.authentication.usl.model.PendingAuthData
import com.ralvorio.core.exceptions.RalvorioException
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationResponse
import org.json.JSONException

/**
 * Holds pending authentication data in a private SharedPreferences file.
 */
class PendingAuthDataStore(context: Context) {
    val prefs: SharedPreferences =
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    fun clear() {
        prefs.edit().clear().commit()
    }

    /**
     * Rebuilds the outcome of an authorization whose redirect arrived after the process died, from
     * the request UslLauncherImpl saved before launch and the redirect UslRedirectReceiverActivity
     * saved. Null when either is missing or unreadable. The store is emptied once read, so a
     * single-use code is replayed at most once.
     */
    fun getSavedPendingAuthData(): PendingAuthData? {
        val requestJson = prefs.getString(KEY_REQUEST_JSON, null) ?: return null
        val redirectUri = prefs.getString(KEY_REDIRECT_URI, null)?.toUri() ?: return null
        clear()
        val request = try {
            AuthorizationRequest.jsonDeserialize(requestJson)
        } catch (e: JSONException) {
            return null
        }
        if (redirectUri.getQueryParameter("error") != null) {
            return PendingAuthData.Error(
                RalvorioException(cause = AuthorizationException.fromOAuthRedirect(redirectUri))
            )
        }
        val response = AuthorizationResponse.Builder(request).fromUri(redirectUri).build()
        if (response.state != request.state) {
            return PendingAuthData.Error(
                RalvorioException(cause = AuthorizationException.AuthorizationRequestErrors.STATE_MISMATCH)
            )
        }
        val code = response.authorizationCode ?: return null
        return PendingAuthData.Success(
            authorizationCode = code,
            codeVerifier = request.codeVerifier,
            nonce = request.nonce,
            hasTrustedBypassToken = request.additionalParameters.containsKey("ralvorio-remember-me"),
        )
    }

    companion object {
        // Renaming this orphans values already saved under the old file name.
        private const val PREFS_NAME = "pending_auth_data"
        private const val KEY_REQUEST_JSON = "pending_request_json"
        private const val KEY_REDIRECT_URI = "pending_redirect_uri"
    }
}
