/*
 * Inserts, queries and deletes rows through the Android ContentResolver. Each public method maps
 * an integer code to a content Uri in a switch, appending the package name for package-specific
 * codes. It returns false or null when the code has no case, and otherwise makes one resolver
 * call. Resolver exceptions are logged rather than thrown, so callers see only false or null and
 * cannot tell an unknown code from a provider failure.
 */
package org.dranetix.com.vivo.identifier;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;

import decoder.StringDecoder;
import decoder.StringDecoder2;

public class DataBaseOperation {
	/**
	 * Codes 0 to 5 are handled by queryValue, 6 and 7 by bulkInsert2, and only 6 by deleteRows.
	 */
	private static final int QUERY_BASE = 0;
	private static final int QUERY_PACKAGE = 1;
	private static final int QUERY_PACKAGE_SECONDARY = 2;
	private static final int QUERY_BASE_SECONDARY = 3;
	private static final int QUERY_PACKAGE_TERTIARY = 4;
	private static final int QUERY_BASE_TERTIARY = 5;
	private static final int MODIFY_PACKAGE = 6;
	private static final int INSERT_PACKAGE = 7;
	private static final String TAG = null;
	private static final String AUTHORITY = null;
	private static final String URI_PREFIX = null;
	private static final String COLUMN_VALUE = null;
	private static final String SELECTION = null;
	private static final String QUERY_PATH = null;
	private static final String INSERT_PATH = null;
	private static final String DELETE_PATH = null;
	private static final String INSERT_LOG = null;
	private static final String QUERY_LOG = null;
	private static final String DELETE_LOG = null;
	private Context context;

	public DataBaseOperation(Context context) {
		this.context = context;
	}
	/**
	 * Accepts only MODIFY_PACKAGE or INSERT_PACKAGE and returns true only when the resolver
	 * reports at least one inserted row; any other code returns false without calling the
	 * resolver.
	 */
	public boolean bulkInsert2(int type, String packageName, ContentValues[] values) {
		Uri uri = null;
		switch (type) {
		case MODIFY_PACKAGE:
			uri = Uri.parse(StringDecoder2.decode(new byte[]{}, 87) + packageName);
			break;
		case INSERT_PACKAGE:
			uri = Uri.parse(StringDecoder2.decode(new byte[]{}, 39) + packageName);
			break;
		}

		if (uri == null)
			return false;

		try {
			int response = context.getContentResolver().bulkInsert(uri, values);

			Log.d(StringDecoder2.decode(new byte[]{}, 171), StringDecoder.decode(new byte[]{}, 228) + response);

			if (response != 0) {
				return true;
			}
		} catch (Exception e) {
			Log.e(StringDecoder.decode(new byte[]{}, 218), StringDecoder.decode(new byte[]{}, 121));
		}
		return false;
	}

	/**
	 * Returns the value column of the first row, or null when the code is unknown, the cursor is
	 * null or empty, or the query throws; the base codes ignore packageName.
	 */
	public String queryValue(int code, String packageName) {
		Uri uri = null;
		switch (code) {
			case QUERY_BASE:
				uri = Uri.parse(StringDecoder2.decode(new byte[]{}, 190));
				break;
			case QUERY_PACKAGE:
				uri = Uri.parse(StringDecoder.decode(new byte[]{}, 122) + packageName);
				break;
			case QUERY_PACKAGE_SECONDARY:
				uri = Uri.parse(StringDecoder2.decode(new byte[]{}, 20) + packageName);
				break;
			case QUERY_BASE_SECONDARY:
				uri = Uri.parse(StringDecoder.decode(new byte[]{}, 187));
				break;
			case QUERY_PACKAGE_TERTIARY:
				uri = Uri.parse(StringDecoder.decode(new byte[]{}, 62) + packageName);
				break;
			case QUERY_BASE_TERTIARY:
				uri = Uri.parse(StringDecoder2.decode(new byte[]{}, 34));
				break;
		}
		if (uri == null)
			return null;

		Cursor cursor = null;

		try {
			cursor = context.getContentResolver().query(uri, null, null, null, null);
			String value = null;
			if (cursor != null) {
				if (cursor.moveToNext()) {
					value = cursor.getString(cursor.getColumnIndex(StringDecoder2.decode(new byte[]{}, 42)));
				}
			} else {
				Log.d(StringDecoder.decode(new byte[]{}, 6), StringDecoder.decode(new byte[]{}, 22));
			}

			return value;
		} catch (Exception e) {
			Log.e(StringDecoder.decode(new byte[]{}, 92), StringDecoder.decode(new byte[]{}, 20));
		} finally {
			// Runs on every path, including the return of value from inside the try.
			if(null != cursor)
				cursor.close();
		}
		return null;
	}
	/**
	 * Binds signatureMd5 and type, in that order, as the two selection arguments; only
	 * MODIFY_PACKAGE yields a Uri, so every other code returns false.
	 */
	public boolean deleteRows(int code, String packagename, String signatureMd5, String type) {
		Uri uri = null;
		switch (code) {
		case MODIFY_PACKAGE:
			uri = Uri.parse(StringDecoder.decode(new byte[]{}, 114) + packagename);
			break;
		}

		if (uri == null)
			return false;

		try {
			int result = context.getContentResolver().delete(uri, StringDecoder.decode(new byte[]{}, 161), new String[] { signatureMd5, type });

			Log.d(StringDecoder2.decode(new byte[]{}, 173), StringDecoder.decode(new byte[]{}, 143) + result);

			if (result != 0) {
				return true;
			}
		} catch (Exception e) {
			Log.e(StringDecoder.decode(new byte[]{}, 234), StringDecoder2.decode(new byte[]{}, 151));
		}
		return false;
	}
}
