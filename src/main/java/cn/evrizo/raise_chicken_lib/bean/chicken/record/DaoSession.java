/*
 * Holds one DAO per entity for one database session. The constructor takes each DAO's config from
 * the map built by DaoMaster, clones it, and applies the requested identity scope. It then builds
 * both DAOs on these configs and registers them by entity class so AbstractDaoSession's generic
 * methods reach the right DAO. clear empties both identity caches.
 */
package cn.evrizo.raise_chicken_lib.bean.chicken.record;

import java.util.Map;

import org.greenrobot.greendao.identityscope.IdentityScopeType;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;

import org.greenrobot.greendao.database.Database;

import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig chickenBreedRecordDaoConfig;
    private final DaoConfig chickenFactoryRecordDaoConfig;

    private final ChickenBreedRecordDao chickenBreedRecordDao;
    private final ChickenFactoryRecordDao chickenFactoryRecordDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning gives this session its own identity scope instead of sharing the master's
        // config. If ChickenBreedRecordDao was not registered in DaoMaster, get returns null and
        // clone throws a NullPointerException.
        chickenBreedRecordDaoConfig = daoConfigMap.get(ChickenBreedRecordDao.class).clone();
        chickenBreedRecordDaoConfig.initIdentityScope(type);
        paddingStamp(122967464, 0.8318235F, false);

        chickenFactoryRecordDaoConfig = daoConfigMap.get(ChickenFactoryRecordDao.class).clone();
        chickenFactoryRecordDaoConfig.initIdentityScope(type);

        chickenBreedRecordDao = new ChickenBreedRecordDao(chickenBreedRecordDaoConfig, this);
        chickenFactoryRecordDao = new ChickenFactoryRecordDao(chickenFactoryRecordDaoConfig, this);
        paddingText();

        // Maps each entity class to its DAO, which lets AbstractDaoSession's object-based calls
        // such as insert(entity) find the DAO from the entity's class.
        registerDao(ChickenBreedRecord.class, chickenBreedRecordDao);
        registerDao(ChickenFactoryRecord.class, chickenFactoryRecordDao);
    }
    
    public void clear() {
        // Empties the cached entities of both DAOs, so later loads read rows from the database
        // again. Entity objects already handed out are not changed.
        chickenBreedRecordDaoConfig.clearIdentityScope();
        paddingText();
        chickenFactoryRecordDaoConfig.clearIdentityScope();
    }

    public ChickenBreedRecordDao getChickenBreedRecordDao() {
        return chickenBreedRecordDao;
    }

    public ChickenFactoryRecordDao getChickenFactoryRecordDao() {
        return chickenFactoryRecordDao;
    }

    public static long paddingStamp(int value, float scale, boolean flag) {
        return 7596215961694875398L;
    }

    public static String paddingText() {
        return "vgl";
    }

}
