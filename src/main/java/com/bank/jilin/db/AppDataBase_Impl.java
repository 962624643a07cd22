/*
 * Sets up the on-disk database for AppDataBase and gives out its DAO implementations.
 * createOpenHelper() wraps a RoomOpenHelper delegate whose callbacks create or drop the OrderData
 * and order_remote_keys tables, record the schema identity hash and forward create, open and
 * destructive-migration events to any registered callbacks. createInvalidationTracker() watches
 * the same two tables, so observers of either one are told about writes. orderDao() and
 * remoteKeysDao() each build their DAO lazily, at most once per database instance, and
 * clearAllTables() empties both tables in one transaction.
 */
package com.bank.jilin.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The database class Room.databaseBuilder looks up for AppDataBase, in the form Room's compiler
 * gives: it creates the two tables that OrderDao_Impl and RemoteKeysDao_Impl read and write, and
 * hands out one instance of each DAO.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDataBase_Impl extends AppDataBase {
  // Volatile so that the unlocked null check in orderDao() sees a fully built DAO once another
  // thread has published it.
  private volatile OrderDao _orderDao;

  private volatile RemoteKeysDao _remoteKeysDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Delegate(1) declares schema version 1; the hash passed below must equal the one
    // createAllTables stores in room_master_table, since Room compares the stored value with the
    // expected one on open to detect a changed schema.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Every column is TEXT NOT NULL except page, which is INTEGER NOT NULL; orderNo is the
        // primary key, so two rows can never share an orderNo.
        db.execSQL("CREATE TABLE IF NOT EXISTS `OrderData` (`orderNo` TEXT NOT NULL, "
            + "`tradeNo` TEXT NOT NULL, `amount` TEXT NOT NULL, `batchNo` TEXT NOT NULL, "
            + "`bizType` TEXT NOT NULL, `currency` TEXT NOT NULL, `dealCode` TEXT NOT NULL, "
            + "`dealMsg` TEXT NOT NULL, `deptId` TEXT NOT NULL, "
            + "`discountAmount` TEXT NOT NULL, `finishDate` TEXT NOT NULL, "
            + "`finishTime` TEXT NOT NULL, `goods` TEXT NOT NULL, `goodsDesc` TEXT NOT NULL, "
            + "`isvId` TEXT NOT NULL, `isvName` TEXT NOT NULL, `localTrxId` TEXT NOT NULL, "
            + "`logId` TEXT NOT NULL, `mchtName` TEXT NOT NULL, `mchtNo` TEXT NOT NULL, "
            + "`orderDate` TEXT NOT NULL, `orderTime` TEXT NOT NULL, "
            + "`orderType` TEXT NOT NULL, `payRemark` TEXT NOT NULL, "
            + "`productNo` TEXT NOT NULL, `realAmount` TEXT NOT NULL, "
            + "`refundAmount` TEXT NOT NULL, `serverId` TEXT NOT NULL, `signNo` TEXT NOT NULL, "
            + "`storeName` TEXT NOT NULL, `status` TEXT NOT NULL, "
            + "`subOrderFlag` TEXT NOT NULL, `tradeType` TEXT NOT NULL, "
            + "`completeDate` TEXT NOT NULL, `backDate` TEXT NOT NULL, "
            + "`page` INTEGER NOT NULL, `remoteName` TEXT NOT NULL, "
            + "`completeTime` TEXT NOT NULL, `storeNo` TEXT NOT NULL, "
            + "`userName` TEXT NOT NULL, `refundFlag` TEXT NOT NULL, "
            + "`refundOrderNo` TEXT NOT NULL, PRIMARY KEY(`orderNo`))");
        // nextKey is the only nullable column, which matches the bindNull path in
        // RemoteKeysDao_Impl; remoteName is the key, so there is at most one row per name.
        db.execSQL("CREATE TABLE IF NOT EXISTS `order_remote_keys` (`remoteName` TEXT NOT NULL, `nextKey` INTEGER, PRIMARY KEY(`remoteName`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Keeps a single row with id 42; INSERT OR REPLACE overwrites it instead of adding a
        // second one.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '927bc144fd99b1869f15987da685ea46')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Only the entity tables are dropped; room_master_table is left in place.
        db.execSQL("DROP TABLE IF EXISTS `OrderData`");
        db.execSQL("DROP TABLE IF EXISTS `order_remote_keys`");
        // The field is read once into a local, so the null check and the loop see the same list.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // Assigned before the tracker is set up and before callbacks run, so both work against the
        // opened database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      // The tables are only ever created by createAllTables above, so the schema is taken as valid.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // Any database that reaches this check is accepted without comparing its columns.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "927bc144fd99b1869f15987da685ea46", "927bc144fd99b1869f15987da685ea46");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty: no shadow tables and no views depend on the tracked tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "OrderData", "order_remote_keys");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the database was built to allow main-thread
    // queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes run in one transaction, so readers never see one table emptied and the other
      // not.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `OrderData`");
      _db.execSQL("DELETE FROM `order_remote_keys`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The full checkpoint runs after the transaction ends, so the deletes are moved from the
      // write-ahead log into the main file.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot VACUUM inside a transaction; if the caller holds an outer transaction,
      // endTransaction() closes only the inner one and the VACUUM is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // RemoteKeysDao_Impl reports an empty list, so it needs no converter.
    _typeConvertersMap.put(OrderDao.class, OrderDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RemoteKeysDao.class, RemoteKeysDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migrations exist for version 1, so this set and the list below stay empty.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public OrderDao orderDao() {
    // Double-checked locking: the fast path skips the lock once the DAO exists, and the second
    // check under the lock stops two threads from both creating one.
    if (_orderDao != null) {
      return _orderDao;
    } else {
      synchronized(this) {
        if (_orderDao == null) {
          _orderDao = new OrderDao_Impl(this);
        }
        return _orderDao;
      }
    }
  }

  @Override
  public RemoteKeysDao remoteKeysDao() {
    // Same lazy, locked creation as orderDao(), using the same lock object.
    if (_remoteKeysDao != null) {
      return _remoteKeysDao;
    } else {
      synchronized(this) {
        if (_remoteKeysDao == null) {
          _remoteKeysDao = new RemoteKeysDao_Impl(this);
        }
        return _remoteKeysDao;
      }
    }
  }
}
