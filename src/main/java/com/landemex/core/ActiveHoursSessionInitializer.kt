package com.landemex.core

import javax.inject.Inject

/**
 * Held by ActiveHoursManager only as the type of an injected provider; nothing calls a member.
 */
class ActiveHoursSessionInitializer @Inject constructor()
