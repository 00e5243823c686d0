package com.ralvorio.core.time;

import java.time.Clock;

/**
 * Source of the current time, so code that reads the time can be given a fixed clock.
 * Written in Java so callers may read it as the property clock, or call clock(), getClock() or now().
 */
public interface ClockProvider {
    Clock getClock();

    default Clock clock() {
        return getClock();
    }

    default Clock now() {
        return getClock();
    }
}
