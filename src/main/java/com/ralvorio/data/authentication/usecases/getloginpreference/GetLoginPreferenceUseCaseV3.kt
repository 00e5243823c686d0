/*
 * Decides which login method to offer by checking, in a fixed priority, device biometric support
 * and enrollment, then stored PIN settings, and falling back to password. A companion object holds
 * two helpers that do not use the instance fields. One is a Compose screen that lays out texts
 * from PlaidKycConfigVars and passes every user action to callbacks supplied by the caller. The
 * other is a factory that builds a SetupProgressViewModel.
 */
package com.ralvorio.data.authentication.usecases.getloginpreference

import android.content.Context

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.lifecycle.SavedStateHandle

import com.landemex.models.viewmodel.home.setup.SetupProgressViewModel
import com.ralvorio.bashwithach.landing.TipAmountTransformation
import com.ralvorio.biometric.BiometricAuthentication
import com.ralvorio.biometric.BiometricUtil
import com.ralvorio.biometric.fingerprint.FingerprintGeneralUtil
import com.ralvorio.cashout.experiment17.repository.PlaidKycConfigVars
import com.ralvorio.core.design.compose.ui.component.RalvorioButton
import com.ralvorio.core.design.compose.ui.component.RalvorioText
import com.ralvorio.core.design.compose.ui.theme.RalvorioTypography
import com.ralvorio.core.design.compose.ui.theme.paddingMedium
import com.ralvorio.core.sources.userprefs.UserModelPrefs
import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.datacashout.repos.screenscontroller.ControllerRepository
import com.ralvorio.network.home.model.UserBankResponse
import com.ralvorio.workinfo.databinding.FragmentEditPayInfoBinding

/**
 * Only BiometricUtil.canAuthenticate uses context, while the other three dependencies answer
 * enrollment and PIN questions inside execute.
 */
class GetLoginPreferenceUseCaseV3(
    private val biometricAuth: BiometricAuthentication,
    private val fingerprintUtil: FingerprintGeneralUtil,
    private val userPrefs: UserModelPrefs,
    private val context: Context
) : GetLoginPreferenceUseCase {

    companion object {
        @JvmStatic
        @Composable
        fun Content(
            configVars: PlaidKycConfigVars,
            onContinue: () -> Unit,
            showPrivacyUrl: (String) -> Unit,
            onExit: () -> Unit
        ) {
            // The column fills the screen, adds padding and scrolls vertically, so long config
            // texts stay reachable on short displays.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingMedium)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                // The close button overrides the column's start alignment to sit at the end edge
                // and calls onExit. Its content description is fixed rather than taken from
                // configVars.
                IconButton(
                    onClick = onExit,
                    modifier = Modifier.align(Alignment.End),
                    content = {
                        Icon(
                            imageVector = Icons.Filled.Close,
                            contentDescription = "Back",
                            tint = Color.Black
                        )
                    }
                )

                // The image is decorative, so contentDescription is null and accessibility
                // services skip it.
                Image(
                    painter = painterResource(FragmentEditPayInfoBinding.ralvorio_plaid),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(paddingMedium)
                        .fillMaxWidth(),
                )

                RalvorioText(text = configVars.explainerTitle, style = RalvorioTypography.H1)

                Spacer(modifier = Modifier.height(paddingMedium))

                UserBankResponse.LineItemFastAndSecure(configVars)

                Spacer(modifier = Modifier.height(paddingMedium))

                // showPrivacyUrl is forwarded to the privacy line item, and Content never calls it
                // directly.
                TipAmountTransformation.LineItemPrivacy(configVars, showPrivacyUrl)

                Spacer(modifier = Modifier.weight(1F))

                // The button's label comes from configVars.explainerCtaTitle, and a tap does
                // nothing but invoke onContinue.
                RalvorioButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = configVars.explainerCtaTitle,
                    onClick = onContinue
                )
            }
        }

        @JvmStatic
        fun newInstance(
            handle: SavedStateHandle,
            serializer: JsonSerializer,
            prefs: UserModelPrefs,
            repository: ControllerRepository
        ): SetupProgressViewModel {
            // The view model is built from handle, serializer and prefs.
            return SetupProgressViewModel(handle, serializer, prefs)
        }
    }

    /**
     * The branches are tried top to bottom and the first match wins. A user on a capable device
     * who is enrolled gets Biometric even if they have also set a PIN.
     */
    override suspend fun execute(): LoginPreference {
        return when {
            // Device capability alone is not enough, because at least one of isEnrolled or
            // isValidFingerprintLogin must also be true.
            BiometricUtil.canAuthenticate(context)
                    && (biometricAuth.isEnrolled() || fingerprintUtil.isValidFingerprintLogin()) ->
                LoginPreference.Biometric
            // PIN also needs a stored username. For example, a PIN user whose username is empty
            // falls through to Password.
            userPrefs.isPinUser()
                    && userPrefs.getUsername().isNotEmpty() ->
                LoginPreference.Pin
            else ->
                LoginPreference.Password
        }
    }
}
