/*
 * Keeps one shared helper that runs greenDAO queries over chicken-farm records and their per-day
 * breed records. It uses a DaoSession that must be supplied through setDaoSession before any DAO
 * is used. Farm queries page by creation time, newest first. Breed queries find a farm's record
 * for one day, its latest visible record, or its ten most recent. getFactoryRecordItems attaches
 * recent breed records to each visible farm, syncSurvivalCount copies the latest breed survival
 * count back onto the farm, and getVerifyIndex sums alive counts and today's feed, eggs and
 * deaths; initDefaultData seeds one template farm once, guarded by an MMKV flag.
 */
package chicken.db;

import android.content.Context;

import cn.evrizo.raise_chicken_lib.bean.chicken.record.ChickenBreedRecord;
import cn.evrizo.raise_chicken_lib.bean.chicken.record.ChickenBreedRecordDao;
import cn.evrizo.raise_chicken_lib.bean.chicken.record.ChickenFactoryRecord;
import cn.evrizo.raise_chicken_lib.bean.chicken.record.ChickenFactoryRecordDao;
import cn.evrizo.raise_chicken_lib.bean.chicken.record.DaoSession;
import cn.evrizo.raise_chicken_lib.bean.chicken.record.RecordItemBean;
import cn.evrizo.raise_chicken_lib.bean.chicken.record.VerifyIndexBean;

import com.blankj.utilcode.util.TimeUtils;
import com.tencent.mmkv.MMKV;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

import vch.qfq.raise_chicken_lib.R;

public class ChickenDatabaseHelper {
    private static final String logTag = "ChickenDatabaseHelper";

    /**
     * Volatile, so a session assigned through setDaoSession on one thread is seen by queries on
     * other threads. Every DAO getter dereferences it, so it must be set before any query runs.
     */
    private volatile DaoSession daoSession;

    public static ChickenDatabaseHelper getInstance() {
        return ChickenDatabaseHelper.InstanceHolder.getInstance();
    }

    private ChickenBreedRecordDao getBreedDao() {
        return getDaoSession().getChickenBreedRecordDao();
    }

    private ChickenFactoryRecordDao getFactoryDao() {
        return getDaoSession().getChickenFactoryRecordDao();
    }

    /** 根据页码、页数获取数据库缓存的记录 page从1开始 */
    public List<ChickenFactoryRecord> getFactoryRecordPage(int page, int size) {
        // Clearing the session's cached entities makes the query return rows as stored, rather
        // than previously loaded instances that may have been changed in memory.
        if (daoSession != null) {
            daoSession.clear();
        }
        ChickenFactoryRecordDao dao = getFactoryDao();
        // Page numbering starts at 1: page 3 with size 10 gives offset 20, so the rows returned
        // are 21 to 30 in newest-first creation order.
        return dao.queryBuilder()
                .offset((page - 1) * size)
                .limit(size)
                .orderDesc(ChickenFactoryRecordDao.Properties.CreateTime)
                .build()
                .forCurrentThread()
                .list();
    }

    /** 分页获取未隐藏的鸡场记录 page从1开始 */
    public List<ChickenFactoryRecord> getVisibleFactoryRecords (int page, int size) {
        ChickenFactoryRecordDao dao = getFactoryDao();
        // Hide 0 marks a visible farm, and hidden farms are filtered out before paging, so the
        // offset counts visible farms only.
        return dao.queryBuilder().where(ChickenFactoryRecordDao.Properties.Hide.eq(0))
                .orderDesc(ChickenFactoryRecordDao.Properties.CreateTime)
                .offset((page - 1) * size)
                .limit(size)
                .build()
                .forCurrentThread()
                .list();
    }

    /**
     * Returns the row id greenDAO assigns to the inserted farm.
     */
    public long insertFactoryRecord(ChickenFactoryRecord record) {
        ChickenFactoryRecordDao dao = getFactoryDao();
        return dao.insert(record);
    }

    public List<ChickenFactoryRecord> getAllFactoryRecords () {
        ChickenFactoryRecordDao dao = getFactoryDao();

        return dao.queryBuilder()
                .orderDesc(ChickenFactoryRecordDao.Properties.CreateTime)
                .build()
                .forCurrentThread()
                .list();
    }

