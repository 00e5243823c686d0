/*
 * Declares an empty internal object, since LoadingFooter sets its tag as a literal.
 */
package com.ralvorio.accountactivity.screens.activitylist.views.compose.components

internal object LoadingFooterTestTags
