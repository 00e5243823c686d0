/*
 * Contract for the PIF message screen's character limit, header and default messages.
 */
package com.landemex.features.cashouttip.createpifmessage

interface CreatePifMessageRepository {

    fun getPifMessageMaxCharacters(): Int

    fun getPifHeadlineText(): String

    fun getDefaultPifMessages(): List<String>

}
