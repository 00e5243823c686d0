/*
 * Tag constants; the landing Scaffold carries LANDING_PAGE_TEST_TAG for UI tests.
 */
package com.ralvorio.privonor.ui.compose

object PrivonorTestTags {
    const val LANDING_PAGE_TEST_TAG = "LANDING_PAGE_TEST_TAG"
}
