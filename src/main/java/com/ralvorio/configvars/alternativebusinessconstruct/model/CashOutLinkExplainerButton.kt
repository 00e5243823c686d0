package com.ralvorio.configvars.alternativebusinessconstruct.model

import com.google.gson.annotations.JsonAdapter

/**
 * Represents a button in the Cash Out Link Explainer screen.
 *
 * Buttons can either be external link buttons or buttons that show expandable content.
 * This sealed class handles both types based on the JSON structure - if the JSON contains
 * a "link" field, it creates a LinkButton; if it contains a "content" field, it creates a
 * ContentButton; otherwise parsing fails.
 */
@JsonAdapter(CashOutLinkExplainerButtonDeserializer::class)
sealed class CashOutLinkExplainerButton {

    /**
     * Button that opens an external link when clicked.
     *
     * @property link The link configuration containing the display title and URL
     */
    data class LinkButton(
        val link: LinkButtonData
    ) : CashOutLinkExplainerButton()

    /**
     * Button that shows expandable content when clicked.
     *
     * @property content The content configuration for the expandable modal
     */
    data class ContentButton(
        val content: ContentButtonData
    ) : CashOutLinkExplainerButton()

    /**
     * Data configuration for a link button.
     *
     * @property title The text displayed on the button
     * @property url The external URL that opens when the button is clicked
     */
    data class LinkButtonData(
        val title: String,
        val url: String
    )

    /**
     * Data configuration for a content button.
     *
     * @property title The text displayed on the button
     * @property contentInfo The modal content configuration shown when clicked
     */
    data class ContentButtonData(
        val title: String,
        val contentInfo: ContentInfo
    )

    /**
     * Content information for the expandable modal triggered by content buttons.
     *
     * @property title The heading text displayed in the modal
     * @property content The body content text displayed in the modal
     */
    data class ContentInfo(
        val title: String,
        val content: String
    )
}
