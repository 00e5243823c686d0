/*
 * Holds the test tag UI tests use to find the help center page title.
 */
package com.ralvorio.support.zendesk.helpcenterv2.compose

object HelpCenterScreenTestTags {
    const val PAGE_TITLE = "PageTitle"
}
