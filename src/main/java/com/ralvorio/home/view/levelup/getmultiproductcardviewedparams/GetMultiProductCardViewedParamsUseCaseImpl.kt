/*
 * Builds a stream of string-keyed event parameters from the home screen state and product
 * enrollment progress. It combines debit card status with enrollment state, so a new map is
 * emitted whenever either source emits, once both have emitted. Keys are added only when their
 * value exists and serializes, so consumers must tolerate missing keys.
 */
package com.ralvorio.home.view.levelup.getmultiproductcardviewedparams

import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.core.extensions.loadedOrNull
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.model.ProductEnrollmentFunnelSummary
import com.ralvorio.data.home.state.UserState
import com.ralvorio.data.product.repos.ProductRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

class GetMultiProductCardViewedParamsUseCaseImpl(
  val homeRepository: HomeRepository,
  private val productRepo: ProductRepository,
  val serializer: JsonSerializer,
) : GetMultiProductCardViewedParamsUseCase {
  override fun invoke(): Flow<Map<String, String>> =
    combine(
      homeRepository.debitCardStatus.map {
        (it as? UserState.Data)?.data
      },
      productRepo.getEnrollmentState().map { it.loadedOrNull() },
    ) { debitCardStatus, productEnrollmentState ->
      val productEventParams = mutableMapOf<String, String>()

      if (debitCardStatus != null) {
        productEventParams["homeScreenState"] = debitCardStatus.homeState
      }

      // The list is serialized even when no summary matches, so an empty filter result still sets
      // the key.
      debitCardStatus
        ?.productEnrollment
        ?.funnelSummaries
        ?.filter { it.status == ProductEnrollmentFunnelSummary.Status.Started }
        ?.map { it.name }
        ?.let { startedProducts ->
          try {
            serializer.serialize(startedProducts)
          } catch (e: Exception) {
            // A serialization failure drops only this key; the rest of the map is still emitted.
            null
          }?.let { productEventParams["productEnrollmentStarted"] = it }
        }

      debitCardStatus
        ?.productEnrollment
        ?.funnelSummaries
        ?.filter { it.status == ProductEnrollmentFunnelSummary.Status.Completed }
        ?.map { it.name }
        ?.let { completedProducts ->
          try {
            serializer.serialize(completedProducts)
          } catch (e: Exception) {
            null
          }?.let { productEventParams["productEnrollmentCompleted"] = it }
        }

      try {
        // This runs even before enrollment has loaded, when loadedOrNull hands the serializer
        // null.
        serializer.serialize(productEnrollmentState)
      } catch (e: Exception) {
        null
      }?.let { productEventParams["productSignals"] = it }

      productEventParams
    }

  companion object
}
