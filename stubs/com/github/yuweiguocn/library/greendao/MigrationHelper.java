/*
 * Stand-in for MigrationHelper of the GreenDaoUpgradeHelper library (com.github.yuweiguocn, served
 * only by JitPack, not by Maven Central). It keeps the rows of the given DAOs' tables across a
 * schema change: each existing table is copied to a temporary table, all tables are dropped and
 * created again through the listener, the columns that still exist are copied back, and the
 * temporary tables are dropped. Used by chicken.db.UpgradeOpenHelper.onUpgrade.
 */
package com.github.yuweiguocn.library.greendao;

import android.database.Cursor;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public final class MigrationHelper {

    private static final String TEMP_SUFFIX = "_MIGRATION_TEMP";

    /** Drops and creates the whole schema, usually through DaoMaster.dropAllTables/createAllTables. */
    public interface ReCreateAllTableListener {
        void onCreateAllTables(Database db, boolean ifNotExists);

        void onDropAllTables(Database db, boolean ifExists);
    }

    private MigrationHelper() {
    }

    @SafeVarargs
    public static void migrate(Database db, ReCreateAllTableListener listener,
                               Class<? extends AbstractDao<?, ?>>... daoClasses) {
        List<String> tables = new ArrayList<>();
        for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
            tables.add(new DaoConfig(db, daoClass).tablename);
        }

        db.beginTransaction();
        try {
            // Tables that do not exist yet (a DAO new in this version) have nothing to keep.
            List<String> saved = new ArrayList<>();
            for (String table : tables) {
                if (tableExists(db, table)) {
                    String temp = table + TEMP_SUFFIX;
                    db.execSQL("DROP TABLE IF EXISTS " + quote(temp));
                    db.execSQL("CREATE TEMPORARY TABLE " + quote(temp) + " AS SELECT * FROM " + quote(table));
                    saved.add(table);
                }
            }

            listener.onDropAllTables(db, true);
            listener.onCreateAllTables(db, false);

            for (String table : saved) {
                String temp = table + TEMP_SUFFIX;
                restore(db, table, temp);
                db.execSQL("DROP TABLE " + quote(temp));
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Copies the rows of temp into the new table. Columns the old table had are copied; a new
     * NOT NULL column without a default gets 0 or an empty value, as does a NULL in a column that
     * became NOT NULL. Columns the new table dropped are left behind.
     */
    private static void restore(Database db, String table, String temp) {
        List<String> oldColumns = columnNames(db, temp);
        StringBuilder into = new StringBuilder();
        StringBuilder select = new StringBuilder();

        Cursor info = db.rawQuery("PRAGMA table_info(" + quote(table) + ")", null);
        try {
            int nameIndex = info.getColumnIndex("name");
            int typeIndex = info.getColumnIndex("type");
            int notNullIndex = info.getColumnIndex("notnull");
            int defaultIndex = info.getColumnIndex("dflt_value");
            while (info.moveToNext()) {
                String column = info.getString(nameIndex);
                boolean needsValue = info.getInt(notNullIndex) == 1 && info.isNull(defaultIndex);
                String expression;
                if (oldColumns.contains(column)) {
                    expression = needsValue
                            ? "COALESCE(" + quote(column) + ", " + emptyValue(info.getString(typeIndex)) + ")"
                            : quote(column);
                } else if (needsValue) {
                    expression = emptyValue(info.getString(typeIndex));
                } else {
                    continue;
                }
                if (into.length() > 0) {
                    into.append(", ");
                    select.append(", ");
                }
                into.append(quote(column));
                select.append(expression);
            }
        } finally {
            info.close();
        }

        if (into.length() > 0) {
            db.execSQL("INSERT INTO " + quote(table) + " (" + into + ") SELECT " + select
                    + " FROM " + quote(temp));
        }
    }

    private static boolean tableExists(Database db, String table) {
        Cursor cursor = db.rawQuery("SELECT COUNT(*) FROM sqlite_master WHERE type = 'table' AND name = ?",
                new String[]{table});
        try {
            return cursor.moveToFirst() && cursor.getInt(0) > 0;
        } finally {
            cursor.close();
        }
    }

    private static List<String> columnNames(Database db, String table) {
        Cursor cursor = db.rawQuery("SELECT * FROM " + quote(table) + " LIMIT 0", null);
        try {
            return Arrays.asList(cursor.getColumnNames());
        } finally {
            cursor.close();
        }
    }

    /** A value of the column's type affinity that satisfies NOT NULL. */
    private static String emptyValue(String type) {
        String upper = type == null ? "" : type.toUpperCase(Locale.ROOT);
        if (upper.contains("CHAR") || upper.contains("CLOB") || upper.contains("TEXT")) {
            return "''";
        }
        if (upper.contains("BLOB")) {
            return "X''";
        }
        return "0";
    }

    private static String quote(String name) {
        return "\"" + name.replace("\"", "\"\"") + "\"";
    }
}
