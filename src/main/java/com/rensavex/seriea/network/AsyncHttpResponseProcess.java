package com.rensavex.seriea.network;

/**
 * Receives the body of an AsyncHttpGet on the UI thread, or null when the request failed.
 */
public interface AsyncHttpResponseProcess {
	void processIfResponseSuccess(String response);
}
