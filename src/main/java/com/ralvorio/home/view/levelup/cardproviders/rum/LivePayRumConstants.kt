/*
 * Declares an empty singleton object that has no members or behavior.
 */
package com.ralvorio.home.view.levelup.cardproviders.rum

object LivePayRumConstants
