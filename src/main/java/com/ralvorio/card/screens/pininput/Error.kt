/*
 * Error state: keeps the previous title and subtitle and adds the error text; built by
 * CardPinInputState.error.
 */
package com.ralvorio.card.screens.pininput

import com.ralvorio.ui.util.style.IStyleableText

class Error(
    val errorText: IStyleableText,
    titleText: IStyleableText,
    subtitleText: IStyleableText
) : CardPinInputState(
    titleText = titleText,
    subtitleText = subtitleText
)
