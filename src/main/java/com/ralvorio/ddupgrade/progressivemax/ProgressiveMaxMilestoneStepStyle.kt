package com.ralvorio.ddupgrade.progressivemax

/** Visual style for one milestone step (filled + check vs dotted empty). */
enum class ProgressiveMaxMilestoneStepStyle {
  /**
   * Declaration order fixes ordinal values; reordering changes ordinal() and compareTo results.
   */
  ActiveFilledWithCheck,
  ActiveDottedEmpty,
  DisabledFilledWithCheck,
  DisabledDottedEmpty,
}
