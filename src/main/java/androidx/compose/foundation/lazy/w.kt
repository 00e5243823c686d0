/*
 * Builds a one-argument function object whose branch is chosen by b, with an Int c and an untyped
 * payload d captured at construction. One pair of branches calls J.a on a run of consecutive
 * indices starting at c. Other branches insert d into a list at position c, write c into a state
 * once a progress value reaches 0.9, or fill a map with contact candidates. The default branch
 * calls d with c. The list-insertion branch returns the Boolean from addAll; every other branch
 * returns Unit.
 */
package androidx.compose.foundation.lazy

import androidx.compose.foundation.lazy.grid.y
import androidx.compose.foundation.lazy.layout.J
import androidx.compose.runtime.MutableState
import com.ralvorio.core.design.compose.ui.component.EarlyPayHeroCardProgressBarViewKt
import com.ralvorio.data.referrals.incentivized.addressbookv3.contacts.ContactRecord
import com.ralvorio.design_system.components.input.base.DSBaseInputControl
import com.ralvorio.referrals.incentivized.addressbookv3.suggestions.strategy.RelationStrategy
import com.ralvorio.referrals.incentivized.addressbookv3.suggestions.strategy.`RelationStrategy$suggest$CandidateContact`
import kotlin.jvm.functions.Function1

class w : Function1<Any?, Any?> {
    val b: Int
    val c: Int
    val d: Any?

    constructor(c: Int, d: Any?, b: Int) {
        this.b = b
        this.c = c
        this.d = d
    }

    /**
     * Sets the same three fields as the first constructor, only with the parameters in another
     * order, so the choice of constructor does not change behavior.
     */
    constructor(d: Any?, c: Int, b: Int) {
        this.b = b
        this.d = d
        this.c = c
    }

    override fun invoke(p0: Any?): Any? {
        when (b) {
            0 -> {
                // Branches 0 and 1 differ only in whether d is cast to B or to y; both read a_3
                // from it and then run the same steps.
                var snapshotObserver = p0 as J
                val strategy = (d as B).a_3
                val snapshotService = financial.atomic.muppet.http.a.o()
                val observer = if (snapshotService != null) {
                    snapshotService.e()
                } else {
                    null
                }
                val nestedSnapshot = financial.atomic.muppet.http.a.r(snapshotService)
                financial.atomic.muppet.http.a.t(snapshotService, nestedSnapshot, observer)
                // When J.a is -1 the loop runs twice; for example, c = 5 with a = -1 calls a(5)
                // then a(6), while a = 3 calls a(5), a(6) and a(7).
                var count = if (snapshotObserver.a != -1) {
                    snapshotObserver.a
                } else {
                    2
                }
                var i = 0
                while (i < count) {
                    snapshotObserver.a(c + i)
                    i = i + 1
                }
            }

            1 -> {
                val snapshotObserver = p0 as J
                val strategy = (d as y).a_3
                val snapshotService = financial.atomic.muppet.http.a.o()
                val observer = if (snapshotService != null) {
                    snapshotService.e()
                } else {
                    null
                }
                val nestedSnapshot = financial.atomic.muppet.http.a.r(snapshotService)
                financial.atomic.muppet.http.a.t(snapshotService, nestedSnapshot, observer)
                var count = if (snapshotObserver.a != -1) {
                    snapshotObserver.a
                } else {
                    2
                }
                var i = 0
                while (i < count) {
                    snapshotObserver.a(c + i)
                    i = i + 1
                }
            }

            2 -> {
                // Inserts all of d into the list starting at index c and returns addAll's Boolean;
                // an index outside 0..size makes addAll throw.
                return (p0 as MutableList<Any?>).addAll(c, d as Collection<Any?>)
            }

            3 -> {
                // Values below 0.9 leave the state untouched, so c is written only once the
                // progress value reaches the threshold.
                if ((p0 as Float) >= 0.9f) {
                    EarlyPayHeroCardProgressBarViewKt.defaultDelayMillis
                    var state = d as MutableState<Int>
                    // The comparison skips the write when the state already holds c; for example,
                    // repeated progress values of 0.95 set it only once.
                    if (state.value != c) {
                        state.value = c
                    }
                } else {
                    EarlyPayHeroCardProgressBarViewKt.defaultDelayMillis
                }
            }

            4 -> {
                val contactRecord = p0 as Sequence<ContactRecord>
                val relationStrategyCompanion = RelationStrategy.DEFAULT_ZERO
                val iterator = contactRecord.iterator()
                while (iterator.hasNext()) {
                    val contactRecord_ = iterator.next()
                    val id = contactRecord_.getString("_id")
                    // Records with a null _id or a null display_name are skipped, while a null
                    // photo_uri is still kept in the candidate.
                    if (id == null) {
                        continue
                    }
                    val displayName: String = contactRecord_.getString("display_name") ?: continue
                    val photoUri = contactRecord_.getString("photo_uri")
                    // Each candidate gets c as its third field and is stored under its id, so a
                    // later record with the same id replaces the earlier one in d.
                    val candidateContact = `RelationStrategy$suggest$CandidateContact`(
                        displayName,
                        photoUri,
                        c
                    )
                    (d as MutableMap<String, `RelationStrategy$suggest$CandidateContact`>)[id] = candidateContact
                }
            }

            else -> {
                // The selected status is only cast; the call into d always receives c, whatever
                // the status value is.
                p0 as DSBaseInputControl.SelectedStatus
                (d as Function1<Any?, Any?>).invoke(c)
            }
        }
        return Unit
    }
}
