/*
 * Ready state with title and subtitle only; no companion factory builds it, so callers construct
 * it directly.
 */
package com.ralvorio.card.screens.pininput

import com.ralvorio.ui.util.style.IStyleableText

class Ready(
    titleText: IStyleableText,
    subtitleText: IStyleableText
) : CardPinInputState(
    titleText = titleText,
    subtitleText = subtitleText
)
