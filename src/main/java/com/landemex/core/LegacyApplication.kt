/*
 * Abstract Application base that serves as the app's TokenExpirationHandler and LegacyCallbacks
 * target. It applies a font scale to the base context. Status and authentication responses go to
 * UserStatusUtil, and errors are mapped to dialogs, toasts or the force-update screen. The login
 * contract comes from a LegacyTokenExpirationHandler that injects its navigator lazily.
 */
package com.landemex.core

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.annotation.CallSuper
import androidx.fragment.app.FragmentActivity
import com.landemex.features.appupdate.AppUpdateActivity
import com.landemex.features.appupdate.AppUpdateType
import com.landemex.features.settings.ActSettings
import com.landemex.util.RalvorioExceptionHandlerUtil
import com.landemex.util.UserStatusUtil
import androidx.appcompat.app.AppCompatActivity
import com.ralvorio.authentication.util.navigation.LoginActivityContract
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.exceptions.HttpException
import com.ralvorio.core.utils.EspressoController
import com.ralvorio.core.utils.legacy.LegacyCallbacks
import com.ralvorio.data.authentication.models.CredentialType
import com.ralvorio.network.nativeapi.model.AuthenticationV3ResponseMessage
import com.ralvorio.network.nativeapi.model.StatusMessageResponse
import com.ralvorio.ui.fontscale.applyFontScale
import com.ralvorio.ui.models.datamodel.NetworkErrorStringsDataModel
import com.ralvorio.ui.util.GooglePlayUtil
import com.ralvorio.ui.util.extensions.showToast
import com.ralvorio.ui.util.navigationcallbacks.TokenExpirationHandler
import java.net.HttpURLConnection
import java.net.SocketTimeoutException

/**
 * The token expiration handler field is created from this Application during construction, before
 * attachBaseContext; it only uses the context later, when getLoginContract first injects it.
 */
abstract class LegacyApplication : Application(), TokenExpirationHandler, LegacyCallbacks {
    // region kotlin dependency

    private val _tokenExpirationHandler: LegacyTokenExpirationHandler = LegacyTokenExpirationHandler(this)

    // endregion

    @CallSuper
    override fun onCleared() {
        EspressoController
    }

    override fun attachBaseContext(base: Context) {
        // The font-scaled context is handed to super, so resources resolved through this
        // Application use the scaled configuration.
        super.attachBaseContext(base.applyFontScale())
    }

    @CallSuper
    override fun onResponse(response: Any) {
        // Response types other than these two are ignored.
        when(response) {
            is StatusMessageResponse -> UserStatusUtil.processLatestUserStatusResponse(response)
            is AuthenticationV3ResponseMessage -> UserStatusUtil.handleAuthenticationResponse(response)
        }
    }

    @CallSuper
    override fun onError(host: FragmentActivity?, error: RalvorioException) {
        RalvorioExceptionHandlerUtil.handleException(host, error)
    }

    @CallSuper
    override fun onResponseError(host: FragmentActivity?, credential: Any?, error: RalvorioException) {
        // A credential that is neither null nor a CredentialType makes this cast throw
        // ClassCastException; the cast runs before the null-host check, and a null host then makes
        // the method return without showing anything.
        val credentialType: CredentialType? = credential as CredentialType?
        host ?: return
        // Non-HTTP errors go to the generic handler; only HttpException carries the status code
        // used below.
        if (error !is HttpException) {
            RalvorioExceptionHandlerUtil.handleException(host, error)
            return
        }
        // Order matters: 426 opens the force-update screen; 403 shows the incorrect-PIN dialog
        // only for a PIN credential, so a 403 with any other credential falls to showHttpError;
        // 423 shows the locked dialog; a SocketTimeoutException cause is checked only after these
        // codes; everything else goes to showHttpError.
        error.code.let { statusCode ->
            when {
                statusCode == 426 -> host.startActivity(AppUpdateActivity.createIntent(host, AppUpdateType.AppForceUpdate))
                statusCode == HttpURLConnection.HTTP_FORBIDDEN && credentialType == CredentialType.Pin -> {
                    val errorText = host.getString(com.ralvorio.ui.R.string.pin_entry_incorrect)
                    RalvorioExceptionHandlerUtil.showErrorDialog(host, errorText, null)
                }
                statusCode == 423 -> RalvorioExceptionHandlerUtil.showErrorDialog(host, NetworkErrorStringsDataModel.authLockedError, null)
                error.cause is SocketTimeoutException -> {
                    val msg = host.getString(com.ralvorio.ui.R.string.error_server_not_responding)
                    val action = host.getString(com.ralvorio.ui.R.string.make_sure_you_are_connected_wifi)
                    RalvorioExceptionHandlerUtil.showErrorDialog(host, msg, action)
                }
                else -> RalvorioExceptionHandlerUtil.showHttpError(error, host)
            }
        }
    }

    override fun getLoginContract(): LoginActivityContract = _tokenExpirationHandler.getLoginContract()

    /**
     * Each time the login screen starts, availability of Google Play services is checked against
     * that activity.
     */
    override fun onLoginActivityStarted(activity: AppCompatActivity) = GooglePlayUtil.checkGooglePlayServices(activity)

    /**
     * Shows the generic network error as a long toast whenever this callback fires.
     */
    override fun onScreenChanged(activity: Activity?) {
        activity.showToast(Toast.LENGTH_LONG, NetworkErrorStringsDataModel.errorGeneric)
    }

    override fun createSettingsIntent(context: Context): Intent {
       // Explicit intent for the settings activity, built from whatever context the caller
       // supplies.
       return Intent(context, ActSettings::class.java)
    }
}
