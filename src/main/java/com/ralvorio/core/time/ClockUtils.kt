package com.ralvorio.core.time

import java.time.Clock
import java.time.ZoneId
import java.time.ZoneOffset

/** The system clock in the device's zone. */
val defaultClock: ClockProvider = ClockProvider { Clock.systemDefaultZone() }

/** The system clock in US Eastern time. */
val estClock: ClockProvider = ClockProvider { Clock.system(ZoneId.of("America/New_York")) }

/** The system clock in US Pacific time. */
val pstClock: ClockProvider = ClockProvider { Clock.system(ZoneId.of("America/Los_Angeles")) }

/** The system clock in UTC. */
val utcClock: ClockProvider = ClockProvider { Clock.system(ZoneOffset.UTC) }

@JvmField
val defaultClockProvider: ClockProvider = defaultClock

val clockProvider: ClockProvider get() = defaultClock

val systemUtcClockProvider: ClockProvider get() = utcClock

val systemEstClockProvider: ClockProvider get() = estClock

val systemPstClockProvider: ClockProvider get() = pstClock
