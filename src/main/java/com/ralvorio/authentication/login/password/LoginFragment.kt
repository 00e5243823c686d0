/*
 * Hosts a two-tab login screen, a ViewPager2 fed by LoginFragmentAdapter whose tab labels come
 * from TabLayoutMediator. The opening tab is chosen from the existing-account info in the fragment
 * arguments. On resume it recolors the status bar and records the window's soft input mode, and on
 * pause it puts that recorded mode back.
 */
package com.ralvorio.authentication.login.password

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import com.ralvorio.authentication.R
import com.ralvorio.authentication.databinding.FragmentLoginBinding
import com.ralvorio.authentication.models.ExistingUserSignupInfo
import com.ralvorio.ui.util.AHStatusBarUtil
import com.ralvorio.ui.util.viewBinding
import com.google.android.material.tabs.TabLayoutMediator

class LoginFragment : Fragment(R.layout.fragment_login) {
  val binding: FragmentLoginBinding by viewBinding(FragmentLoginBinding::bind)

  /**
   * Starts at -1 and is overwritten by each onResume. It becomes null when the window or its
   * attributes are missing, and in that case onPause skips the restore.
   */
  private var oldSoftInputMode: Int? = -1

  /**
   * Read fresh from the arguments on every access. It is null when there are no arguments or the
   * stored value isn't an ExistingUserSignupInfo.
   */
  private val existingUserSignupInfoInfo: ExistingUserSignupInfo?
    get() = arguments?.get("EXISTING_ACCOUNT_LOGIN_INFO") as? ExistingUserSignupInfo

  /**
   * Returns the visible page index, 0 for phone and 1 for email.
   */
  fun getCurrentTab(): Int = binding.pager.currentItem

  override fun onPause() {
    oldSoftInputMode?.let {
      // Restore the previous soft input mode on leave
      requireActivity().window?.setSoftInputMode(it)
    }
    super.onPause()
  }

  override fun onResume() {
    super.onResume()
    AHStatusBarUtil.changeStatusBarColor(activity, R.color.ralvorio_body_light)

    // Taken on each resume so the next onPause restores the mode in effect before this screen.
    oldSoftInputMode = requireActivity().window?.attributes?.softInputMode
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    binding.pager.adapter =
      LoginFragmentAdapter(
        existingUserSignupInfoInfo = existingUserSignupInfoInfo,
        fragmentManager = childFragmentManager,
        lifecycle = viewLifecycleOwner.lifecycle
      )
    // Position 1 gets the email label, matching the adapter's page order, and every other position
    // is labeled as phone.
    TabLayoutMediator(binding.tabLayout, binding.pager) { tab, position ->
      tab.text =
        if (position == 1) {
          getString(R.string.email_tab_title)
        } else {
          getString(R.string.phone_tab_title)
        }
    }.attach()

    // Open the email tab for email logins, otherwise the phone tab
    if (existingUserSignupInfoInfo?.isEmailLogin == true) {
      binding.tabLayout.getTabAt(1)?.select()
    } else {
      binding.tabLayout.getTabAt(0)?.select()
    }
  }

  companion object
}
