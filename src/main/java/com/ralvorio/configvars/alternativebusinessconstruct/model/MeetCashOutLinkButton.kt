package com.ralvorio.configvars.alternativebusinessconstruct.model

import com.google.gson.annotations.JsonAdapter

/**
 * Represents a button for the MeetCashOut screen
 */
@JsonAdapter(MeetCashOutLinkButtonDeserializer::class)
sealed class MeetCashOutLinkButton {
    /**
     * Returns the text to display on the button
     */
    abstract val text: String

    /**
     * Link button that carries a link
     */
    data class LinkButton(
        override val text: String,
        val link: String
    ) : MeetCashOutLinkButton()

    /**
     * Content button that carries content information
     */
    data class ContentButton(
        override val text: String,
        val contentInfo: ContentInfo
    ) : MeetCashOutLinkButton()

    /**
     * Action button that carries an action identifier
     */
    data class ActionButton(
        override val text: String,
        val action: String
    ) : MeetCashOutLinkButton()

    /**
     * Content information for content button
     */
    data class ContentInfo(
        val title: String,
        val description: String,
    )
}
