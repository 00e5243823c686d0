/*
 * Builds the description for each progressive-maximum state by joining caller-supplied text
 * fragments and amount strings into one string, then passing it to formatBoldArgs with the amounts
 * and a shared bold SpanStyle to get an AnnotatedString. Each state is a data class implementing
 * the sealed interface, so a when over ProgressiveMaxDescriptionCopy can be exhaustive. Most
 * variants trim their fragments and put exactly one space between pieces. PpmLimit attaches its
 * suffix directly, and PaychecksOneThroughFour joins two sentences with a line break. The only
 * state shared across variants is the immutable style value.
 */
package com.ralvorio.ddupgrade.managedirectdeposit.ui.compose

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import com.ralvorio.core.design.util.extensions.formatBoldArgs

// Style applied to the highlighted amounts in each description.
private val progressiveMaxDescriptionStyle =
    SpanStyle(fontWeight = FontWeight.Bold)

internal sealed interface ProgressiveMaxDescriptionCopy {
    // Every implementation first assembles a plain string, then hands it to formatBoldArgs
    // together with the amount strings and the shared style.
    fun toAnnotatedString(): AnnotatedString

    // Text order is prefix, unlocked amount, unlock-more text, threshold amount, tail.
    data class BelowThresholdPaychecksOneThroughFour(
        val prefix: String,
        val unlockedAmount: String,
        val unlockMoreText: String,
        val thresholdAmount: String,
        val tail: String,
    ) : ProgressiveMaxDescriptionCopy {
        override fun toAnnotatedString(): AnnotatedString {
            // The prefix is trimmed on both sides, but the later fragments lose only trailing
            // whitespace. Leading whitespace in them would sit next to the single space inserted
            // before them.
            val normalizedPrefix = prefix.trim()
            val normalizedUnlockMore = unlockMoreText.trimEnd()
            val normalizedTail = tail.trimEnd()

            val full =
                buildString {
                    // Example: prefix "  You have " becomes "You have". With "$200", "unlock more
                    // at ", "$500" and "paychecks." the result is "You have $200 unlock more at
                    // $500 paychecks." Amounts are appended untouched, and an empty prefix leaves
                    // a leading space.
                    append(normalizedPrefix).append(" ")
                    append(unlockedAmount).append(" ").append(normalizedUnlockMore).append(" ")
                    append(thresholdAmount).append(" ").append(normalizedTail)
                }

            // The amounts listed here are the same strings embedded above, so they occur verbatim
            // in full. Only the strings in this list are paired with the style.
            return full.formatBoldArgs(
                formatArguments = listOf(unlockedAmount, thresholdAmount),
                spanStyle = progressiveMaxDescriptionStyle,
            )
        }
    }

    // Same layout and trimming as BelowThresholdPaychecksOneThroughFour, with sendPaycheckText as
    // the middle fragment.
    data class BelowThresholdFifthPaycheck(
        val prefix: String,
        val unlockedAmount: String,
        val sendPaycheckText: String,
        val thresholdAmount: String,
        val tail: String,
    ) : ProgressiveMaxDescriptionCopy {
        override fun toAnnotatedString(): AnnotatedString {
            val normalizedPrefix = prefix.trim()
            val normalizedSendPaycheckText = sendPaycheckText.trimEnd()
            val normalizedTail = tail.trimEnd()

            val full =
                buildString {
                    append(normalizedPrefix).append(" ")
                    append(unlockedAmount).append(" ").append(normalizedSendPaycheckText).append(" ")
                    append(thresholdAmount).append(" ").append(normalizedTail)
                }

            return full.formatBoldArgs(
                formatArguments = listOf(unlockedAmount, thresholdAmount),
                spanStyle = progressiveMaxDescriptionStyle,
            )
        }
    }

    // Same layout as the threshold variants, except the final piece is a suffix attached without a
    // separating space.
    data class PpmLimit(
        val prefix: String,
        val unlockedAmount: String,
        val reachedMaxText: String,
        val ppmCapAmount: String,
        val suffix: String,
    ) : ProgressiveMaxDescriptionCopy {
        override fun toAnnotatedString(): AnnotatedString {
            val normalizedPrefix = prefix.trim()
            val normalizedReachedMax = reachedMaxText.trimEnd()

            val full =
                buildString {
                    append(normalizedPrefix).append(" ")
                    append(unlockedAmount).append(" ").append(normalizedReachedMax).append(" ")
                    // The suffix is neither trimmed nor preceded by a space, so it must carry its
                    // own spacing. With ppmCapAmount "$1,000" and suffix "." the text ends
                    // "$1,000.".
                    append(ppmCapAmount).append(suffix)
                }

            return full.formatBoldArgs(
                formatArguments = listOf(unlockedAmount, ppmCapAmount),
                spanStyle = progressiveMaxDescriptionStyle,
            )
        }
    }

