/*
 * Provides the Room-backed storage for GeofenceStateMap rows, each a primary key plus an encrypted
 * text value. The constructor builds three statement holders that share the one database: an
 * insertion adapter, a deletion adapter matching on primary key, and a shared statement that
 * clears the table. Their SQL text is assembled at runtime by the createQuery methods. Each public
 * method hands a Callable to CoroutinesRoom.execute and returns its result through the Kotlin
 * continuation. Writes run inside explicit transactions, and the read maps every cursor row into a
 * new GeofenceStateMap.
 */
package com.landemex.db.dao;

import decoding.CodePointMapper;
import decoding.ConstantSource;
import decoding.CodePointReader;
import decoding.OffsetConstantSource;
import decoding.SeedConstantSource;
import decoding.MaskConstantSource;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.landemex.IntArithmetic;
import com.landemex.ShortArithmetic;
import com.landemex.BitArithmetic;
import com.landemex.MixedArithmetic;
import com.landemex.models.geofence.GeofenceStateMap;
import com.landemex.IntOps;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GeofenceLocationEventDao_Impl implements GeofenceLocationEventDao {
  // Database shared by every operation; each callable below runs against it and uses its
  // transaction methods.
  private final RoomDatabase __db;

  // Writes GeofenceStateMap rows; bind fills parameter 1 with the primary key and parameter 2 with
  // the encrypted value, so the text from createQuery must have its placeholders in that order.
  private final EntityInsertionAdapter<GeofenceStateMap> __insertionAdapterOfGeofenceStateMap;

  // Used for deletes; bind fills only the primary key, at index 1, so rows are matched by key
  // alone.
  private final EntityDeletionOrUpdateAdapter<GeofenceStateMap> __deletionAdapterOfGeofenceStateMap;

  // Acquired and released around each call to deleteAllGeofenceEvents, so the compiled statement
  // is reused rather than rebuilt each time.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllGeofenceEvents;

  public GeofenceLocationEventDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGeofenceStateMap = new EntityInsertionAdapter<GeofenceStateMap>(__db) {
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final GeofenceStateMap value) {
        statement.bindLong(1, value.getPrimaryKey());
        // The null check is needed because bindString does not take null; a null encrypted value
        // is stored as SQL NULL.
        if (value.getEncryptedValue() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getEncryptedValue());
        }
      }

      @Override
      @NonNull
      public String createQuery() {
        // The statement text is decoded code point by code point at runtime
        short key = (short) MixedArithmetic.mix(ConstantSource.value(), -11910);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
          int codePoint = reader.next();
          // A mapper is chosen for each code point, and that same mapper encodes the result.
          CodePointMapper mapper = CodePointMapper.of(codePoint);
          int value = mapper.decode(codePoint);
          int sum = IntArithmetic.combine(key, key);
          int carry = key;
          // Adds key to sum by carrying bits
          while (carry != 0) {
            int partial = sum ^ carry;
            carry = (sum & carry) << 1;
            sum = partial;
          }
          // (sum & length) + (sum | length) equals sum + length; for example, sum 5 and length 2
          // give 0 + 7 = 7, so each position is shifted by its index.
          codes[length] = mapper.encode(IntArithmetic.combine((sum & length) + (sum | length), value));
          // Same identity with 1: length 2 becomes 0 + 3 = 3, and length 3 becomes 1 + 3 = 4; the
          // result is also the next write index.
          length = (length & 1) + (length | 1);
        }
        // Only the first length entries of codes are turned into the string.
        return new String(codes, 0, length);
      }
    };
    this.__deletionAdapterOfGeofenceStateMap = new EntityDeletionOrUpdateAdapter<GeofenceStateMap>(__db) {
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final GeofenceStateMap value) {
        statement.bindLong(1, value.getPrimaryKey());
      }

      @Override
      @NonNull
      public String createQuery() {
        // The text returned here must hold exactly one placeholder, for the key bound in bind
        // above.
        return IntArithmetic.decode("", (short) MixedArithmetic.mix(ConstantSource.value(), -1561));
      }
    };
    this.__preparedStmtOfDeleteAllGeofenceEvents = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The statement text is decoded code point by code point at runtime
        short key = (short) MixedArithmetic.mix(OffsetConstantSource.value(), -5882);
        // The offset is subtracted from every value after the index-shifted key is combined with
        // it.
        short offset = (short) MixedArithmetic.mix(OffsetConstantSource.value(), -22803);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
          int codePoint = reader.next();
          CodePointMapper mapper = CodePointMapper.of(codePoint);
          int value = mapper.decode(codePoint);
          codes[length] = mapper.encode(IntArithmetic.combine(IntOps.add(key, length), value) - offset);
          length = (length & 1) + (length | 1);
        }
        return new String(codes, 0, length);
      }
    };
  }

  // Passing true makes CoroutinesRoom.execute treat the call as a write and suspend the caller;
  // the Object return carries the result through the continuation.
  @Override
  public Object delete(final GeofenceStateMap geofenceStateMap,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // If handle throws, setTransactionSuccessful is skipped, and endTransaction in the finally
        // block rolls the delete back.
        __db.beginTransaction();
        try {
          __deletionAdapterOfGeofenceStateMap.handle(geofenceStateMap);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final List<? extends GeofenceStateMap> geofenceStateMap,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple deletes every element inside the one transaction, so a failure partway
          // leaves none of the deletes committed.
          __deletionAdapterOfGeofenceStateMap.handleMultiple(geofenceStateMap);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAllGeofenceEvents(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction and released after endTransaction in
        // the finally block, so it goes back for reuse even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllGeofenceEvents.acquire();
        __db.beginTransaction();
        try {
          // The count of removed rows that executeUpdateDelete returns is discarded.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAllGeofenceEvents.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getAllGeofenceEvents(
      final Continuation<? super List<GeofenceStateMap>> continuation) {
    // The SQL is built before execution; acquiring it with 0 arguments means the query has no bind
    // parameters.
    final String _sql = BitArithmetic.decode("", (short) BitArithmetic.mix(SeedConstantSource.value(), 24101), (short) MixedArithmetic.mix(SeedConstantSource.value(), 21572));
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Passing false runs the read without a surrounding transaction.
    return CoroutinesRoom.execute(__db, false, new Callable<List<GeofenceStateMap>>() {
      @Override
      public List<GeofenceStateMap> call() throws Exception {
        // The copy flag is false, so the cursor is read directly.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Column indexes are looked up once by name; getColumnIndexOrThrow throws
          // IllegalArgumentException if the result lacks the column.
          final int _cursorIndexOfPrimaryKey = CursorUtil.getColumnIndexOrThrow(_cursor, ShortArithmetic.decode("", (short) MixedArithmetic.mix(MaskConstantSource.value(), 18732)));
          final int _cursorIndexOfEncryptedValue = CursorUtil.getColumnIndexOrThrow(_cursor, ShortArithmetic.unscramble("", (short) BitArithmetic.mix(ConstantSource.value(), -17679)));
          // The list is sized with getCount; an empty result yields an empty list, never null.
          final List<GeofenceStateMap> _result = new ArrayList<GeofenceStateMap>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final GeofenceStateMap _item;
            _item = new GeofenceStateMap();
            final int _tmpPrimaryKey;
            _tmpPrimaryKey = _cursor.getInt(_cursorIndexOfPrimaryKey);
            _item.setPrimaryKey(_tmpPrimaryKey);
            final String _tmpEncryptedValue;
            _tmpEncryptedValue = _cursor.getString(_cursorIndexOfEncryptedValue);
            _item.setEncryptedValue(_tmpEncryptedValue);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed and the query released in the finally block, so both are freed
          // even if reading a row throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object insert(final GeofenceStateMap geofenceStateMap,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // A single value goes through the same adapter and transaction pattern as the overloads
          // below.
          __insertionAdapterOfGeofenceStateMap.insert(geofenceStateMap);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insert(final List<? extends GeofenceStateMap> geofenceStateMap,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // All list elements are inserted in one transaction, so they commit together or not at
          // all.
          __insertionAdapterOfGeofenceStateMap.insert(geofenceStateMap);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insert(final GeofenceStateMap[] geofenceStateMap,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The array overload behaves like the list overload: one transaction for every element.
          __insertionAdapterOfGeofenceStateMap.insert(geofenceStateMap);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }
}
