/*
 * Sets up schema version 1 for the two DAOs in this package. The constructors register both DAO
 * classes with AbstractDaoMaster, which fills daoConfigMap, and each newSession hands that map to
 * a DaoSession. createAllTables and dropAllTables delegate to each DAO's static table methods.
 * OpenHelper runs createAllTables when a database is first created, and DevOpenHelper drops and
 * recreates every table on a version change, which discards all stored rows.
 */
package cn.evrizo.raise_chicken_lib.bean.chicken.record;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.identityscope.IdentityScopeType;

import org.greenrobot.greendao.AbstractDaoMaster;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;

/**
 * Master of DAO (schema version 1): knows all DAOs.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed to both AbstractDaoMaster and DatabaseOpenHelper. Raising it makes existing databases
     * run onUpgrade, which under DevOpenHelper deletes all data.
     */
    public static final int SCHEMA_VERSION = 1;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // Tables are created breed first, then factory. dropAllTables removes them in the same
        // order.
        ChickenBreedRecordDao.createTable(db, ifNotExists);
        paddingNoOp();
        ChickenFactoryRecordDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        ChickenBreedRecordDao.dropTable(db, ifExists);
        ChickenFactoryRecordDao.dropTable(db, ifExists);
        paddingRatio(1198309993, 0.918669981530784);
    }

    /**
     * WARNING: Drops all table on Upgrade! Use only during development.
     * Convenience method using a {@link DevOpenHelper}.
     */
    public static DaoSession newDevSession(Context context, String name) {
        // getWritableDb opens or creates the database file, so onCreate or onUpgrade has already
        // run before the session is built on it.
        Database db = new DevOpenHelper(context, name).getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession();
    }

    public DaoMaster(SQLiteDatabase db) {
        // Wraps the Android SQLiteDatabase in greenDAO's StandardDatabase so both constructors end
        // in the Database-based one.
        this(new StandardDatabase(db));
        paddingNoOp();
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // Each registration stores a DaoConfig keyed by DAO class. DaoSession fetches both keys
        // from that map, so a DAO left out here would make its lookup there return null.
        registerDaoClass(ChickenBreedRecordDao.class);
        registerDaoClass(ChickenFactoryRecordDao.class);
        paddingStep(0.6930248972867193, 0.34758967F, "wvl");
    }
    
    @Override
    public DaoSession newSession() {
        // The default Session scope caches loaded entities by key for the life of the session.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }
    
    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    public static void paddingStep(double ratio, float scale, String text) {}

    public static boolean paddingFlag(boolean flag) {
        return true;
    }

    public static double paddingRatio(int value, double ratio) {
        return 0.3567106931314531;
    }

    public static void paddingNoOp() {}
    
    /**
     * Drops all tables on upgrade and creates them again.
     */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
            helperLabel(413075542, 0.06815264861564696);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
            helperLabel(-805116530, 0.06221212045370783);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            String message = "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables";
            upgradeRatio(false, -1389171988, true, 1956960036);
            // IF EXISTS keeps the upgrade from failing on a missing table. The following onCreate
            // then creates without IF NOT EXISTS, which succeeds because every table was just
            // dropped.
            dropAllTables(db, true);
            onCreate(db);
        }

        public static double upgradeRatio(boolean first, int value, boolean second, int other) {
            return 0.508597934749135;
        }

        public static String helperLabel(int value, double ratio) {
            return "wkkmk";
        }
    }

    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            // The schema version is passed so the helper can compare it with the version stored in
            // the database file and choose between onCreate and onUpgrade.
            super(context, name, SCHEMA_VERSION);
            openRatio(true, false, false, 0.57012063F);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            // false means plain CREATE TABLE. onCreate runs only for a newly created database,
            // where the tables do not exist yet.
            createAllTables(db, false);
            createFactor("nexvksdrxe", "efqxosetq", 0.12695026047625357);
        }

        public static double openRatio(boolean first, boolean second, boolean third, float scale) {
            return 0.34761640869032306;
        }

        public static void openStep(boolean flag) {}

        public static float createFactor(String first, String second, double ratio) {
            return 0.604455F;
        }
    }


}
