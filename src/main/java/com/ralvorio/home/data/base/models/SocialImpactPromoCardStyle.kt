/*
 * Describes a social-impact promo card for the home screen, with fields read from JSON by Gson
 * under the keys in the annotations, and no card actions. The companion adds two static helpers.
 * One is a composable header for a photo-selection step that changes its subtitle with a flag. The
 * other builds a FinancialActivityApi from a base URL, an HTTP client and a serializer.
 */
package com.ralvorio.home.data.base.models

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp

import com.ralvorio.core.design.compose.ui.component.RalvorioText
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.core.design.compose.ui.theme.RalvorioTypography
import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.network.financialactivity.api.FinancialActivityApi
import com.ralvorio.network.financialactivity.api.FinancialActivityApiImpl
import com.ralvorio.home.R
import com.google.gson.annotations.SerializedName

import dagger.internal.Preconditions

import okhttp3.OkHttpClient

/**
 * Gson reads the JSON key "imageUrl" into bgImageUrl, so renaming a property keeps the wire
 * format, but editing an annotation changes it.
 */
data class SocialImpactPromoCardStyle(
        @SerializedName("cardTitle") val cardTitle: String,
        @SerializedName("imageUrl") val bgImageUrl: String,
        @SerializedName("storyTitle") val storyTitle: String,
        @SerializedName("content") val content: String,
        @SerializedName("id") val id: String
) : HomeCardStyle {
    /**
     * Always empty: bgImageUrl is not reported here, so callers asking this card for actions get
     * none.
     */
    override val actions: List<*>
        get() = listOf<String>()

    companion object {
        // The title always shows, and showExplainer picks between the explainer block (subtitle
        // with link plus checklist) and a single "selected" subtitle.
        @Composable
        @JvmStatic
        fun SelectPhotoHeader(showExplainer: Boolean, seeExampleClick: () -> Unit) {
            RalvorioText(
                    stringResource(R.string.paystub_select_title),
                    RalvorioTypography.H3Accent,
                    Modifier.padding(start = 12.dp)
            )
            if (showExplainer) {
                // The builder gets only the plain resource string, so the AnnotatedString carries
                // no spans.
                val text = AnnotatedString.Builder(stringResource(R.string.paystub_select_subtitle_explain)).toAnnotatedString()
                val modifier = Modifier.padding(start = 12.dp, bottom = RalvorioTheme.dimens.paddingXSmall)
                val links = listOf(stringResource(R.string.paystub_select_subtitle_explain_link))
                // Any tap on the explainer link opens the example
                val onLinkClick = remember(seeExampleClick) {
                    { _: String -> seeExampleClick() }
                }
                // The handler is remembered with seeExampleClick as key, so recompositions reuse
                // it until the callback changes.
                RalvorioText(
                        text = text,
                        typography = RalvorioTypography.BodyS,
                        modifier = modifier,
                        links = links,
                        onClick = onLinkClick
                )
                // The checklist is indented by paddingMedium, unlike the 12.dp start used by the
                // other lines.
                RalvorioText(
                        stringResource(R.string.paystub_select_checklist),
                        RalvorioTypography.BodyS,
                        Modifier.padding(
                                start = RalvorioTheme.dimens.paddingMedium,
                                bottom = RalvorioTheme.dimens.paddingXSmall
                        )
                )
            } else {
                RalvorioText(
                        stringResource(R.string.paystub_select_subtitle_selected),
                        RalvorioTypography.BodyS,
                        Modifier.padding(start = 12.dp, bottom = RalvorioTheme.dimens.paddingXSmall)
                )
            }
        }

        // @JvmStatic lets Java callers reach this on the class; each call builds a new
        // FinancialActivityApiImpl.
        @JvmStatic
        fun providesFinancialActivityApi(
                baseUrl: String,
                client: OkHttpClient,
                serializer: JsonSerializer
        ): FinancialActivityApi {
            // Dagger's provides check throws if the value is null, and otherwise returns it
            // unchanged.
            return Preconditions.checkNotNullFromProvides(FinancialActivityApiImpl(baseUrl, client, serializer))
        }
    }
}
