/*
 * Shows a two-page sign-in screen. A ViewPager2 gets its pages from an inline FragmentStateAdapter
 * and is linked to a TabLayout through TabLayoutMediator, so each tab's title and selection follow
 * the pager. Swiping is turned off, so pages change only through the tabs or through code. The
 * view references are set in onViewCreated and cleared in onDestroy.
 */
package com.landemex.ui.fragments.signin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.landemex.R
import com.landemex.globalfunctions.multiLet
import com.landemex.ui.fragments.AbstractSupportFragment
import com.landemex.ui.fragments.landing.FragLoginPassword
import com.landemex.ui.fragments.signup.phone.FragPhoneAuth
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class FragLogin: AbstractSupportFragment() {

    companion object {
        /**
         * Must match the positions handled in createFragment and onConfigureTab, because any other
         * position throws in both places.
         */
        private const val TOTAL_TABS = 2
        val TAG = FragLogin::class.java.simpleName

        fun newInstance(): FragLogin {
            return FragLogin()
        }
    }

    private var tabLayout: TabLayout? = null
    private var viewPager: ViewPager2? = null
    private var pagerAdapter: FragmentStateAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.frag_login, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        tabLayout = view.findViewById(R.id.tablayout)
        viewPager = view.findViewById(R.id.viewpager)
        // Built with childFragmentManager and this fragment's lifecycle, so the page fragments are
        // children of this fragment and are saved and restored with it.
        pagerAdapter = object: FragmentStateAdapter(childFragmentManager, lifecycle) {
            override fun createFragment(position: Int): Fragment {
                return when (position) {
                    0 -> FragPhoneAuth.newSignInInstance()
                    1 -> FragLoginPassword.newInstance(false)
                    else -> {
                        throw IllegalStateException("Unknown page in viewpager. position => $position")
                    }
                }
            }

            override fun getItemCount(): Int = TOTAL_TABS
        }

        viewPager?.adapter = pagerAdapter
        // Disables swipe gestures, so pages change only when a tab tap is relayed by the mediator
        // or when setCurrentItem is called.
        viewPager?.isUserInputEnabled = false

        multiLet(tabLayout, viewPager) { tabLayout, viewPager ->
            TabLayoutMediator(tabLayout, viewPager, object: TabLayoutMediator.TabConfigurationStrategy {
                override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
                    tab.text = when (position) {
                        0 -> getString(R.string.signin_with_phone)
                        1 -> getString(R.string.signin_with_email)
                        else -> {
                            throw IllegalStateException("Unknown page in viewpager. position => $position")
                        }
                    }
                    // Moves the pager to the tab being configured as each tab is built by the
                    // mediator.
                    viewPager.setCurrentItem(tab.position, true)
                }
            }).attach()

            // Runs after attach(), which builds the tabs and makes their pager moves. Position 1,
            // the password page, is therefore the page left showing, with no animation.
            viewPager.setCurrentItem(1, false) //initial page
        }
    }

    override fun onDestroy() {
        tabLayout = null
        viewPager = null
        pagerAdapter = null
        super.onDestroy()
    }
}
