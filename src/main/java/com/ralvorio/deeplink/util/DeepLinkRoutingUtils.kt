/*
 * Declares an empty internal object with no members, visible only inside this module.
 */
package com.ralvorio.deeplink.util

internal object DeepLinkRoutingUtils
