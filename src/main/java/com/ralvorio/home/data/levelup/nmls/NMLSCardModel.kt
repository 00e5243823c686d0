/*
 * Models the NMLS card as empty, hidden or showing a text and a URL, with every state using the id
 * "nmlsCard".
 */
package com.ralvorio.home.data.levelup.nmls

import com.ralvorio.home.data.levelup.LevelUpCardModel

internal sealed class NMLSCardModel: LevelUpCardModel {
    override val cardId: String = "nmlsCard"

    /**
     * Empty and Hidden each match only another instance of their own kind.
     */
    object Empty : NMLSCardModel(), LevelUpCardModel.Empty {
        override fun isSameCardAs(model: LevelUpCardModel): Boolean {
            return model is Empty
        }
    }

    object Hidden : NMLSCardModel(), LevelUpCardModel.Hidden {
        override fun isSameCardAs(model: LevelUpCardModel): Boolean {
            return model is Hidden
        }
    }

    data class Content(
        val text: String,
        val url: String
    ) : NMLSCardModel(), LevelUpCardModel.Content {
        /**
         * Compares only text and url, so two Content cards with the same pair are treated as the
         * same card.
         */
        override fun isSameCardAs(model: LevelUpCardModel): Boolean {
            return model is Content && text == model.text && url == model.url
        }
    }
}
