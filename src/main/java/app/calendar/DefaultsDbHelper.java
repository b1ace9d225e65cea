/*
 * Keeps the stored defaults in a one-table SQLite database. onCreate makes the table the first
 * time the file is opened. readDefaults returns the rows oldest first, and updateDefaults rewrites
 * the oldest row in place. Each call opens the database through the helper as it needs it.
 */
package app.calendar;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

/**
 * The app's stored defaults: table Defaults, one row of the Hijri adjustment position (HAd) and the
 * language code (Lan). Main2Activity inserts the row on first run.
 */
public final class DefaultsDbHelper extends SQLiteOpenHelper {

    public DefaultsDbHelper(Context context) {
        super(context, "Defaults.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE Defaults (HAd INTEGER, Lan TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Every row in row order, as code = HAd and language = Lan.
     */
    public ArrayList<LocaleValue> readDefaults() {
        ArrayList<LocaleValue> defaults = new ArrayList<>();
        // Ordering by rowid puts the oldest row first, which is the row that the MIN(rowid) update
        // writes. The try block closes the cursor even if a read throws, and an empty table gives
        // an empty list.
        try (Cursor cursor = getReadableDatabase().query("Defaults", new String[]{"HAd", "Lan"}, null, null, null, null, "rowid")) {
            while (cursor.moveToNext()) {
                defaults.add(new LocaleValue(cursor.getInt(0), cursor.getString(1)));
            }
        }
        return defaults;
    }

    /**
     * Writes code and language into the defaults row, the one that readDefaults returns first.
     */
    public void updateDefaults(LocaleValue value) {
        ContentValues values = new ContentValues();
        values.put("HAd", value.code);
        values.put("Lan", value.language);
        // Only the lowest-rowid row changes. On an empty table the subquery yields NULL, no row
        // matches and nothing is written, so a row must already be inserted.
        getWritableDatabase().update("Defaults", values, "rowid = (SELECT MIN(rowid) FROM Defaults)", null);
    }
}
