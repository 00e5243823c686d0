/*
 * Extensions that turn IStyleableText into displayable text: a SpannableString for a TextView, or
 * an AnnotatedString for Compose. Both paths first format the text with getString. Then, for each
 * Styles entry, they pick a target substring: the entry's string, else its string resource, else
 * the whole text. They find every non-overlapping occurrence of that target and apply each Style
 * in the entry to those ranges. Plain strings are wrapped with buildStyleableText, the empty and
 * default values are shared top-level instances, and the sample composables at the end exercise
 * the Compose path.
 */
package com.ralvorio.ui.util.style

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.SuperscriptSpan
import android.widget.TextView
import androidx.annotation.Nullable
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp
import com.ralvorio.core.design.compose.ui.component.RalvorioAnnotatedText
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.core.design.compose.ui.theme.RalvorioTypography

/**
 * Shared instance built from a fixed resource id with no args or styles; defaultText hands back
 * this same object.
 */
val defaultStyleableText: StyleableText = StyleableText(2131956453)

fun IStyleableText.Companion.defaultText(): StyleableText = defaultStyleableText

// Plain text without styles goes through the same one-argument template as buildStyleableText.
fun String.asStyleableText(): IStyleableText = buildStyleableText()

fun String.toStyleableText(): IStyleableText = buildStyleableText()

/**
 * Built once when the file loads; EMPTY and every placeholder accessor below return this one
 * instance.
 */
private val emptyStyleableText: IStyleableText = "".buildStyleableText()

/** Empty text, for states that have none yet; equal to every other empty styleable text. */
val IStyleableText.Companion.EMPTY: IStyleableText get() = emptyStyleableText

val IStyleableText.Companion.placeholder: IStyleableText get() = emptyStyleableText

fun IStyleableText.Companion.placeholder(): IStyleableText = emptyStyleableText

/**
 * The placeholder property getter already compiles to getPlaceholder on the JVM, so this function
 * needs another JVM name to avoid a signature clash.
 */
@JvmName("placeholderText")
fun IStyleableText.Companion.getPlaceholder(): IStyleableText = emptyStyleableText

/**
 * None of TextView's member setText overloads accepts IStyleableText, so calls with that type
 * resolve to this extension.
 */
fun TextView.setText(text: IStyleableText?) = setStyledText(text)

/**
 * The receiver becomes the single format argument and the given styles are attached unchanged, so
 * with no styles the result renders as plain text.
 */
fun String.buildStyleableText(
  vararg styleables: Styles
): StyleableText = StyleableText.Builder(2131956454)
  .addArgs(this)
  .addStyleables(*styleables)
  .build()

/**
 * Sets the formatted text on a TextView.
 *
 *  Note: This should probably be moved to a more UI oriented package.
 *
 */
fun TextView.setStyledText(@Nullable strRes: IStyleableText?) {
  // Null clears the view instead of leaving earlier text in place.
  if (strRes == null) {
    text = null
    return
  }

  val context = context
  val rawText = strRes.getString(context)

  val styles = strRes.styleables
  // Only a non-empty style list goes through toSpannable, which calls getString again; rawText is
  // used just for the plain path.
  if (!styles.isNullOrEmpty()) {
    setText(strRes.toSpannable(context))
  } else {
    text = rawText
  }
}

/**
 * Builds an [AnnotatedString] from the formatted text with the styles applied.
 *
 * Note: This should probably be moved to a more UI oriented package.
 *
 */
@Composable
fun IStyleableText.toAnnotatedString(context: Context): AnnotatedString {
  val rawText = getString(context)
  val annotatedStringBuilder = AnnotatedString.Builder(rawText)
  // Null styleables leave the builder holding the plain text with no styles.
  styleables?.forEach { styles ->
    val formattedArg = when {
      styles.string != null -> styles.string
      styles.stringRes != null -> context.getString(styles.stringRes)
      else -> rawText
    }

    // An empty target would be found at every index with end equal to start, so the search loop
    // would never advance; such entries are skipped.
    if (formattedArg.isNotEmpty()) {
      applyStyles(annotatedStringBuilder, styles, formattedArg, rawText, context)
    }
  }

  return annotatedStringBuilder.toAnnotatedString()
}

