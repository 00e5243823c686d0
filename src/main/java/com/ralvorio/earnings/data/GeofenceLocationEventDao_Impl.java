/*
 * Stores and reads GeofenceStateMap rows in the geofence_state_map table through Room, exposing
 * suspend-style methods that take a Kotlin Continuation. Each public method forwards a fixed
 * opcode to dispatchDao2, which reduces it modulo a value built from DispatchKeys.mask() and picks
 * a case that hands a Callable to CoroutinesRoom.execute. Writes go through the insertion adapter,
 * the deletion adapter or the shared delete-all statement. Each of these is created once in the
 * constructor and reached by the nested Callables through their dao reference. Reads acquire a
 * RoomSQLiteQuery per request, and the Callable that receives it releases it after its single run.
 */
package com.ralvorio.earnings.data;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import config.DispatchKeys;

public final class GeofenceLocationEventDao_Impl implements GeofenceLocationEventDao {
  /**
   * Shared with every nested Callable through its dao field; public final fields let those static
   * classes reach the database and the three prepared helpers.
   */
  public final RoomDatabase __db;

  /**
   * Its bind step writes primaryKey to parameter 1 and encryptedValue, or NULL, to parameter 2.
   */
  public final EntityInsertionAdapter<GeofenceStateMap> __insertionAdapterOfGeofenceStateMap;

  public final EntityDeletionOrUpdateAdapter<GeofenceStateMap> __deletionAdapterOfGeofenceStateMap;

  /**
   * One reusable statement for clearing the table; each use must acquire it and later release it
   * so Room can hand it out again.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteAllGeofenceEvents;

  /**
   * The remainder of opcode divided by a value from DispatchKeys.mask() selects the operation, and
   * a remainder with no case returns null without touching the database. Item cases read the item
   * from objects[0] and the continuation from objects[1], while the others read the continuation
   * from objects[0]. A shorter array throws ArrayIndexOutOfBoundsException, and wrong element
   * types throw ClassCastException.
   */
  private Object dispatchDao2(int opcode, Object... objects) {
    switch (opcode % (0x4fac69dd ^ DispatchKeys.mask())) {
      case 1382: {
        final Object object = objects[0];
        final Continuation continuation = (Continuation) objects[1];
        final GeofenceStateMap item = (GeofenceStateMap) object;
        // The true flag makes CoroutinesRoom run the Callable in a transaction; the Callable opens
        // its own as well, which nests inside it.
        return (Object) CoroutinesRoom.execute(__db, true, new DeleteCallable(this, item), continuation);
      }
      // Same delete path as the case above, reached by a different remainder.
      case 1: {
        final Object object1 = objects[0];
        final Continuation continuation1 = (Continuation) objects[1];
        final GeofenceStateMap item1 = (GeofenceStateMap) object1;
        return (Object) CoroutinesRoom.execute(__db, true, new DeleteCallable(this, item1), continuation1);
      }
      case 4897: {
        final Object object2 = objects[0];
        final Continuation continuation2 = (Continuation) objects[1];
        final GeofenceStateMap item2 = (GeofenceStateMap) object2;
        return (Object) CoroutinesRoom.execute(__db, true, new InsertCallable(this, item2), continuation2);
      }
      // Same insert path as the case above, reached by a different remainder.
      case 2: {
        final Object object3 = objects[0];
        final Continuation continuation3 = (Continuation) objects[1];
        final GeofenceStateMap item3 = (GeofenceStateMap) object3;
        return (Object) CoroutinesRoom.execute(__db, true, new InsertCallable(this, item3), continuation3);
      }
      case 981: {
        final Continuation continuation4 = (Continuation) objects[0];
        final String _sql = "SELECT COUNT(*) FROM geofence_state_map";
        // Zero bind arguments because the SQL has no placeholders; the pooled query is released by
        // CountCallable after reading.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // Reads pass false for the transaction flag plus a cancellation signal, so the query can
        // stop when the coroutine is cancelled.
        return (Object) CoroutinesRoom.execute(__db, false, _cancellationSignal, new CountCallable(this, _statement), continuation4);
      }
      case 1388: {
        final Continuation continuation5 = (Continuation) objects[0];
        // No query is acquired here; DeleteAllCallable acquires the shared statement itself when
        // it runs.
        return (Object) CoroutinesRoom.execute(__db, true, new DeleteAllCallable(this), continuation5);
      }
      case 1952: {
        final Continuation continuation6 = (Continuation) objects[0];
        final String _sql2 = "SELECT * FROM geofence_state_map";
        final RoomSQLiteQuery _statement2 = RoomSQLiteQuery.acquire(_sql2, 0);
        final CancellationSignal _cancellationSignal2 = DBUtil.createCancellationSignal();
        // QueryAllCallable owns _statement2 from here on and releases it once its cursor is
        // closed.
        return (Object) CoroutinesRoom.execute(__db, false, _cancellationSignal2, new QueryAllCallable(this, _statement2), continuation6);
      }
      default:
        return null;
    }
  }

