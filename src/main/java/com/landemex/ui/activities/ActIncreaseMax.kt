/*
 * Runs the increase-max flow inside one activity, choosing its first screen from a flow name
 * carried in the launching intent. Callers start it only through the companion helpers, which
 * launch the activity while IncreaseMaxDataModel.isFeatureEnabled() is true and otherwise just
 * log. onCreate reads the flow name and shows either the request screen or the approve screen,
 * which is built from optional granter numbers in the extras. redirectToConfirmationStep then
 * swaps in the confirmation screen.
 */
package com.landemex.ui.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.landemex.R
import com.landemex.models.datamodel.IncreaseMaxDataModel
import com.landemex.repositories.risk.GrantEligibility
import com.landemex.ui.fragments.risk.FragApproveIncreaseMax
import com.landemex.ui.fragments.risk.FragApproveIncreaseMaxConfirmation
import com.landemex.ui.fragments.risk.FragRequestIncreaseMax
import com.ralvorio.ui.util.AHStatusBarUtil
import timber.log.Timber

class ActIncreaseMax : AbstractSupportActivity() {
  /**
   * Holds the launch helpers, and in its fields the last granter values passed to
   * startFlowWithGrants. These fields are shared by every instance of the activity.
   */
  companion object IncreaseMaxLauncher {
    /**
     * onCreate compares the flow extra against these two values, so a launch must use one of them
     * to get any screen.
     */
    private const val ACTION_REQUESTER_FLOW = "requesterFlow"
    private const val ACTION_REQUESTEE_FLOW = "requesteeFlow"
    private const val FLOW_ACTION_KEY = "flow_action_key"
    private const val AVAILABLE_GRANTS_KEY = "available_grants_key"
    private const val ALLOWED_GRANTS_KEY = "allowed_grants_key"
    private const val REFRESH_TIME_KEY = "refresh_time_key"
    private const val DELTA_KEY = "delta_key"

    /**
     * Only startFlowWithGrants sets these, and nothing clears them, so they keep the last values.
     */
    protected var availableGrants: Int? = null
    protected var allowedGrants: Int? = null
    protected var refreshTime: Int? = null
    protected var delta: Int? = null

    fun startRequesterFlow(context: Context) {
      startFlow(ACTION_REQUESTER_FLOW, context)
    }

    fun startRequesteeFlow(context: Context) {
      startFlow(ACTION_REQUESTEE_FLOW, context)
    }

    /**
     * A null granterState sends four null extras, so the approve screen receives null for every
     * grant value.
     */
    fun startRequesteeFlowWithGranterIncentives(context: Context, granterState: GrantEligibility?) {
      startFlowWithGrants(context, granterState?.availableGrants, granterState?.allowedGrants,
        granterState?.refreshTime, granterState?.delta)
    }

    private fun startFlow(flowName: String, context: Context) {
      if (IncreaseMaxDataModel.isFeatureEnabled()) {
        context.startActivity(Intent(context, ActIncreaseMax::class.java)
          .putExtra(FLOW_ACTION_KEY, flowName))
      } else {
        Timber.d("Decentralized maxes disabled at this point")
      }
    }

    private fun startFlowWithGrants(context: Context, availableGrants: Int?, allowedGrants: Int?,
      refreshTime: Int?, delta: Int?) {
      if (IncreaseMaxDataModel.isFeatureEnabled()) {
        context.startActivity(Intent(context, ActIncreaseMax::class.java)
          .putExtra(FLOW_ACTION_KEY, ACTION_REQUESTEE_FLOW)
          .putExtra(AVAILABLE_GRANTS_KEY, availableGrants)
          .putExtra(ALLOWED_GRANTS_KEY, allowedGrants)
          .putExtra(REFRESH_TIME_KEY, refreshTime)
          .putExtra(DELTA_KEY, delta))

        // These keep the last values passed in; the requestee screen reads its own from the
        // intent extras.
        this.availableGrants = availableGrants
        this.allowedGrants = allowedGrants
        this.refreshTime = refreshTime
        this.delta = delta
      } else {
        Timber.d("Decentralized maxes disabled at this point")
      }
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.act_theme)
    AHStatusBarUtil.changeStatusBarColor(this, R.color.ralvorio_royal)

    // Missing extras throw. A flow name matching neither action leaves the activity showing only
    // the themed layout, with no fragment.
    val intent = intent.extras ?: throw UnsupportedOperationException("Need to provide flow step to init this activity.")
    when (intent.getString(FLOW_ACTION_KEY)) {
      ACTION_REQUESTER_FLOW -> {
        startRequesterFlow()
      }
      ACTION_REQUESTEE_FLOW -> {
        startRequesteeFlow()
      }
    }
  }

  /**
   * A missing key or a non-Int value becomes null through as? Int, so the fragment must accept all
   * four as null.
   */
  private fun startRequesteeFlow() {
    val extras = intent.extras
    addFragment_NotToBackstack(FragApproveIncreaseMax.newInstance(extras?.get(AVAILABLE_GRANTS_KEY) as? Int,
      extras?.get(ALLOWED_GRANTS_KEY) as? Int, extras?.get(REFRESH_TIME_KEY) as? Int,
      extras?.get(DELTA_KEY) as? Int))
  }

  private fun startRequesterFlow() {
    // Class.newInstance calls the no-argument constructor, so FragRequestIncreaseMax must keep an
    // accessible one.
    addFragment_NotToBackstack(FragRequestIncreaseMax::class.java.newInstance())
  }

  /**
   * This is public so it can be called from outside the activity. It builds the confirmation
   * fragment the same reflective way and replaces the current screen with it.
   */
  fun redirectToConfirmationStep() {
    replaceFragment(FragApproveIncreaseMaxConfirmation::class.java.newInstance(), false, true)
  }
}
