/*
 * Base of the PIN screen's states, each carrying a title and a subtitle. The companion factories
 * turn any state into Loading or Error while keeping its texts.
 */
package com.ralvorio.card.screens.pininput

import com.ralvorio.ui.util.style.IStyleableText

sealed class CardPinInputState(
    val titleText: IStyleableText,
    val subtitleText: IStyleableText
) {
    companion object {
        fun loading(
            state: CardPinInputState
        ): Loading = Loading(
            titleText = state.titleText,
            subtitleText = state.subtitleText
        )

        fun error(
            errorText: IStyleableText,
            state: CardPinInputState
        ): Error = Error(
            errorText = errorText,
            titleText = state.titleText,
            subtitleText = state.subtitleText
        )
    }

    /**
     * States are equal only with the same runtime class and equal texts, so Loading and Ready with
     * identical texts differ, and fields declared only in subclasses play no part.
     */
    override fun equals(other: Any?): Boolean = (when {
        this === other                -> true
        javaClass != other?.javaClass -> false
        else                          -> {
            other as CardPinInputState

            when {
                titleText != other.titleText       -> false

                subtitleText != other.subtitleText -> false

                else                               -> true
            }
        }
    })

    /**
     * Combines the texts as title hash * 31 + subtitle hash, the same fields equals compares, so
     * equal states share a hash.
     */
    override fun hashCode(): Int = (when {
        else -> run {
            var hash = titleText.hashCode()
            hash = hash * 31 + subtitleText.hashCode()
            hash
        }
    })
}
