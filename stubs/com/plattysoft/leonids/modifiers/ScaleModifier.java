/*
 * Stand-in for com.plattysoft.leonids.modifiers.ScaleModifier of the Leonids particle library,
 * which no registry serves: scales a particle linearly from initialValue to finalValue between
 * startMillis and endMillis of its life.
 */
package com.plattysoft.leonids.modifiers;

import com.plattysoft.leonids.Particle;

public class ScaleModifier implements ParticleModifier {
    private final float initialValue;
    private final float finalValue;
    private final long startMillis;
    private final long endMillis;

    public ScaleModifier(float initialValue, float finalValue, long startMillis, long endMillis) {
        this.initialValue = initialValue;
        this.finalValue = finalValue;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
    }

    @Override
    public void apply(Particle particle, long millisecondsAlive) {
        if (millisecondsAlive < startMillis) {
            particle.scale = initialValue;
        } else if (millisecondsAlive >= endMillis) {
            particle.scale = finalValue;
        } else {
            float progress = (float) (millisecondsAlive - startMillis) / (endMillis - startMillis);
            particle.scale = initialValue + (finalValue - initialValue) * progress;
        }
    }
}
