/*
 * Shows a dialog bottom sheet of disclosure text built from config values: the plain text followed
 * by an HTML link to the terms URL. The link label is taken from a markdown-style config string.
 * Injection in onAttach fills the config and tracker factory before onCreateView reads them. Taps
 * on links in the sheet are reported to the promo tracker, and the companion builds a new instance
 * for the routing key.
 */
package com.ralvorio.marketplace.previ

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.Modifier
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.ralvorio.configvars.previmobile.PreviMobileConfigVars
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.marketplace.analytics.MarketplacePromoFunnel
import com.ralvorio.marketplace.analytics.MarketplacePromoTracker
import com.ralvorio.marketplace.compose.DisclosuresBottomSheet
import com.ralvorio.marketplace.di.getInjector
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.FragmentResolver
import javax.inject.Inject

public class PreviMobileDisclosuresFragment : DialogFragment() {

    @Inject
    public lateinit var trackerFactory: MarketplacePromoTracker.Factory

    @Inject
    public lateinit var previMobileConfigVars: PreviMobileConfigVars

    /**
     * Lazy, so the factory is only used after injection; the tracker is created on the first
     * tracked tap.
     */
    private val promoTracker: MarketplacePromoTracker by lazy {
        trackerFactory.create(
            listingId = "previ-mobile-p9V1m0",
            entryPoint = MarketplacePromoFunnel.PRODUCT_DISCOVERY_V2,
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must run before onCreateView, which reads both lateinit fields and would throw if they
        // were unset.
        this.getInjector().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, 16973840)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = FragmentComposeUtils.composeView(this) {
        // Markdown-style link: [text](url); group 1 is the link text
        val linkRegex = Regex("\\[(.+)]\\(.+\\)")

        val linkText2 = linkRegex.find(
            previMobileConfigVars.disclosuresLinkText,
        )?.groupValues?.get(1) ?: previMobileConfigVars.disclosuresLinkText

        val disclosuresText2 = "${previMobileConfigVars.disclosuresText} <a " +
            "href=\"${previMobileConfigVars.termsAndConditionsUrl}\">$linkText2</a>"

        DS.DesignSystemTheme {
            // Only the tapped label is tracked; the callback's second argument is ignored.
            DisclosuresBottomSheet(
                onDismiss = ::dismiss,
                modifier = Modifier,
                text = disclosuresText2,
            ) { label, _ ->
                promoTracker.trackDisclosureCtaClick(label)
            }
        }
    }

    public companion object : FragmentResolver<FragmentKey.PreviMobileDisclosures> {
        override fun createFragment(key: FragmentKey.PreviMobileDisclosures): Fragment {
            return PreviMobileDisclosuresFragment()
        }
    }
}
