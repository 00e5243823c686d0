/*
 * Icon options for referrals: a fixed gift icon, or styleable text shown instead.
 */
package com.ralvorio.lib.referrals.model

import com.ralvorio.ui.util.style.IStyleableText

sealed class ReferralIconType {
    object StaticGiftIcon : ReferralIconType()
    data class StaticText(val text: IStyleableText) : ReferralIconType()
}
