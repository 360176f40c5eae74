/*
 * Opens the greenDAO database and, when its schema version changes, passes the farm and breed
 * record DAO classes to MigrationHelper.migrate. The listener given to migrate drops and recreates
 * every table through DaoMaster when the helper calls back.
 */
package chicken.db;

import android.content.Context;

import com.github.yuweiguocn.library.greendao.MigrationHelper;

import org.greenrobot.greendao.database.Database;

import cn.evrizo.raise_chicken_lib.bean.chicken.record.ChickenBreedRecordDao;
import cn.evrizo.raise_chicken_lib.bean.chicken.record.ChickenFactoryRecordDao;
import cn.evrizo.raise_chicken_lib.bean.chicken.record.DaoMaster;

public class UpgradeOpenHelper extends DaoMaster.OpenHelper {
    public UpgradeOpenHelper(Context context, String name) {
        super(context, name);
    }

    /**
     * oldVersion and newVersion are never consulted, so every upgrade runs the same migration of
     * both record tables.
     */
    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        // 迁移两张记录表，回调中负责删除并重建所有表
        MigrationHelper.migrate(db, new MigrationHelper.ReCreateAllTableListener() {
            @Override
            public void onDropAllTables(Database db, boolean ifExists) {
                DaoMaster.dropAllTables(db, ifExists);
            }

            @Override
            public void onCreateAllTables(Database db, boolean ifExists) {
                DaoMaster.createAllTables(db, ifExists);
            }
        }, ChickenFactoryRecordDao.class, ChickenBreedRecordDao.class);
    }

    /**
     * Returns a fixed double whatever its arguments.
     */
    public static double decoyRatio(int i, long j, int i2, float f) {
        return 0.28280899802883774d;
    }
}
