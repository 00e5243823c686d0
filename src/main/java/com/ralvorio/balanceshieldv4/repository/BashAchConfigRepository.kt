/*
 * Declares one operation that turns an integer amount into display text.
 */
package com.ralvorio.balanceshieldv4.repository

interface BashAchConfigRepository {
    fun formatMaxTipAmount(amount: Int): String
}
