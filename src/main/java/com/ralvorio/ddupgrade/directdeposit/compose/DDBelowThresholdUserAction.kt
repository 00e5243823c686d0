package com.ralvorio.ddupgrade.directdeposit.compose

/**
 * Taps on the below-threshold manual setup screen that the view model handles.
 */
sealed class DDBelowThresholdUserAction {
    object BackClicked : DDBelowThresholdUserAction()
    object CloseClicked : DDBelowThresholdUserAction()
    object DismissClicked : DDBelowThresholdUserAction()
}
