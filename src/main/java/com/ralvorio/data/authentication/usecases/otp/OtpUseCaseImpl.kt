/*
 * Verifies an OTP by sending it as a login request through AaaRepository and folding the reply
 * into an OtpResult. The companion supplies an AuthenticationComponent for a Context. It reuses
 * the component already registered with the context's component manager, or builds one with Dagger
 * from the other components that manager provides and registers it.
 */
package com.ralvorio.data.authentication.usecases.otp

import android.content.Context
import com.ralvorio.authentication.di.AuthenticationComponent
import com.ralvorio.authentication.di.DaggerAuthenticationComponent
import com.ralvorio.core.Try
import com.ralvorio.core.di.getCoreComponent
import com.ralvorio.data.authentication.models.LoginRequest
import com.ralvorio.data.authentication.models.ResultCode
import com.ralvorio.data.authentication.repos.AaaRepository
import com.ralvorio.data.authentication.di.getAuthenticationDataComponent
import com.ralvorio.data.earnings.di.getEarningsDataComponent
import com.ralvorio.data.onboarding.di.getOnboardingDataComponent
import com.ralvorio.deeplink.di.getDeepLinkComponent
import com.ralvorio.di.ComponentManagerProvider
import com.ralvorio.experimentationservice.di.getLibExperimentationServiceComponent
import com.ralvorio.intercepts.di.getInterceptComponent
import com.ralvorio.intercepts.di.getInterceptsDataComponent
import com.ralvorio.tools.di.getRumComponent

class OtpUseCaseImpl(private val repo: AaaRepository) : OtpUseCase {

    override suspend operator fun invoke(params: OtpParams): OtpResult {

        // The request carries only the OTP, as its fourth argument, and the first three are null.
        val loginRequest = LoginRequest(null, null, null, params.otp)

        val tryResponse = repo.login(loginRequest)
        // A repository failure passes its exception straight into OtpResult.Failure. A response
        // counts as Success only when resultCode is ResultCode.Success and both token and expiry
        // are present; anything else is Invalid.
        val result = when (tryResponse) {
            is Try.Failure -> OtpResult.Failure(tryResponse.exception)
            is Try.Success -> {
                with(tryResponse.value) {
                    // Copying into local vals lets the null checks below smart-cast them to
                    // non-null for OtpResult.Success.
                    val at = accessToken
                    val et = expiresAt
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
        internal fun getComponent(context: Context): AuthenticationComponent {
            val componentManager = (context as ComponentManagerProvider).componentManager
            return componentManager.getComponent(AuthenticationComponent::class.java) ?: run {
                DaggerAuthenticationComponent.builder()
                    .coreComponent(componentManager.getCoreComponent(context))
                    .authenticationDataComponent(
                        componentManager.getAuthenticationDataComponent(context)
                    )
                    .interceptsComponent(componentManager.getInterceptComponent(context))
                    .onboardingDataComponent(componentManager.getOnboardingDataComponent(context))
                    .earningsDataComponent(componentManager.getEarningsDataComponent(context))
                    .deepLinkComponent(componentManager.getDeepLinkComponent(context))
                    .libExperimentationServiceComponent(
                        componentManager.getLibExperimentationServiceComponent(
                            context
                        )
                    )
                    // build() requires these two as well, as the authentication injector sets them.
                    .interceptsDataComponent(componentManager.getInterceptsDataComponent(context))
                    .rumComponent(componentManager.getRumComponent())
                    .build().also {
                        // Registering the new component makes later calls return it instead of
                        // building another.
                        componentManager.register(it)
                    }
            }
        }
    }

}
