/*
 * Shows a static competition blocker screen with a headline, subhead and footer from string
 * resources, one bullet row per entry in RewardsDataModel.competitionBullets, and a single button
 * that sends RewardsActions.GoBack to the rewards view model. All setup runs from onViewCreated
 * because each helper calls requireView(), which throws before the view exists. The view model is
 * only touched from the button's click listener, so it is built on the first tap.
 */
package com.landemex.ui.fragments.rewardCashBack

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.landemex.R
import com.landemex.core.ActiveHours
import com.landemex.models.datamodel.RewardsDataModel
import com.landemex.models.viewmodel.RewardsViewModel
import com.landemex.models.viewmodel.cahsback.RewardsActions
import com.landemex.repositories.rewards.cashback.CashBackRewardsRepository
import com.landemex.ui.fragments.FragBaseV2
import com.welmetor.swagger_v2.ApiModule
import com.ralvorio.ui.util.extensions.setupActionBar

class FragRewardCompetition : FragBaseV2() {

    companion object {
        fun newInstance() = FragRewardCompetition()
        val TAG: String = FragRewardCompetition::class.java.simpleName
    }

    /**
     * Lazy because requireActivity() throws until the fragment is attached; the repository and
     * view model are only created when first read.
     */
    private val rewardsViewModel by lazy {
        RewardsViewModel.create(
            activity = requireActivity(),
            repository = CashBackRewardsRepository(
                activeHours = ActiveHours.getInstance(),
                nativeApi = ApiModule.nativeApi,
                empyrApi = ApiModule.empyrApi,
                serializer = ApiModule.serializer
            ),
            serializer = ApiModule.serializer)
    }

    override fun onResume() {
        super.onResume()
        // Clears the action bar title with an empty string each time the screen resumes.
        setupActionBar("")
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.rewards_competition_blocker, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupText()
        setupButton()
        setupBullets()
    }

    private fun setupText() {
        requireView().findViewById<TextView>(R.id.headlineText).text = getString(R.string.rewards_competitionHead)
        requireView().findViewById<TextView>(R.id.subheadText).text = getString(R.string.rewards_competitionSubHead)
        requireView().findViewById<TextView>(R.id.bottomText).text = getString(R.string.rewards_competitionFooter)
    }

    private fun setupButton() {
        requireView().findViewById<Button>(R.id.mainButton).text = getString(R.string.button_got_it)
        requireView().findViewById<Button>(R.id.mainButton).setOnClickListener {
            rewardsViewModel.sendActionEvent(RewardsActions.GoBack)
        }

    }

    private fun setupBullets() {
        RewardsDataModel.competitionBullets.forEach {
            // The bullet container is passed as parent so the row's layout params resolve against
            // the LinearLayout, but attachToRoot is false so the row is added explicitly below.
            val bulletView = layoutInflater.inflate(
                R.layout.rewards_competition_item_bullet,
                requireView().findViewById<LinearLayout>(R.id.rewardCompBullets),
                false)
            val bulletImageView = bulletView.findViewById<ImageView>(R.id.rewardCompBulletImage)
            val bulletTextView = bulletView.findViewById<TextView>(R.id.rewardCompBulletText)

            bulletTextView.text = it.text
            bulletImageView.setImageResource(it.imageRes)
            requireView().findViewById<LinearLayout>(R.id.rewardCompBullets).addView(bulletView)
        }

    }


}
