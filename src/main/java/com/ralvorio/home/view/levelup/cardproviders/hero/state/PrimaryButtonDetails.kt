/*
 * Describes the hero card's primary call-to-action button: visibility, enabled state, text, style
 * and lightning icon, plus an optional action that defaults to null.
 */
package com.ralvorio.home.view.levelup.cardproviders.hero.state

import com.ralvorio.home.data.levelup.LevelUpAction
import com.ralvorio.home.data.levelup.hero.HeroCtaButtonStyle
import com.ralvorio.ui.util.style.IStyleableText

data class PrimaryButtonDetails(
    val isButtonVisible: Boolean,
    val isButtonEnabled: Boolean,
    val buttonText: IStyleableText,
    val buttonStyle: HeroCtaButtonStyle,
    val isLightningSpeedIconVisible: Boolean,
    val buttonAction: LevelUpAction? = null,
)
