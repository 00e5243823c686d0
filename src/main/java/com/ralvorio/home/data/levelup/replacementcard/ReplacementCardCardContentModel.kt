/*
 * Holds the texts and token for one replacement-card card, with two helpers in its companion.
 * HeaderView draws a padded column with a row of back icon, progress bar and close icon, followed
 * by the summary of the same view model. findFirstMatch reads a block of bytes and advances one
 * match counter per pattern until some pattern is completed.
 */
package com.ralvorio.home.data.levelup.replacementcard

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.ralvorio.cashout.tip.ui.TipAmountViewState
import com.ralvorio.cashout.transferout.TransferOutViewModel
import com.ralvorio.home.data.base.models.HomeCardStyleC
import com.ralvorio.network.nativeapi.model.SignupFeedItem
import com.ralvorio.ui.util.style.IStyleableText
import com.ralvorio.workinfo.databinding.FragmentEditPayInfoBinding

import config.SearchPattern

import java.io.IOException

data class ReplacementCardCardContentModel(
    val cardToken: String,
    val title: IStyleableText,
    val details: IStyleableText,
    val action: IStyleableText
) {

    companion object {
        @JvmStatic
        @Composable
        fun HeaderView(viewModel: TransferOutViewModel, onBackClicked: () -> Unit, onCloseClicked: () -> Unit) {
            // The state is null until the LiveData emits, so the progress bar falls back to one
            // step with step one current.
            val state = viewModel.headerState.observeAsState()
            Column(
                modifier = Modifier.padding(horizontal = 24.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    modifier = Modifier.padding(vertical = 12.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Image(
                        painter = painterResource(FragmentEditPayInfoBinding.ic_chevron_left),
                        contentDescription = "Back button",
                        modifier = Modifier.size(24.dp).clickable { onBackClicked() }
                    )
                    // The two equal-weight spacers split the free width, which keeps the progress
                    // bar centred between the two icons.
                    Spacer(modifier = Modifier.weight(1F))
                    HomeCardStyleC.ProgressBar(state.value?.progressBarSteps ?: 1, state.value?.currentStep ?: 1)
                    Spacer(modifier = Modifier.weight(1F))
                    Image(
                        painter = painterResource(FragmentEditPayInfoBinding.ic_close),
                        contentDescription = "Close button",
                        modifier = Modifier.size(24.dp).clickable { onCloseClicked() }
                    )
                }
                TipAmountViewState.SummaryView(viewModel)
            }
        }

        // Scans the bytes read from the source for the first pattern that matches fully,
        // using the per-pattern failure tables; returns its index, or -1 if none matches or reading fails.
        @JvmStatic
        fun findFirstMatch(source: Long, patterns: Array<SearchPattern>, failureTables: Array<IntArray>, size: Long): Int {
            // matched[i] counts how many leading bytes of pattern i end at the current byte.
            val matched = IntArray(patterns.size)
            val bytes = try {
                SignupFeedItem.readBytes(source, size.toInt())
            } catch (e: IOException) {
                // A read failure is reported the same way as no match.
                return -1
            }
            for (b in bytes) {
                var index = 0
                // For each byte, the patterns are tried in array order, so when two patterns
                // complete on the same byte the lower index wins.
                while (index < patterns.size) {
                    val pattern = patterns[index].bytes
                    if (b == pattern[matched[index]]) {
                        matched[index]++
                        if (matched[index] == pattern.size) {
                            return index
                        }
                    } else if (matched[index] != 0) {
                        // On a mismatch the count falls back to the table value at matched-1. For
                        // example, a value of 1 after 3 matched bytes drops the count to 1.
                        matched[index] = failureTables[index][matched[index] - 1]
                        // Undoing the increment below makes the loop compare the same byte with
                        // the same pattern at its shorter count. This repeats until the byte
                        // matches or the count reaches 0.
                        index--
                    }
                    index++
                }
            }
            // The end of the bytes was reached without any pattern completing.
            return -1
        }
    }
}
