package com.rensavex.seriea.objects;

/**
 * A news item of the RSS feed; GlobalValue.arrNewsRSS holds a list of them.
 */
public class NewsRSSObj {
}
