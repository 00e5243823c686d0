/*
 * Stores a zip code and a web URL in shared preferences, each beside its own expiry timestamp in
 * epoch milliseconds. Saving a value sets its expiry to the current time plus that value's TTL.
 * The getters return null when nothing is stored or once the current time reaches the expiry.
 */
package com.ralvorio.data.carinsurance.repo

import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository
import com.ralvorio.core.sources.sharedprefs.delegates.LongSharedPref
import com.ralvorio.core.sources.sharedprefs.delegates.NullableStringSharedPref
import java.util.Date

internal class AutoInsuranceSharedPrefsImpl(
    prefs: SharedPrefsRepository
) : AutoInsuranceSharedPrefs {
    private companion object {
        /**
         * ONE_DAY is 86,400,000 ms, so ZIP_CODE_TTL is 7,776,000,000 ms (90 days) and WEB_URL_TTL
         * is 31,536,000,000 ms (365 days).
         */
        const val ONE_DAY = 1000L * 60 * 60 * 24

        const val ZIP_CODE = "auto_insurance_zip_code"
        const val ZIP_CODE_TTL = ONE_DAY * 90

        const val WEB_URL = "auto_insurance_web_url"
        const val WEB_URL_TTL = ONE_DAY * 365
    }

    /**
     * Expiry defaults to 0, so a value that is present without a saved expiry reads as expired.
     */
    private var webUrlExpiryDate by LongSharedPref(prefs, "auto_insurance_cache_expiry_date", 0L)

    private var webUrl by NullableStringSharedPref(prefs, WEB_URL, null)

    private var zipCodeExpiryDate by LongSharedPref(prefs, "auto_insurance_zip_code_expiry_date", 0L)

    private var zipCode by NullableStringSharedPref(prefs, ZIP_CODE, null)

    override fun saveZipCode(value: String) {
        zipCode = value
        zipCodeExpiryDate = Date().time + ZIP_CODE_TTL
    }

    override fun getZipCode2(): String? {
        val zipCode = zipCode
        // The check uses >=, so a read at exactly the expiry millisecond already returns null.
        return if (zipCode == null || Date().time >= zipCodeExpiryDate) {
            null
        } else {
            zipCode
        }
    }

    override fun getWebUrl2(): String? {
        val webUrl = webUrl
        return if (webUrl == null || Date().time >= webUrlExpiryDate) {
            null
        } else {
            webUrl
        }
    }

    override fun saveWebUrl(value: String) {
        webUrl = value
        webUrlExpiryDate = Date().time + WEB_URL_TTL
    }
}
