/*
 * Receives a request's result as an Object on success, or an error signal.
 */
package com.rensavex.seriea.modelmanager;

public interface ModelManagerListener {
	public void onSuccess(Object object);

	public void onError();
}
