/*
 * Shows a full-screen mission message built from a MissionMessageDto passed as a parcelable
 * argument, then reports the user's choice back to the hosting activity. onViewCreated recolors
 * the status bar, wires both buttons to the activity's Listener, marks the activity-scoped view
 * model as having shown the message, and fills the texts from the dto. onResume logs a screen-view
 * event to the segment tracker with the message's persona. The dto can only be read after
 * newInstance has stored it in the arguments.
 */
package com.ralvorio.cashout.missionmessage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import com.ralvorio.cashout.LegacyCashOutFlowViewModel
import com.ralvorio.cashout.R
import com.ralvorio.cashout.databinding.FragMissionMessageBinding
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.platform.services.analytics.TrackerNames
import com.ralvorio.platform.services.analytics.TrackingManagers
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.tracking.models.UserViewedCashoutExperienceScreenParameters
import com.ralvorio.tools.analytics.segment.segmentTrackerName
import com.ralvorio.tracking.utils.toMap
import com.ralvorio.ui.util.viewBinding

class MissionMessageFragment : Fragment() {

    /**
     * Scoped to the activity, so the flag set in onViewCreated is visible to other screens that
     * share this activity's view model.
     */
    private val legacyCashOutFlowViewModel: LegacyCashOutFlowViewModel by activityViewModels()

    /**
     * Reads the argument back on every access and throws RalvorioException when it is missing or not
     * a MissionMessageDto, so the fragment must be created through newInstance.
     */
    val dto: MissionMessageDto
        get() = arguments?.get(MISSION_MESSAGE_DTO_KEY).let {
            when (it) {
                is MissionMessageDto -> it
                else -> throw RalvorioException("Unable to get $MISSION_MESSAGE_DTO_KEY from bundle argument")
            }
        }

    /**
     * Null when the host activity does not implement Listener, and then button taps do nothing.
     */
    private val listener: Listener?
        get() = activity as? Listener

    private val binding: FragMissionMessageBinding by viewBinding(FragMissionMessageBinding::bind)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.frag_mission_message, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setStatusBarColor(requireActivity())
        binding.primaryButton.setOnClickListener {
            listener?.onMissionMessageFinished()
        }
        binding.backImageView.setOnClickListener {
            listener?.onMissionMessageBackButtonClicked()
        }

        // Set every time the view is created, including after recreation, and this class never
        // resets it.
        legacyCashOutFlowViewModel._isMissionMessageShown = true

        dto.missionMessage.let { missionMessage ->
            binding.titleTextView.text = missionMessage.header
            binding.bodyTextView.text = missionMessage.subHeader
            binding.primaryButton.text = missionMessage.primaryButtonText
        }
    }

    /**
     * Switches the window from a translucent status bar to one drawn by the window itself, painted
     * in the secondary purple color.
     */
    private fun setStatusBarColor(activity: FragmentActivity) {
        val statusBarColor = activity.getColor(R.color.ralvorio_secondary_purple)
        if (activity.window != null) {
            activity.window.apply {
                // Makes sure the decor view is installed before changing the flags
                decorView
                clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                setStatusBarColor(statusBarColor)
            }
        }
    }

    /**
     * Runs on every resume, so coming back to this screen logs the view event again, with the
     * persona read from the same dto argument.
     */
    override fun onResume() {
        super.onResume()
        TrackingManagers.getTrackingManager().trackEvent(
            AnalyticsEvent.UserViewedCashoutExperienceScreen.value,
            UserViewedCashoutExperienceScreenParameters(
                UserViewedCashoutExperienceScreenParameters.ScreenName.EnrichedPreCashoutMessaging,
                persona = dto.missionMessage.persona
            ).toMap(),
            listOf(TrackerNames.segmentTrackerName)
        )
    }

    companion object {
        val TAG: String = MissionMessageFragment::class.java.simpleName
        private const val MISSION_MESSAGE_DTO_KEY = "MISSION_MESSAGE_DTO_KEY"

        /**
         * The only path that stores the dto under the key the dto getter reads, so creating the
         * fragment any other way makes that getter throw.
         */
        fun newInstance(dto: MissionMessageDto) = MissionMessageFragment().apply {
            arguments = Bundle().apply {
                putParcelable(MISSION_MESSAGE_DTO_KEY, dto)
            }
        }
    }

    /**
     * Implemented by the host activity, which gets one call from the primary button and one from
     * the back image.
     */
    interface Listener {
        fun onMissionMessageFinished()
        fun onMissionMessageBackButtonClicked()
    }
}
