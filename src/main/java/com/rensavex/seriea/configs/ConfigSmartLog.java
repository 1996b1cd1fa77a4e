/*
 * Three compile-time boolean flags; being static final, they are inlined wherever they are read.
 */
package com.rensavex.seriea.configs;

public class ConfigSmartLog {
    public static final boolean DEBUG_MODE = true;
    public static final boolean DEBUG_WS = true;
    public static final boolean DEBUG_DB = false;
}
