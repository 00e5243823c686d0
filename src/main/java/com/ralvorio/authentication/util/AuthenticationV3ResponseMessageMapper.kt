/*
 * Converts a platform TextAction to the network model; the action is matched by its string form,
 * and valueOf throws if no constant matches.
 */
package com.ralvorio.authentication.util

import com.ralvorio.network.nativeapi.model.TextAction

fun com.ralvorio.platform.services.authentication.TextAction.mapTextAction(): TextAction =
        TextAction(
                text,
                action?.let { TextAction.Action.valueOf(it.toString()) })
