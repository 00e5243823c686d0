/*
 * The kind fixed at construction picks one of several unrelated orderings, and both arguments are
 * cast to the type that ordering expects. Elements of another type end in ClassCastException.
 * Kinds without their own branch, such as 1 to 5, 8, 9 and 17 or more, use the file-name prefix
 * rule at the end.
 */
package androidx.camera.camera2.internal

import android.util.Size
import com.braze.models.cards.Card
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport
import com.ralvorio.notificationcenter.models.Notification
import java.io.File
import java.util.Comparator
import zendesk.support.FlatArticle

/** Comparator whose ordering is chosen by [kind]. */
class MergedSortComparator(
    @JvmField val kind: Int
) : Comparator<Any> {
    override fun compare(o1: Any, o2: Any): Int {
        return when (kind) {
            0 -> {
                val size1 = o1 as Size
                val size2 = o2 as Size
                // Areas are computed in Long so large sizes cannot overflow Int. 1920x1080
                // (2073600) against 1280x720 (921600) yields 1, so smaller areas sort first.
                val diff = (size1.width.toLong() * size1.height) - (size2.width.toLong() * size2.height)
                if (diff > 0) 1 else if (diff < 0) -1 else 0
            }
            6 -> {
                // Pairs are ordered by second minus first, smallest span first: (2, 5) with span 3
                // sorts before (0, 4) with span 4.
                val p1 = o1 as Pair<*, *>
                val p2 = o2 as Pair<*, *>
                (p1.second as Number).toInt() - (p1.first as Number).toInt() -
                        ((p2.second as Number).toInt() - (p2.first as Number).toInt())
            }
            7 -> {
                val b1 = o1 as ByteArray
                val b2 = o2 as ByteArray
                // Shorter arrays sort first. Equal lengths compare the first differing byte as a
                // signed value, so 0xFF (-1) sorts before 0x7F (127), because 127 minus -1 is 128.
                if (b1.size != b2.size) {
                    b1.size - b2.size
                } else {
                    for (index in b1.indices) {
                        val b1Value = b1[index]
                        val b2Value = b2[index]
                        if (b1Value != b2Value) return b1Value - b2Value
                    }
                    0
                }
            }
            10 -> {
                val cardA = o1 as Card
                val cardB = o2 as Card
                // Pinned cards first, then newest first.
                if (cardA.isPinned && !cardB.isPinned) {
                    -1
                } else if (!cardA.isPinned && cardB.isPinned) {
                    1
                } else {
                    // Arguments are swapped so the larger updated value sorts first among cards
                    // with equal pinning.
                    cardB.updated.compareTo(cardA.updated)
                }
            }
            11 -> {
                val n1 = o1 as Notification
                val n2 = o2 as Notification
                n1.compareTo(n2)
            }
            12 -> {
                val f1 = o1 as FlatArticle
                val f2 = o2 as FlatArticle
                f1.category.position - f2.category.position
            }
            13 -> {
                val f1 = o1 as FlatArticle
                val f2 = o2 as FlatArticle
                // Articles are grouped by category position. Within one section they go by article
                // createdAt. Otherwise they go by section position, and section createdAt breaks
                // ties. A null createdAt on the first argument yields 0.
                if (f1.category.id != f2.category.id) {
                    f1.category.position - f2.category.position
                } else if (f1.section.id == f2.section.id) {
                    return f1.article.createdAt?.compareTo(f2.article.createdAt) ?: 0
                } else if (f1.section.position == f2.section.position) {
                    return f1.section.createdAt?.compareTo(f2.section.createdAt) ?: 0
                } else {
                    f1.section.position - f2.section.position
                }
            }
            14 -> {
                val f1 = o1 as File
                val f2 = o2 as File
                // Swapped arguments put the most recently modified file first.
                f2.lastModified().compareTo(f1.lastModified())
            }
            15 -> {
                val f1 = o1 as CrashlyticsReport.CustomAttribute
                val f2 = o2 as CrashlyticsReport.CustomAttribute
                f1.key.compareTo(f2.key)
            }
            16 -> {
                val f1 = o1 as File
                val f2 = o2 as File
                // Swapped arguments give reverse lexicographic name order.
                f2.getName().compareTo(f1.getName())
            }
            else -> {
                val f1 = o1 as File
                val f2 = o2 as File
                // CrashlyticsReportPersistence.EVENT_NAME_LENGTH: "event".length + the 10-digit counter.
                val len = 15
                // Only the first 15 characters count, and a name shorter than that makes substring
                // throw StringIndexOutOfBoundsException.
                val s1 = f1.getName().substring(0, len)
                val s2 = f2.getName().substring(0, len)
                s1.compareTo(s2)
            }
        }
    }
}
