/*
 * Holder for three optional Boolean flags, each null by default; @JvmOverloads gives Java callers
 * shorter constructors.
 */
package com.ralvorio.data.card.models

data class NullableUserSettingsV2 @JvmOverloads constructor(
        val autoPayFromSecuredAccount: Boolean? = null,
        val autoPayFromLba: Boolean? = null,
        val spendFromEarnings: Boolean? = null)
