/*
 * Shows the card-creation success screen, with a description from the view model's state, a
 * confetti burst and a primary button. Dependencies are injected in onAttach, so the tracker and
 * view model are ready before view setup and screen tracking run. Once the emitter view has been
 * laid out, three confetti bursts fire, and each one queues a delayed MotionLayout transition on
 * the main thread. The primary button reports the click to a Listener, looking first at the parent
 * fragment and then at the activity.
 */
package com.ralvorio.card.screens.cardcreationsuccess.views

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewTreeObserver
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.Observer
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.landemex.R
import com.ralvorio.card.databinding.FragmentCardCreationSuccessBinding
import com.ralvorio.card.tracker.CardCreationSuccessTracker
import com.ralvorio.card.viewmodels.CardCreationSuccessViewModel
import com.ralvorio.network.nativeapi.model.CoreGlobals
import com.ralvorio.tools.analytics.trackInteraction
import com.ralvorio.tools.analytics.trackScreen
import com.ralvorio.ui.util.ToolbarState
import com.ralvorio.ui.util.setToolbar
import com.ralvorio.ui.util.style.setText
import com.ralvorio.ui.util.viewBinding
import com.plattysoft.leonids.ParticleSystem
import javax.inject.Inject
import com.ralvorio.card.di.getInjector

class CardCreationSuccessFragment : Fragment(R.layout.fragment_card_creation_success) {

    interface Listener {
        fun onCardCreationSuccessMainButtonClicked()
    }

    @Inject
    lateinit var tracker: CardCreationSuccessTracker

    private val viewModel: CardCreationSuccessViewModel by viewModels {
        // The factory ignores the key and the SavedStateHandle and returns the injector's view
        // model instance, so the empty Bundle of default arguments never reaches it.
        object : AbstractSavedStateViewModelFactory(this, Bundle()) {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(
                key: String,
                modelClass: Class<T>,
                handle: SavedStateHandle
            ): T {
                return this@CardCreationSuccessFragment.getInjector()
                    .cardCreationSuccessViewModel as T
            }
        }
    }

    val binding by viewBinding { FragmentCardCreationSuccessBinding.bind(it) }

    /**
     * Runs on the main looper so the delayed runnable can safely touch the MotionLayout view.
     */
    private val fireworksHandler = Handler(Looper.getMainLooper())
    private val fireworksRunnable = Runnable {
        binding.cardCreationSuccessMotionLayout.transitionToEnd()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection must happen here, before onViewCreated and onResume read tracker.
        this.getInjector().inject(this)
    }

    override fun onDestroy() {
        // Each emitConfetti call queues the same runnable, and removeCallbacks drops every pending
        // copy so none runs after destruction.
        fireworksHandler.removeCallbacks(fireworksRunnable)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        tracker.trackingManager.trackScreen("Ralvorio Card Welcome View")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindObservers()
        binding.mainCtaButton.setOnClickListener {
            tracker.trackingManager.trackInteraction("Ralvorio Card Welcome View Primary Button")
            // Tries the parent fragment before the activity; if neither implements Listener, the
            // click is only tracked.
            val listener = parentFragment as? Listener ?: activity as? Listener ?: return@setOnClickListener
            listener.onCardCreationSuccessMainButtonClicked()
        }
        triggerConfetti()
        (activity as AppCompatActivity).setToolbar(ToolbarState(false))
    }

    private fun bindObservers() {
        viewModel.state.observe(viewLifecycleOwner, Observer { state ->
            binding.description.setText(state.description)
        })
    }

    private fun triggerConfetti() {
        // Waits for a global layout pass so the emitter has a measured size and position before
        // particles are shot from it.
        binding.fireworksEmitter.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                emitConfetti(
                    ContextCompat.getColor(requireContext(), R.color.card_confetti_pink),
                    255
                )
                // The integer maths gives alpha 255 * 70 / 100 = 178; the next burst gets 255 * 40
                // / 100 = 102.
                emitConfetti(
                    ContextCompat.getColor(requireContext(), R.color.card_confetti_pink),
                    255 * 70 / 100
                )
                emitConfetti(
                    ContextCompat.getColor(requireContext(), R.color.card_confetti_pink),
                    255 * 40 / 100
                )
                // Removing the listener keeps later layout passes from firing the three bursts
                // again.
                binding.fireworksEmitter.viewTreeObserver?.removeOnGlobalLayoutListener(this)
            }

        })
    }

    fun emitConfetti(color: Int, alpha: Int) {
        // Create drawable for particle
        val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.circle_indicator_8dp)
        drawable?.setTint(color)
        drawable?.alpha = alpha
        // The arguments are the maximum number of particles and a time to live of 3000 ms, and
        // oneShot emits 300 particles at once from the emitter view.
        ParticleSystem(activity, 300, drawable, 3000)
            .setSpeedRange(0.2f, 0.55f)
            .setScaleRange(.4f, .5f)
            .setAcceleration(0.0004f, 90)
            .oneShot(binding.fireworksEmitter, 300)
        // With three calls per layout, the same transition is queued three times, each 1500 ms
        // after its burst.
        fireworksHandler.postDelayed(fireworksRunnable, 1500)
    }

    companion object

}
