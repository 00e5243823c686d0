/*
 * Stand-in for com.plattysoft.leonids.modifiers.ParticleModifier of the Leonids particle library,
 * which no registry serves: changes a particle as it ages.
 */
package com.plattysoft.leonids.modifiers;

import com.plattysoft.leonids.Particle;

public interface ParticleModifier {

    void apply(Particle particle, long millisecondsAlive);
}
