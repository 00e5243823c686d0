/*
 * Fetches a direct deposit form and an access token at the same time and merges them into a
 * success or failure result. The form request is built from the caller's params and the stored
 * user id. Both results are awaited, and success requires a form URL and a token. The companion
 * also holds two composables. One draws password reset content once view model state exists, and
 * the other draws an icon with an optional dot.
 */
package com.ralvorio.ddupgrade.usecases.getdirectdepositforminfov2

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter

import com.ralvorio.accountactivity.states.TransferOutProgressDetails
import com.ralvorio.authentication.passwordreset.savenewpassword.PasswordResetSaveNewPasswordState
import com.ralvorio.authentication.passwordreset.savenewpassword.PasswordResetSaveNewPasswordViewModel
import com.ralvorio.core.design.compose.ui.theme.paddingLarge
import com.ralvorio.core.design.compose.ui.theme.paddingSmall
import com.ralvorio.core.design.compose.ui.theme.paddingXLarge
import com.ralvorio.core.sources.userprefs.UserModelPrefs
import com.ralvorio.data.authentication.usecases.getaccesstoken.GetAccessTokenUseCase
import com.ralvorio.ddupgrade.repositories.RalvorioExpressRepository
import com.ralvorio.network.express.model.GetDepositFormInfoRequest
import com.ralvorio.network.savings.model.WithdrawalResponse

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

internal class GetDirectDepositFormInfoV2UseCase(
    private val userPrefs: UserModelPrefs,
    private val repository: RalvorioExpressRepository,
    private val getAccessToken: GetAccessTokenUseCase,
) {

    /**
     * Inside coroutineScope, an exception thrown by either async block cancels the other and
     * propagates out of invoke, while failures returned as results are reduced to null by
     * getOrNull.
     */
    suspend operator fun invoke(params: GetDirectDepositFormInfoParams): GetDirectDepositFormInfoV2Result =
        coroutineScope {
            val depositFormResponse = async {
                // Every form field comes straight from params except the user id, which is read
                // from userPrefs when the request is made.
                repository.getDirectDepositFormV2(
                    userId = userPrefs.userId,
                    request = GetDepositFormInfoRequest(
                        employerName = params.employerName,
                        fullPaycheck = params.fullPaycheck,
                        paycheckAmountCents = params.paycheckAmountCents,
                        paycheckPercentage = params.paycheckPercentage,
                        signatureData = params.signatureData,
                        dateSigned = params.dateSigned,
                    ),
                ).getOrNull()
            }
            // Started before the form is awaited, so the two calls overlap and the total wait is
            // about the longer of the two.
            val accessToken = async { WithdrawalResponse.getOrNull(getAccessToken()) }

            val formResponse = depositFormResponse.await()

            val formUrl = formResponse?.url
            // A missing name becomes an empty file name instead of causing failure.
            val employerName = formResponse?.name ?: ""
            val ralvorioToken = accessToken.await()

            // Both values must be present: a URL with a null token, or a token with a null URL,
            // gives Failure, while a missing name still allows Success.
            if (formUrl != null && ralvorioToken != null) {
                GetDirectDepositFormInfoV2Result.Success(
                    accessToken = ralvorioToken,
                    url = formUrl,
                    fileName = employerName,
                )
            } else {
                return@coroutineScope GetDirectDepositFormInfoV2Result.Failure
            }
        }

    companion object {

        @JvmStatic
        @Composable
        fun PasswordResetSaveNewPasswordScreen(viewModel: PasswordResetSaveNewPasswordViewModel) {
            // observeAsState gives null until the LiveData holds a value, so nothing is drawn
            // before the first state arrives.
            val state: PasswordResetSaveNewPasswordState? = viewModel.state.observeAsState().value
            if (state != null) {
                // The three view model methods are passed as callbacks, so input and save actions
                // go back to the view model.
                TransferOutProgressDetails.Content(
                    state,
                    viewModel::setNewPassword,
                    viewModel::setConfirmedPassword,
                    viewModel::savePassword,
                )
            }
        }

        @JvmStatic
        @Composable
        fun ProductIcon(modifier: Modifier, icon: ImageVector?, isNew: Boolean) {
            // A null icon draws nothing at all, including the dot.
            if (icon == null) return
            AnimatedVisibility(
                visible = true,
                enter = fadeIn(),
                exit = fadeOut(),
            ) {
                // The caller's modifier is kept and the image is forced to a square of
                // paddingXLarge on each side.
                Image(
                    painter = rememberVectorPainter(icon),
                    contentDescription = null,
                    modifier = modifier.width(paddingXLarge).height(paddingXLarge),
                )
                // Small dot marking a new product
                if (isNew) {
                    // The offset is applied before the background, so the circle is painted at the
                    // shifted position, paddingLarge to the right.
                    Box(
                        modifier = Modifier
                            .width(paddingSmall)
                            .height(paddingSmall)
                            .offset(x = paddingLarge)
                            .background(Color(0xFFFAD000), CircleShape)
                    )
                }
            }
        }
    }
}
