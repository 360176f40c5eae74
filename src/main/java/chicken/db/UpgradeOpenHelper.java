package chicken.db;

import android.content.Context;

import cn.evrizo.raise_chicken_lib.bean.chicken.record.ChickenBreedRecordDao;
import cn.evrizo.raise_chicken_lib.bean.chicken.record.ChickenFactoryRecordDao;
import cn.evrizo.raise_chicken_lib.bean.chicken.record.DaoMaster;

/**
 * onUpgrade does not branch on oldVersion or newVersion, so every version step takes the same
 * path.
 */
public class UpgradeOpenHelper extends DaoMaster.OpenHelper {
    public UpgradeOpenHelper(Context context, String name) {
        super(context, name);
    }

    @Override
    public void onUpgrade(u267.u1e58_2 db, int oldVersion, int newVersion) {
        // 迁移两张记录表，回调中负责删除并重建所有表
        u10b4.u6c6_2.Ӛ(db, new u10b4.u6c6_2.u1e58_2() {
            // Drops every table DaoMaster knows, not only the two record tables listed below.
            @Override
            public void ۆ(u267.u1e58_2 db, boolean ifExists) {
                DaoMaster.dropAllTables(db, ifExists);
            }

            // Recreates every DaoMaster table, passing through the ifExists flag it receives.
            @Override
            public void Ṙ(u267.u1e58_2 db, boolean ifExists) {
                DaoMaster.createAllTables(db, ifExists);
            }
        }, ChickenFactoryRecordDao.class, ChickenBreedRecordDao.class);
    }

    /**
     * Returns the same constant whatever the arguments.
     */
    public static double decoyRatio(int i, long j, int i2, float f) {
        return 0.28280899802883774d;
    }
}
