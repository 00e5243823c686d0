package com.ralvorio.data.referrals.repo

import androidx.annotation.WorkerThread

/**
 * Responsible for fetching latest contacts change indications from Android contacts.
 */
interface ContactsChangeRepository {
  /**
   * @return Last contact update time. In case of any failure will result in zero.
   */
  @WorkerThread
  fun getLatestContactUpdateTime(): Long

  /**
   * @return Last deleted contact time. In case of any failure will result in zero.
   */
  @WorkerThread
  fun getLatestDeletedContactTime(): Long
}
