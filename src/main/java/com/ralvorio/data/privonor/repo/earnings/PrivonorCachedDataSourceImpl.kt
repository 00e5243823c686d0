/*
 * Supplies the Privonor entitlement through the cached flow base class, whose fetch hook delegates
 * to request. request fails at once when product API earnings are disabled; otherwise it asks the
 * shared multi-entitlement source to refresh without forcing, waits for its first settled state,
 * and maps the configured listing's entry into an Entitlement.
 */
package com.ralvorio.data.privonor.repo.earnings

import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import com.ralvorio.core.di.IoDispatcher
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.sources.CachedFlowDataSource
import com.ralvorio.core.time.ClockProvider
import com.ralvorio.data.privonor.models.Entitlement
import com.ralvorio.data.marketplace.config.MarketplaceEntitlementsConfigVars
import com.ralvorio.data.marketplace.entitlement.MultipleEntitlementsDataSource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first

/**
 * Builds the Privonor entitlement from the shared multi-entitlement source, picked by the configured
 * Privonor listing id.
 */
class PrivonorCachedDataSourceImpl(
  private val marketplaceEntitlementsConfigVars: MarketplaceEntitlementsConfigVars,
  private val multipleEntitlementsDataSource: MultipleEntitlementsDataSource,
  scope: CoroutineScope,
  @IoDispatcher dispatcher: CoroutineDispatcher,
  clockProvider: ClockProvider,
) : CachedFlowDataSource<Void?, Entitlement>(scope, dispatcher, clockProvider),
  PrivonorCachedDataSource {

  /**
   * The request argument is ignored; every fetch goes through the same request path.
   */
  override suspend fun fetch(request: Void?): Result<Entitlement> {
    return this.request()
  }

  suspend fun request(): Result<Entitlement> {
    return if (!marketplaceEntitlementsConfigVars.productApiEarningsEnabled) {
      Result.Failure(RalvorioException("Product API earnings is disabled"))
    } else {
      // Refresh is triggered before waiting on state, and the non-forced flag leaves it to that
      // source whether to reload.
      multipleEntitlementsDataSource.refresh(forceRefresh = false)

      // Initial and Loading are skipped, so this suspends until the first other state is emitted.
      val loadable =
        multipleEntitlementsDataSource.state
          .filter { it !is Loadable.Loading && it !is Loadable.Initial } // Wait for loaded state
          .first()
      // A settled state that is neither Success nor Failure throws IllegalStateException instead
      // of returning a result.
      val result =
        when (loadable) {
          is Result.Success -> loadable
          is Result.Failure -> loadable
          else -> throw IllegalStateException("invalid state")
        }

      when (result) {
        is Result.Failure -> result
        is Result.Success -> {
          // A missing Privonor listing yields Blank, a success with zero amounts, not a failure.
          val entitlement =
            result.data[marketplaceEntitlementsConfigVars.privonorListingId]?.let {
              // Each field is copied from the marketplace entry into the Privonor model in
              // constructor order.
              Entitlement(
                it.pendingAmountCents,
                it.currency,
                it.accruedAmountCents,
                it.redeemedAmountCents,
                it.expiredAmountCents,
                it.expirationDate,
              )
            } ?: Entitlement.Blank

          Result.Success(entitlement)
        }
      }
    }
  }
}
