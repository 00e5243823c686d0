/*
 * Reports the savings product's status to the product discovery layer. It reads the user's status
 * once per call and returns a single visible, enrolled SavingsV2 entry only when the config flag
 * is on and the user is enrolled; otherwise it returns an empty list.
 */
package com.ralvorio.data.savingsv2.statusprovider

import com.ralvorio.core.Try
import com.ralvorio.data.product.models.discovery.ProductId
import com.ralvorio.data.product.models.discovery.ProductStatus
import com.ralvorio.data.product.sources.ProductStatusProvider
import com.ralvorio.data.savingsv2.config.SavingsV2ConfigVars
import com.ralvorio.kmp.savingsv2.repo.UserSavingsV2StatusRepo
import kotlinx.coroutines.flow.first

internal class SavingsV2StatusProvider(
  private val configVars: SavingsV2ConfigVars,
  private val userStatusRepo: UserSavingsV2StatusRepo,
) : ProductStatusProvider {

  /**
   * invalidateCache is ignored; each call takes the first value from the status flow.
   */
  override suspend fun getProductStatus(
    invalidateCache: Boolean,
  ): Try<List<ProductStatus>> {
    val status = userStatusRepo.statusStore.first()
    return if (configVars.isEnabled && status.isEnrolled) {
      val productStatus = ProductStatus(
        productId = ProductId.SavingsV2,
        isVisible = true,
        isEnrolled = true,
      )
      Try {
        listOf(productStatus)
      }
    } else {
      Try {
        emptyList()
      }
    }
  }
}
