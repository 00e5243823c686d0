package com.ralvorio.creditmonitoring.onboarding.learnmore.compose

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.ralvorio.network.experimentservice.model.AssignedValueResponse

/**
 * Does nothing when the fragment has no activity or it is not an AppCompatActivity.
 */
fun Fragment.showSupportLoadingFragment(message: String?, cancelable: Boolean, dismissible: Boolean) {
    (activity as? AppCompatActivity)?.let {
        AssignedValueResponse.showSupportLoadingFragment(it, message, cancelable, dismissible)
    }
}
