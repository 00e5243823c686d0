package com.ralvorio.card.screens.waitlist.compose

/**
 * Has no members, so it carries no state or behaviour of its own.
 */
class WaitlistTextKt
