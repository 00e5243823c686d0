/*
 * Turns promo template view elements into display strings or bullet lists, and draws a bordered
 * employer setup block in Compose. The element's source decides how its value is read. For the
 * Firebase source, the value is a key into a ConfigurableVariable of DynamicContent type. For the
 * constant source, the value is the content itself: a plain string, or JSON that Gson parses. Any
 * other source throws IllegalStateException. The class keeps no state, so its resolvers and the
 * companion composable can be called in any order.
 */
package com.ralvorio.data.marketplace.template

import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.components.actions.button.Button
import com.ralvorio.design_system.resources.stringData
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.ralvorio.data.marketplace.model.Bullet
import com.ralvorio.data.support.di.SupportDataModule_ProvideClockProviderFactory
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.theme.DS
import com.ralvorio.graphql.models.GetPromoTemplatesQuery
import com.ralvorio.graphql.models.type.ViewElementSource
import com.ralvorio.network.creditmonitoring.model.CompactEmployerLogoView
import com.ralvorio.design_system.resources.stringData
import com.ralvorio.network.userexternal.model.Button
import com.ralvorio.platform.services.configuration.ConfigurableVariable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType
import com.ralvorio.savings.jars.close.ContentV2
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Has no fields, so each result depends only on the viewElement argument and on what the
 * configuration lookup returns.
 */
class TemplateStringManager {

    /**
     * Both supported sources decode into a List<BulletsConfig> and map each entry one-to-one to a
     * Bullet that keeps its icon and description, so order and count carry through; for example, a
     * three-object array gives three bullets in the same order. Unsupported sources throw
     * IllegalStateException naming the source.
     */
    fun getBullets(viewElement: GetPromoTemplatesQuery.ViewElement): List<Bullet> = when (viewElement.value.source) {
        ViewElementSource.VIEW_ELEMENT_SOURCE_FIREBASE -> {
            // The element's value is the configuration key here, with an empty list as the
            // default. The anonymous TypeToken carries the full List<BulletsConfig> type, which
            // erasure would otherwise lose.
            val descriptor = ConfigurableVariable<List<BulletsConfig>>(
                emptyList(),
                viewElement.value.value,
                ConfigurationSourceType.DynamicContent,
                object :
                    TypeToken<List<BulletsConfig>?>() {}.type
            )
            val bullets = descriptor.value()
            bullets.map {
                Bullet(
                    icon = it.icon,
                    description = it.description
                )
            }
        }
        ViewElementSource.VIEW_ELEMENT_SOURCE_CONSTANT -> {
            // Here the value string itself is the JSON array, parsed by a new Gson instance on
            // each call with the same TypeToken as the Firebase branch.
            val bullets = Gson().fromJson<List<BulletsConfig>>(
                viewElement.value.value,
                object :
                    TypeToken<List<BulletsConfig>?>() {}.type
            )
            bullets.map {
                Bullet(
                    icon = it.icon,
                    description = it.description
                )
            }
        }
        else -> throw IllegalStateException("Marketplace Promo Template: source ${viewElement.value.source} not supported")
    }

    /**
     * Resolves a single string with the same source rules as getBullets: a Firebase value is
     * looked up as a DynamicContent key, a constant value is returned verbatim, and any other
     * source throws IllegalStateException.
     */
    fun get(
        viewElement: GetPromoTemplatesQuery.ViewElement,
    ): String {
        return when (viewElement.value.source) {
            ViewElementSource.VIEW_ELEMENT_SOURCE_FIREBASE -> {
                val descriptor = ConfigurableVariable(
                    "",
                    viewElement.value.value,
                    ConfigurationSourceType.DynamicContent
                )
                descriptor.value()
            }
            ViewElementSource.VIEW_ELEMENT_SOURCE_CONSTANT -> viewElement.value.value
            else -> throw IllegalStateException("Marketplace Promo Template: source ${viewElement.value.source} not supported")
        }
    }

    companion object {
        /**
         * Renders a title, a centred logo view and a find-employer button; clicking the button
         * calls onFindEmployerClicked with Unit.
         */
        @JvmStatic
        @Composable
        fun AtomicSetupBlock(onFindEmployerClicked: (Unit) -> Unit) {
            // The border comes before both paddings in the chain, so the padding falls inside the
            // rounded outline. IntrinsicSize.Min sizes the column's height to its content's
            // minimum intrinsic height.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(IntrinsicSize.Min)
                    .border(
                        width = 2.dp,
                        color = DS.colors.border.boundsSolid.value,
                        shape = RoundedCornerShape(8.dp)
                    )
                    .padding(top = DS.spacing.y.large, bottom = DS.spacing.y.large)
                    .padding(horizontal = DS.spacing.x.standalone),
            ) {
                // A large content block shows the section title as its label and the subtitle as
                // its description.
                DS.ContentV2(
                    properties = DSContentV2.Properties(
                        size = DSContentV2.Size.Large,
                        label = stringData(SupportDataModule_ProvideClockProviderFactory.dd_setup_v2_atomic_section_title),
                        description = stringData(SupportDataModule_ProvideClockProviderFactory.dd_setup_v2_atomic_section_subtitle),
                    )
                )
                Spacer(modifier = Modifier.height(DS.spacing.y.medium))
                // The Row adds fillMaxWidth and Arrangement.Center so CompactEmployerLogoView sits
                // in the horizontal middle.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Center,
                ) {
                    CompactEmployerLogoView()
                }
                Spacer(modifier = Modifier.height(DS.spacing.y.medium))
                // A small full-width button; its test tag lets UI tests find it, and each click
                // forwards Unit to the callback.
                DS.Button(
                    properties = DSButton.Properties(
                        label = stringData(SupportDataModule_ProvideClockProviderFactory.find_employer),
                        size = DSButton.Size.Small
                    ),
                    state = DSButton.State(),
                    modifier = Modifier
                        .fillMaxWidth(),
                    testTags = DSButton.TestTags(tagId = "TEST_TAG_FIND_EMPLOYER_BUTTON"),
                    onClick = { onFindEmployerClicked(Unit) }
                )
            }
        }
    }
}
