/*
 * Shows a mission message screen before a cashout, with a title, body and a primary button taken
 * from the MissionMessageDto in the fragment arguments. The view is inflated and wired in
 * onViewCreated, the activity-scoped view model is told the message was shown, and then the text
 * is filled in. Each resume logs a screen view with the message's persona. Button and back taps go
 * to the host activity through Listener, and view references are dropped again in onDestroyView.
 */
package com.landemex.features.cashouttip.missionmessage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels

import com.landemex.R
import com.landemex.features.cashouttip.LegacyCashOutFlowViewModel
import com.landemex.features.cashouttip.missionmessage.data.MissionMessage
import com.landemex.tracking.AHTracking
import com.landemex.tracking.AnalyticsEvent
import com.landemex.tracking.UserViewedCashoutExperienceScreenParameters
import com.ralvorio.ui.util.AHStatusBarUtil
import com.ralvorio.core.exceptions.RalvorioException

class MissionMessageFragment : Fragment() {
    private var backImageView: ImageView? = null
    private var bodyTextView: TextView? = null
    private var primaryActionButton: Button? = null
    private var titleTextView: TextView? = null

    /**
     * Scoped to the host activity, so this fragment shares the same instance with the activity and
     * its other fragments.
     */
    private val legacyCashOutFlowViewModel: LegacyCashOutFlowViewModel by activityViewModels()

    /**
     * Resolved from the current activity on each access, so taps are ignored when the host does
     * not implement Listener or the fragment is detached.
     */
    private val listener: Listener?
        get() = activity as? Listener

    interface Listener {
        /**
         * Called when user taps the primary button. [isPendingCashOut] tells whether a cashout
         * is pending.
         */
        fun onMissionMessageFinished(isPendingCashOut: Boolean)

        /**
         * Called when user presses top bar back button while viewing the experience
         */
        fun onBackButtonClicked()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The container is passed only for layout parameters, and the fragment manager adds the
        // view itself.
        return inflater.inflate(R.layout.frag_mission_message, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews(view)
        // Runs on every view creation, so it is called again whenever the view is rebuilt, for
        // example after returning from the back stack.
        legacyCashOutFlowViewModel.onMissionMessageShown()
        renderMessage(dto.missionMessage)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so each return to this screen logs another view event.
        AHTracking.logEventToSegmentAndLogEntries(
            AnalyticsEvent.UserViewedCashoutExperienceScreen,
            UserViewedCashoutExperienceScreenParameters(
                screenName = UserViewedCashoutExperienceScreenParameters.ScreenName.EnrichedPreCashoutMessaging,
                persona = dto.missionMessage.persona
            ),
        )
    }

    /**
     * The fragment can outlive its view, so the view references are cleared here to stop them
     * holding a destroyed view hierarchy.
     */
    override fun onDestroyView() {
        bodyTextView = null
        titleTextView = null
        primaryActionButton = null
        backImageView = null
        super.onDestroyView()
    }

    private fun setupViews(view: View) {
        // The status bar color is changed on the whole activity, not only within this fragment's
        // view.
        val primaryColor = requireActivity().getColor(R.color.ralvorio_secondary_purple)
        AHStatusBarUtil.changeStatusBarColorNonResource(requireActivity(), primaryColor)

        titleTextView = view.findViewById(R.id.title_text_view)
        bodyTextView = view.findViewById(R.id.body_text_view)
        primaryActionButton = view.findViewById(R.id.primary_button)
        backImageView = view.findViewById(R.id.back_image_view)

        primaryActionButton?.setOnClickListener {
            // The pending flag is read from the arguments at tap time, not when the listener is
            // set.
            listener?.onMissionMessageFinished(dto.isCashOutPending)
        }

        backImageView?.setOnClickListener {
            listener?.onBackButtonClicked()
        }
    }

    private fun renderMessage(message: MissionMessage) {
        titleTextView?.text = message.header
        bodyTextView?.text = message.subHeader
        primaryActionButton?.text = message.primaryButtonText
    }

    /**
     * Read from arguments on every access. It throws RalvorioException when the argument is missing
     * or is not a MissionMessageDto, so create the fragment through newInstance.
     */
    val dto: MissionMessageDto
        get() = arguments?.get(MISSION_MESSAGE_DTO_KEY) as? MissionMessageDto
            ?: throw RalvorioException("Unable to get $MISSION_MESSAGE_DTO_KEY from bundle argument")

    companion object {
        val TAG: String = MissionMessageFragment::class.java.simpleName

        private const val MISSION_MESSAGE_DTO_KEY = "MISSION_MESSAGE_DTO_KEY"

        // Only this factory stores the DTO under the key that the dto getter reads, so other ways
        // of creating the fragment make that getter throw.
        fun newInstance(dto: MissionMessageDto) = MissionMessageFragment().apply {
            arguments = Bundle().apply {
                putParcelable(MISSION_MESSAGE_DTO_KEY, dto)
            }
        }
    }
}
