package com.ralvorio.earnings.data;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import config.DispatchKeys;

/**
 * One-shot callable that reads every row of geofence_state_map into a list.
 */
public class GeofenceLocationEventDao_Impl$10 implements Callable {
  public final GeofenceLocationEventDao_Impl dao;

  public final RoomSQLiteQuery statement;

  private Object queryAllGeofenceEvents(int opcode, Object... objects) {
    switch (opcode % (0x4fac69dd ^ DispatchKeys.mask())) {
      case 740: {
        // Runs outside a transaction; the false flag and null signal mean no cancellation hook on
        // the cursor itself.
        final Cursor _cursor = DBUtil.query(dao.__db, statement, false, null);
        try {
          // Throws if the column is missing, so a schema rename fails loudly instead of reading
          // the wrong column.
          final int _cursorIndexOfPrimaryKey = CursorUtil.getColumnIndexOrThrow(_cursor, "primary_key");
          final int _cursorIndexOfEncryptedValue = CursorUtil.getColumnIndexOrThrow(_cursor, "encrypted_value");
          // Presized to the row count; an empty table gives an empty list, never null.
          final List<GeofenceStateMap> _result = new ArrayList<GeofenceStateMap>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final GeofenceStateMap _item = new GeofenceStateMap();
            // The key is read as int, so stored values beyond int range would be truncated.
            final int _tmpPrimaryKey = _cursor.getInt(_cursorIndexOfPrimaryKey);
            _item.primaryKey = _tmpPrimaryKey;
            final String _tmpEncryptedValue;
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
          _cursor.close();
          statement.release();
        }
      }
      default:
        return null;
    }
  }

  public GeofenceLocationEventDao_Impl$10(final GeofenceLocationEventDao_Impl dao, final RoomSQLiteQuery statement) {
    this.dao = dao;
    this.statement = statement;
  }

  public Object dispatch(int opcode, Object... args) {
    return (Object) queryAllGeofenceEvents(opcode, args);
  }

  @Override
  public Object call() throws Exception {
    return (Object) queryAllGeofenceEvents(302055);
  }}
