/*
 * Declares a singleton data object with no members or behavior.
 */
package com.ralvorio.workinfo.debug

data object WorkInfoDebugConfig
