package com.landemex.platform;

public final class R {

  private R() {} // prevent instantiation
}
