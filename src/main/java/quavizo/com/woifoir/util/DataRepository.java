/*
 * Answers category queries with title and content pairs in row order, over one read-only
 * connection opened lazily and kept in a static field. query is synchronized, so only one thread
 * opens or reads at a time.
 */
package quavizo.com.woifoir.util;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import quavizo.com.woifoir.App;
import quavizo.com.woifoir.entity.DataModel;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads the bundled database (assets/data.db), copied to the app's databases on first use.
 */
public final class DataRepository {
    private static SQLiteDatabase database;

    public static List<DataModel> getImages(String category) {
        return query(category);
    }

    public static List<DataModel> getArticles() {
        // Articles live in the same table, under a fixed category value.
        return query("文章");
    }

    private static synchronized List<DataModel> query(String category) {
        List<DataModel> list = new ArrayList<>();
        // The category is bound as a parameter; an unknown one yields an empty list.
        try (Cursor cursor = open().rawQuery("SELECT title, content FROM data WHERE category = ? ORDER BY rowid",
                new String[]{category})) {
            while (cursor.moveToNext()) {
                list.add(new DataModel(cursor.getString(0), cursor.getString(1)));
            }
        }
        return list;
    }

    private static SQLiteDatabase open() {
        if (database == null) {
            File file = App.getInstance().getDatabasePath("data.db");
            // The copy runs only when the file is absent, so an existing database file is kept as
            // is even if the asset changes.
            if (!file.exists()) {
                file.getParentFile().mkdirs();
                try (InputStream in = App.getInstance().getAssets().open("data.db")) {
                    Files.copy(in, file.toPath());
                } catch (IOException e) {
                    // A failed copy surfaces as an unchecked exception from the query that
                    // triggered it.
                    throw new UncheckedIOException(e);
                }
            }
            database = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READONLY);
        }
        return database;
    }
}
