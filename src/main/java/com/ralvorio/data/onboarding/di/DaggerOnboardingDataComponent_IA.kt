/*
 * Renders a promotional subtitle as a design-system header. The subtitle text is turned into
 * StringData with htmlStringData, placed in large-size content properties, wrapped in header
 * properties and drawn through DebugProviderImpl.Header. PromoSubtitle forwards its arguments with
 * a fixed key to renderPromoSubtitle. That function does the work only when the key modulo the
 * runtime divisor is 1, and otherwise returns null. The body uses a Compose restart group: it
 * skips when both parameters are known to be unchanged, and it registers PromoSubtitle to be
 * called again on recomposition.
 */
@file:JvmName("DaggerOnboardingDataComponent_IA")

package com.ralvorio.data.onboarding.di

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier

import com.ralvorio.ddupgrade.di.DirectDepositStatusModule_ProvideDirectDepositStatusProviderFactory
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.header.DSHeader
import com.ralvorio.design_system.resources.StringData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.marketplace.ui.html.htmlStringData
import com.ralvorio.marketplace.ui.model.Subtitle
import com.ralvorio.webview.debugprovider.DebugProviderImpl

import constants.DispatchKeys

fun PromoSubtitle(subtitle: Subtitle, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) {
  renderPromoSubtitle(552956, subtitle, modifier, composer, changed, defaults)
}

fun renderPromoSubtitle(key: Int, vararg args: Any?): Any? {
  // The branch is picked from the key modulo a value supplied at runtime
  when (key % (0x2675ea28 xor DispatchKeys.dispatchKey())) {
    1 -> {
      val subtitle = args[0] as Subtitle
      var modifier = args[1] as Modifier?
      val composer = args[2] as Composer
      val changed = args[3] as Int
      val defaults = args[4] as Int
      val `$composer`: Composer = composer.startRestartGroup(-1624614788)
      var `$dirty` = changed
      // Bits 1 to 3 of $dirty describe subtitle. If defaults bit 1 is set they become 6.
      // Otherwise, unless the caller already filled them, 4 means changed and 2 means unchanged.
      if (defaults and 1 != 0) `$dirty` = `$dirty` or 6 else if (changed and 6 == 0) `$dirty` = `$dirty` or (if (`$composer`.changed(subtitle)) 4 else 2)
      // Bits 4 to 6 describe modifier in the same way. A defaulted modifier gets 48. Otherwise 32
      // means changed and 16 means unchanged.
      if (defaults and 2 != 0) `$dirty` = `$dirty` or 48 else if (changed and 48 == 0) `$dirty` = `$dirty` or (if (`$composer`.changed(modifier)) 32 else 16)
      // This reads as (($dirty and 19) xor 18) != 0. For example, $dirty 18 (both unchanged) gives
      // 0, so the body is skipped if the composer allows skipping. $dirty 20 (subtitle changed)
      // gives 2, so the body runs, as it also does when force bit 1 is set.
      if (`$dirty` and 19 xor 18 != 0 || !`$composer`.skipping) {
        // A defaulted modifier is replaced here, so the value captured at the end of the group is
        // the replacement.
        if (defaults and 2 != 0) modifier = Modifier
        if (isTraceInProgress()) traceEventStart(-1624614788, `$dirty`, -1, "com.ralvorio.marketplace.compose.PromoSubtitle (PromoSubtitle.kt:15)")
        val colorStyle: DS = DS
        val dsSubtitle: StringData = subtitle.text.htmlStringData()
        val size: DSContent.Size.Large = DSContent.Size.Large
        val dSContentProperties = DSContent.Properties(size = size, description = dsSubtitle)
        val dSHeaderProperties = DSHeader.Properties(content = dSContentProperties)
        // The modifier's change bits move up one 3-bit slot: (dirty shl 3) and 896 takes bits 4 to
        // 6 (mask 112) into bits 7 to 9. For example, 32 becomes 256.
        DebugProviderImpl.Header(colorStyle, dSHeaderProperties, modifier, null, `$composer`, DS.`$stable` or (DirectDepositStatusModule_ProvideDirectDepositStatusProviderFactory.`$stable` shl 3) or ((`$dirty` shl 3) and 896), 4)
        if (isTraceInProgress()) traceEventEnd()
      } else `$composer`.skipToGroupEnd()
      val scopeUpdateScope: ScopeUpdateScope? = `$composer`.endRestartGroup()
      // When recomposition re-runs this scope, bit 1 is added to changed so the new call does not
      // skip. The same defaults are passed again.
      if (scopeUpdateScope != null) scopeUpdateScope.updateScope { `$composer`, _ -> PromoSubtitle(subtitle, modifier, `$composer`, changed or 1, defaults) }
      return null
    }
    else -> return null
  }
}
