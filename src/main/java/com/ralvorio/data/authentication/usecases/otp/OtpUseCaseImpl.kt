package com.ralvorio.data.authentication.usecases.otp

import android.content.Context
import com.ralvorio.authentication.di.AuthenticationComponent
import com.ralvorio.cashout.data.JsonTipThreshold
import com.ralvorio.core.Try
import com.ralvorio.core.di.getCoreComponent
import com.ralvorio.data.authentication.models.LoginRequest
import com.ralvorio.data.authentication.models.ResultCode
import com.ralvorio.data.authentication.repos.AaaRepository
import com.ralvorio.di.ComponentManagerProvider
import com.ralvorio.home.data.base.models.SplitFunnelPromoCardStyle
import com.ralvorio.network.creditmonitoring.model.GetKycUserInformationResponse
import com.ralvorio.network.nativeapi.model.CoreHomeButton
import com.ralvorio.network.nativeapi.model.TipMaxBoostExperienceResult
import com.ralvorio.network.savings.model.CancelTransactionResponse
import config.AuthenticationDataComponentFactory

class OtpUseCaseImpl(private val repo: AaaRepository) : OtpUseCase {

    override suspend operator fun invoke(params: OtpParams): OtpResult {

        // Only the OTP field is filled. The other three login fields are null.
        val loginRequest = LoginRequest(null, null, null, params.otp)

        val tryResponse = repo.login(loginRequest)
        val result = when (tryResponse) {
            is Try.Failure -> OtpResult.Failure(tryResponse.exception)
            is Try.Success -> {
                with(tryResponse.value) {
                    // Copying into locals lets the null checks smart-cast for OtpResult.Success.
                    val at = accessToken
                    val et = expiresAt
                    // All three conditions must hold for Success. A call that succeeds but has a
                    // non-Success code or a missing token or expiry gives Invalid, not Failure.
                    if (resultCode == ResultCode.Success && at != null && et != null) {
                        OtpResult.Success(at, et)
                    } else {
                        OtpResult.Invalid
                    }
                }
            }
        }
        return result
    }

    companion object {

        @JvmStatic
        fun getComponent(context: Context): AuthenticationComponent {
            // The context must implement ComponentManagerProvider, or this cast throws
            // ClassCastException.
            val componentManager = (context as ComponentManagerProvider).componentManager
            // A registered component is reused. Otherwise one is built and added, so later calls
            // get the same instance.
            return componentManager.getComponent(AuthenticationComponent::class.java) ?: run {
                TipMaxBoostExperienceResult.builder()
                    .coreComponent(componentManager.getCoreComponent(context))
                    .authenticationDataComponent(
                        AuthenticationDataComponentFactory.getAuthenticationDataComponent(componentManager, context)
                    )
                    .interceptsComponent(JsonTipThreshold.getInterceptComponent(componentManager, context))
                    .onboardingDataComponent(GetKycUserInformationResponse.getOnboardingDataComponent(componentManager, context))
                    .earningsDataComponent(CoreHomeButton.getEarningsDataComponent(componentManager))
                    .deepLinkComponent(SplitFunnelPromoCardStyle.getDeepLinkComponent(componentManager, context))
                    .libExperimentationServiceComponent(
                        CancelTransactionResponse.getLibExperimentationServiceComponent(
                            componentManager,
                            context
                        )
                    )
                    .build().also {
                        componentManager.addComponent(it)
                    }
            }
        }
    }

}
