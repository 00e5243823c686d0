package com.ralvorio.earnings.data;

import java.util.concurrent.Callable;

import kotlin.Unit;

import config.DispatchKeys;

public class GeofenceLocationEventDao_Impl$7 implements Callable {
  public final GeofenceLocationEventDao_Impl dao;

  public final GeofenceStateMap item;

  /**
   * Deletes one item by key inside an explicit transaction.
   */
  private Object deleteInTransaction(int opcode, Object... objects) {
    switch (opcode % (0x4fac69dd ^ DispatchKeys.mask())) {
      case 740: {
        dao.__db.beginTransaction();
        try {
          // handle runs the DELETE; a missing key deletes nothing and still commits.
          dao.__deletionAdapterOfGeofenceStateMap.handle(item);
          // Without this mark, endTransaction rolls the delete back.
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

  public GeofenceLocationEventDao_Impl$7(final GeofenceLocationEventDao_Impl dao, final GeofenceStateMap item) {
    this.dao = dao;
    this.item = item;
  }

  public Object dispatch(int opcode, Object... args) {
    return (Object) deleteInTransaction(opcode, args);
  }

  @Override
  public Object call() throws Exception {
    return (Object) deleteInTransaction(396754);
  }}
