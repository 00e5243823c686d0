package com.ralvorio.earninaccount.lsfeebottomsheet

/** One fee tier as the ralvorio_account_ls_fee_tiers config JSON holds it, amounts in cents. */
internal data class LsFeeTiersJson(
        val start: Int,
        val end: Int,
        val standardFeeInCents: Int,
        val actualFeeInCents: Int
)
