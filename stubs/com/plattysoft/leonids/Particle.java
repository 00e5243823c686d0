/*
 * Part of the stand-in for the Leonids particle library (com.plattysoft.leonids), which no registry
 * serves: one particle, moved by its speed and the system's acceleration, in pixels and
 * milliseconds.
 */
package com.plattysoft.leonids;

public class Particle {
    float startX;
    float startY;
    float speedX;
    float speedY;
    float accelerationX;
    float accelerationY;
    float rotationSpeed;
    float initialRotation;
    long startTime;

    /** The current values, set on each frame. */
    public float x;
    public float y;
    public float scale = 1f;
    public float rotation;
    public int alpha = 255;

    /** Moves the particle to its state after millisecondsAlive. */
    void update(long millisecondsAlive) {
        float t = millisecondsAlive;
        x = startX + speedX * t + accelerationX * t * t / 2f;
        y = startY + speedY * t + accelerationY * t * t / 2f;
        rotation = initialRotation + rotationSpeed * t / 1000f;
    }
}
