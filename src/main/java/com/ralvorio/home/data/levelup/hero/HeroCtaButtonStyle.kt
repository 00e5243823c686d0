/*
 * Marks whether a hero call-to-action uses the normal or the employer boost style.
 */
package com.ralvorio.home.data.levelup.hero

sealed class HeroCtaButtonStyle {
    data object NormalCtaStyle : HeroCtaButtonStyle()
    data object EmployerBoostCtaStyle : HeroCtaButtonStyle()
}
