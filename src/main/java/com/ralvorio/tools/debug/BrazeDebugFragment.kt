/*
 * Shows a debug screen of Braze actions and reacts to button clicks and to one local broadcast.
 * onCreateView inflates and keeps the binding, onViewCreated fills the list and registers the
 * receiver, and onDestroyView unregisters the receiver and drops the binding, so the receiver
 * lives only as long as the view. Content Cards and News Feed buttons show a dialog, Canvas
 * buttons record a tracking interaction named after their title, and header clicks do nothing.
 */
package com.ralvorio.tools.debug

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.ralvorio.platform.services.analytics.TrackingManagers
import com.ralvorio.tools.R
import com.ralvorio.tools.analytics.trackElementInteractionWithDefaults
import com.ralvorio.tools.databinding.BrazeDebugFragmentBinding

internal class BrazeDebugFragment : Fragment(R.layout.braze_debug_fragment) {

    /**
     * Non-null only between onCreateView and onDestroyView, so the fragment holds no reference to
     * a destroyed view.
     */
    private var binding: BrazeDebugFragmentBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return BrazeDebugFragmentBinding
            .inflate(inflater, container)
            .also { binding = it }
            .root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This matches the registration at the end of onViewCreated, so each view lifetime
        // registers and unregisters once.
        LocalBroadcastManager.getInstance(requireContext())
            .unregisterReceiver(broadcastReceiver)
        binding = null
    }

    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        val adapter = BrazeDebugAdapter { item ->
            when (item) {
                is BrazeDebugItem.Header -> {}
                is BrazeDebugItem.Button.ContentCards -> {
                    AlertDialog.Builder(requireContext()).apply {
                        setMessage(requireContext().getText(R.string.braze_content_cards_nyi))
                        create().show()
                    }
                }
                is BrazeDebugItem.Button.Canvas -> {
                    // For example, the button titled Request IAM records the element name "Braze
                    // Debug Menu - Request IAM".
                    trackElementInteractionWithDefaults(
                        TrackingManagers.getTrackingManager(),
                        "Braze Debug Menu - ${item.title}"
                    )
                }
                is BrazeDebugItem.Button.NewsFeed -> {
                    AlertDialog.Builder(requireContext()).apply {
                        setMessage(requireContext().getText(R.string.braze_news_feed_nyi))
                        create().show()
                    }
                }
            }
        }
        // The !! relies on onCreateView having set binding before onViewCreated runs.
        binding!!.recyclerView.adapter = adapter
        // Rows appear in list order, with the two headers splitting the buttons into a features
        // group and a notifications group; each Canvas title differs, so DiffUtil treats every row
        // as distinct.
        adapter.submitList(
            listOf(
                BrazeDebugItem.Header("Braze SDK Features"),
                BrazeDebugItem.Button.ContentCards(),
                BrazeDebugItem.Button.NewsFeed(),
                BrazeDebugItem.Header("Braze Notifications"),
                BrazeDebugItem.Button.Canvas("Request Notifications"),
                BrazeDebugItem.Button.Canvas("Request Sticky Content Card"),
                BrazeDebugItem.Button.Canvas("Request Push Notification"),
                BrazeDebugItem.Button.Canvas("Request Silent Push Notification"),
                BrazeDebugItem.Button.Canvas("Request IAM"),
                BrazeDebugItem.Button.Canvas("Remove Notification Tests")
            )
        )

        // The action here must match the one checked in onReceive, and only intents sent through
        // LocalBroadcastManager reach this receiver.
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(
            broadcastReceiver, IntentFilter().apply {
                addAction("Test Silent Push Notification received")
            })
    }

    private val broadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(
            context: Context,
            intent: Intent?
        ) {
            // A null intent or any other action falls through and is ignored.
            when (intent?.action) {
                "Test Silent Push Notification received" -> {
                    AlertDialog.Builder(requireContext()).apply {
                        setMessage(requireContext().getText(R.string.braze_notification_received_msg))
                        create().show()
                    }
                }
            }
        }
    }

    companion object
}
