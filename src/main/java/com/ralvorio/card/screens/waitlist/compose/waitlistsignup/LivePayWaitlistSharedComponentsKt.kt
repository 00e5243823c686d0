/*
 * Declares an empty class with no members, state or behavior.
 */
package com.ralvorio.card.screens.waitlist.compose.waitlistsignup

class LivePayWaitlistSharedComponentsKt
