package com.ralvorio.earnings.data;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import config.DispatchKeys;

/**
 * Room DAO for the geofence_state_map table. Every public method funnels into dispatchDao2, and
 * each adapter funnels into its own dispatch method.
 */
public final class GeofenceLocationEventDao_Impl implements GeofenceLocationEventDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<GeofenceStateMap> __insertionAdapterOfGeofenceStateMap;

  public final EntityDeletionOrUpdateAdapter<GeofenceStateMap> __deletionAdapterOfGeofenceStateMap;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAllGeofenceEvents;

  /**
   * Picks a branch from the opcode's remainder by a divisor derived from DispatchKeys.mask().
   * Opcode constants and case labels must change together with that mask, or calls land on the
   * wrong case.
   */
  private Object dispatchDao2(int opcode, Object... objects) {
    switch (opcode % (0x4fac69dd ^ DispatchKeys.mask())) {
      // Write cases pass true so CoroutinesRoom runs the callable inside a transaction; objects[0]
      // is the entity and objects[1] the continuation.
      case 1382: {
        final Object object = objects[0];
        final Continuation continuation = (Continuation) objects[1];
        final GeofenceStateMap item = (GeofenceStateMap) object;
        return (Object) CoroutinesRoom.execute(__db, true, new GeofenceLocationEventDao_Impl$7(this, item), continuation);
      }
      case 1: {
        final Object object1 = objects[0];
        final Continuation continuation1 = (Continuation) objects[1];
        final GeofenceStateMap item1 = (GeofenceStateMap) object1;
        return (Object) CoroutinesRoom.execute(__db, true, new GeofenceLocationEventDao_Impl$7(this, item1), continuation1);
      }
      case 4897: {
        final Object object2 = objects[0];
        final Continuation continuation2 = (Continuation) objects[1];
        final GeofenceStateMap item2 = (GeofenceStateMap) object2;
        return (Object) CoroutinesRoom.execute(__db, true, new GeofenceLocationEventDao_Impl$4(this, item2), continuation2);
      }
      case 2: {
        final Object object3 = objects[0];
        final Continuation continuation3 = (Continuation) objects[1];
        final GeofenceStateMap item3 = (GeofenceStateMap) object3;
        return (Object) CoroutinesRoom.execute(__db, true, new GeofenceLocationEventDao_Impl$4(this, item3), continuation3);
      }
      // Read cases pass false and a cancellation signal, so cancelling the coroutine can abort the
      // running query; objects[0] is the continuation.
      case 981: {
        final Continuation continuation4 = (Continuation) objects[0];
        final String _sql = "SELECT COUNT(*) FROM geofence_state_map";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return (Object) CoroutinesRoom.execute(__db, false, _cancellationSignal, new GeofenceLocationEventDao_Impl$11(this, _statement), continuation4);
      }
      case 1388: {
        final Continuation continuation5 = (Continuation) objects[0];
        return (Object) CoroutinesRoom.execute(__db, true, new GeofenceLocationEventDao_Impl$9(this), continuation5);
      }
      case 1952: {
        final Continuation continuation6 = (Continuation) objects[0];
        final String _sql2 = "SELECT * FROM geofence_state_map";
        final RoomSQLiteQuery _statement2 = RoomSQLiteQuery.acquire(_sql2, 0);
        final CancellationSignal _cancellationSignal2 = DBUtil.createCancellationSignal();
        return (Object) CoroutinesRoom.execute(__db, false, _cancellationSignal2, new GeofenceLocationEventDao_Impl$10(this, _statement2), continuation6);
      }
      // An unmatched remainder returns null instead of throwing, so a wrong opcode fails silently.
      default:
        return null;
    }
  }

  public GeofenceLocationEventDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Builds the INSERT SQL and binds one row per insert call.
    this.__insertionAdapterOfGeofenceStateMap = new EntityInsertionAdapter<GeofenceStateMap>(__db) {
      private Object dispatchInsert(int opcode, Object... objects) {
        String query = null;
        switch (opcode % (0x4fac69dd ^ DispatchKeys.mask())) {
          case 1: {
            SupportSQLiteProgram program = (SupportSQLiteStatement) objects[0];
            GeofenceStateMap value = (GeofenceStateMap) objects[1];
            // Bind indexes follow the placeholder order: 1 is primary_key, 2 is encrypted_value.
            program.bindLong(1, value.primaryKey);
            // A null encryptedValue is stored as SQL NULL, because bindString is not used for
            // null.
            if (value.encryptedValue == null) {
              program.bindNull(2);
              break;
            }
            program.bindString(2, value.encryptedValue);
            break;
          }
          case 6:
            // nullif turns a primaryKey of 0 into NULL, so an unset key is not stored as 0. OR
            // REPLACE overwrites any existing row with the same nonzero key.
            query = "INSERT OR REPLACE INTO `geofence_state_map` (`primary_key`,`encrypted_value`) VALUES (nullif(?, 0),?)";
            break;
          default:
            return null;
        }
        return query;
      }

      @Override
      public String createQuery() {
        // createQuery casts the result to String, so this opcode must land on the query case; any
        // other remainder yields null SQL.
        return (String) dispatchInsert(783425);
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GeofenceStateMap value) {
        dispatchInsert(757593, stmt, value);
      }

      public Object dispatch(int opcode, Object... args) {
        return dispatchInsert(opcode, args);
      }
    };
    // Deletes by primary key only; encrypted_value plays no part in matching.
    this.__deletionAdapterOfGeofenceStateMap = new EntityDeletionOrUpdateAdapter<GeofenceStateMap>(__db) {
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
    // Shared statement, compiled once and reused; callers must acquire and release it around each
    // use.
    this.__preparedStmtOfDeleteAllGeofenceEvents = new SharedSQLiteStatement(__db) {
      private Object dispatchDeleteAll(int opcode, Object... objects) {
        switch (opcode % (0x4fac69dd ^ DispatchKeys.mask())) {
          case 6:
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
    return (Object) dispatchDao2(opcode, args);
  }

  @Override
  public Object getAllGeofenceEvents(final Continuation<? super List<GeofenceStateMap>> continuation) {
    return dispatchDao2(286049, continuation);
  }

  @Override
  public Object countAllGeofenceEvents(final Continuation<? super Integer> continuation) {
    return dispatchDao2(672483, continuation);
  }

  @Override
  public Object delete(final GeofenceStateMap item, final Continuation<? super Unit> continuation) {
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
}
