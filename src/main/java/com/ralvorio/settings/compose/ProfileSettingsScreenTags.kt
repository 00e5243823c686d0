/*
 * Holds string identifiers for the profile settings screen: toolbar and back button, header with
 * image and text, and one item, label, value and edit-button set each for phone, email and
 * address.
 */
package com.ralvorio.settings.compose

internal object ProfileSettingsScreenTags {

    const val TOOLBAR = "profileSettings.toolbar"
    const val TOOLBAR_BACK_BUTTON = "profileSettings.toolbarBackButton"

    const val HEADER = "profileSettings.header"
    const val HEADER_IMAGE = "profileSettings.headerImage"
    const val HEADER_TEXT = "profileSettings.headerText"

    /**
     * Each contact group uses the same four-part pattern under the "profileSettings." prefix, so a
     * new field should add all four constants in the same form.
     */
    const val PHONE_ITEM = "profileSettings.phoneItem"
    const val PHONE_LABEL = "profileSettings.phoneLabelText"
    const val PHONE_VALUE = "profileSettings.phoneValueText"
    const val PHONE_EDIT_BUTTON = "profileSettings.phoneEditButton"

    const val EMAIL_ITEM = "profileSettings.emailItem"
    const val EMAIL_LABEL = "profileSettings.emailLabelText"
    const val EMAIL_VALUE = "profileSettings.emailValueText"
    const val EMAIL_EDIT_BUTTON = "profileSettings.emailEditButton"

    const val ADDRESS_ITEM = "profileSettings.addressItem"
    const val ADDRESS_LABEL = "profileSettings.addressLabelText"
    const val ADDRESS_VALUE = "profileSettings.addressValueText"
    const val ADDRESS_EDIT_BUTTON = "profileSettings.addressEditButton"

}
