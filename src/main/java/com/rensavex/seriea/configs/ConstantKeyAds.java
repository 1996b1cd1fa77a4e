/*
 * Two string constants for ad and sender identifiers, inlined by the compiler wherever they are
 * read.
 */
package com.rensavex.seriea.configs;

public class ConstantKeyAds {

    public static final String ADMOD_KEY = "YOUR_ADMOB_AD_UNIT_ID"; //config adMob key

    public static final String SENDER_ID = "YOUR_SENDER_ID";

}
