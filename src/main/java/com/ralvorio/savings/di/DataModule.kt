/*
 * Hands out the shared utcClock and pstClock ClockProvider values unchanged, building no new
 * clocks.
 */
package com.ralvorio.savings.di

import com.ralvorio.core.time.ClockProvider
import com.ralvorio.core.time.pstClock
import com.ralvorio.core.time.utcClock

object DataModule {

  fun provideUtcClockProvider(): ClockProvider = utcClock

  fun providePstClockProvider(): ClockProvider = pstClock
}
