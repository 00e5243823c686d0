/*
 * Declares two getters whose string results may be null.
 */
package com.ralvorio.core.utils.legacy

interface ActiveHoursNative {

    fun getSuncoChatIntegrationId(): String?

    fun getAddressBookSalt(): String?

}
