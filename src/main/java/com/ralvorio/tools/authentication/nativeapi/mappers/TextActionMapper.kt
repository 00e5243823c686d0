/*
 * Builds a platform TextAction from the network one; text is copied, and a null action stays null.
 */
package com.ralvorio.tools.authentication.nativeapi.mappers

import com.ralvorio.platform.services.authentication.TextAction

fun com.ralvorio.network.nativeapi.model.TextAction.toPlatformTextAction(): TextAction {
    return TextAction(
        text = this.text,
        action = this.action?.toPlatformAction(),
    )
}
