package com.ralvorio.home.view.levelup.cardproviders.socialimpactpromo

import com.ralvorio.datacashout.socialimpact.SocialImpactArticleRepository
import com.ralvorio.datacashout.socialimpact.SocialImpactCardUiState
import com.ralvorio.home.data.base.CardType
import com.ralvorio.home.data.base.models.HomeCardModel
import com.ralvorio.home.data.base.models.SocialImpactPromoCardStyle
import com.ralvorio.home.data.levelup.promocard.PromoCardModel
import com.ralvorio.home.view.levelup.cardproviders.LevelUpCardProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onStart
import kotlin.math.min

/**
 * A card provider based on [SocialImpactArticleRepository]. When some content is returned by the
 * repository, it is mapped to the data layer promo card to be shown to the users.
 */
internal class SocialImpactPromoCardProvider(
  private val repository: SocialImpactArticleRepository,
) : LevelUpCardProvider<PromoCardModel> {

  /** Flow holding the dismiss state of the card (whether the user hid it or not). */
  private val dismissFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)

  /**
   * Outputs a card only when the repository reports a card to show. Otherwise, a hidden card is
   * returned. A hidden card is emitted first when collection starts.
   */
  override val cardFlow: Flow<PromoCardModel> =
    combine(
      dismissFlow,
      repository.socialImpactCardUiState,
    ) { isDismissed, repositoryOutput ->
      if (isDismissed) buildHiddenState() else mapCardState(repositoryOutput)
    }.onStart {
      // Subscribers see a hidden card before combine has values from both flows.
      emit(buildHiddenState())
    }

  private fun mapCardState(
    socialImpactCardUiState: SocialImpactCardUiState
  ): PromoCardModel {

    return when (socialImpactCardUiState) {
      is SocialImpactCardUiState.Showcard -> {

        val cardStyle = SocialImpactPromoCardStyle(
          cardTitle = socialImpactCardUiState.name,
          bgImageUrl = socialImpactCardUiState.bgImageUrl,
          storyTitle = socialImpactCardUiState.storyTitle,
          content = socialImpactCardUiState.content,
          id = socialImpactCardUiState.id
        )

        // The index is inclusive, so 75 keeps at most 76 characters. A 200-character content keeps
        // characters 0..75, and a 10-character content keeps all 10. Empty content gives -1, an
        // empty range, so the result is just the quotes and the ellipsis.
        val cardContentLength = socialImpactCardUiState.content.length - 1
        val endContent = min(cardContentLength, 75)

        val articleShortDescription = "\"" + socialImpactCardUiState.content.substring(0..endContent) + "...\" "
        val modalStyle = SocialImpactPromoCardStyle(
          cardTitle = socialImpactCardUiState.name,
          bgImageUrl = socialImpactCardUiState.bgImageUrl,
          storyTitle = socialImpactCardUiState.storyTitle,
          content = articleShortDescription,
          id = socialImpactCardUiState.id
        )

        // The modal style carries the shortened quote and the card style carries the full content.
        // Every card shares DEFAULT_ID rather than the story id.
        PromoCardModel.Content(CardType.SOCIAL_IMPACT_PROMO_CARD, HomeCardModel(DEFAULT_ID, modalStyle, cardStyle), additionalAnalyticsParams = emptyMap())
      }

      else -> {
        buildHiddenState()
      }
    }
  }

  private fun buildHiddenState() = PromoCardModel.Hidden(type = CardType.SOCIAL_IMPACT_PROMO_CARD)

  override fun dismiss() {
    // Each new value re-runs combine, and a dismissed card maps to a hidden card.
    dismissFlow.value = true
  }

  override suspend fun refreshContent(invalidateCache: Boolean) {
    repository.refresh(true)
  }

  private companion object {
    private const val DEFAULT_ID = "social-impact-template"
  }
}
