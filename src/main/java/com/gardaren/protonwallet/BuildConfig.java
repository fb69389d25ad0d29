package com.gardaren.protonwallet;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.gardaren.protonwallet";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "mainnet";
  public static final int VERSION_CODE = 55;
  public static final String VERSION_NAME = "1.5.13";
}
