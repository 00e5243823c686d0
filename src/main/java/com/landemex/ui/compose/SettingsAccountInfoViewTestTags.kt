/*
 * Holds the string tags that mark the two account info row containers.
 */
package com.landemex.ui.compose

object SettingsAccountInfoViewTestTags {
    const val ROUTING_NUMBER_CONTAINER_TAG = "ROUTING_NUMBER_CONTAINER_TAG"
    const val ACCOUNT_NUMBER_CONTAINER_TAG = "ACCOUNT_NUMBER_CONTAINER_TAG"
}
