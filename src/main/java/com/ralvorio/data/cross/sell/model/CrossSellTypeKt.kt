/*
 * Defines the string ids for each cross-sell type, which are reported as the analytics context
 * value.
 */
@file:JvmName("CrossSellTypeKt")

package com.ralvorio.data.cross.sell.model

const val BASH_ID = "bash-cross-sell-provider"
const val REFERRAL_ID = "referral-cross-sell"
const val DEBIT_CARD_RTP_ID = "debit-card-cross-sell-provider"
const val EARLYPAY_ID = "earlyPay-cross-sell-provider"
const val PULL_FORWARD = "pull-forward-daily-limit-cross-sell"
