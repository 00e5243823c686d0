/*
 * Declares an empty singleton object with no members.
 */
package com.ralvorio.datacashout.utils

object ControllerResponseMessageUtil
