/*
 * Builds ResendOtpUseCaseImpl objects from a Provider of AaaRepository, using the same key
 * dispatch for get() and call(). Loading the class also fills a public static table of short
 * values.
 */
package com.ralvorio.data.authentication.usecases.resendotp;

import com.ralvorio.data.authentication.repos.AaaRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import config.DispatchKeys;

public final class ResendOtpUseCaseImpl_Factory implements Factory {
  public static short[] shortTable;
  public final Provider<AaaRepository> repoProvider;

  static {
    // The length is an XOR of two constants and must exceed 45, because index 45 is both read and
    // written below. A shorter array would throw ArrayIndexOutOfBoundsException during class
    // initialization.
    short[] ss = new short[0x647efe06 ^ 0x647efe28];
    short s = ss[45];
    // Slot 0 stays 0, and slots 1 through 45 fall strictly with each index, from 25237 down to
    // 13553.
    ss[0] = 0;
    ss[1] = 25237;
    ss[2] = 25127;
    ss[3] = 25031;
    ss[4] = 24443;
    ss[5] = 24359;
    ss[6] = 24203;
    ss[7] = 23671;
    ss[8] = 23593;
    ss[9] = 22993;
    ss[10] = 22871;
    ss[11] = 22769;
    ss[12] = 22691;
    ss[13] = 22573;
    ss[14] = 21683;
    ss[15] = 21589;
    ss[16] = 21517;
    ss[17] = 21407;
    ss[18] = 21319;
    ss[19] = 20183;
    ss[20] = 20113;
    ss[21] = 19267;
    ss[22] = 19181;
    ss[23] = 18541;
    ss[24] = 18451;
    ss[25] = 18367;
    ss[26] = 18269;
    ss[27] = 17419;
    ss[28] = 17341;
    ss[29] = 17231;
    ss[30] = 17123;
    ss[31] = 17029;
    ss[32] = 16937;
    ss[33] = 16843;
    ss[34] = 15803;
    ss[35] = 15733;
    ss[36] = 15643;
    ss[37] = 15551;
    ss[38] = 14249;
    ss[39] = 14143;
    ss[40] = 14011;
    ss[41] = 13907;
    ss[42] = 13829;
    ss[43] = 13723;
    ss[44] = 13669;
    ss[45] = 13553;
    // The array is published only after every slot is written, so readers see the full table once
    // initialization ends. The field is public and not final, so any code can replace it.
    shortTable = ss;
  }

  public ResendOtpUseCaseImpl_Factory(Provider<AaaRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  // Picks the operation from the key; unknown keys yield null.
  private Object dispatch(int magic, Object... params) {
    // Only a remainder of 1857 under the mask-derived divisor builds an instance, and each build
    // takes a new value from the repository provider.
    switch (magic % (0x4fac69dd ^ DispatchKeys.mask())) {
      case 1857: return new ResendOtpUseCaseImpl(repoProvider.get());
      default: return null;
    }
  }

  @Override
  public Object get() {
    return dispatch(707795);
  }

  public Object call(int magic, Object... params) {
    return dispatch(magic, params);
  }
}
