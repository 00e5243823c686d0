/*
 * Declares a singleton object that has no members of its own.
 */
package com.ralvorio.accountactivitylistitem.utils

object BankedEwaUtils
