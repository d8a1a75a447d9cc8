package com.LorbeLio.fivelittleduckssong;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
