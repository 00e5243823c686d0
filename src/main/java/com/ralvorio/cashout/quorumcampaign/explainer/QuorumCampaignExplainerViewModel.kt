/*
 * Holds the explainer screen's content and reacts to its two buttons. The UI state is built once,
 * at construction, from config values and the body use case. It is exposed only as a read-only
 * StateFlow, and no code here changes it afterwards. Each click logs an analytics event tagged
 * with the variant key and the source name. It then emits a one-shot event, which the screen reads
 * from events.
 */
package com.ralvorio.cashout.quorumcampaign.explainer

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.ralvorio.cashout.quorumcampaign.explainer.data.QuorumCampaignExplainerEvents
import com.ralvorio.cashout.quorumcampaign.explainer.data.QuorumCampaignExplainerUiState
import com.ralvorio.configvars.quorumcampaign.QuorumInAppCampaignConfigVars
import com.ralvorio.core.sources.sharedprefs.QuorumCampaignSharedPrefs
import com.ralvorio.routing.IntentKey
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.ui.util.livedata.setSingleEventValue

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import java.util.Locale

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class QuorumCampaignExplainerViewModel @AssistedInject constructor(
    @Assisted internal val source: IntentKey.QuorumCampaignExplainerScreen.Source,
    internal val configVars: QuorumInAppCampaignConfigVars,
    internal val quorumCampaignSharedPrefs: QuorumCampaignSharedPrefs,
    getQuorumCampaignExplainerBodyUseCase: GetQuorumCampaignExplainerBodyUseCase,
    internal val quorumCampaignExplainerAnalytics: QuorumCampaignExplainerAnalytics,
) : ViewModel() {

    /**
     * Config values and the use case are read only here, so later config changes do not reach an
     * existing screen.
     */
    val uiState: StateFlow<QuorumCampaignExplainerUiState> = MutableStateFlow(
        value = QuorumCampaignExplainerUiState(
            title = configVars.explainerTitle,
            description = getQuorumCampaignExplainerBodyUseCase(),
            ctaText = configVars.explainerCta,
            imageUrl = configVars.explainerPageImageUrl,
        )
    )

    /**
     * The mutable holder stays private, so only the two click handlers can emit events, each
     * wrapped with setSingleEventValue.
     */
    private val _events = MutableLiveData<SingleEvent<QuorumCampaignExplainerEvents>>()
    val events: LiveData<SingleEvent<QuorumCampaignExplainerEvents>> = _events

    fun onDismissClick() {
        quorumCampaignExplainerAnalytics.trackExplainerEvent("Dismiss", configVars.variantKey, source.name)
        _events.setSingleEventValue(QuorumCampaignExplainerEvents.CloseExplainer)
    }

    /**
     * utm_content joins the source name and the variant key with a hyphen, then lowercases the
     * result with Locale.ROOT so it does not depend on the device locale. For example, a source
     * named Home with variant B gives home-b.
     */
    fun onConfirmClick() {
        quorumCampaignExplainerAnalytics.trackExplainerEvent("Confirm", configVars.variantKey, source.name)
        // Campaign link tagged with UTM parameters identifying the entry point
        val url = Uri.parse(configVars.baseCampaignUrl).buildUpon()
            .appendQueryParameter("utm_source", "app")
            .appendQueryParameter("utm_medium", "Android")
            .appendQueryParameter("utm_content", "${source.name}-${configVars.variantKey}".lowercase(Locale.ROOT))
            .build()
            .toString()
        _events.setSingleEventValue(QuorumCampaignExplainerEvents.ShowQuorumWebView(url))
    }

    @AssistedFactory
    interface Factory {
        /**
         * The caller supplies the source at creation time, while the injector provides every other
         * constructor argument.
         */
        fun create(source: IntentKey.QuorumCampaignExplainerScreen.Source): QuorumCampaignExplainerViewModel
    }
}
