/*
 * Stores each pending item as one row in a messages table: a type code plus the item's marshalled
 * parcel bytes. Writers append through the store methods. readEvents reads the oldest rows in
 * rowid order, rebuilds each item with its type's creator, and deletes what it read; clearStorage
 * and resetSession delete rows outright.
 */
package analytics.core;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import parcel.SafeParcelable;

/**
 * Keeps the events, user properties and conditional user properties not yet handed to the
 * service, in the app's database, oldest first.
 */
public final class EventStore extends SQLiteOpenHelper {
    /**
     * Codes kept in the type column; readEvents reads any code other than 0 or 1 as a conditional
     * property.
     */
    private static final int TYPE_EVENT = 0;
    private static final int TYPE_USER_PROPERTY = 1;
    private static final int TYPE_CONDITIONAL_USER_PROPERTY = 2;

    public EventStore(Context context) {
        super(context, "google_app_measurement_local.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE messages (type INTEGER NOT NULL, entry BLOB NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Returns false when the insert gives -1 or SQLite throws, so callers can tell whether the
     * item was kept; the parcel is recycled either way.
     */
    private boolean store(int type, Parcelable item) {
        Parcel parcel = Parcel.obtain();
        try {
            item.writeToParcel(parcel, 0);
            ContentValues values = new ContentValues();
            values.put("type", type);
            values.put("entry", parcel.marshall());
            return getWritableDatabase().insert("messages", null, values) != -1;
        } catch (SQLiteException e) {
            return false;
        } finally {
            parcel.recycle();
        }
    }

    public boolean storeEvent(ConnectionRequest event) {
        return store(TYPE_EVENT, event);
    }

    public boolean storeUserProperty(Credential property) {
        return store(TYPE_USER_PROPERTY, property);
    }

    public boolean storeConditionalUserProperty(ConditionalUserProperty property) {
        return store(TYPE_CONDITIONAL_USER_PROPERTY, property);
    }

    /** Takes up to the given number of the oldest items out of the store. */
    public List<SafeParcelable> readEvents(int limit) {
        List<SafeParcelable> items = new ArrayList<>();
        SQLiteDatabase db = getWritableDatabase();
        // Rowid of the last row read; -1 means nothing was read.
        long last = -1;
        try (Cursor cursor = db.query("messages", new String[] {"rowid", "type", "entry"}, null, null, null, null,
                "rowid ASC", String.valueOf(limit))) {
            while (cursor.moveToNext()) {
                last = cursor.getLong(0);
                byte[] entry = cursor.getBlob(2);
                Parcel parcel = Parcel.obtain();
                try {
                    parcel.unmarshall(entry, 0, entry.length);
                    // unmarshall leaves the position at the end, so it is reset to 0 before the
                    // creator reads.
                    parcel.setDataPosition(0);
                    switch (cursor.getInt(1)) {
                        case TYPE_EVENT: items.add(ConnectionRequest.CREATOR.createFromParcel(parcel)); break;
                        case TYPE_USER_PROPERTY: items.add(Credential.CREATOR.createFromParcel(parcel)); break;
                        default: items.add(ConditionalUserProperty.CREATOR.createFromParcel(parcel));
                    }
                } finally {
                    parcel.recycle();
                }
            }
        }
        if (last != -1) {
            // Deletes every row up to the last one read. With limit 3 and rows 5, 6, 7 and 8, the
            // read takes 5 to 7 and deletes rowid <= 7, leaving 8. If decoding throws, the method
            // exits before this, and no row is removed.
            db.delete("messages", "rowid <= ?", new String[] {String.valueOf(last)});
        }
        return items;
    }

    /** Drops everything kept. */
    public void clearStorage() {
        getWritableDatabase().delete("messages", null, null);
    }

    /** A new session starts: the events kept from the last one are dropped; properties stay. */
    public void resetSession() {
        getWritableDatabase().delete("messages", "type = ?", new String[] {String.valueOf(TYPE_EVENT)});
    }
}
