package com.fenvofen.coleman.nepalicalendar2018;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
}
