// Stand-in for the crash SDK's database (the maker's, not in the tree): the paths of files already uploaded that
// could not be deleted, kept in the app's database "npth.db".
package com.bytedance.crash.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.bytedance.crash.NpthBus;
import com.bytedance.crash.db.bean.DuplicateLog;

public final class NpthDataManager {
    private static NpthDataManager instance;
    private final SQLiteOpenHelper helper;

    private NpthDataManager(Context context) {
        helper = new SQLiteOpenHelper(context, "npth.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE duplicate_log (path TEXT PRIMARY KEY, insert_time INTEGER)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    public static synchronized NpthDataManager getInstance() {
        if (instance == null) {
            instance = new NpthDataManager(NpthBus.getApplicationContext());
        }
        return instance;
    }

    public synchronized void insert(DuplicateLog log) {
        ContentValues values = new ContentValues();
        values.put("path", log.path);
        values.put("insert_time", log.insertTime);
        helper.getWritableDatabase().insertWithOnConflict("duplicate_log", null, values,
                SQLiteDatabase.CONFLICT_REPLACE);
    }

    public synchronized boolean exists(String path) {
        try (Cursor cursor = helper.getReadableDatabase().query("duplicate_log", new String[]{"path"}, "path = ?",
                new String[]{path}, null, null, null)) {
            return cursor.moveToFirst();
        }
    }
}
