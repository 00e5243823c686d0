/*
 * Which side of a referral receives a jar reward; the text labels stay private.
 */
package com.ralvorio.data.referrals.model.incentivejars

enum class JarRewardRecepientType(private val value: String) {
    REFERRER("referrer"), REFERRED("referred")
}
