/*
 * Declares storage of a zip code and a web URL, each read back as nullable.
 */
package com.ralvorio.data.carinsurance.repo

interface AutoInsuranceSharedPrefs {
    fun saveZipCode(value: String)

    fun getZipCode2(): String?

    fun getWebUrl2(): String?

    fun saveWebUrl(value: String)
}
