/*
 * Runs an update or delete through a statement borrowed from SharedStatementProvider and returns
 * the affected row count. The multi-entity forms rebind the same statement for each entity and add
 * up the counts.
 */
package androidx.room

import androidx.sqlite.db.SupportSQLiteStatement

abstract class EntityUpdateDeleteStatement(database: RoomDatabase) : SharedStatementProvider(database) {
    abstract fun bind(statement: SupportSQLiteStatement, entity: Any?)

    fun handle(entity: Any?): Int {
        val stmt = this.acquire()
        try {
            this.bind(stmt, entity)
            return stmt.executeUpdateDelete()
        } finally {
            // Release runs even when bind or execution throws, so the shared statement is freed
            // for the next caller.
            this.release(stmt)
        }
    }

    fun handleMultiple(entities: Iterable<Any?>): Int {
        val stmt = this.acquire()
        var total = 0
        try {
            entities.forEach { entity ->
                this.bind(stmt, entity)
                // Each execution reports its own row count, so entities touching 1, 0 and 2 rows
                // give 3. An empty input returns 0.
                total += stmt.executeUpdateDelete()
            }
            return total
        } finally {
            this.release(stmt)
        }
    }

    fun handleMultiple(entities: Array<out Any?>): Int {
        val stmt = this.acquire()
        var total = 0
        try {
            entities.forEach { entity ->
                this.bind(stmt, entity)
                total += stmt.executeUpdateDelete()
            }
            return total
        } finally {
            this.release(stmt)
        }
    }
}
