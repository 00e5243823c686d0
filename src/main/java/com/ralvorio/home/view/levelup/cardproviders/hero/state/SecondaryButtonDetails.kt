/*
 * Describes the hero card's secondary button, which has no style or icon and must always carry an
 * action.
 */
package com.ralvorio.home.view.levelup.cardproviders.hero.state

import com.ralvorio.home.data.levelup.LevelUpAction
import com.ralvorio.ui.util.style.IStyleableText

data class SecondaryButtonDetails(
    val isButtonVisible: Boolean,
    val isButtonEnabled: Boolean,
    val buttonText: IStyleableText,
    val buttonAction: LevelUpAction,
)
