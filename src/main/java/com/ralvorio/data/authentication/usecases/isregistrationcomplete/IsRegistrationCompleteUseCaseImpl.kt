/*
 * Decides whether registration is complete by combining a legacy flag, a config switch and, when
 * needed, a repository lookup. While product enrollment support is off, the legacy flag is
 * returned as is. With it on, a true legacy flag succeeds at once, and only a false one reaches
 * the repository, whose Try result is mapped onto the sealed result type. The companion also holds
 * two static helpers outside that flow: one builds and caches a dependency component from a
 * component manager, and the other fills a byte buffer from a stream.
 */
package com.ralvorio.data.authentication.usecases.isregistrationcomplete

import android.content.Context

import com.ralvorio.core.Try
import com.ralvorio.core.di.getCoreMigrationComponent
import com.ralvorio.core.di.getDispatcherComponent
import com.ralvorio.data.authentication.AuthenticationConfigVars
import com.ralvorio.data.authentication.repos.OnboardingFunnelRepository
import com.ralvorio.data.payperiodmax.di.DaggerPayPeriodMaxDataComponent
import com.ralvorio.data.payperiodmax.di.PayPeriodMaxDataComponent
import com.ralvorio.di.ComponentManagerProvider
import com.ralvorio.home.data.base.models.HomeCardStyleD
import com.ralvorio.network.home.model.UserBankResponse
import com.ralvorio.payperiodmax.di.DaggerPayPeriodMaxComponent
import com.ralvorio.payperiodmax.di.PayPeriodMaxComponent
import com.ralvorio.platform.di.getPlatformComponent
import com.ralvorio.webview.jsbridge.messages.userinterface.shareimage.ShareImageMessage

import java.io.InputStream

class IsRegistrationCompleteUseCaseImpl(
    private val onboardingFunnelRepository: OnboardingFunnelRepository,
    private val authenticationConfigVars: AuthenticationConfigVars,
) : IsRegistrationCompleteUseCase {
    override suspend fun execute(isLegacyRegistrationComplete: Boolean): IsRegistrationCompleteResult {
        // The config check comes first, so with the switch off the repository is never called,
        // even when the legacy flag is false.
        if (!authenticationConfigVars.isProductEnrollmentSupportEnabled()) {
            return IsRegistrationCompleteResult.Success(isLegacyRegistrationComplete)
        }

        if (isLegacyRegistrationComplete) {
            return IsRegistrationCompleteResult.Success(true)
        }

        // A repository failure becomes Failure rather than a false completion, so callers can tell
        // an error apart from not-complete.
        return when (val result = onboardingFunnelRepository.isRegistrationComplete(false)) {
            is Try.Success -> IsRegistrationCompleteResult.Success(result.value)
            is Try.Failure -> IsRegistrationCompleteResult.Failure(result.exception)
        }
    }

    companion object {
        // Returns the cached PayPeriodMaxComponent, building and registering it on first use.
        @JvmStatic
        fun getComponent(context: Context): PayPeriodMaxComponent {
            // The cast throws ClassCastException if the context does not implement
            // ComponentManagerProvider.
            val componentManager = (context as ComponentManagerProvider).componentManager
            var component = componentManager.getComponent(PayPeriodMaxComponent::class.java)
            if (component == null) {
                // Reuses a registered data component if there is one; otherwise it builds a fresh
                // one, which is not itself registered here.
                val payPeriodMaxDataComponent =
                    componentManager.getComponent(PayPeriodMaxDataComponent::class.java)
                        ?: DaggerPayPeriodMaxDataComponent.builder().build()
                component = DaggerPayPeriodMaxComponent.builder()
                    .coreMigrationComponent(componentManager.getCoreMigrationComponent(context))
                    .dispatcherComponent(componentManager.getDispatcherComponent())
                    .homeDataComponent(ShareImageMessage.getHomeDataComponent(componentManager, context))
                    .libConfigVarsComponent(UserBankResponse.getLibConfigVarsComponent(componentManager, context))
                    .payPeriodMaxDataComponent(payPeriodMaxDataComponent)
                    .platformComponent(componentManager.getPlatformComponent())
                    .build()
                // Registering the component makes later calls return this same instance instead of
                // building a new one.
                componentManager.addComponent(component)
            }
            return component
        }

        // Reads up to length bytes into buffer, stopping early at end of stream or on any error.
        @JvmStatic
        fun readFully(stream: InputStream, buffer: ByteArray, length: Int) {
            var offset = 0
            while (offset < length) {
                val read = try {
                    stream.read(buffer, offset, length - offset)
                } catch (e: Throwable) {
                    return
                }
                if (read == -1) {
                    return
                }
                // Example: with length 10, reads of 6 and then 4 give offsets 6 and 10, which ends
                // the loop; a short stream leaves the rest of the buffer unchanged.
                offset += read
            }
        }
    }
}
