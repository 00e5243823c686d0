/*
 * Backs HomeStateSharedPrefs with a SharedPrefsRepository, where most values are delegated
 * properties bound to one fixed key and a default each, so every get or set goes straight through
 * to the repository. The region code is also mirrored into a lazily created MutableStateFlow,
 * which setDomicileRegionCode updates right after writing the preference so observers see the
 * change. Product discovery versions have no fixed key; their keys are built on each call from a
 * prefix and the topic number.
 */
package com.ralvorio.data.home

import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository
import com.ralvorio.core.sources.sharedprefs.delegates.LongSharedPref
import com.ralvorio.core.sources.sharedprefs.delegates.NullableStringSharedPref
import com.ralvorio.core.sources.sharedprefs.delegates.booleanSharedPref
import com.ralvorio.core.sources.sharedprefs.delegates.intSharedPref
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

internal class HomeStateSharedPrefsImpl(
  private val prefs: SharedPrefsRepository,
) : HomeStateSharedPrefs {

    /**
     * Reads 0 until a timestamp has been stored.
     */
    private var _spendAlertCreatedOnTimestamp by LongSharedPref(prefs, "KEY_CREATED_ON_TIMESTAMP", 0L)
    private var _isBankedEwaStatusActive by prefs.booleanSharedPref("KEY_IS_BANKED_EWA_STATUS_ACTIVE", false)
    /**
     * Reads 299 until a fee has been stored.
     */
    private var _earlyPayEnrollmentFee by prefs.intSharedPref("KEY_DD_FEES_VALUE", DEFAULT_EAP_ENROLLMENT_FEE)
    private var _ralvoRioCardOneTapPaymentTimeStamp by LongSharedPref(prefs, "KEY_RALVORIO_CARD_ONE_TAP_PAYMENT_TIMESTAMP", 0L)
    private var _domicileRegionCode by NullableStringSharedPref(prefs, "KEY_DOMICILE_REGION_CODE", null)
    /**
     * Seeded from the stored value on first access; within this class it changes only through
     * setDomicileRegionCode.
     */
    private val domicileRegionCodeFlow by lazy {
        MutableStateFlow(_domicileRegionCode)
    }
    override var earlyPayReentryCardDismissCount: Int by prefs.intSharedPref("KEY_EARLY_PAY_REENTRY_CARD_DISMISS_COUNT", 0)
    private var isActivationLoadingTileVisible by prefs.booleanSharedPref("KEY_IS_ACTIVATION_LOADING_TILE_VISIBLE", false)

    override fun setSpendAlertCreatedOnTimestamp(timestamp: Long) {
        _spendAlertCreatedOnTimestamp = timestamp
    }

    override fun getSpendAlertCreatedOnTimestamp(): Long {
        return _spendAlertCreatedOnTimestamp
    }

    override fun setIsBankedEwaStatusActive(isActive: Boolean) {
        _isBankedEwaStatusActive = isActive
    }

    override fun isBankedEwaStatusActive(): Boolean {
        return _isBankedEwaStatusActive
    }

    override fun setEarlyPayEnrollmentFee(fee: Int) {
        _earlyPayEnrollmentFee = fee
    }

    override fun getEarlyPayEnrollmentFee(): Int {
        return _earlyPayEnrollmentFee
    }

    override fun setRalvoRioCardOneTapPaymentTimestamp(timestamp: Long) {
        _ralvoRioCardOneTapPaymentTimeStamp = timestamp
    }

    override fun getRalvoRioCardOneTapPaymentTimestamp(): Long {
        return _ralvoRioCardOneTapPaymentTimeStamp
    }

    override fun setDomicileRegionCode(regionCode: String?) {
        // The preference is written before the flow is updated, so a collector that reacts by
        // calling getDomicileRegionCode reads the same new value.
        _domicileRegionCode = regionCode
        domicileRegionCodeFlow.value = regionCode
    }

    override fun getDomicileRegionCode(): String? {
        return _domicileRegionCode
    }

    override fun getDomicileRegionCodeFlow(): StateFlow<String?> {
        // Read-only view, so callers cannot push a value that skips the preference write.
        return domicileRegionCodeFlow.asStateFlow()
    }

    override fun getProductDiscoveryVersion(topic: Int): Int {
        // Example: topic 3 maps to key KEY_PRODUCT_DISCOVERY_VERSION-3, and a topic never set
        // reads 0.
        return prefs.getInt(
            key = "$KEY_PRODUCT_DISCOVERY_VERSION-$topic",
            defValue = 0,
        )
    }

    override fun setProductDiscoveryVersion(topic: Int, version: Int) {
        // Uses the same key format as getProductDiscoveryVersion, so each topic is stored on its
        // own.
        prefs.putInt(
            key = "$KEY_PRODUCT_DISCOVERY_VERSION-$topic",
            value = version,
        )
    }

    companion object {
        private const val DEFAULT_EAP_ENROLLMENT_FEE = 299
        private const val KEY_PRODUCT_DISCOVERY_VERSION = "KEY_PRODUCT_DISCOVERY_VERSION"
    }
}
