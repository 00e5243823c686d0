/*
 * Declares a singleton object that has no members and no behaviour.
 */
package com.ralvorio.core.utils.legacy

object LegacyAHErrorResponseHandlerUtil