    /**
     * Makes the farm's stored survival count match its newest visible breed record and returns
     * that count.
     */
    public long syncSurvivalCount(long factoryId) {
        ChickenBreedRecord latestBreedRecord = getLatestBreedRecord(factoryId);
        ChickenFactoryRecord recordItem = getFactoryRecord(factoryId);

        // With no visible breed record, the farm's count is reset to 0 and 0 is returned.
        if (latestBreedRecord == null) {
            if (recordItem != null) {
                recordItem.setSurvivalCount(0L);
                updateFactoryRecord(recordItem);
            }
            return 0;
        }

        if (latestBreedRecord != null && recordItem != null) {
            // Writes only when the counts differ: a farm stored at 50 whose latest record says 47
            // is updated to 47, and 47 is returned.
            if (latestBreedRecord.getSurvivalCount().longValue() != recordItem.getSurvivalCount().longValue()) {
                recordItem.setSurvivalCount(latestBreedRecord.getSurvivalCount());
                updateFactoryRecord(recordItem);
            }
        }

        return latestBreedRecord != null ? latestBreedRecord.getSurvivalCount() : 0;
    }

    /**
     * Sums the survival counts of visible farms and skips null counts; farms of 50 and 30 give 80,
     * and no visible farms give 0.
     */
    public long getTotalAliveCount() {
        ChickenFactoryRecordDao dao = getFactoryDao();

        List<ChickenFactoryRecord> factoryRecords = dao.queryBuilder()
                .where(ChickenFactoryRecordDao.Properties.Hide.eq(0))
                .build()
                .forCurrentThread()
                .list();
        long totalAliveCount = 0;

        if (factoryRecords != null) {
            for (ChickenFactoryRecord factoryRecord : factoryRecords) {
                if (factoryRecord != null && factoryRecord.getSurvivalCount() != null){
                    totalAliveCount += factoryRecord.getSurvivalCount();
                }
            }
        }

        return totalAliveCount;
    }

    /** 查询鸡场在指定日期当天（date 起 24 小时内）的饲养记录 */
    public ChickenBreedRecord getBreedRecordOnDate (long familyId, long date) {
        ChickenBreedRecordDao dao = getBreedDao();

        QueryBuilder<ChickenBreedRecord> builder = dao.queryBuilder();
        builder.where(
                ChickenBreedRecordDao.Properties.FactoryId.eq(familyId))
                .where(ChickenBreedRecordDao.Properties.RecordTime.ge(date))
                .where(ChickenBreedRecordDao.Properties.RecordTime.lt(date + 86400000L));

        // unique() yields null when no record falls in the window.
        return builder.build().unique();
    }

