package com.ralvorio.savings.jars.single

import com.ralvorio.savings.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.ralvorio.savings.jars.TipJarViewModel
import com.ralvorio.savings.views.CurrencyTextView
import com.ralvorio.savings.views.tipjar.TipJarView
import com.ralvorio.ui.models.viewmodel.activityViewModels
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.extensions.observeOnOwner

/**
 * Content of a single-jar popup. Every close path dismisses the parent dialog rather than this
 * fragment.
 */
class SingleTipJarFragment : Fragment() {

    internal val singleTipJarViewModel: SingleTipJarViewModel by viewModels { savedStateHandle ->
        SingleTipJarViewModel(savedStateHandle)
    }

    /**
     * Scoped to the activity, so its tip jar list is shared with other fragments of the same
     * activity.
     */
    internal val tipJarViewModel: TipJarViewModel by activityViewModels { savedStateHandle ->
        TipJarViewModel(savedStateHandle)
    }

    internal var tipJarView: TipJarView? = null

    internal var amountView: CurrencyTextView? = null
    internal var descriptionView: TextView? = null
    private var closeButton: View? = null
    internal var contentView: View? = null
    internal var subtitleView: TextView? = null
    internal var footerView: TextView? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.popup_single_jar, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        tipJarView = view.findViewById(R.id.targetAnchor)

        amountView = view.findViewById(R.id.amount)
        descriptionView = view.findViewById(R.id.title)
        closeButton = view.findViewById(R.id.closeButton)
        contentView = view.findViewById(R.id.transitionTarget)
        subtitleView = view.findViewById(R.id.amountAddedPrefix)
        footerView = view.findViewById(R.id.amountAvailable)

        tipJarView?.setOnClickListener { closeFragment() }
        tipJarView?.setCelebrationListener { closeFragment() }
        closeButton?.setOnClickListener { closeFragment() }

        // Tied to the view lifecycle so updates stop once the view is destroyed.
        singleTipJarViewModel.tipJarLiveData.observe(viewLifecycleOwner, this::updateUi)

        singleTipJarViewModel.events.observeOnOwner(viewLifecycleOwner) { event ->
            when (event) {
                is SingleTipJarViewModel.Event.AddTipJar -> addTipJar()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from the background.
        singleTipJarViewModel.checkForChanges()
    }

    override fun onDestroy() {
        tipJarView = null
        amountView = null
        descriptionView = null
        closeButton = null
        contentView = null
        subtitleView = null
        footerView = null
        super.onDestroy()
    }

    private fun updateUi(tipJarViewState: TipJarViewState) {
        amountView?.text = tipJarViewState.valueString
        amountView?.setTextColor(ContextCompat.getColor(requireContext(), R.color.green500))
        (childFragmentManager.findFragmentById(R.id.videoFragmentContainer) as? TipJarVideoFragment)?.let { fragment ->
            fragment.setGifId(if (tipJarViewState.incomplete) R.drawable.earnlypiggybank else R.drawable.dropcash)
        }
        // The subtitle shows only for a complete jar.
        subtitleView?.isVisible = !tipJarViewState.incomplete
        descriptionView?.text = tipJarViewState.title
        footerView?.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorWhite))
        footerView?.text = ""

        tipJarView?.tipJarId = tipJarViewState.id
    }

    private fun addTipJar() {
        // Copied to a local because the mutable property cannot be smart-cast after the null
        // check.
        val referenceView = tipJarView
        if (referenceView != null) {
            // Captures the current views' state before the list is observed, so the animation
            // starts from it.
            val savedValues = createSavedValues(
                tipJarView = referenceView,
                amountView = amountView,
                contentView = contentView,
                subtitleView = subtitleView,
                footerView = footerView
            )

            // Runs again on each emission of the shared list while this view is alive.
            tipJarViewModel.tipJars.observe(viewLifecycleOwner) { tipJars ->
                val tipJarViewPosition = savedValues.tipJarViewCoordinates
                val targetView = tipJars.mapNotNull { viewModel ->
                    tipJarViewPosition.mapTipJar(viewModel.id).let { SavedValues.ViewModelWithCoordinates(viewModel, it) }
                }.firstOrNull { tipJarCoordinates ->
                    when {
                        // A jar without saved coordinates can never be the target.
                        tipJarCoordinates.coordinates == null -> return@firstOrNull false
                        viewHasOverlap(
                            interestView = referenceView,
                            coordinatesOfView = tipJarCoordinates.coordinates
                        ) -> return@firstOrNull true
                        else -> false
                    }
                }

                // With no activity attached, nothing is drawn or animated.
                activity?.let { fragmentActivity ->
                    val eventView = targetView?.let { viewModelWithCoordinates ->
                        tipJarViewPosition.getByTipJarId(viewModelWithCoordinates.tipJarViewModel.id)?.let { coordinates ->
                            val tipJarView = TipJarCanvasView(fragmentActivity)
                            // Added to the activity's content view, outside this fragment's
                            // layout.
                            fragmentActivity.addContentView(tipJarView, createParams(fragmentActivity))
                            tipJarView.setTipJar(viewModelWithCoordinates.tipJarViewModel, coordinates)
                        }
                    }?.apply {
                        transformView(savedValues, this)
                    }

                    // The non-null assertion below holds because the search above only accepts
                    // jars with coordinates.
                    if (targetView != null && eventView != null) {
                        animate(
                            activity = fragmentActivity,
                            savedValues = savedValues,
                            eventView = eventView,
                            targetView = targetView.coordinates!!,
                            addTipJar = targetView.tipJarViewModel.incomplete
                        )
                    }
                }
            }
        }
    }

    /**
     * Does nothing when the parent is not a DialogFragment.
     */
    private fun closeFragment() {
        (parentFragment as? DialogFragment)?.dismiss()
    }

    companion object {
        /** Fragment result keys AddTipErrorFragment posts on its parent's child manager. */
        const val RESULT_ADD_MORE_MONEY = "result_add_more_money"
        const val RESULT_ADD_MORE_MONEY_EXTRA_TIP_JAR = "result_add_more_money_extra_tip_jar"
        const val RESULT_OPEN_ESAVINGS = "result_open_esavings"
    }
}
