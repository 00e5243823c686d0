package com.ralvorio.datacashout.socialimpact

/**
 * Describes the UI configuration for the social impact card.
 */
sealed class SocialImpactCardUiState {
    object Hide : SocialImpactCardUiState()
    /**
     * Holds everything one article card shows, including its liked state and id.
     */
    data class Showcard(
        val bgImageUrl: String, val storyTitle: String, val content: String,
        val disclaimer: String, val name: String,
        val isArticleLiked: Boolean, val id: String
    ) : SocialImpactCardUiState()

}
