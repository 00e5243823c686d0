package com.ralvorio.landing.compose.content

data class ReturningUserLandingScreenContent(
    val titleText: String,
    val subtitleText: String,
    val primaryButtonText: String,
    val secondaryButtonText: String
) {
    /**
     * The empty companion object lets other files declare extension functions on this class.
     */
    companion object
}