  /**
   * Builds the three helpers once per DAO; each anonymous helper routes its Room hooks through a
   * private dispatcher reduced the same way as dispatchDao2.
   */
  public GeofenceLocationEventDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGeofenceStateMap = new EntityInsertionAdapter<GeofenceStateMap>(__db) {
      // Serves both adapter hooks: the binding case fills the statement and returns null, the
      // query case returns the SQL, and other remainders return null.
      private Object dispatchInsert(int opcode, Object... objects) {
        String query = null;
        switch (opcode % (0x4fac69dd ^ DispatchKeys.mask())) {
          case 1: {
            SupportSQLiteProgram program = (SupportSQLiteStatement) objects[0];
            GeofenceStateMap value = (GeofenceStateMap) objects[1];
            program.bindLong(1, value.primaryKey);
            // encrypted_value gets SQL NULL when the field is null, so bindString is only reached
            // with a non-null string.
            if (value.encryptedValue == null) {
              program.bindNull(2);
              break;
            }
            program.bindString(2, value.encryptedValue);
            break;
          }
          case 6:
            // nullif(?, 0) turns a bound primaryKey of 0 into NULL, so zero is never written as
            // the key; OR REPLACE overwrites a row with the same key instead of failing.
            query = "INSERT OR REPLACE INTO `geofence_state_map` (`primary_key`,`encrypted_value`) VALUES (nullif(?, 0),?)";
            break;
          default:
            return null;
        }
        return query;
      }

      @Override
      public String createQuery() {
        // Yields the INSERT text only when this opcode's remainder selects the query case; the
        // binding case would yield null.
        return (String) dispatchInsert(783425);
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GeofenceStateMap value) {
        // The return value is ignored; binding works only through its effect on stmt.
        dispatchInsert(757593, stmt, value);
      }

      public Object dispatch(int opcode, Object... args) {
        return dispatchInsert(opcode, args);
      }
    };
    this.__deletionAdapterOfGeofenceStateMap = new EntityDeletionOrUpdateAdapter<GeofenceStateMap>(__db) {
      // Same layout as the insert dispatcher: one case binds the key, one returns the DELETE text.
      private Object dispatchDelete(int opcode, Object... objects) {
        String query = null;
        switch (opcode % (0x4fac69dd ^ DispatchKeys.mask())) {
          case 1:
            ((SupportSQLiteStatement) objects[0]).bindLong(1, ((GeofenceStateMap) objects[1]).primaryKey);
            break;
          case 6:
            query = "DELETE FROM `geofence_state_map` WHERE `primary_key` = ?";
            break;
          default:
            return null;
        }
        return query;
      }

      @Override
      public String createQuery() {
        return (String) dispatchDelete(94705);
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GeofenceStateMap value) {
        dispatchDelete(550977, stmt, value);
      }

      public Object dispatch(int opcode, Object... args) {
        return dispatchDelete(opcode, args);
      }
    };
    this.__preparedStmtOfDeleteAllGeofenceEvents = new SharedSQLiteStatement(__db) {
      private Object dispatchDeleteAll(int opcode, Object... objects) {
        switch (opcode % (0x4fac69dd ^ DispatchKeys.mask())) {
          case 6:
            // No placeholders, so a statement from acquire() can be executed without binding.
            return "DELETE FROM geofence_state_map";
          default:
            return null;
        }
      }

      @Override
      public String createQuery() {
        return (String) dispatchDeleteAll(447674);
      }

      public Object dispatch(int opcode, Object... args) {
        return dispatchDeleteAll(opcode, args);
      }
    };
  }

  @Override
  public Object dispatchDao(int opcode, Object... args) {
    // Exposes the same dispatcher through the GeofenceLocationEventDao interface, so callers can
    // pass an opcode and argument array directly.
    return (Object) dispatchDao2(opcode, args);
  }

  @Override
  public Object getAllGeofenceEvents(final Continuation<? super List<GeofenceStateMap>> continuation) {
    // Passes only the continuation, so the case this opcode reaches must read it from objects[0].
    return dispatchDao2(286049, continuation);
  }

  @Override
  public Object countAllGeofenceEvents(final Continuation<? super Integer> continuation) {
    return dispatchDao2(672483, continuation);
  }

  @Override
  public Object delete(final GeofenceStateMap item, final Continuation<? super Unit> continuation) {
    // Item first and continuation second, matching the order the item-taking cases read.
    return dispatchDao2(266880, item, continuation);
  }

  @Override
  public Object deleteAllGeofenceEvents(final Continuation<? super Unit> continuation) {
    return dispatchDao2(406011, continuation);
  }

  @Override
  public Object insert(final GeofenceStateMap item, final Continuation<? super Unit> continuation) {
    return dispatchDao2(232445, item, continuation);
  }

  /**
   * Built fresh for each insert request by dispatchDao2; Room invokes call() to perform the write.
   */
  static final class InsertCallable implements Callable {
    public final GeofenceLocationEventDao_Impl dao;

    public final GeofenceStateMap item;

    private Object insertInTransaction(int opcode, Object... objects) {
      switch (opcode % (0x4fac69dd ^ DispatchKeys.mask())) {
        case 740: {
          // setTransactionSuccessful is reached only if insert returns normally, so an exception
          // rolls the insert back while finally still ends the transaction.
          dao.__db.beginTransaction();
          try {
            dao.__insertionAdapterOfGeofenceStateMap.insert(item);
            dao.__db.setTransactionSuccessful();
            // Unit.INSTANCE is the value the suspended insert resumes with.
            return Unit.INSTANCE;
          } finally {
            dao.__db.endTransaction();
          }
        }
        default:
          return null;
      }
    }

    InsertCallable(final GeofenceLocationEventDao_Impl dao, final GeofenceStateMap item) {
      this.dao = dao;
      this.item = item;
    }

    public Object dispatch(int opcode, Object... args) {
      return (Object) insertInTransaction(opcode, args);
    }

    @Override
    public Object call() throws Exception {
      // call() passes a fixed opcode; only the case it reduces to performs the insert, and any
      // other returns null without opening a transaction.
      return (Object) insertInTransaction(715287);
    }
  }

  static final class DeleteCallable implements Callable {
    public final GeofenceLocationEventDao_Impl dao;

    public final GeofenceStateMap item;

    private Object deleteInTransaction(int opcode, Object... objects) {
      switch (opcode % (0x4fac69dd ^ DispatchKeys.mask())) {
        case 740: {
          dao.__db.beginTransaction();
          try {
            // handle binds the item's primaryKey into the DELETE and runs it; a key matching no
            // row deletes nothing and raises no error.
            dao.__deletionAdapterOfGeofenceStateMap.handle(item);
            dao.__db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            dao.__db.endTransaction();
          }
        }
        default:
          return null;
      }
    }

    DeleteCallable(final GeofenceLocationEventDao_Impl dao, final GeofenceStateMap item) {
      this.dao = dao;
      this.item = item;
    }

    public Object dispatch(int opcode, Object... args) {
      return (Object) deleteInTransaction(opcode, args);
    }

    @Override
    public Object call() throws Exception {
      return (Object) deleteInTransaction(396754);
    }
  }

  static final class DeleteAllCallable implements Callable {
    public final GeofenceLocationEventDao_Impl dao;

    private Object deleteAllInTransaction(int opcode, Object... objects) {
      switch (opcode % (0x4fac69dd ^ DispatchKeys.mask())) {
        case 740: {
          // Acquired before the transaction begins and released in finally after it ends, so the
          // shared statement returns to Room even when the delete throws.
          final SupportSQLiteStatement _stmt = dao.__preparedStmtOfDeleteAllGeofenceEvents.acquire();
          dao.__db.beginTransaction();
          try {
            // The count of removed rows is discarded; clearing an already empty table is not an
            // error.
            _stmt.executeUpdateDelete();
            dao.__db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            dao.__db.endTransaction();
            dao.__preparedStmtOfDeleteAllGeofenceEvents.release(_stmt);
          }
        }
        default:
          return null;
      }
    }

    DeleteAllCallable(final GeofenceLocationEventDao_Impl dao) {
      this.dao = dao;
    }

    public Object dispatch(int opcode, Object... args) {
      return (Object) deleteAllInTransaction(opcode, args);
    }

    @Override
    public Object call() throws Exception {
      return (Object) deleteAllInTransaction(525889);
    }
  }

  static final class QueryAllCallable implements Callable {
    public final GeofenceLocationEventDao_Impl dao;

    public final RoomSQLiteQuery statement;

    /**
     * Maps each cursor row to a new GeofenceStateMap; an empty table yields an empty list, not
     * null.
     */
    private Object queryAllGeofenceEvents(int opcode, Object... objects) {
      switch (opcode % (0x4fac69dd ^ DispatchKeys.mask())) {
        case 740: {
          final Cursor _cursor = DBUtil.query(dao.__db, statement, false, null);
          try {
            // Column positions are looked up once by name; a missing column throws
            // IllegalArgumentException before any row is read.
            final int _cursorIndexOfPrimaryKey = CursorUtil.getColumnIndexOrThrow(_cursor, "primary_key");
            final int _cursorIndexOfEncryptedValue = CursorUtil.getColumnIndexOrThrow(_cursor, "encrypted_value");
            // Sized from the row count so appending never grows the list, e.g. 3 rows give
            // capacity 3.
            final List<GeofenceStateMap> _result = new ArrayList<GeofenceStateMap>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final GeofenceStateMap _item = new GeofenceStateMap();
              final int _tmpPrimaryKey = _cursor.getInt(_cursorIndexOfPrimaryKey);
              _item.primaryKey = _tmpPrimaryKey;
              final String _tmpEncryptedValue;
              // isNull is checked first so a NULL column becomes a null field rather than whatever
              // getString would return.
              if (_cursor.isNull(_cursorIndexOfEncryptedValue)) {
                _tmpEncryptedValue = null;
              } else {
                _tmpEncryptedValue = _cursor.getString(_cursorIndexOfEncryptedValue);
              }
              _item.setEncryptedValue(_tmpEncryptedValue);
              _result.add(_item);
            }
            return _result;
          } finally {
            // Cursor and statement are freed in finally even if mapping throws; once released, the
            // statement goes back to Room's pool, so this Callable must not run a second time.
            _cursor.close();
            statement.release();
          }
        }
        default:
          return null;
      }
    }

    QueryAllCallable(final GeofenceLocationEventDao_Impl dao, final RoomSQLiteQuery statement) {
      this.dao = dao;
      this.statement = statement;
    }

    public Object dispatch(int opcode, Object... args) {
      return (Object) queryAllGeofenceEvents(opcode, args);
    }

    @Override
    public Object call() throws Exception {
      return (Object) queryAllGeofenceEvents(302055);
    }
  }

  static final class CountCallable implements Callable {
    public final GeofenceLocationEventDao_Impl dao;

    public final RoomSQLiteQuery statement;

    /**
     * Returns the COUNT(*) value as an Integer, or null when the cursor has no first row or the
     * value is NULL; an empty table gives 0, not null.
     */
    private Object countGeofenceEvents(int opcode, Object... objects) {
      switch (opcode % (0x4fac69dd ^ DispatchKeys.mask())) {
        case 740: {
          final Cursor _cursor = DBUtil.query(dao.__db, statement, false, null);
          try {
            final Integer _result;
            if (_cursor.moveToFirst()) {
              if (_cursor.isNull(0)) {
                _result = null;
              } else {
                _result = _cursor.getInt(0);
              }
            } else {
              _result = null;
            }
            return _result;
          } finally {
            _cursor.close();
            // The query was acquired for this one request, so it is released here and must not be
            // reused afterwards.
            statement.release();
          }
        }
        default:
          return null;
      }
    }

    CountCallable(final GeofenceLocationEventDao_Impl dao, final RoomSQLiteQuery statement) {
      this.dao = dao;
      this.statement = statement;
    }

    public Object dispatch(int opcode, Object... args) {
      return (Object) countGeofenceEvents(opcode, args);
    }

    @Override
    public Object call() throws Exception {
      return (Object) countGeofenceEvents(818595);
    }
  }
}
