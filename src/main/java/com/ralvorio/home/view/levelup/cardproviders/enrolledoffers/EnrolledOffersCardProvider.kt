/*
 * Turns the enrolled-offers data source's load state into card models for the level-up section.
 * Each emitted state is mapped: a success with offers becomes content, while an empty success or a
 * failure hides the card. Initial and loading states both show Loading. Toggling asks the data
 * source to refresh, and the new states then flow back through the same mapping.
 */
package com.ralvorio.home.view.levelup.cardproviders.enrolledoffers

import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import com.ralvorio.home.data.levelup.enrolledoffers.EnrolledOffersCardModel
import com.ralvorio.home.data.levelup.enrolledoffers.EnrolledOffersCardModel.EnrolledOffersCardContent
import com.ralvorio.home.data.levelup.enrolledoffers.EnrolledOffersCardModel.Hidden
import com.ralvorio.home.data.levelup.enrolledoffers.EnrolledOffersCardModel.Loading
import com.ralvorio.home.view.levelup.cardproviders.LevelUpCardProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Subclass of [LevelUpCardProvider].
 *
 * Returns [Hidden] if there are no available offers.
 *
 * Uses the [EnrolledOffersDataSource] to provide the available offers.
 */
class EnrolledOffersCardProvider(
  private val enrolledOffersDataSource: EnrolledOffersDataSource
) : LevelUpCardProvider<EnrolledOffersCardModel> {

  /**
   * Built once at construction, this flow re-maps every state the data source emits.
   */
  override val cardFlow: Flow<EnrolledOffersCardModel> = enrolledOffersDataSource.state.map {
      data ->
    when (data) {
      is Result.Success -> if (data.data.isEmpty()) Hidden else EnrolledOffersCardContent(data.data)
      is Result.Failure -> Hidden
      is Loadable.Initial -> Loading
      is Loadable.Loading -> Loading
    }
  }

  override suspend fun toggle(refresh: Boolean) {
    enrolledOffersDataSource.refresh(Unit, forceRefresh = refresh)
  }

  override fun dismiss() {}

}
