/*
 * Renders social impact promo cards into a ComposeView and holds shared helpers in its companion.
 * bind sets the view's content only for a SocialImpactPromoCardStyle and forwards close and click
 * events to the listener. The companion adds a wrapping tab strip built from Tab items, a lookup
 * that returns the registered AppComponent or creates and registers a ManualAppComponent, and a
 * toast helper that ignores a null fragment or message.
 */
package com.ralvorio.home.view.homecardview.templates

import android.content.Context
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import com.landemex.di.AppComponent
import com.landemex.di.ManualAppComponent
import com.ralvorio.cashout.notipdefaults.compose.Tab
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.design_system.components.actions.action_tag.DSActionTag
import com.ralvorio.design_system.theme.DS
import com.ralvorio.di.ComponentManagerProvider
import com.ralvorio.home.data.base.models.HomeCardStyle
import com.ralvorio.home.data.base.models.SocialImpactPromoCardStyle
import com.ralvorio.home.view.homecardview.ComposePromoCardBinder
import com.ralvorio.platform.services.logger.LoggerManagers
import com.ralvorio.referrals.addressbook.repository.NativeApiAddressBookRepository
import com.google.accompanist.flowlayout.FlowRow
import com.google.accompanist.flowlayout.MainAxisAlignment
import com.google.accompanist.flowlayout.SizeMode

class SocialImpactCardBinder : ComposePromoCardBinder {
    override fun bind(
        composeView: ComposeView,
        cardStyle: HomeCardStyle,
        listener: ComposePromoCardBinder.HomeCardBinderListener
    ) {
        // Any other style leaves the ComposeView untouched, so it keeps whatever content it had
        // before.
        if (cardStyle is SocialImpactPromoCardStyle) {
            composeView.setContent {
                RalvorioTheme {
                    ManualAppComponent.SocialImpactPromoCard(
                        cardStyle.bgImageUrl,
                        cardStyle.cardTitle,
                        cardStyle.storyTitle,
                        cardStyle.content,
                        { listener.onCloseClick() },
                        {
                            // The click payload uses fixed keys: storyTitle is sent as buttonText
                            // and the card id as the tile name.
                            listener.onClick(mapOf(
                                "buttonText" to cardStyle.storyTitle,
                                "cardType" to "Social Impact Tiles",
                                "SocialImpactTileName" to cardStyle.id
                            ))
                        }
                    )
                }
            }
        }
    }

    companion object{
        @JvmStatic
        @Composable
        fun Tabs(
            options: List<String>,
            selectedIndex: Int?,
            lastElementWithIcon: Boolean = false,
            onTabSelected: (index: Int) -> Unit,
            withBigTabs: Boolean = false,
            tabsWithSameWidth: Boolean = false
        ) {
            // With big tabs the row drops its outer padding, expands to full width and centers the
            // tabs; otherwise it wraps to its content, aligns to the start and uses the
            // design-system gaps as padding.
            FlowRow(
                modifier = Modifier.padding(
                    horizontal = if (withBigTabs) 0.dp else DS.spacing.gap.xl,
                    vertical = if (withBigTabs) 0.dp else DS.spacing.gap.large,
                ),
                mainAxisSize = if (withBigTabs) SizeMode.Expand else SizeMode.Wrap,
                mainAxisAlignment = if (withBigTabs) MainAxisAlignment.Center else MainAxisAlignment.Start,
                mainAxisSpacing = DS.spacing.gap.medium,
                crossAxisSpacing = DS.spacing.gap.small,
            ) {
                options.forEachIndexed { index, tabText ->
                    val isLastTab = index == options.lastIndex
                    // A null selectedIndex, or one outside the list, leaves every tab unchecked.
                    val isChecked = selectedIndex != null && index == selectedIndex
                    // Only the last tab can get the icon: with three options and
                    // lastElementWithIcon true, only index 2 has it. An empty list draws no tabs.
                    val hasIcon = lastElementWithIcon && isLastTab
                    val buttonSize =
                        if (withBigTabs) DSActionTag.Size.Medium else DSActionTag.Size.Small

                    Tab(
                        tabText,
                        isChecked,
                        hasIcon,
                        buttonSize,
                        tabsWithSameWidth
                    ) {
                        // The callback gets the position rather than the text, so tabs with
                        // duplicate labels are still told apart.
                        onTabSelected.invoke(index)
                    }
                }
            }
        }

        @JvmStatic
        fun getComponent(context: Context?): AppComponent {
            // The cast throws if the context is null or does not implement
            // ComponentManagerProvider.
            val componentManager = (context as ComponentManagerProvider).componentManager
            // The first call with no registered component creates and registers a
            // ManualAppComponent. Later calls on the same component manager return that instance.
            return componentManager.getComponent(AppComponent::class.java)
                ?: ManualAppComponent(context).also { componentManager.addComponent(it) }
        }

        @JvmStatic
        fun showSafeToast(fragment: Fragment?, message: String?, duration: Int) {
            // A missing fragment or message shows nothing and logs nothing.
            if (fragment == null || message == null) {
                return
            }
            // A detached fragment has no activity; the toast is then shown without a context
            val applicationContext = try {
                fragment.requireActivity().applicationContext
            } catch (e: IllegalStateException) {
                LoggerManagers.getManager().error(e)
                null
            }
            // The duration is passed through unchanged.
            NativeApiAddressBookRepository.showSafeToast(applicationContext, message, duration)
        }
    }
}
