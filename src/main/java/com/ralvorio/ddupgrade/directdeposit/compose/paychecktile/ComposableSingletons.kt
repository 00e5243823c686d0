/*
 * Renders the awaiting-paycheck FAQ screen inside a themed surface that uses the design system's
 * primary surface color, and feeds it hard-coded English question and answer text.
 */
package com.ralvorio.ddupgrade.directdeposit.compose.paychecktile

import androidx.compose.runtime.Composable
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.theme.DS

@Composable
public fun AwaitingPaycheckFaqSurface() {
  // Both trailing arguments are empty lambdas, so any actions the screen routes through them do
  // nothing here. The answer uses blank lines and bullet characters, so it arrives as one
  // preformatted string.
  themedSurface(
    color = DS.colors.palette.surface.primary,
    content = {
      AwaitingPaycheckFaqScreen(
        "Why I am still waiting for my paycheck?",
        "Your employer sends your paycheck to your deposit account after finishing payroll. Once received, it’s sent to your bank account, up to 2 days earlier than your usual payday.\n\nIf your paycheck hasn’t arrived yet, it means it hasn’t been received from your employer.\n\nWhat happens next:\n\n• You can check with your employer or payroll provider to confirm when payroll was run\n• Paycheck delays can happen due to bank holidays or employers processing payroll later than expected\n• We’ll send your paycheck as soon as it arrives—no action needed from you.\n\nIf the paycheck doesn’t arrive early, it’ll be fast-tracked to you as soon as it’s available, and you won’t be charged the $2.99 Lightning Speed fee.",
        {},
        {}
      )
    }
  )
}
