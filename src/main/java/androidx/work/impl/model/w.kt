/*
 * Fills the 34 positional parameters of a prepared SQLite statement from one WorkSpec. Enums
 * become fixed integer codes, booleans become 1 or 0, nullable fields become SQL NULL, and several
 * fields are bound as longs or blobs through helper calls. Each value goes to the placeholder at
 * its index, so changing an index moves that value to a different placeholder.
 */
package androidx.work.impl.model

import androidx.room.f
import androidx.sqlite.SQLiteStatement
import androidx.work.BackoffPolicy
import androidx.work.OutOfQuotaPolicy

import com.google.android.gms.internal.mlkit_vision_common.O2
import com.google.android.gms.internal.mlkit_vision_common.W2

class w : f<WorkSpec>() {
    override fun bind(statement: SQLiteStatement, workSpec: WorkSpec) {
        statement.bindText(1, workSpec.a_3)
        statement.bindLong(2, W2.i(workSpec.b).toLong())
        statement.bindText(3, workSpec.c)
        statement.bindText(4, workSpec.d)
        statement.bindBlob(5, O2.c(workSpec.e_2))
        statement.bindBlob(6, O2.c(workSpec.f_2))
        statement.bindLong(7, workSpec.g)
        statement.bindLong(8, workSpec.h)
        statement.bindLong(9, workSpec.i)
        statement.bindLong(10, workSpec.k_2.toLong())
        // The mapping is fixed at EXPONENTIAL to 0 and LINEAR to 1; because the when covers every
        // constant, adding a new policy makes this fail to compile until a code is assigned.
        statement.bindLong(11, when (workSpec.l) {
            BackoffPolicy.EXPONENTIAL -> 0
            BackoffPolicy.LINEAR -> 1
        }.toLong())
        statement.bindLong(12, workSpec.m)
        statement.bindLong(13, workSpec.n)
        statement.bindLong(14, workSpec.o)
        statement.bindLong(15, workSpec.p)
        // Booleans are stored as 1 for true and 0 for false.
        statement.bindLong(16, (if (workSpec.q) 1L else 0L).toLong())
        statement.bindLong(17, when (workSpec.r) {
            // The mapping is fixed at RUN_AS_NON_EXPEDITED_WORK_REQUEST to 0 and DROP_WORK_REQUEST
            // to 1.
            OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST -> 0
            OutOfQuotaPolicy.DROP_WORK_REQUEST -> 1
        }.toLong())
        statement.bindLong(18, workSpec.s.toLong())
        statement.bindLong(19, workSpec.t.toLong())
        statement.bindLong(20, workSpec.u.toLong())
        statement.bindLong(21, workSpec.v.toLong())
        statement.bindLong(22, workSpec.w.toLong())
        // A null value is bound as SQL NULL instead of as text.
        when (val text = workSpec.x) {
            null -> statement.bindNull(23)
            else -> statement.bindText(23, text)
        }
        // This keeps three states: null stays NULL, true becomes 1 and false becomes 0.
        when (workSpec.y) {
            null -> statement.bindNull(24)
            else -> statement.bindLong(24, (if (workSpec.y == true) 1 else 0).toLong())
        }
        // Parameters 25 to 33 come from the fields of the nested j_2 object.
        statement.bindLong(25, W2.g(workSpec.j_2.a).toLong())
        statement.bindBlob(26, W2.b(workSpec.j_2.b))
        statement.bindLong(27, (if (workSpec.j_2.c) 1L else 0L).toLong())
        statement.bindLong(28, (if (workSpec.j_2.d) 1L else 0L).toLong())
        statement.bindLong(29, (if (workSpec.j_2.e) 1L else 0L).toLong())
        statement.bindLong(30, (if (workSpec.j_2.f) 1L else 0L).toLong())
        statement.bindLong(31, workSpec.j_2.g)
        statement.bindLong(32, workSpec.j_2.h)
        statement.bindBlob(33, W2.h(workSpec.j_2.i))
        // The id is bound a second time for the row selection.
        statement.bindText(34, workSpec.a_3)
    }
}
