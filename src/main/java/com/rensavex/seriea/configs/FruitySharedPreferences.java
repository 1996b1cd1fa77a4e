package com.rensavex.seriea.configs;

/**
 * The app's preferences; GlobalValue.prefs holds one.
 */
public class FruitySharedPreferences {
}
