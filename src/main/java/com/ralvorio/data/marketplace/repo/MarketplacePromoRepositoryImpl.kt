/*
 * Fetches the promo details for one listing. It asks the template data source to refresh, then
 * suspends until the source's state flow leaves the loading and initial states, and picks the
 * listing's entry from the loaded map. The companion object also holds a composable that shows a
 * label centered in a column.
 */
package com.ralvorio.data.marketplace.repo

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import com.ralvorio.data.marketplace.model.MarketplacePromoDetails
import com.ralvorio.data.marketplace.template.PromoTemplateDataSource
import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.resources.StringData
import com.ralvorio.design_system.theme.DS

import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first

internal class MarketplacePromoRepositoryImpl(
  private val promoTemplateGraphQLDataSource: PromoTemplateDataSource
) : MarketplacePromoRepository {
  override suspend fun getPromoDetails(listingId: String): MarketplacePromoDetails {
    val promoDetails = loadPromoDetails(listingId)
    return promoDetails
  }

  private suspend fun loadPromoDetails(listingId: String): MarketplacePromoDetails {
    promoTemplateGraphQLDataSource.refresh(null, false)
    // This suspends until a settled state arrives. A Success unwraps to a map keyed by listing id,
    // a Failure rethrows its own error, and any other state throws IllegalStateException.
    return promoTemplateGraphQLDataSource.state
      .filter { it !is Loadable.Loading && it !is Loadable.Initial }
      .first()
      .run {
        when (this) {
          is Result.Success -> data
          is Result.Failure -> throw error
          else -> throw IllegalStateException("invalid state")
        }
      }
      .let {
        // A listing with no entry throws IllegalStateException with the listing id in its message,
        // as the interface documents.
        it[listingId] ?: throw IllegalStateException("No template available for offer: $listingId")
      }
  }

  companion object {
        /**
         * This renders the label at the large content size, centered on both axes, with small
         * vertical padding.
         */
        @JvmStatic
        @Composable
        fun RightSlot(data: StringData) {
            Column(
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                DS.ContentV2(
                    modifier = Modifier.padding(
                        vertical = DS.spacing.y.small,
                    ),
                    properties = DSContentV2.Properties(
                        size = DSContentV2.Size.Large,
                        label = data
                    )
                )
            }
        }
    }
}
