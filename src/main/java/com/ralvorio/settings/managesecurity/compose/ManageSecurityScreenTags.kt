/*
 * Declares ManageSecurityScreenTags as a singleton object with no members.
 */
package com.ralvorio.settings.managesecurity.compose

object ManageSecurityScreenTags
