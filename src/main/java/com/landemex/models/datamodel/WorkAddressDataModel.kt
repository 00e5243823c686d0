/*
 * Button labels for the workplace screen, before and after an address change.
 */
package com.landemex.models.datamodel

object WorkAddressDataModel {

    const val BUTTON_TEXT_ON_ENTRY = "AT WORK NOW"
    const val BUTTON_TEXT_AFTER_CHANGE = "SAVE WORKPLACE"

}