@Composable
private fun applyStyles(
  annotatedStringBuilder: AnnotatedString.Builder,
  styles: Styles,
  arg: String,
  rawText: String,
  context: Context
) {
  // Each search resumes at the previous end, so matches never overlap. For example, in "bold or
  // bold" the arg "bold" styles 0..4 and 8..12, and in "aaa" the arg "aa" styles only 0..2.
  var index = rawText.indexOf(arg, startIndex = 0)
  while (index >= 0) {
    val start = index
    val end = start + arg.length

    styles.style.forEach { style ->
      val (spanStyle, annotation) = when (style) {
        is Style.Bold -> {
          SpanStyle(fontWeight = FontWeight.Bold) to null
        }

        is Style.Color -> {
          SpanStyle(color = Color(context.getColor(style.color))) to null
        }

        is Style.Italicize -> {
          SpanStyle(fontStyle = FontStyle.Italic) to null
        }

        is Style.Link -> {
          // Links also record a string annotation tagged "URL" over the same range, holding the
          // url, which click handlers look up by offset.
          SpanStyle(color = RalvorioTheme.colors.link, textDecoration = TextDecoration.Underline) to AnnotatedString.Range("URL", start, end, style.url)
        }

        is Style.Superscript -> {
          // Shifts the baseline up by the superscript factor and sets a fixed 12sp size, whatever
          // the size of the surrounding text.
          SpanStyle(baselineShift = BaselineShift(BASELINE_SHIFT_SUPERSCRIPT), fontSize = FONT_SIZE_SUPERSCRIPT.sp) to null
        }
      }
      // Each Style in the entry adds its own span over the same range, so an entry with Bold and
      // Color yields two overlapping spans.
      annotatedStringBuilder.addStyle(spanStyle, start, end)
      annotation?.let {
        with(annotation.item as String) {
          annotatedStringBuilder.addStringAnnotation(this, annotation.tag, annotation.start, annotation.end)
        }
      }
    }
    index = rawText.indexOf(arg, startIndex = end)
  }
}

const val BASELINE_SHIFT_SUPERSCRIPT = 0.5f
const val FONT_SIZE_SUPERSCRIPT = 12

/**
 * Builds a [SpannableString] from the formatted text with the styles applied.
 *
 * Note: This should probably be moved to a more UI oriented package.
 *
 */
fun IStyleableText?.toSpannable(context: Context): SpannableString? {

  // A null receiver returns null rather than an empty spannable.
  this ?: return null

  val rawText = getString(context)
  // Null styleables fall back to an unstyled SpannableString; an empty list gives the same result
  // through the apply block.
  val spannable = styleables?.let { styleables ->
    SpannableString(rawText).apply {
      styleables.forEach { styles ->
        val formattedArg = when {
          styles.string != null -> styles.string
          styles.stringRes != null -> context.getString(styles.stringRes)
          else -> rawText
        }

        // This uses the same empty-target guard and non-overlapping search as applyStyles.
        if (formattedArg.isNotEmpty()) {
          var index = rawText.indexOf(formattedArg, startIndex = 0)
          while (index >= 0) {
            val start = index
            val end = start + formattedArg.length

            // Spans are exclusive at both ends, so text inserted just before or after a range does
            // not take on its style.
            styles.style.forEach { style ->
              when (style) {
                is Style.Bold -> setSpan(StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                is Style.Color -> setSpan(ForegroundColorSpan(context.getColor(style.color)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                is Style.Italicize -> setSpan(StyleSpan(Typeface.ITALIC), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                is Style.Link -> setSpan(LinkSpan(callback = null, style = style), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                is Style.Superscript -> setSpan(SuperscriptSpan(), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
              }
            }
            index = rawText.indexOf(formattedArg, startIndex = start + formattedArg.length)
          }
        }
      }
    }
  } ?: SpannableString(rawText)

  return spannable
}

/**
 * Styles the sample word inside a fixed sentence, resolving resources through the current
 * composition's Context.
 */
@Composable
fun createSampleText(text: String, style: Style): AnnotatedString =
  "Some of this text is $text.".buildStyleableText(Styles(text, style))
    .toAnnotatedString(LocalContext.current)

@Composable
fun showSampleText(text: String, style: Style) {
  RalvorioAnnotatedText(createSampleText(text, style), RalvorioTypography.BodyM)
}
