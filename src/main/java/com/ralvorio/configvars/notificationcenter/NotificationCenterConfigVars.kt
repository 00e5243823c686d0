package com.ralvorio.configvars.notificationcenter

/**
 * The implementation defaults to false, so the enhanced UI stays off unless the test enables it.
 */
interface NotificationCenterConfigVars {
    /**
     * If true, the notification center screen uses the enhanced UI.
     */
    val enhancedUiEnabled: Boolean
}
