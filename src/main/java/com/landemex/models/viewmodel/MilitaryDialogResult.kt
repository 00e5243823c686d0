/*
 * Outcome of the military dialog: activated, declined, or failed with an error.
 */
package com.landemex.models.viewmodel

sealed class MilitaryDialogResult {
    object Activated : MilitaryDialogResult()
    object Declined : MilitaryDialogResult()
    object Error : MilitaryDialogResult()
}
