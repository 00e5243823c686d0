package com.ralvorio.earnings.data;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

import config.DispatchKeys;

/**
 * One-shot callable that returns the row count of geofence_state_map.
 */
public class GeofenceLocationEventDao_Impl$11 implements Callable {
  public final GeofenceLocationEventDao_Impl dao;

  public final RoomSQLiteQuery statement;

  private Object countGeofenceEvents(int opcode, Object... objects) {
    switch (opcode % (0x4fac69dd ^ DispatchKeys.mask())) {
      case 740: {
        final Cursor _cursor = DBUtil.query(dao.__db, statement, false, null);
        try {
          final Integer _result;
          // COUNT(*) yields one non-null row, so the null branches only apply if no row or a NULL
          // arrives.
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
          statement.release();
        }
      }
      default:
        return null;
    }
  }

  public GeofenceLocationEventDao_Impl$11(final GeofenceLocationEventDao_Impl dao, final RoomSQLiteQuery statement) {
    this.dao = dao;
    this.statement = statement;
  }

  public Object dispatch(int opcode, Object... args) {
    return (Object) countGeofenceEvents(opcode, args);
  }

  @Override
  public Object call() throws Exception {
    return (Object) countGeofenceEvents(818595);
  }}
