/*
 * Hosts one of two increase-max fragments, chosen by a string extra on the launching intent.
 * onCreate inflates the binding, makes the status bar transparent, hides the toolbar, then places
 * the matching fragment into fragment_container. The companion also holds four nullable integers
 * at class level.
 */
package com.ralvorio.maxes.boost.ui

import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.ralvorio.maxes.R
import com.ralvorio.maxes.databinding.ActIncreaseMaxBinding
import com.ralvorio.ui.util.AHStatusBarUtil
import com.ralvorio.ui.util.extensions.transact

class ActIncreaseMax : AppCompatActivity() {

    /**
     * The unsynchronized lazy binding is first read by setContentView, which inflates it.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActIncreaseMaxBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        AHStatusBarUtil.changeStatusBarColor(
            activity = this,
            colorRes = R.color.transparent
        )

        binding.vToolbar.visibility = View.GONE

        // Missing extras throw at once; an unknown or absent key matches neither branch and leaves
        // the container empty.
        val extras = intent.extras
            ?: throw UnsupportedOperationException("Need to provide flow step to init this activity.")
        when (extras.getString("flow_action_key")) {
            "requesterFlow" -> transact(null) { replace(R.id.fragment_container, FragRequestIncreaseMax()) }
            "requesteeFlow" -> transact(null) { replace(R.id.fragment_container, FragApproveIncreaseMax()) }
        }
    }

    /**
     * Companion fields live as long as the process rather than one activity, so their values carry
     * over to later instances until something overwrites them.
     */
    companion object {
        var flowStepOne: Int? = null
        var flowStepTwo: Int? = null
        var flowStepThree: Int? = null
        var flowStepFour: Int? = null
    }

}
