/*
 * Declares a singleton object with no members.
 */
package com.ralvorio.core.design.util

object AutoTransferFeeSelectorTestTags {

}
