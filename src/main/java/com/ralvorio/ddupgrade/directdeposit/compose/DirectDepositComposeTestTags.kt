/*
 * Holds a constant test tag for finding the find-employer button in Compose UI tests.
 */
package com.ralvorio.ddupgrade.directdeposit.compose

internal object DirectDepositComposeTestTags {
  const val findEmployerButtonTag = "DIRECT_DEPOSIT_ATOMIC_SETUP_FIND_EMPLOYER_BUTTON"
}