    // Holds two complete sentences plus the amounts, rather than fragments placed around the
    // amounts.
    data class PaychecksOneThroughFour(
        val sentenceOne: String,
        val sentenceTwo: String,
        val totalUnlockedAmount: String,
        val additionalAmount: String,
    ) : ProgressiveMaxDescriptionCopy {
        override fun toAnnotatedString(): AnnotatedString {
            val full =
                buildString {
                    append(sentenceOne)
                    // Putting a newline between the sentences makes the second start on its own
                    // line. Neither sentence is trimmed.
                    append("\n")
                    append(sentenceTwo)
                }

            // Unlike every other variant, the amounts are not placed into the text here; they are
            // only passed as format arguments.
            return full.formatBoldArgs(
                formatArguments = listOf(totalUnlockedAmount, additionalAmount),
                spanStyle = progressiveMaxDescriptionStyle,
            )
        }
    }

    // Single-amount layout: trimmed prefix, unlocked amount, then the suffix with trailing
    // whitespace removed, separated by single spaces. The four variants after this one build their
    // text identically.
    data class FifthPaycheckFullStreak(
        val prefix: String,
        val unlockedAmount: String,
        val suffix: String,
    ) : ProgressiveMaxDescriptionCopy {
        override fun toAnnotatedString(): AnnotatedString {
            val normalizedPrefix = prefix.trim()
            val normalizedSuffix = suffix.trimEnd()

            val full =
                buildString {
                    append(normalizedPrefix).append(" ")
                    append(unlockedAmount).append(" ")
                    append(normalizedSuffix)
                }

            // Only unlockedAmount is passed as a format argument, so it is the one piece paired
            // with the style.
            return full.formatBoldArgs(
                formatArguments = listOf(unlockedAmount),
                spanStyle = progressiveMaxDescriptionStyle,
            )
        }
    }

    // Construction matches FifthPaycheckFullStreak exactly. The separate type lets a when branch
    // tell this state apart.
    data class SixPlusPaycheckFullStreak(
        val prefix: String,
        val unlockedAmount: String,
        val suffix: String,
    ) : ProgressiveMaxDescriptionCopy {
        override fun toAnnotatedString(): AnnotatedString {
            val normalizedPrefix = prefix.trim()
            val normalizedSuffix = suffix.trimEnd()

            val full =
                buildString {
                    append(normalizedPrefix).append(" ")
                    append(unlockedAmount).append(" ")
                    append(normalizedSuffix)
                }

            return full.formatBoldArgs(
                formatArguments = listOf(unlockedAmount),
                spanStyle = progressiveMaxDescriptionStyle,
            )
        }
    }

    // Same single-amount construction as FifthPaycheckFullStreak, as a distinct state.
    data class DirectDepositNotReceived(
        val prefix: String,
        val unlockedAmount: String,
        val suffix: String,
    ) : ProgressiveMaxDescriptionCopy {
        override fun toAnnotatedString(): AnnotatedString {
            val normalizedPrefix = prefix.trim()
            val normalizedSuffix = suffix.trimEnd()

            val full =
                buildString {
                    append(normalizedPrefix).append(" ")
                    append(unlockedAmount).append(" ")
                    append(normalizedSuffix)
                }

            return full.formatBoldArgs(
                formatArguments = listOf(unlockedAmount),
                spanStyle = progressiveMaxDescriptionStyle,
            )
        }
    }

    // Same single-amount construction as FifthPaycheckFullStreak, as a distinct state.
    data class BrokenStreak(
        val prefix: String,
        val unlockedAmount: String,
        val suffix: String,
    ) : ProgressiveMaxDescriptionCopy {
        override fun toAnnotatedString(): AnnotatedString {
            val normalizedPrefix = prefix.trim()
            val normalizedSuffix = suffix.trimEnd()

            val full =
                buildString {
                    append(normalizedPrefix).append(" ")
                    append(unlockedAmount).append(" ")
                    append(normalizedSuffix)
                }

            return full.formatBoldArgs(
                formatArguments = listOf(unlockedAmount),
                spanStyle = progressiveMaxDescriptionStyle,
            )
        }
    }

    // Same single-amount construction as FifthPaycheckFullStreak. Example: " Keep it up " with
    // "$300" and "unlocked. " yields "Keep it up $300 unlocked."
    data class StoppedReceivingDepositsAfterFullStreak(
        val prefix: String,
        val unlockedAmount: String,
        val suffix: String,
    ) : ProgressiveMaxDescriptionCopy {
        override fun toAnnotatedString(): AnnotatedString {
            val normalizedPrefix = prefix.trim()
            val normalizedSuffix = suffix.trimEnd()

            val full =
                buildString {
                    append(normalizedPrefix).append(" ")
                    append(unlockedAmount).append(" ")
                    append(normalizedSuffix)
                }

            return full.formatBoldArgs(
                formatArguments = listOf(unlockedAmount),
                spanStyle = progressiveMaxDescriptionStyle,
            )
        }
    }
}
