/*
 * An empty singleton object that declares no members and holds no state.
 */
package com.ralvorio.settings.profile.v3.compose

object MyProfileScreenTags
