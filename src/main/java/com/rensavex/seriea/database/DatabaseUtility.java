/*
 * Caches API responses in a one-table SQLite database, with the request key as primary key and the
 * response text beside it. Each method opens the database through a new helper, runs one query,
 * insert or update, and closes it in a finally block, so no connection stays open between calls.
 * Because the key is unique, a second insert for the same key fails; checkExistsApi tells whether
 * an insert or an updateResuft_Api applies.
 */
package com.rensavex.seriea.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.rensavex.seriea.objects.APIObj;

/**
 * The offline cache: each API answer stored under its request key.
 */
public class DatabaseUtility {
	private static final String DB_NAME = "seriea.db";
	private static final String TABLE_API = "api";
	private static final String COLUMN_API = "api";
	private static final String COLUMN_RESULT = "result";

	/**
	 * Version 1. onCreate creates the table the first time the database file is opened.
	 */
	private static class DatabaseHelper extends SQLiteOpenHelper {
		DatabaseHelper(Context context) {
			super(context, DB_NAME, null, 1);
		}

		@Override
		public void onCreate(SQLiteDatabase db) {
			db.execSQL("CREATE TABLE " + TABLE_API + " (" + COLUMN_API
					+ " TEXT PRIMARY KEY, " + COLUMN_RESULT + " TEXT)");
		}

		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		}
	}

	public boolean checkExistsApi(Context context, String api) {
		SQLiteDatabase db = new DatabaseHelper(context).getReadableDatabase();
		try {
			Cursor cursor = db.query(TABLE_API, new String[] { COLUMN_API },
					COLUMN_API + " = ?", new String[] { api }, null, null, null);
			// A key exists exactly when the cursor has a first row; the result column is not read.
			boolean exists = cursor.moveToFirst();
			cursor.close();
			return exists;
		} finally {
			db.close();
		}
	}

	public static boolean insertApi(Context context, APIObj apiObj) {
		ContentValues values = new ContentValues();
		values.put(COLUMN_API, apiObj.getmApi());
		values.put(COLUMN_RESULT, apiObj.getmResult());
		SQLiteDatabase db = new DatabaseHelper(context).getWritableDatabase();
		try {
			// insert returns -1 on any failure, including a key that is already present, so false
			// means nothing was written.
			return db.insert(TABLE_API, null, values) != -1;
		} finally {
			db.close();
		}
	}

	public static boolean updateResuft_Api(Context context, String response,
			String api) {
		ContentValues values = new ContentValues();
		values.put(COLUMN_RESULT, response);
		SQLiteDatabase db = new DatabaseHelper(context).getWritableDatabase();
		try {
			// Gives true only if a row with that key changed. An unknown key updates nothing and
			// gives false; no row is inserted.
			return db.update(TABLE_API, values, COLUMN_API + " = ?",
					new String[] { api }) > 0;
		} finally {
			db.close();
		}
	}

	/**
	 * The stored answer for the key, or null when none is stored.
	 */
	public static APIObj getResuftFromApi(Context context, String api) {
		SQLiteDatabase db = new DatabaseHelper(context).getReadableDatabase();
		try {
			// Rows whose result is null count as absent, so a key stored without a response also
			// gives null.
			Cursor cursor = db.query(TABLE_API, new String[] { COLUMN_RESULT },
					COLUMN_API + " = ? AND " + COLUMN_RESULT + " IS NOT NULL",
					new String[] { api }, null, null, null);
			APIObj apiObj = null;
			if (cursor.moveToFirst()) {
				apiObj = new APIObj();
				apiObj.setmApi(api);
				apiObj.setmResult(cursor.getString(0));
			}
			cursor.close();
			return apiObj;
		} finally {
			db.close();
		}
	}
}
