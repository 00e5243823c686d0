/*
 * Declares DDSetupScreenTestTags, an object that has no members.
 */
package com.ralvorio.ddupgrade.directdeposit.compose

object DDSetupScreenTestTags