    public void setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
    }

    public void updateBreedRecord(ChickenBreedRecord record) {
        ChickenBreedRecordDao dao = getBreedDao();
        dao.update(record);
    }

    /**
     * Builds one list item per visible farm on the page, and each item carries up to ten of that
     * farm's most recent visible breed records.
     */
    public List<RecordItemBean> getFactoryRecordItems(int page, int size) {
        if (daoSession != null) {
            daoSession.clear();
        }
        List<ChickenFactoryRecord> list = getVisibleFactoryRecords(page, size);
        if (list == null) {
            return null;
        }
        // Stays null unless a non-null farm is found, so an empty page returns null rather than an
        // empty list.
        List<RecordItemBean> recordItemBeanList = null;

        for (ChickenFactoryRecord record: list) {
            if (record != null) {
                if (recordItemBeanList == null) {
                    recordItemBeanList = new ArrayList<>();
                }

                RecordItemBean itemBean = new RecordItemBean();
                itemBean.setFactoryId(record.getId());
                itemBean.setName(record.getName());
                itemBean.setSurvivalCount(record.getSurvivalCount());
                // A Hide value of 1 maps to true, and any other value maps to false.
                itemBean.setHide(record.getHide() == 1);
                itemBean.setCreateTime(record.getCreateTime());
                itemBean.setRecordList(getRecentBreedRecords(record.getId()));

                recordItemBeanList.add(itemBean);
            }
        }

        return recordItemBeanList;
    }

    public VerifyIndexBean getVerifyIndex () {
        VerifyIndexBean indexBean = new VerifyIndexBean();

        // 获取所有鸡场存活量
        long totalAliveCount = getTotalAliveCount();
        // 获取所有鸡场今天的记录并计算数据
        List<ChickenBreedRecord> todayRecords = getTodayBreedRecords();

        indexBean.setTotalAliveCount(totalAliveCount);

        // When no farm has a record today the list is null, and the three today fields keep the
        // bean's defaults.
        if (todayRecords != null) {
            BigDecimal feedTotal = BigDecimal.ZERO;

            long eggCountTotal = 0;
            long deadCountTotal = 0;

            for (ChickenBreedRecord record: todayRecords) {
                // Hidden breed records are left out of the daily totals.
                if (record.getHide() == 1) {
                    continue;
                }

                if (record.getFeedAmount() != null) {
                    // Feed is summed as BigDecimal and rounded to two places HALF_UP after each
                    // addition, so 4.5 plus 5.75 gives exactly 10.25 instead of accumulating
                    // binary floating-point error.
                    feedTotal = feedTotal.add(new BigDecimal(record.getFeedAmount())).setScale(2, RoundingMode.HALF_UP);
                }

                if (record.getEggCount() != null) {
                    eggCountTotal += record.getEggCount();
                }

                if (record.getDeadCount() != null) {
                    deadCountTotal += record.getDeadCount();
                }
            }

            indexBean.setTodayEggCount(eggCountTotal);
            indexBean.setTodayDeadCount(deadCountTotal);
            // The total is converted back to double through its plain string form.
            indexBean.setTodayConsumeFeed(Double.parseDouble(feedTotal.toPlainString()));
        }

        return indexBean;
    }

    /**
     * Collects today's breed record for each visible farm, or returns null if no farm has one.
     */
    public List<ChickenBreedRecord> getTodayBreedRecords () {
        // 获取所有鸡场今天的记录
        ChickenFactoryRecordDao dao = getFactoryDao();
        List<ChickenFactoryRecord> factoryRecords = dao.queryBuilder()
                .where(ChickenFactoryRecordDao.Properties.Hide.eq(0))
                .build()
                .forCurrentThread()
                .list();

        List<ChickenBreedRecord> todayRecords = null;

        if (factoryRecords != null) {
            for (ChickenFactoryRecord record: factoryRecords) {
                if (record != null && record.getId() != null) {
                    // Formatting the current time as yyyy/MM/dd and parsing it back truncates it
                    // to the start of today, which getBreedRecordOnDate uses as the start of its
                    // window.
                    String today = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy/MM/dd");
                    ChickenBreedRecord breedRecord = getBreedRecordOnDate(record.getId(), TimeUtils.string2Millis(today, "yyyy/MM/dd"));

                    if (breedRecord != null) {
                        if (todayRecords == null) {
                            todayRecords = new ArrayList<>();
                        }

                        todayRecords.add(breedRecord);
                    }
                }
            }
        }

        return todayRecords;
    }

    public long insertBreedRecord(ChickenBreedRecord record) {
        ChickenBreedRecordDao dao = getBreedDao();
        return dao.insert(record);
    }

    public ChickenFactoryRecord getFactoryRecord(long factoryId) {
        ChickenFactoryRecordDao dao = getFactoryDao();
        return dao.queryBuilder()
                .where(ChickenFactoryRecordDao.Properties.Id.eq(factoryId))
                .unique();
    }

    public void updateFactoryRecord(ChickenFactoryRecord record) {
        ChickenFactoryRecordDao dao = getFactoryDao();
        dao.update(record);
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }

    public void initDefaultData (Context context) {
        // The MMKV flag INIT_DB_DATA makes the seeding run only until the flag has been stored.
        boolean initDone = MMKV.defaultMMKV().decodeBool("INIT_DB_DATA", false);

        if (initDone) {
            return;
        }

        try {
            ChickenFactoryRecord record = new ChickenFactoryRecord();
            // The template farm starts on a fixed day with 50 birds.
            record.setCreateTime(TimeUtils.string2Millis("2022/07/01", "yyyy/MM/dd"));
            record.setName(context == null ? "参考模板1" : context.getResources().getString(R.string.reference_template));
            record.setSurvivalCount(50L);
            // The returned row id is stored on the record so that each breed record below can
            // reference it as its farm.
            long recordId = getInstance().insertFactoryRecord(record);
            record.setId(recordId);

            // One breed record is made per feed amount, so six records are created on consecutive
            // days.
            double[] feedAmount = new double[] {4.5, 4.5, 4.5, 4.5, 5, 5.75};


            for (int i = 0; i < feedAmount.length; i++) {
                ChickenBreedRecord breedRecord = new ChickenBreedRecord();
                breedRecord.setFactoryId(record.getId());
                // Each record is i days after the start day; for i = 5 that is 5 * 86400000 ms
                // later, with feed 5.75.
                breedRecord.setRecordTime(TimeUtils.string2Millis("2022/07/01", "yyyy/MM/dd") + (i * 24 * 60 * 60 * 1000L));
                breedRecord.setFeedAmount(feedAmount[i]);
                breedRecord.setSurvivalCount(50L);
                breedRecord.setEggCount(100L);
                breedRecord.setDeadCount(0L);

                // The second record is hidden, so queries filtering on Hide = 0 skip it.
                if (i == 1) {
                    breedRecord.setHide((short) 1);
                }

                getInstance().insertBreedRecord(breedRecord);
            }
        } catch (Exception e) {
            String msg = "catchMessage--->" + e.getMessage();
            e.printStackTrace();
        } finally {
            // Because the flag is set in finally, a seed that fails partway is not retried on
            // later calls.
            MMKV.defaultMMKV().encode("INIT_DB_DATA", true);
        }
    }

    /**
     * Finds the farm's newest visible breed record by record time, or null when it has none.
     */
    public ChickenBreedRecord getLatestBreedRecord (long factoryId) {
        ChickenBreedRecordDao dao = getBreedDao();
        ChickenBreedRecord record = dao.queryBuilder()
                .where(ChickenBreedRecordDao.Properties.FactoryId.eq(factoryId))
                .where(ChickenBreedRecordDao.Properties.Hide.eq(0))
                .orderDesc(ChickenBreedRecordDao.Properties.RecordTime)
                .limit(1)
                .unique();

        return record;
    }



    public List<ChickenBreedRecord> getRecentBreedRecords (long factoryId) {
        ChickenBreedRecordDao dao = getBreedDao();
        QueryBuilder<ChickenBreedRecord> builder = dao.queryBuilder();

        builder.where(ChickenBreedRecordDao.Properties.FactoryId.eq(factoryId));
        builder.where(ChickenBreedRecordDao.Properties.Hide.eq((short)0));
        // A limit of 10 with descending record time keeps the ten newest visible records.
        builder.limit(10).orderDesc(ChickenBreedRecordDao.Properties.RecordTime);

        List<ChickenBreedRecord> recordList = builder.build().forCurrentThread().list();
        if (recordList != null) {
            for (ChickenBreedRecord record: recordList) {
                record.toString();
            }
        }

        return recordList;
    }

    private ChickenDatabaseHelper() {

    }


    /**
     * Returns a fixed string whatever its arguments.
     */
    public static String decoyLabel(double d, float f, float f1, float f2)
    {
        return "mlisgsvcr";
    }

    /**
     * Returns a fixed string whatever its arguments.
     */
    public static String decoyTag(String s, float f, long l, boolean z)
    {
        return "qtknhdkf";
    }


    /**
     * Holds the single instance, created when this holder class is first initialized; the private
     * constructor stops other code from creating more.
     */
    public static class InstanceHolder {
        private static ChickenDatabaseHelper instance = new ChickenDatabaseHelper();

        public static ChickenDatabaseHelper getInstance() {
            return instance;
        }

        /**
         * Returns a fixed long whatever its arguments.
         */
        public static long decoyId(float f, double d, boolean z, int i)
        {
            return -91947730379339369L;
        }

        public static void noop()
        {
        }
    }

}
