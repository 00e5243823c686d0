/*
 * Holds a details view's visibility flag, header and body text, and two nullable integer pairs.
 */
package com.landemex.models.viewmodel.risk.max

data class IncreaseMaxDetailsViewConfig(
        val show: Boolean,
        val header: String,
        val body: String,
        val giftGivenReplacementIndex: Pair<Int,Int>?,
        val giftSuccessRateReplacementIndex: Pair<Int,Int>?)
