package com.rensavex.seriea;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
