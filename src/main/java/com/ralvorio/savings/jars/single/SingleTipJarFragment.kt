/*
 * Shows one tip jar in a popup layout: onViewCreated looks up the child views, makes taps on the
 * jar and the close button dismiss the enclosing dialog, and hands the view model's state and
 * events to renderFragmentState and renderFragmentEvent. Because onResume follows onViewCreated,
 * both observers are registered before each checkForChanges call. The view fields are nullable,
 * set in onViewCreated and cleared in onDestroy.
 */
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

class SingleTipJarFragment : Fragment() {

    /**
     * The factory lambda receives a SavedStateHandle and passes it to createSingleTipJarViewModel;
     * tipJarViewModel below follows the same pattern through activityViewModels.
     */
    val singleTipJarViewModel: SingleTipJarViewModel by viewModels { savedStateHandle ->
        createSingleTipJarViewModel(savedStateHandle)
    }

    internal val tipJarViewModel: TipJarViewModel by activityViewModels { savedStateHandle ->
        createTipJarViewModel(savedStateHandle)
    }

    /**
     * Read only through safe calls, since it is null before onViewCreated and after onDestroy.
     */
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

        // findViewById returns null when the layout lacks the id, so the safe calls below then
        // skip wiring.
        tipJarView = view.findViewById(R.id.targetAnchor)

        amountView = view.findViewById(R.id.amount)
        descriptionView = view.findViewById(R.id.title)
        closeButton = view.findViewById(R.id.closeButton)
        contentView = view.findViewById(R.id.transitionTarget)
        subtitleView = view.findViewById(R.id.amountAddedPrefix)
        footerView = view.findViewById(R.id.amountAvailable)

        tipJarView?.setOnClickListener { closeFragment() }
        // Each celebration builds a new SingleTipJarCelebrationLambda around this fragment and
        // invokes it at once.
        tipJarView?.celebrationListener = { SingleTipJarCelebrationLambda(this).invoke() }
        closeButton?.setOnClickListener { closeFragment() }

        // Observing with viewLifecycleOwner ties the subscription to the current view, so a
        // recreated view gets a fresh observer rather than a duplicate.
        singleTipJarViewModel.tipJarLiveData.observe(viewLifecycleOwner) { renderFragmentState(it) }

        singleTipJarViewModel.events.observeOnOwner(viewLifecycleOwner) { event -> renderFragmentEvent(event) }
    }

    override fun onResume() {
        super.onResume()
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

    /**
     * With no parent, or a parent that is not a DialogFragment, the cast yields null and the tap
     * does nothing.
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
