/*
 * Runs one HTTP GET on a background thread. onPreExecute may show a progress dialog on the UI
 * thread; doInBackground builds the query string from the params and reads the whole body;
 * onPostExecute closes the dialog and hands the result to the process. A non-200 status and any
 * I/O error both come out as null, so the process sees a single failure value. Only the first url
 * passed to execute is used.
 */
package com.rensavex.seriea.network;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.rensavex.seriea.configs.UIConfigs;

import org.apache.http.NameValuePair;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.List;

/**
 * GETs a url with the params as its query, and hands the body (null on failure) to the process.
 */
public class AsyncHttpGet extends AsyncTask<String, Void, String> {
	private static final String TAG = "AsyncHttpGet";
	private Context mContext;
	private AsyncHttpResponseProcess mProcess;
	private List<NameValuePair> mParams;
	private boolean mIsProgress;
	private ProgressDialog mProgressDialog;

	public AsyncHttpGet(Context context, AsyncHttpResponseProcess process,
			List<NameValuePair> params, boolean isProgress) {
		mContext = context;
		mProcess = process;
		mParams = params;
		mIsProgress = isProgress;
	}

	@Override
	protected void onPreExecute() {
		if (mIsProgress) {
			mProgressDialog = ProgressDialog.show(mContext, null,
					UIConfigs.STRING_LOADING);
		}
	}

	@Override
	protected String doInBackground(String... urls) {
		try {
			StringBuilder url = new StringBuilder(urls[0]);
			// mParams must be non-null. Names and values are URL-encoded as UTF-8: base u with
			// clubId=5 and roundId=3 becomes u?clubId=5&roundId=3. An empty list leaves the url as
			// given.
			for (int i = 0; i < mParams.size(); i++) {
				url.append(i == 0 ? '?' : '&')
						.append(URLEncoder.encode(mParams.get(i).getName(), "UTF-8"))
						.append('=')
						.append(URLEncoder.encode(mParams.get(i).getValue(), "UTF-8"));
			}
			HttpURLConnection connection = (HttpURLConnection) new URL(
					url.toString()).openConnection();
			try {
				// getResponseCode connects and sends the request; any other status returns null
				// before the body is read.
				if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
					return null;
				}
				InputStream in = connection.getInputStream();
				ByteArrayOutputStream body = new ByteArrayOutputStream();
				byte[] buffer = new byte[4096];
				// Reads 4096-byte chunks until end of stream, then decodes all the bytes as UTF-8
				// at once, so a character split across two chunks still decodes correctly.
				for (int n; (n = in.read(buffer)) != -1;) {
					body.write(buffer, 0, n);
				}
				return body.toString("UTF-8");
			} finally {
				// Runs on the early return, on success and when an exception is thrown, so the
				// connection is released in every case.
				connection.disconnect();
			}
		} catch (IOException e) {
			Log.e(TAG, "GET " + urls[0] + " failed", e);
			return null;
		}
	}

	@Override
	protected void onPostExecute(String response) {
		// The dialog exists only when isProgress was true.
		if (mProgressDialog != null) {
			mProgressDialog.dismiss();
		}
		mProcess.processIfResponseSuccess(response);
	}
}
