package com.landemex.ui.fragments.campaign

import androidx.fragment.app.Fragment

/**
 * The campaign screen that ActCampaign shows in its content view.
 */
class FragCampaign : Fragment() {

    companion object {
        @JvmStatic
        fun newInstance(): FragCampaign = FragCampaign()
    }
}
