/*
 * Turns the repository's details screen configurations into view configurations for the Max
 * Details card, deciding whether the card shows and filling gift numbers into its body. Calling
 * fetchViewConfig starts the repository flow, and results come back only through
 * screenConfigurations, which viewStates exposes after mapping. The card is hidden when the
 * decentralized flag is off or either gift value is null. When both format keys are in the body,
 * both values are substituted and the start and end positions of each inserted value are recorded
 * in the new text.
 */
package com.landemex.models.viewmodel.risk.max

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.landemex.models.viewmodel.base.StateHandlingBaseViewModel
import com.landemex.repositories.maxdetails.IncreaseMaxDetailsConfig
import com.landemex.repositories.maxdetails.MaxDetailsRepository
import com.landemex.util.extensions.getOrFail

/**
 * View model that backs the Max Details card.
 */
class IncreaseMaxDetailsViewModel(
    private val repository: MaxDetailsRepository
) : StateHandlingBaseViewModel() {

    /**
     * The factory builds this class whatever class is requested, so the cast is unchecked;
     * ViewModelProviders scopes the instance to the activity.
     */
    companion object ViewModelCreator {
        /**
         * Create a ViewModel for Max Increase Details
         */
        fun create(activity: FragmentActivity, injectedRepository: MaxDetailsRepository): IncreaseMaxDetailsViewModel {
            return ViewModelProviders.of(
                    activity,
                    object : ViewModelProvider.Factory{
                      @Suppress("UNCHECKED_CAST")
                      override fun <T : ViewModel> create(aClass: Class<T>): T {
                          return IncreaseMaxDetailsViewModel(injectedRepository) as T
                      }
                    }
            )[IncreaseMaxDetailsViewModel::class.java]
        }
    }

    /**
     * The mapping runs once for each config the repository emits, and only while viewStates has an
     * active observer.
     */
    private val viewConfig = repository.screenConfigurations().map { screenConfig ->
        mapScreenConfig(screenConfig)
    }

    private fun mapScreenConfig(screenConfig: IncreaseMaxDetailsConfig): IncreaseMaxDetailsViewConfig {
        if(!screenConfig.decentralizedMaxEnabled){
           return /*reset any changes*/hideIncreaseMaxCard(screenConfig)
        } else if(screenConfig.giftsGiven == null || screenConfig.giftSuccessRate == null){
            // Past this branch both gift values are non-null, which the getOrFail calls in the
            // replacement path depend on.
            return /*reset any changes*/hideIncreaseMaxCard(screenConfig)
        } else if(
                screenConfig.bodyText.contains(screenConfig.giftsGivenFormatKey) &&
                screenConfig.bodyText.contains(screenConfig.giftSuccessRateFormatKey)
        ){
            // If only one key is present, the final branch shows the body unchanged with null
            // ranges.
            return showIncreaseMaxCardWithContentReplacement(screenConfig)
        } else return IncreaseMaxDetailsViewConfig(
                true,
                screenConfig.headerText,
                screenConfig.bodyText,
                null,
                null
        )
    }

    private fun hideIncreaseMaxCard(screenConfig: IncreaseMaxDetailsConfig) =
        IncreaseMaxDetailsViewConfig(
            false,
            screenConfig.headerText,
            screenConfig.bodyText,
            null,
            null
        )

    /**
     * Gives a start-inclusive, end-exclusive range: for "Gave 5 gifts" and "5", the start is 5 and
     * the end is 6. If the text is absent, the start is -1.
     */
    private fun getReplacementIndex(original: String, toReplace: String): Pair<Int, Int> {
        val startIndex = original.indexOf(toReplace)
        val endIndex = original.indexOf(toReplace).plus(toReplace.length)
        return Pair(startIndex, endIndex)
    }

    private fun showIncreaseMaxCardWithContentReplacement(screenConfig: IncreaseMaxDetailsConfig): IncreaseMaxDetailsViewConfig{
        // replace substitutes every occurrence of each key, but the later index search finds only
        // the first occurrence of each value. That may sit elsewhere in the body, such as an
        // earlier matching digit.
        val newBodyText = screenConfig.bodyText.replace(
            screenConfig.giftsGivenFormatKey,
            screenConfig.giftsGiven.getOrFail()
        ).replace(
            screenConfig.giftSuccessRateFormatKey,
            screenConfig.giftSuccessRate.getOrFail()
        )
        return IncreaseMaxDetailsViewConfig(
            true,
            screenConfig.headerText,
            newBodyText,
            getReplacementIndex(
                newBodyText,
                screenConfig.giftsGiven.getOrFail()
            ),
            getReplacementIndex(
                newBodyText,
                screenConfig.giftSuccessRate.getOrFail()
            )
        )
    }

    /**
     * Fetches the view configuration for the Increase Max Details
     */
    fun fetchViewConfig(){
        // Returns nothing; the resulting config arrives through viewStates.
        repository.initFlow()
    }

    /**
     * Get the [LiveData] for the module view configurations.
     */
    fun viewStates(): LiveData<IncreaseMaxDetailsViewConfig> = viewConfig

    override fun onSaveViewModelState(savedInstanceState: Bundle?) {
        // nop
    }

    override fun onRestoreViewModelState(savedInstanceState: Bundle?) {
        // nop
    }
}
