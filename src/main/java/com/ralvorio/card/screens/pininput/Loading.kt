/*
 * Loading state carrying only the title and subtitle; built by CardPinInputState.loading from the
 * previous state.
 */
package com.ralvorio.card.screens.pininput

import com.ralvorio.ui.util.style.IStyleableText

class Loading(
    titleText: IStyleableText,
    subtitleText: IStyleableText
) : CardPinInputState(
    titleText = titleText,
    subtitleText = subtitleText
)
