/*
 * An empty object; the screen's test tag is written inline instead.
 */
package com.ralvorio.savings.automation.setup.compose

object AutoSavingsConfirmationScreenTestTags
