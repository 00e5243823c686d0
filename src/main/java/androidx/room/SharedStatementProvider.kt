/*
 * Lends out one lazily compiled statement to one caller at a time, using an atomic flag, so
 * acquire and release must be called in pairs.
 */
package androidx.room

import androidx.sqlite.db.SupportSQLiteStatement
import java.util.concurrent.atomic.AtomicBoolean

// Hands out one shared compiled statement while it is free; otherwise compiles a fresh one.
abstract class SharedStatementProvider(private val database: RoomDatabase) {
    private val lock: AtomicBoolean = AtomicBoolean(false)
    private val stmt: SupportSQLiteStatement by lazy { compileStatement() }

    abstract fun createQuery(): String

    open fun assertNotMainThread() {
        database.assertNotMainThread()
    }

    open fun acquire(): SupportSQLiteStatement {
        assertNotMainThread()
        // compareAndSet lets only one caller win the shared statement. A concurrent caller gets a
        // freshly compiled one instead of waiting.
        return if (lock.compareAndSet(false, true)) stmt else compileStatement()
    }

    open fun release(statement: SupportSQLiteStatement) {
        // The identity check means that releasing a fresh statement leaves the flag untouched.
        if (statement === stmt) {
            lock.set(false)
        }
    }

    fun compileStatement(): SupportSQLiteStatement = database.compileStatement(createQuery())
}
