/*
 * Stand-in for com.plattysoft.leonids.ParticleSystem of the Leonids particle library, which no
 * registry serves: emits particles drawn with one drawable from an emitter view, over the
 * activity's content, and animates them (speed and angle, acceleration, rotation, scale, fade-out)
 * for their time to live. Speeds are in dp per millisecond, accelerations in dp per ms², angles
 * in degrees (0 points right, 90 down).
 */
package com.plattysoft.leonids;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import com.plattysoft.leonids.modifiers.ParticleModifier;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class ParticleSystem {
    private final Activity activity;
    private final int maxParticles;
    private final Drawable drawable;
    private final long timeToLive;
    private final float density;
    private final int drawableAlpha;
    private final Random random = new Random();
    private final List<ParticleModifier> modifiers = new ArrayList<>();
    private final List<Particle> particles = new ArrayList<>();

    private float speedMin;
    private float speedMax;
    private int angleMin;
    private int angleMax = 360;
    private float scaleMin = 1f;
    private float scaleMax = 1f;
    private float rotationSpeedMin;
    private float rotationSpeedMax;
    private float acceleration;
    private int accelerationAngle;
    private long fadeOutMillis;
    private Interpolator fadeOutInterpolator = new LinearInterpolator();

    public ParticleSystem(Activity activity, int maxParticles, int drawableResId, long timeToLive) {
        this(activity, maxParticles, activity.getDrawable(drawableResId), timeToLive);
    }

    public ParticleSystem(Activity activity, int maxParticles, Drawable drawable, long timeToLive) {
        this.activity = activity;
        this.maxParticles = maxParticles;
        this.drawable = drawable;
        this.timeToLive = timeToLive;
        this.density = activity.getResources().getDisplayMetrics().density;
        this.drawableAlpha = drawable != null ? drawable.getAlpha() : 255;
    }

    /** Speeds in any direction within the angle range (all directions unless set). */
    public ParticleSystem setSpeedRange(float speedMin, float speedMax) {
        this.speedMin = speedMin;
        this.speedMax = speedMax;
        return this;
    }

    public ParticleSystem setSpeedModuleAndAngleRange(float speedMin, float speedMax, int minAngle, int maxAngle) {
        this.speedMin = speedMin;
        this.speedMax = speedMax;
        this.angleMin = minAngle;
        this.angleMax = maxAngle;
        return this;
    }

    public ParticleSystem setScaleRange(float minScale, float maxScale) {
        this.scaleMin = minScale;
        this.scaleMax = maxScale;
        return this;
    }

    /** Rotation speeds in degrees per second. */
    public ParticleSystem setRotationSpeedRange(float minRotationSpeed, float maxRotationSpeed) {
        this.rotationSpeedMin = minRotationSpeed;
        this.rotationSpeedMax = maxRotationSpeed;
        return this;
    }

    public ParticleSystem setAcceleration(float acceleration, int angle) {
        this.acceleration = acceleration;
        this.accelerationAngle = angle;
        return this;
    }

    /** Particles fade to transparent over the last millisecondsBeforeEnd of their life. */
    public ParticleSystem setFadeOut(long millisecondsBeforeEnd, Interpolator interpolator) {
        this.fadeOutMillis = millisecondsBeforeEnd;
        this.fadeOutInterpolator = interpolator;
        return this;
    }

    public ParticleSystem setFadeOut(long millisecondsBeforeEnd) {
        return setFadeOut(millisecondsBeforeEnd, new LinearInterpolator());
    }

    public ParticleSystem addModifier(ParticleModifier modifier) {
        modifiers.add(modifier);
        return this;
    }

    /** Emits numParticles at once from the centre of emitter. */
    public void oneShot(View emitter, int numParticles) {
        ParticleField field = attachField();
        int[] origin = emitterOrigin(emitter, field);
        for (int i = 0; i < Math.min(numParticles, maxParticles); i++) {
            particles.add(newParticle(origin[0] + emitter.getWidth() / 2f,
                    origin[1] + emitter.getHeight() / 2f, 0));
        }
        animate(field, 0);
    }

    /**
     * Emits particlesPerSecond for emittingTime milliseconds from emitter, on the edge named by
     * gravity (Gravity.TOP, BOTTOM, LEFT, RIGHT) or anywhere in it for other values.
     */
    public void emitWithGravity(View emitter, int gravity, int particlesPerSecond, int emittingTime) {
        ParticleField field = attachField();
        int[] origin = emitterOrigin(emitter, field);
        int count = Math.min(maxParticles, (int) ((long) particlesPerSecond * emittingTime / 1000));
        for (int i = 0; i < count; i++) {
            float x = origin[0] + random.nextFloat() * emitter.getWidth();
            float y = origin[1] + random.nextFloat() * emitter.getHeight();
            int vertical = gravity & Gravity.VERTICAL_GRAVITY_MASK;
            int horizontal = gravity & Gravity.HORIZONTAL_GRAVITY_MASK;
            if (vertical == Gravity.TOP) {
                y = origin[1];
            } else if (vertical == Gravity.BOTTOM) {
                y = origin[1] + emitter.getHeight();
            }
            if (horizontal == Gravity.LEFT) {
                x = origin[0];
            } else if (horizontal == Gravity.RIGHT) {
                x = origin[0] + emitter.getWidth();
            }
            long delay = count > 1 ? (long) i * emittingTime / count : 0;
            particles.add(newParticle(x, y, delay));
        }
        animate(field, emittingTime);
    }

    private Particle newParticle(float x, float y, long startTime) {
        Particle particle = new Particle();
        particle.startX = x;
        particle.startY = y;
        particle.startTime = startTime;
        double angle = Math.toRadians(angleMin + random.nextFloat() * (angleMax - angleMin));
        float speed = (speedMin + random.nextFloat() * (speedMax - speedMin)) * density;
        particle.speedX = (float) (speed * Math.cos(angle));
        particle.speedY = (float) (speed * Math.sin(angle));
        double accelerationRadians = Math.toRadians(accelerationAngle);
        particle.accelerationX = (float) (acceleration * density * Math.cos(accelerationRadians));
        particle.accelerationY = (float) (acceleration * density * Math.sin(accelerationRadians));
        particle.rotationSpeed = rotationSpeedMin + random.nextFloat() * (rotationSpeedMax - rotationSpeedMin);
        particle.initialRotation = random.nextFloat() * 360f;
        particle.scale = scaleMin + random.nextFloat() * (scaleMax - scaleMin);
        return particle;
    }

    private ParticleField attachField() {
        ViewGroup content = activity.findViewById(android.R.id.content);
        ParticleField field = new ParticleField(activity);
        content.addView(field, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return field;
    }

    private static int[] emitterOrigin(View emitter, View field) {
        int[] emitterLocation = new int[2];
        int[] fieldLocation = new int[2];
        emitter.getLocationInWindow(emitterLocation);
        field.getRootView().findViewById(android.R.id.content).getLocationInWindow(fieldLocation);
        return new int[] {emitterLocation[0] - fieldLocation[0], emitterLocation[1] - fieldLocation[1]};
    }

    private void animate(final ParticleField field, long emittingTime) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(emittingTime + timeToLive);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> {
            field.elapsed = animation.getCurrentPlayTime();
            field.invalidate();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                ViewGroup parent = (ViewGroup) field.getParent();
                if (parent != null) {
                    parent.removeView(field);
                }
                particles.clear();
            }
        });
        animator.start();
    }

    /** Draws the live particles of this system. */
    private final class ParticleField extends View {
        long elapsed;

        ParticleField(Context context) {
            super(context);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            if (drawable == null) {
                return;
            }
            int halfWidth = drawable.getIntrinsicWidth() / 2;
            int halfHeight = drawable.getIntrinsicHeight() / 2;
            drawable.setBounds(-halfWidth, -halfHeight, halfWidth, halfHeight);
            for (Particle particle : particles) {
                long alive = elapsed - particle.startTime;
                if (alive < 0 || alive > timeToLive) {
                    continue;
                }
                particle.update(alive);
                for (ParticleModifier modifier : modifiers) {
                    modifier.apply(particle, alive);
                }
                long left = timeToLive - alive;
                particle.alpha = fadeOutMillis > 0 && left < fadeOutMillis
                        ? (int) (255 * (1f - fadeOutInterpolator.getInterpolation(1f - (float) left / fadeOutMillis)))
                        : 255;
                canvas.save();
                canvas.translate(particle.x, particle.y);
                canvas.rotate(particle.rotation);
                canvas.scale(particle.scale, particle.scale);
                drawable.setAlpha(particle.alpha * drawableAlpha / 255);
                drawable.draw(canvas);
                canvas.restore();
            }
        }
    }
}
