/*
 * Declares an empty singleton object, with no members, for screen test tags.
 */
package com.ralvorio.ddupgrade.directdeposit.compose

object DDSetupConfirmationScreenTestTags
