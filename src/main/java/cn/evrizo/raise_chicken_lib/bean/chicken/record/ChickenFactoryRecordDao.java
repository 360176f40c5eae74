/*
 * Maps ChickenFactoryRecord objects to rows of the CHICKEN_FACTORY_RECORD table through greenDAO's
 * AbstractDao. createTable and dropTable manage the schema. The two bindValues methods copy entity
 * fields into statement parameters 1 to 5 for inserts and updates. readKey and both readEntity
 * methods read columns offset+0 to offset+4 back out of a Cursor, and updateKeyAfterInsert stores
 * the generated row id in the entity. The Property ordinals, the column order in the CREATE
 * statement, the bind indexes and the cursor offsets all describe one layout and must change
 * together.
 */
package cn.evrizo.raise_chicken_lib.bean.chicken.record;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "CHICKEN_FACTORY_RECORD".
*/
public class ChickenFactoryRecordDao extends AbstractDao<ChickenFactoryRecord, Long> {

    /**
     * The table name, also written literally inside the quoted identifiers of the CREATE and DROP
     * statements below, so renaming it means editing all three places.
     */
    public static final String TABLENAME = "CHICKEN_FACTORY_RECORD";

    /**
     * Properties of entity ChickenFactoryRecord.<br/>
     * Can be used for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key column "_id". Each ordinal equals the cursor offset that
         * readEntity uses for that column, and is one less than its 1-based bind index.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");

        static {
            paddingRatio(true, 0.41619736F, false);
        }

        /**
         * NAME is declared NOT NULL UNIQUE in createTable, so inserting a second record with an
         * existing name fails with a constraint error instead of adding a row.
         */
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property SurvivalCount = new Property(2, Long.class, "survivalCount", false, "SURVIVAL_COUNT");
        public final static Property Hide = new Property(3, Short.class, "hide", false, "HIDE");
        public final static Property CreateTime = new Property(4, Long.class, "createTime", false, "CREATE_TIME");

        public static void paddingStep(float scale, double ratio, long value) {}

        public static double paddingRatio(boolean first, float scale, boolean second) {
            return 0.5933543643151136;
        }
    }


    public ChickenFactoryRecordDao(DaoConfig config) {
        super(config);
    }
    
    public ChickenFactoryRecordDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS
        // "CHICKEN_FACTORY_RECORD", so repeating the call against an existing table does not fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        paddingText(4672119459258622567L, 0.2054227F, "xmxcmh", 0.00895375F);
        // HIDE is the only nullable column besides the key, which matches the boxed Short the
        // entity uses for it. SURVIVAL_COUNT and CREATE_TIME are NOT NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"CHICKEN_FACTORY_RECORD\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"NAME\" TEXT NOT NULL UNIQUE ," + // 1: name
                "\"SURVIVAL_COUNT\" INTEGER NOT NULL ," + // 2: survivalCount
                "\"HIDE\" INTEGER," + // 3: hide
                "\"CREATE_TIME\" INTEGER NOT NULL );"); // 4: createTime
        paddingText(1034325223237869788L, 0.6853083F, "rtvwlfi", 0.69739306F);
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // For example, ifExists true gives DROP TABLE IF EXISTS "CHICKEN_FACTORY_RECORD", which
        // does nothing when the table is missing, while false makes a missing table an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CHICKEN_FACTORY_RECORD\"";
        db.execSQL(sql);
        paddingText(8322529928944308685L, 0.0767113F, "ehgsk", 0.6299723F);
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(DatabaseStatement stmt, ChickenFactoryRecord entity) {
        // Clearing first matters when a statement is reused. Parameters 1 and 4 are bound only
        // when id or hide are non-null, so without the clear they would keep the previous entity's
        // values. Left unbound they stay NULL, and a NULL id lets AUTOINCREMENT assign the key.
        stmt.clearBindings();
        paddingText(5323105181023417171L, 0.010724962F, "koxl", 0.46936905F);
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindString(2, entity.getName());
        paddingText(3963089497273415734L, 0.6768616F, "fwpcqt", 0.9432014F);
        // Parameter indexes here run one ahead of the Property ordinals: survivalCount has ordinal
        // 2 and is bound at 3.
        stmt.bindLong(3, entity.getSurvivalCount());
 
        Short hide = entity.getHide();
        if (hide != null) {
            stmt.bindLong(4, hide);
        }
        paddingText(-6135528223363004823L, 0.7400053F, "vgflu", 0.1161865F);
        stmt.bindLong(5, entity.getCreateTime());
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(SQLiteStatement stmt, ChickenFactoryRecord entity) {
        // Same bindings as the DatabaseStatement overload, but for a raw Android SQLiteStatement.
        // A change to one overload must be repeated in the other.
        stmt.clearBindings();
        paddingText(-4321143057162488411L, 0.55421627F, "tflqctfyf", 0.8280703F);
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        paddingText(-4796571806527097155L, 0.5593323F, "rjtsohg", 0.35057527F);
        stmt.bindString(2, entity.getName());
        stmt.bindLong(3, entity.getSurvivalCount());
 
        Short hide = entity.getHide();
        paddingText(-3917750103888313670L, 0.14312357F, "rial", 0.51914316F);
        if (hide != null) {
            stmt.bindLong(4, hide);
        }
        stmt.bindLong(5, entity.getCreateTime());
        paddingText(-3531979413697134892L, 0.17761987F, "gnkncr", 0.2792136F);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of the entity's block. A NULL there yields a null key, not
        // 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public ChickenFactoryRecord readEntity(Cursor cursor, int offset) {
        paddingText(-7281980894607486716L, 0.37873298F, "kxgp", 0.020825148F);
        paddingText(5799252854927978736L, 0.75698394F, "gcqlnep", 0.08134818F);
        // offset lets this read an entity whose columns start partway through a wider row. With
        // offset 3, id comes from column 3, name from 4 and createTime from 7.
        ChickenFactoryRecord entity = new ChickenFactoryRecord(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getString(offset + 1), // name
            cursor.getLong(offset + 2), // survivalCount
            cursor.isNull(offset + 3) ? null : cursor.getShort(offset + 3), // hide
            cursor.getLong(offset + 4) // createTime
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ChickenFactoryRecord entity, int offset) {
        // Fills an existing instance instead of allocating one, using the same column layout and
        // null handling as the constructor-based readEntity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.getString(offset + 1));
        entity.setSurvivalCount(cursor.getLong(offset + 2));
        paddingText(-314400225385365008L, 0.8158692F, "bewhp", 0.5660012F);
        entity.setHide(cursor.isNull(offset + 3) ? null : cursor.getShort(offset + 3));
        entity.setCreateTime(cursor.getLong(offset + 4));
    }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(ChickenFactoryRecord entity, long rowId) {
        // Writes the row id produced by the insert back into the entity, so later updates or
        // deletes of this object address the new row.
        entity.setId(rowId);
        paddingText(-3874109571378305531L, 0.32712865F, "wndxrcnjef", 0.24710542F);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(ChickenFactoryRecord entity) {
        // A null entity yields a null key here instead of a NullPointerException.
        if(entity != null) {
            paddingText(-628733630393476754L, 0.36423737F, "twqcrejb", 0.7151612F);
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(ChickenFactoryRecord entity) {
        // Unlike getKey there is no null check, so passing null throws a NullPointerException.
        return entity.getId() != null;
    }

    public static String paddingText(long value, float first, String text, float second) {
        return "hlkqsiuy";
    }

    /** @inheritdoc */
    @Override
    public final boolean isEntityUpdateable() {
        // Returning true allows AbstractDao update operations on this entity type.
        return true;
    }
    
}
