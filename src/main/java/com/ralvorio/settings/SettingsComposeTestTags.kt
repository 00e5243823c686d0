/*
 * Declares an empty singleton object, named for Compose test tags.
 */
package com.ralvorio.settings

object SettingsComposeTestTags
