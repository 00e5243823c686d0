/*
 * Declares a key-value store of home-screen values: spend alert and one-tap payment timestamps, a
 * status flag, a fee, a region code and per-topic version numbers, each with a paired getter and
 * setter.
 */
package com.ralvorio.data.home

import kotlinx.coroutines.flow.StateFlow

interface HomeStateSharedPrefs {
    fun setSpendAlertCreatedOnTimestamp(timestamp: Long)
    fun getSpendAlertCreatedOnTimestamp(): Long

    fun setIsBankedEwaStatusActive(isActive: Boolean)
    fun isBankedEwaStatusActive(): Boolean

    fun setEarlyPayEnrollmentFee(fee: Int)
    fun getEarlyPayEnrollmentFee(): Int

    fun setRalvoRioCardOneTapPaymentTimestamp(timestamp: Long)
    fun getRalvoRioCardOneTapPaymentTimestamp(): Long

    fun setDomicileRegionCode(regionCode: String?)
    fun getDomicileRegionCode(): String?
    fun getDomicileRegionCodeFlow(): StateFlow<String?>

    fun getProductDiscoveryVersion(topic: Int): Int
    fun setProductDiscoveryVersion(topic: Int, version: Int)

    var earlyPayReentryCardDismissCount: Int
}
