/*
 * Holds one mutable isShown flag that starts false and is read and set by callers.
 */
package com.ralvorio.home.data.levelup.alerttoast.ddaccountupsell

class DDAccountUpsellAlertToastManager {

    var isShown: Boolean = false
}
