/*
 * Publishes a KYC-completed app event, then answers whether domicile blocks transfers, preferring
 * a cached decision over a repository call.
 */
package com.ralvorio.cashout.bankewa.onboarding

import com.ralvorio.core.Try
import com.ralvorio.core.sources.OverrideDecisionCache
import com.ralvorio.data.app.models.AppEvent
import com.ralvorio.data.app.repos.AppEventRepository
import com.ralvorio.datacashout.repos.UserExternalRepository

class IsTransferBlockedByDomicileUseCaseImpl(
    val userExternalRepository: UserExternalRepository,
    val appEventRepository: AppEventRepository,
    overrideDecisionCache: OverrideDecisionCache
) : IsTransferBlockedByDomicileUseCase {
    override suspend fun execute(): Try<Boolean> {
        // report that KYC was completed
        appEventRepository.publishEvent(AppEvent.BankedEwaKycCompleted)

        // A cached true returns at once. A false or missing entry triggers the repository call,
        // and a successful result is stored in the shared cache for later calls, while a failure
        // is returned without being cached.
        return with(OverrideDecisionCache.cache[OverrideDecisionCache.Key.BANKED_EWA_DOMICILE_LOCATION_BLOCKED] ?: false) {
            if (this) Try.Success(true)
            else userExternalRepository.isTransferBlockedByDomicile().also { result ->
                if (result is Try.Success) {
                    OverrideDecisionCache.cache[OverrideDecisionCache.Key.BANKED_EWA_DOMICILE_LOCATION_BLOCKED] = result.value
                }
            }
        }
    }
}
