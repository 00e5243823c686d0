/*
 * Bundles enrollment status, an express flag and an optional direct-deposit status, parceled by
 * hand. As a plain class rather than a data class, instances compare by identity.
 */
package com.ralvorio.data.home.model

import android.os.Parcel
import android.os.Parcelable

class DepositAccountProductStatus(
  val enrollmentStatus: ProductEnrollmentStatus,
  val isExpress: Boolean,
  val directDepositToDdaStatus: DirectDepositToDdaStatus?
  ) : Parcelable {

  companion object CREATOR : Parcelable.Creator<DepositAccountProductStatus> {

    override fun createFromParcel(parcel: Parcel): DepositAccountProductStatus {
      // Arguments follow the write order: the enrollment name, the express int, then a flag saying
      // whether a direct-deposit status name follows.
      return DepositAccountProductStatus(
          ProductEnrollmentStatus.valueOf(parcel.readString() as String),
          parcel.readInt() != 0, // the only false equivalent
          if (parcel.readInt() == 0) null
          else DirectDepositToDdaStatus.valueOf(parcel.readString() as String))
    }

    override fun newArray(size: Int) = arrayOfNulls<DepositAccountProductStatus>(size)
  }

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    with(dest) {
      writeString(enrollmentStatus.name)
      writeInt(if (isExpress) 1 else 0)
      // A null status writes only 0, so the reader skips the name; otherwise a 1 comes before the
      // name.
      if(directDepositToDdaStatus == null){
        writeInt(0)
      } else{
        writeInt(1)
        writeString(directDepositToDdaStatus.name)
      }
    }
  }
}
