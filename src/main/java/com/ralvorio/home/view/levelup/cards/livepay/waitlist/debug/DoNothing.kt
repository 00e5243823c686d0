/*
 * Empty no-argument callback, usable wherever an action must be supplied.
 */
package com.ralvorio.home.view.levelup.cards.livepay.waitlist.debug

internal val doNothing: () -> Unit = { }
