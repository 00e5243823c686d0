/*
 * Chooses a referral icon: either a fixed gift icon or styleable text.
 */
package com.ralvorio.referrals.home

import com.ralvorio.ui.util.style.IStyleableText

sealed class ReferralIconType {
    object StaticGiftIcon : ReferralIconType()
    data class StaticText(val text: IStyleableText) : ReferralIconType()
}
