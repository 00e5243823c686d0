/*
 * Shows the settings menu and tracks a view event on each resume. On view creation it sets the
 * toolbar title and gives each menu row its own click listener. The security row appears only when
 * the account-statement flag is on. The profile header follows state from a view model scoped to
 * the host activity, so the fragment and its activity share one instance.
 */
package com.ralvorio.settings.home

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.ralvorio.data.settings.HomeSettingsDataModel
import com.ralvorio.platform.services.analytics.TrackingManagers
import com.ralvorio.settings.R
import com.ralvorio.settings.SettingsUtils
import com.ralvorio.settings.databinding.FragmentSettingsBinding
import com.ralvorio.settings.employer.SettingsViewModel
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.ui.util.viewBinding

class SettingsFragment : Fragment(R.layout.fragment_settings) {

    val binding: FragmentSettingsBinding by viewBinding(FragmentSettingsBinding::bind)

    /**
     * Scoped to the activity rather than this fragment, so the state outlives the fragment and is
     * shared with anything else in that activity.
     */
    private val settingsViewModel: SettingsViewModel by activityViewModels()

    interface ActionListener {
        fun onMyProfileClicked()
        fun onWorkInfoClicked()
        fun onMyBankClicked()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not just the first display, so returning to this screen logs the
        // event again.
        TrackingManagers.getTrackingManager().track(AnalyticsEvent.ViewSettingsMenuDisplayed.value)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        SettingsUtils.setupToolbar(activity, R.string.md_title)

        // The row listeners differ only in the integer passed with the fragment, so each row needs
        // its own distinct number, 0 to 4 here.
        binding.contentLayout.setOnClickListener(SettingsOnClickListener(this, 0))
        binding.profileItem.setOnClickListener(SettingsOnClickListener(this, 1))
        binding.supportItem.setOnClickListener(SettingsOnClickListener(this, 2))
        binding.accountItem.setOnClickListener(SettingsOnClickListener(this, 3))

        binding.securityItem.apply {
            // The flag is read once per view creation; a later change shows only after the view is
            // rebuilt.
            if (HomeSettingsDataModel.isAccountStatementEnabled) {
                visibility = View.VISIBLE
                setOnClickListener(
                    SettingsOnClickListener(
                        this@SettingsFragment,
                        4,
                    )
                )
            } else {
                // GONE also frees the row's layout space, and no click listener is attached in
                // this branch.
                visibility = View.GONE
            }
        }
        // Tied to the view lifecycle, so a recreated view does not stack duplicate observers. Each
        // state renders the profile header: the full name, the user name and the version label.
        settingsViewModel.viewStateLiveData.observe(viewLifecycleOwner) { state ->
            binding.headerText.setText(state.fullNameText)
            binding.footerText.setText(state.formattedUserName)
            binding.versionText.setText(state.versionLabelText)
        }
    }

    companion object
}
