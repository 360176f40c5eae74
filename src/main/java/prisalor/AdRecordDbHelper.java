/*
 * Creates, opens and upgrades the local SQLite file ad_record.db, which holds one row per ad show
 * or click. Its constants give the table name, the action codes and the ad type that the tracker
 * handles differently.
 */
package prisalor;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.annotation.Nullable;

// 记录本地广告数据
public class AdRecordDbHelper extends SQLiteOpenHelper {
    public static final String TABLE_RECORD = "record";

    private static final int VERSION_TWO = 2;
    public static final int VERSION_FOUR = 4;
    public static final int VERSION_FIVE = 5;
    /**
     * This version goes to SQLiteOpenHelper, so onUpgrade runs only when a stored file has a lower
     * version.
     */
    public static final int DATABASE_VERSION = VERSION_TWO;

    public static final int AD_TYPE_THREE = 3;
    public static final int ACTION_SHOW = 0;
    public static final int ACTION_CLICK = 1;

    /**
     * ecpm and ad_channel are the only nullable columns, and ad_channel is last, which the copy
     * statement below relies on.
     */
    private static final String SQL_CREATE_RECORD_TABLE = "CREATE TABLE " + TABLE_RECORD + " ("
            + "_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL UNIQUE, "
            + "ad_request_id TEXT NOT NULL, "
            + "ad_type INTEGER NOT NULL, "
            + "ecpm INTEGER, "
            + "action_type INTEGER NOT NULL, "
            + "created_at INTEGER NOT NULL, "
            + "ad_channel TEXT"
            + ");";
    private static final String SQL_RENAME_TO_TEMP = "ALTER TABLE " + TABLE_RECORD + " RENAME TO TEMP_" + TABLE_RECORD;
    /**
     * SELECT * plus one NULL fills the new table by position, so the old table's six columns must
     * match the first six here in order.
     */
    private static final String SQL_COPY_FROM_TEMP = "INSERT INTO " + TABLE_RECORD + " SELECT *, NULL FROM TEMP_" + TABLE_RECORD;
    private static final String SQL_DROP_TEMP_TABLE = "DROP TABLE TEMP_" + TABLE_RECORD;

    public AdRecordDbHelper(@Nullable Context context) {
        super(context, "ad_record.db", null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        sqLiteDatabase.execSQL(SQL_CREATE_RECORD_TABLE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int src, int dest) {
        // 旧表数据迁移到新表，新增的 ad_channel 列填 NULL
        if (src < VERSION_TWO && dest == VERSION_TWO) {
            sqLiteDatabase.execSQL(SQL_RENAME_TO_TEMP);

            sqLiteDatabase.execSQL(SQL_CREATE_RECORD_TABLE);

            sqLiteDatabase.execSQL(SQL_COPY_FROM_TEMP);

            sqLiteDatabase.execSQL(SQL_DROP_TEMP_TABLE);
        }
    }
}
