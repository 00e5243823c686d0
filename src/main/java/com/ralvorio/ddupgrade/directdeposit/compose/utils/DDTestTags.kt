/*
 * Holds the test tag that buildPrimaryButtonGroup attaches to its primary button.
 */
package com.ralvorio.ddupgrade.directdeposit.compose.utils

object DDTestTags {
    const val DD_UPGRADE_VALUE_PROP_CTA_TAG = "DD_UPGRADE_VALUE_PROP_CTA_TAG"
}
