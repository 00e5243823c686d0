/*
 * Declares an empty object named HeroAlertTestTags with no members.
 */
package com.ralvorio.ui.widgets

object HeroAlertTestTags
