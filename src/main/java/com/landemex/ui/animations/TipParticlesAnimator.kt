/*
 * Emits bursts of particles from an anchor view at random intervals while a lifecycle owner is
 * started, with each burst sized by the current tip against a maximum. init stores the activity,
 * view and maximum and registers as a lifecycle observer, so ON_START launches a coroutine loop on
 * the main dispatcher and ON_STOP cancels it. pause clears the flag that keeps the loop running
 * and unregisters. When animation is disabled at construction, init, pause and updateTipAmount
 * return at once, so the observer is never registered.
 */
package com.landemex.ui.animations

import android.app.Activity
import android.view.View
import android.view.animation.AccelerateInterpolator
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.landemex.R
import com.plattysoft.leonids.ParticleSystem
import com.plattysoft.leonids.modifiers.ScaleModifier
import java.security.SecureRandom
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Implements an [LifecycleObserver] that takes care of the the animation on start and stop
 * to avoid calls to the animator when the the host activity is not in the correct lifecycle event
 */
class TipParticlesAnimator(
    private val animationEnabled: Boolean,
    val particleDrawableRes: Int = R.drawable.ic_heart_tip
) : LifecycleObserver {
    /**
     * Held from init until ON_DESTROY; triggerAnimation skips emission while this or anchorView is
     * null.
     */
    private var activity: Activity? = null
    private var anchorView: View? = null
    /**
     * Set by init and cleared by pause; the emission loop runs only while it is true.
     */
    private var isInitialized = false
    /**
     * Runs on the main thread, where the particle systems are created against the activity and
     * view.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    private var currentTipAmountInCents : Int = 0
    /**
     * Tip that maps to the full random particle count; initAnim divides by it.
     */
    private var tipMaxAnimationMinThreasholdInCents : Int = 0

    private val randomGenerator by lazy { SecureRandom() }

    private companion object {
        /**
         * Lifetime in milliseconds of each particle, and the length of each emission.
         */
        const val PARTICLES_TIME_TO_LIVE = 3500L

        const val PARTICLES_TIME_TO_LIVE_ADJUSTED = PARTICLES_TIME_TO_LIVE / 2
        const val PARTICLES_FADE_OUT_TIME = 2275L
        /**
         * Half the lifetime, 1750 ms: particles start shrinking here, and the loop waits roughly
         * this long between bursts.
         */
        const val PARTICLES_SHRINK_START_TIME = PARTICLES_TIME_TO_LIVE / 2
    }

    /**
     * Initialize animation
     */
    fun init(activity: Activity, owner: LifecycleOwner, anchorView: View,
             maxTipAmountInCents: Int) {
        // Returning here means the observer is never added, so none of the lifecycle callbacks
        // fire.
        if (!animationEnabled) {
            return
        }

        this.activity = activity
        this.anchorView = anchorView
        this.tipMaxAnimationMinThreasholdInCents = maxTipAmountInCents
        isInitialized = true
        // Adding an observer to an owner that is already started replays ON_START, which starts
        // the loop straight away.
        owner.lifecycle.addObserver(this)
    }

    /**
     * Pause animation
     */
    fun pause(owner: LifecycleOwner) {
        if (animationEnabled.not()) {
            return
        }

        // The loop finishes its current wait, triggerAnimation then sees the cleared flag and
        // emits nothing, and the loop exits.
        isInitialized = false
        owner.lifecycle.removeObserver(this)
    }

    fun updateTipAmount(newTipAmount : Int) {
        if (animationEnabled.not()) {
            return
        }
        // Read by the running loop on its next pass.
        currentTipAmountInCents = newTipAmount
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        // Each ON_START launches a fresh loop; onStop cancels it before the next start.
        initAnim()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        // Only the running animation is cancelled so the scope can be reused on the next start
        coroutineScope.coroutineContext.cancelChildren()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        // The activity and view are kept while stopped so the next start can emit again; they are
        // dropped only once the owner is destroyed.
        activity = null
        anchorView = null
    }

    private fun initAnim() {
        coroutineScope.launch {
            while (isInitialized) {
                // Between 3 and 10 particles per burst.
                val numberOfParticles = randomGenerator.nextInt(8) + 3
                // Integer scaling by tip over maximum, e.g. tip 500, maximum 1000 and 6 particles
                // give 3; a tip at or over the maximum gives the full count or more.
                var particlesProportionalToTip = currentTipAmountInCents * numberOfParticles / tipMaxAnimationMinThreasholdInCents
                // A positive tip that scales to 0 or 1 is replaced by 1 or 2 so some particles
                // still show; a zero tip stays at 0.
                if (particlesProportionalToTip < 2 && currentTipAmountInCents > 0) {
                    particlesProportionalToTip = randomGenerator.nextInt(2) + 1
                }
                // Set a random time to emit a new set of fresh particles
                var waitTime = PARTICLES_SHRINK_START_TIME -
                        particlesProportionalToTip - randomGenerator.nextInt(200)
                // The wait is 1750 ms less the particle count and up to 199 ms, e.g. 1750 - 3 -
                // 120 = 1627 ms; the clamp keeps delay from getting a negative value.
                if (waitTime < 0) { waitTime = 0 }
                delay(waitTime)
                triggerAnimation(particlesProportionalToTip)
            }
        }
    }

    private fun triggerAnimation(numberOfParticlesToEmit : Int) {
        // Covers a paused animator and references already dropped by onDestroy.
        if (isStopped()) {
            return
        }
        val particleSystem = ParticleSystem(activity, numberOfParticlesToEmit, particleDrawableRes,
                PARTICLES_TIME_TO_LIVE)
        // Particles shrink from full size to 30% over the second half of their lifetime.
        particleSystem.addModifier(
            ScaleModifier(
                1.0f, 0.3f, PARTICLES_SHRINK_START_TIME,
                PARTICLES_TIME_TO_LIVE
            )
        )
        // Launch angles span 20 degrees either side of -90, the same direction the acceleration
        // below pulls in.
        particleSystem.setSpeedModuleAndAngleRange(0.07f, 0.15f, -110, -70)
        particleSystem.setAcceleration(0.000018f, -90)
        // Fading covers the last 2275 ms of each particle's life and speeds up toward the end.
        particleSystem.setFadeOut(PARTICLES_FADE_OUT_TIME, AccelerateInterpolator())
        // Emits at 10 particles per second for the full lifetime, capped by the count passed to
        // the constructor.
        particleSystem.emitWithGravity(anchorView, 0, 10, PARTICLES_TIME_TO_LIVE.toInt())
    }

    private fun isStopped(): Boolean {
        return activity == null || anchorView == null || !isInitialized
    }
}
