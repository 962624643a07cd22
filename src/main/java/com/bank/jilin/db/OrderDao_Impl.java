/*
 * Stores, deletes and pages OrderData rows in the SQLite table OrderData, with the remoteName
 * column choosing which rows a delete or read touches. insertOrder writes a whole list in one
 * transaction through a 42-column INSERT OR REPLACE whose placeholders are bound by position from
 * the entity's getters. clearOrder deletes every row with a given remoteName, and getOrder returns
 * a PagingSource that reads rows with that remoteName and rebuilds OrderData objects column by
 * column. The three enum fields BizType, OrderStatus and TradeType are stored as their constant
 * names through paired private switch converters, so writing and reading must use the same
 * spelling. All work goes through the one RoomDatabase given to the constructor.
 */
package com.bank.jilin.db;

import android.database.Cursor;

import androidx.paging.PagingSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bank.jilin.constant.BizType;
import com.bank.jilin.constant.OrderStatus;
import com.bank.jilin.constant.TradeType;
import com.bank.jilin.model.OrderData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements the OrderDao interface on top of Room's helper classes: insertion adapter, shared
 * statement, paging source and coroutine runner.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class OrderDao_Impl implements OrderDao {
  // The shared database. The adapter, the delete statement and the paging source are each built
  // against it, and every transaction here begins and ends on it.
  private final RoomDatabase db;

  // Holds the INSERT OR REPLACE text and the per-entity binding, so insertOrder only has to hand
  // it the list.
  private final EntityInsertionAdapter<OrderData> __insertionAdapterOfOrderData;

  // A compiled DELETE that is reused across calls. Each use must acquire it, bind it and release
  // it, as clearOrder does, so that concurrent callers do not share bound arguments.
  private final SharedSQLiteStatement __preparedStmtOfClearOrder;

  // Builds both statement holders up front. Queries are run only when the DAO methods are called,
  // so construction does no database I/O here.
  public OrderDao_Impl(RoomDatabase db) {
    this.db = db;
    // The anonymous adapter pairs the SQL text with bind(). The two must list the same columns in
    // the same order.
    this.__insertionAdapterOfOrderData = new EntityInsertionAdapter<OrderData>(db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that collides with an existing row on a unique constraint
        // replaces it instead of aborting the insert. Re-inserting an order therefore overwrites
        // the old copy, and no duplicate error is raised. The column list fixes the positions 1 to
        // 42 that bind() uses.
        return "INSERT OR REPLACE INTO `OrderData` (`orderNo`,`tradeNo`,`amount`,`batchNo`,`bizType`,`currency`,`dealCode`,`dealMsg`,`deptId`,`discountAmount`,`finishDate`,`finishTime`,`goods`,`goodsDesc`,`isvId`,`isvName`,`localTrxId`,`logId`,`mchtName`,`mchtNo`,`orderDate`,`orderTime`,`orderType`,`payRemark`,`productNo`,`realAmount`,`refundAmount`,`serverId`,`signNo`,`storeName`,`status`,`subOrderFlag`,`tradeType`,`completeDate`,`backDate`,`page`,`remoteName`,`completeTime`,`storeNo`,`userName`,`refundFlag`,`refundOrderNo`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds one entity to the placeholders by position. Each nullable field is checked first, so
      // null becomes SQL NULL rather than being passed to bindString. If a column is added,
      // reordered or removed, the index here, the column list and the placeholder count must all
      // change together.
      @Override
      public void bind(SupportSQLiteStatement stmt, OrderData value) {
        // Position 1 is orderNo, the first name in the column list. Each later index follows that
        // list one for one, for example 21 is orderDate and 42 is refundOrderNo.
        if (value.getOrderNo() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getOrderNo());
        }
        if (value.getTradeNo() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTradeNo());
        }
        if (value.getAmount() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAmount());
        }
        if (value.getBatchNo() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBatchNo());
        }
        // The null check runs before the converter. A missing BizType is therefore stored as NULL,
        // and any non-null value is written as its constant name, for example WX_SCAN becomes the
        // text "WX_SCAN".
        if (value.getBizType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, __BizType_enumToString(value.getBizType()));
        }
        if (value.getCurrency() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCurrency());
        }
        if (value.getDealCode() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDealCode());
        }
        if (value.getDealMsg() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDealMsg());
        }
        if (value.getDeptId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDeptId());
        }
        if (value.getDiscountAmount() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDiscountAmount());
        }
        if (value.getFinishDate() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getFinishDate());
        }
        if (value.getFinishTime() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getFinishTime());
        }
        if (value.getGoods() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getGoods());
        }
        if (value.getGoodsDesc() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getGoodsDesc());
        }
        if (value.getIsvId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getIsvId());
        }
        if (value.getIsvName() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getIsvName());
        }
        if (value.getLocalTrxId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getLocalTrxId());
        }
        if (value.getLogId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getLogId());
        }
        if (value.getMchtName() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getMchtName());
        }
        if (value.getMchtNo() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getMchtNo());
        }
        if (value.getOrderDate() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getOrderDate());
        }
        if (value.getOrderTime() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getOrderTime());
        }
        if (value.getOrderType() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getOrderType());
        }
        if (value.getPayRemark() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getPayRemark());
        }
        if (value.getProductNo() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getProductNo());
        }
        if (value.getRealAmount() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getRealAmount());
        }
        if (value.getRefundAmount() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getRefundAmount());
        }
        if (value.getServerId() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getServerId());
        }
        if (value.getSignNo() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getSignNo());
        }
        if (value.getStoreName() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getStoreName());
        }
        // The status enum is stored by name in the same way. The name is read back by
        // __OrderStatus_stringToEnum, which rejects any text it does not list.
        if (value.getStatus() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, __OrderStatus_enumToString(value.getStatus()));
        }
        if (value.getSubOrderFlag() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getSubOrderFlag());
        }
        // The trade type is stored by name. Because the names keep their case, TradeType.offline
        // is written as lowercase "offline".
        if (value.getTradeType() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, __TradeType_enumToString(value.getTradeType()));
        }
        if (value.getCompleteDate() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getCompleteDate());
        }
        if (value.getBackDate() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getBackDate());
        }
        // page is bound with bindLong and no null check, because getPage() returns a primitive
        // int. It widens to long here and is read back with getInt in convertRows.
        stmt.bindLong(36, value.getPage());
        if (value.getRemoteName() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getRemoteName());
        }
        if (value.getCompleteTime() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getCompleteTime());
        }
        if (value.getStoreNo() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getStoreNo());
        }
        if (value.getUserName() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getUserName());
        }
        if (value.getRefundFlag() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getRefundFlag());
        }
        if (value.getRefundOrderNo() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getRefundOrderNo());
        }
      }
    };
    // The DELETE is compiled once per DAO and handed out through acquire/release, instead of being
    // rebuilt on each clearOrder call.
    this.__preparedStmtOfClearOrder = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        // There is one placeholder, bound at index 1 in clearOrder. A NULL argument matches no
        // rows, because NULL = NULL is not true in SQL.
        final String query = "DELETE FROM OrderData where remoteName = ?";
        return query;
      }
    };
  }

  // The Object return type and the trailing Continuation are how a Kotlin suspend function looks
  // from Java. The result is Unit once the work finishes, or the coroutine suspension marker while
  // it is pending.
  @Override
  public Object insertOrder(final List<OrderData> orderList,
      final Continuation<? super Unit> continuation) {
    // The true argument tells CoroutinesRoom that this work runs inside a transaction. The body
    // still opens its own transaction explicitly.
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The transaction covers the whole list. For a list of 50 orders, either all 50 rows are
        // written or, if any insert throws, none of them are kept.
        db.beginTransaction();
        try {
          // The adapter compiles the INSERT once and runs bind() and execute for each element in
          // list order. A later element that collides with an earlier one replaces it.
          __insertionAdapterOfOrderData.insert(orderList);
          // The transaction is marked successful only after every insert has returned. If an
          // exception skips this line, endTransaction rolls everything back.
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // endTransaction runs in finally so the transaction is closed on both success and
          // exception. A transaction left open would block later writes on this database.
          db.endTransaction();
        }
      }
    }, continuation);
  }

  // Removes the cached orders for one remoteName. For example, clearOrder("A") deletes rows whose
  // remoteName is "A" and leaves rows for "B" alone.
  @Override
  public Object clearOrder(final String name, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Takes the shared compiled DELETE. Every path must end with release, which the finally
        // block below does.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearOrder.acquire();
        int _argIndex = 1;
        // A null name is bound as SQL NULL. Under the rule noted on the query, that deletes
        // nothing, rather than deleting the rows whose remoteName is NULL.
        if (name == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, name);
        }
        // The argument is bound before the transaction opens. Only the executeUpdateDelete call
        // needs to sit inside it.
        db.beginTransaction();
        try {
          // The number of deleted rows is returned by executeUpdateDelete but not used. Callers
          // get Unit whether zero or many rows were removed.
          _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
          // Release comes after endTransaction and inside finally, so the shared statement is
          // returned even when the delete throws. Otherwise later callers could not reuse it.
          __preparedStmtOfClearOrder.release(_stmt);
        }
      }
    }, continuation);
  }

  // Pages through the stored orders of one list with no ORDER BY, so row order within and across
  // pages follows SQLite's own scan order.
  @Override
  public PagingSource<Integer, OrderData> getOrder(final String name) {
    // SELECT * means the cursor's column order is whatever the table defines. convertRows
    // therefore looks columns up by name instead of assuming positions.
    final String _sql = "SELECT * FROM OrderData where remoteName = ?";
    // A pooled query with one argument slot. The slot is filled once here and reused for every
    // page that the paging source loads.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // As with clearOrder, a null name binds NULL, and remoteName = NULL matches no rows, so the
    // source yields no items.
    if (name == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, name);
    }
    // LimitOffsetPagingSource adds a LIMIT and OFFSET to this query for each page load. The table
    // name "OrderData" tells it which table to watch, so inserts or deletes on that table
    // invalidate the source and the pager reloads.
    return new LimitOffsetPagingSource<OrderData>(_statement, db, "OrderData") {
      // Turns one page's cursor into entities. The paging source owns the cursor's lifecycle, and
      // this method only reads rows through moveToNext.
      @Override
      protected List<OrderData> convertRows(Cursor cursor) {
        // The indices are looked up once per page, not once per row. getColumnIndexOrThrow throws
        // if a named column is absent, so renaming a column in the entity without matching the
        // table fails here at read time.
        final int _cursorIndexOfOrderNo = CursorUtil.getColumnIndexOrThrow(cursor, "orderNo");
        final int _cursorIndexOfTradeNo = CursorUtil.getColumnIndexOrThrow(cursor, "tradeNo");
        final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(cursor, "amount");
        final int _cursorIndexOfBatchNo = CursorUtil.getColumnIndexOrThrow(cursor, "batchNo");
        final int _cursorIndexOfBizType = CursorUtil.getColumnIndexOrThrow(cursor, "bizType");
        final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(cursor, "currency");
        final int _cursorIndexOfDealCode = CursorUtil.getColumnIndexOrThrow(cursor, "dealCode");
        final int _cursorIndexOfDealMsg = CursorUtil.getColumnIndexOrThrow(cursor, "dealMsg");
        final int _cursorIndexOfDeptId = CursorUtil.getColumnIndexOrThrow(cursor, "deptId");
        final int _cursorIndexOfDiscountAmount = CursorUtil.getColumnIndexOrThrow(cursor, "discountAmount");
        final int _cursorIndexOfFinishDate = CursorUtil.getColumnIndexOrThrow(cursor, "finishDate");
        final int _cursorIndexOfFinishTime = CursorUtil.getColumnIndexOrThrow(cursor, "finishTime");
        final int _cursorIndexOfGoods = CursorUtil.getColumnIndexOrThrow(cursor, "goods");
        final int _cursorIndexOfGoodsDesc = CursorUtil.getColumnIndexOrThrow(cursor, "goodsDesc");
        final int _cursorIndexOfIsvId = CursorUtil.getColumnIndexOrThrow(cursor, "isvId");
        final int _cursorIndexOfIsvName = CursorUtil.getColumnIndexOrThrow(cursor, "isvName");
        final int _cursorIndexOfLocalTrxId = CursorUtil.getColumnIndexOrThrow(cursor, "localTrxId");
        final int _cursorIndexOfLogId = CursorUtil.getColumnIndexOrThrow(cursor, "logId");
        final int _cursorIndexOfMchtName = CursorUtil.getColumnIndexOrThrow(cursor, "mchtName");
        final int _cursorIndexOfMchtNo = CursorUtil.getColumnIndexOrThrow(cursor, "mchtNo");
        final int _cursorIndexOfOrderDate = CursorUtil.getColumnIndexOrThrow(cursor, "orderDate");
        final int _cursorIndexOfOrderTime = CursorUtil.getColumnIndexOrThrow(cursor, "orderTime");
        final int _cursorIndexOfOrderType = CursorUtil.getColumnIndexOrThrow(cursor, "orderType");
        final int _cursorIndexOfPayRemark = CursorUtil.getColumnIndexOrThrow(cursor, "payRemark");
        final int _cursorIndexOfProductNo = CursorUtil.getColumnIndexOrThrow(cursor, "productNo");
        final int _cursorIndexOfRealAmount = CursorUtil.getColumnIndexOrThrow(cursor, "realAmount");
        final int _cursorIndexOfRefundAmount = CursorUtil.getColumnIndexOrThrow(cursor, "refundAmount");
        final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(cursor, "serverId");
        final int _cursorIndexOfSignNo = CursorUtil.getColumnIndexOrThrow(cursor, "signNo");
        final int _cursorIndexOfStoreName = CursorUtil.getColumnIndexOrThrow(cursor, "storeName");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
        final int _cursorIndexOfSubOrderFlag = CursorUtil.getColumnIndexOrThrow(cursor, "subOrderFlag");
        final int _cursorIndexOfTradeType = CursorUtil.getColumnIndexOrThrow(cursor, "tradeType");
        final int _cursorIndexOfCompleteDate = CursorUtil.getColumnIndexOrThrow(cursor, "completeDate");
        final int _cursorIndexOfBackDate = CursorUtil.getColumnIndexOrThrow(cursor, "backDate");
        final int _cursorIndexOfPage = CursorUtil.getColumnIndexOrThrow(cursor, "page");
        final int _cursorIndexOfRemoteName = CursorUtil.getColumnIndexOrThrow(cursor, "remoteName");
        final int _cursorIndexOfCompleteTime = CursorUtil.getColumnIndexOrThrow(cursor, "completeTime");
        final int _cursorIndexOfStoreNo = CursorUtil.getColumnIndexOrThrow(cursor, "storeNo");
        final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(cursor, "userName");
        final int _cursorIndexOfRefundFlag = CursorUtil.getColumnIndexOrThrow(cursor, "refundFlag");
        final int _cursorIndexOfRefundOrderNo = CursorUtil.getColumnIndexOrThrow(cursor, "refundOrderNo");
        // The list is pre-sized to the cursor's row count, which is at most one page because of
        // the LIMIT the paging source adds.
        final List<OrderData> _result = new ArrayList<OrderData>(cursor.getCount());
        // The cursor starts before the first row, so the first moveToNext lands on row one. An
        // empty page skips the loop and returns an empty list.
        while (cursor.moveToNext()) {
          final String _tmpOrderNo;
          if (cursor.isNull(_cursorIndexOfOrderNo)) {
            _tmpOrderNo = null;
          } else {
            _tmpOrderNo = cursor.getString(_cursorIndexOfOrderNo);
          }
          final String _tmpTradeNo;
          if (cursor.isNull(_cursorIndexOfTradeNo)) {
            _tmpTradeNo = null;
          } else {
            _tmpTradeNo = cursor.getString(_cursorIndexOfTradeNo);
          }
          final String _tmpAmount;
          if (cursor.isNull(_cursorIndexOfAmount)) {
            _tmpAmount = null;
          } else {
            _tmpAmount = cursor.getString(_cursorIndexOfAmount);
          }
          final String _tmpBatchNo;
          if (cursor.isNull(_cursorIndexOfBatchNo)) {
            _tmpBatchNo = null;
          } else {
            _tmpBatchNo = cursor.getString(_cursorIndexOfBatchNo);
          }
          // The enum columns are read with getString and no isNull branch, and the converter then
          // maps the text to a constant. A stored text that is not one of the listed names, such
          // as a name with different case, throws IllegalArgumentException and fails the whole
          // page load.
          final BizType _tmpBizType;
          final String _tmp = cursor.getString(_cursorIndexOfBizType);
          _tmpBizType = __BizType_stringToEnum(_tmp);
          final String _tmpCurrency;
          if (cursor.isNull(_cursorIndexOfCurrency)) {
            _tmpCurrency = null;
          } else {
            _tmpCurrency = cursor.getString(_cursorIndexOfCurrency);
          }
          final String _tmpDealCode;
          if (cursor.isNull(_cursorIndexOfDealCode)) {
            _tmpDealCode = null;
          } else {
            _tmpDealCode = cursor.getString(_cursorIndexOfDealCode);
          }
          final String _tmpDealMsg;
          if (cursor.isNull(_cursorIndexOfDealMsg)) {
            _tmpDealMsg = null;
          } else {
            _tmpDealMsg = cursor.getString(_cursorIndexOfDealMsg);
          }
          final String _tmpDeptId;
          if (cursor.isNull(_cursorIndexOfDeptId)) {
            _tmpDeptId = null;
          } else {
            _tmpDeptId = cursor.getString(_cursorIndexOfDeptId);
          }
          final String _tmpDiscountAmount;
          if (cursor.isNull(_cursorIndexOfDiscountAmount)) {
            _tmpDiscountAmount = null;
          } else {
            _tmpDiscountAmount = cursor.getString(_cursorIndexOfDiscountAmount);
          }
          final String _tmpFinishDate;
          if (cursor.isNull(_cursorIndexOfFinishDate)) {
            _tmpFinishDate = null;
          } else {
            _tmpFinishDate = cursor.getString(_cursorIndexOfFinishDate);
          }
          final String _tmpFinishTime;
          if (cursor.isNull(_cursorIndexOfFinishTime)) {
            _tmpFinishTime = null;
          } else {
            _tmpFinishTime = cursor.getString(_cursorIndexOfFinishTime);
          }
          final String _tmpGoods;
          if (cursor.isNull(_cursorIndexOfGoods)) {
            _tmpGoods = null;
          } else {
            _tmpGoods = cursor.getString(_cursorIndexOfGoods);
          }
          final String _tmpGoodsDesc;
          if (cursor.isNull(_cursorIndexOfGoodsDesc)) {
            _tmpGoodsDesc = null;
          } else {
            _tmpGoodsDesc = cursor.getString(_cursorIndexOfGoodsDesc);
          }
          final String _tmpIsvId;
          if (cursor.isNull(_cursorIndexOfIsvId)) {
            _tmpIsvId = null;
          } else {
            _tmpIsvId = cursor.getString(_cursorIndexOfIsvId);
          }
          final String _tmpIsvName;
          if (cursor.isNull(_cursorIndexOfIsvName)) {
            _tmpIsvName = null;
          } else {
            _tmpIsvName = cursor.getString(_cursorIndexOfIsvName);
          }
          final String _tmpLocalTrxId;
          if (cursor.isNull(_cursorIndexOfLocalTrxId)) {
            _tmpLocalTrxId = null;
          } else {
            _tmpLocalTrxId = cursor.getString(_cursorIndexOfLocalTrxId);
          }
          final String _tmpLogId;
          if (cursor.isNull(_cursorIndexOfLogId)) {
            _tmpLogId = null;
          } else {
            _tmpLogId = cursor.getString(_cursorIndexOfLogId);
          }
          final String _tmpMchtName;
          if (cursor.isNull(_cursorIndexOfMchtName)) {
            _tmpMchtName = null;
          } else {
            _tmpMchtName = cursor.getString(_cursorIndexOfMchtName);
          }
          final String _tmpMchtNo;
          if (cursor.isNull(_cursorIndexOfMchtNo)) {
            _tmpMchtNo = null;
          } else {
            _tmpMchtNo = cursor.getString(_cursorIndexOfMchtNo);
          }
          final String _tmpOrderDate;
          if (cursor.isNull(_cursorIndexOfOrderDate)) {
            _tmpOrderDate = null;
          } else {
            _tmpOrderDate = cursor.getString(_cursorIndexOfOrderDate);
          }
          final String _tmpOrderTime;
          if (cursor.isNull(_cursorIndexOfOrderTime)) {
            _tmpOrderTime = null;
          } else {
            _tmpOrderTime = cursor.getString(_cursorIndexOfOrderTime);
          }
          final String _tmpOrderType;
          if (cursor.isNull(_cursorIndexOfOrderType)) {
            _tmpOrderType = null;
          } else {
            _tmpOrderType = cursor.getString(_cursorIndexOfOrderType);
          }
          final String _tmpPayRemark;
          if (cursor.isNull(_cursorIndexOfPayRemark)) {
            _tmpPayRemark = null;
          } else {
            _tmpPayRemark = cursor.getString(_cursorIndexOfPayRemark);
          }
          final String _tmpProductNo;
          if (cursor.isNull(_cursorIndexOfProductNo)) {
            _tmpProductNo = null;
          } else {
            _tmpProductNo = cursor.getString(_cursorIndexOfProductNo);
          }
          final String _tmpRealAmount;
          if (cursor.isNull(_cursorIndexOfRealAmount)) {
            _tmpRealAmount = null;
          } else {
            _tmpRealAmount = cursor.getString(_cursorIndexOfRealAmount);
          }
          final String _tmpRefundAmount;
          if (cursor.isNull(_cursorIndexOfRefundAmount)) {
            _tmpRefundAmount = null;
          } else {
            _tmpRefundAmount = cursor.getString(_cursorIndexOfRefundAmount);
          }
          final String _tmpServerId;
          if (cursor.isNull(_cursorIndexOfServerId)) {
            _tmpServerId = null;
          } else {
            _tmpServerId = cursor.getString(_cursorIndexOfServerId);
          }
          final String _tmpSignNo;
          if (cursor.isNull(_cursorIndexOfSignNo)) {
            _tmpSignNo = null;
          } else {
            _tmpSignNo = cursor.getString(_cursorIndexOfSignNo);
          }
          final String _tmpStoreName;
          if (cursor.isNull(_cursorIndexOfStoreName)) {
            _tmpStoreName = null;
          } else {
            _tmpStoreName = cursor.getString(_cursorIndexOfStoreName);
          }
          // Status is decoded like bizType. Its text must match one of the ten OrderStatus names
          // exactly.
          final OrderStatus _tmpStatus;
          final String _tmp_1 = cursor.getString(_cursorIndexOfStatus);
          _tmpStatus = __OrderStatus_stringToEnum(_tmp_1);
          final String _tmpSubOrderFlag;
          if (cursor.isNull(_cursorIndexOfSubOrderFlag)) {
            _tmpSubOrderFlag = null;
          } else {
            _tmpSubOrderFlag = cursor.getString(_cursorIndexOfSubOrderFlag);
          }
          // TradeType is decoded the same way, so a row holding "OFFLINE" instead of "offline"
          // would throw.
          final TradeType _tmpTradeType;
          final String _tmp_2 = cursor.getString(_cursorIndexOfTradeType);
          _tmpTradeType = __TradeType_stringToEnum(_tmp_2);
          final String _tmpCompleteDate;
          if (cursor.isNull(_cursorIndexOfCompleteDate)) {
            _tmpCompleteDate = null;
          } else {
            _tmpCompleteDate = cursor.getString(_cursorIndexOfCompleteDate);
          }
          final String _tmpBackDate;
          if (cursor.isNull(_cursorIndexOfBackDate)) {
            _tmpBackDate = null;
          } else {
            _tmpBackDate = cursor.getString(_cursorIndexOfBackDate);
          }
          // page has no null check because the entity field is a primitive int. The stored integer
          // is copied as is.
          final int _tmpPage;
          _tmpPage = cursor.getInt(_cursorIndexOfPage);
          final String _tmpRemoteName;
          if (cursor.isNull(_cursorIndexOfRemoteName)) {
            _tmpRemoteName = null;
          } else {
            _tmpRemoteName = cursor.getString(_cursorIndexOfRemoteName);
          }
          final String _tmpCompleteTime;
          if (cursor.isNull(_cursorIndexOfCompleteTime)) {
            _tmpCompleteTime = null;
          } else {
            _tmpCompleteTime = cursor.getString(_cursorIndexOfCompleteTime);
          }
          final String _tmpStoreNo;
          if (cursor.isNull(_cursorIndexOfStoreNo)) {
            _tmpStoreNo = null;
          } else {
            _tmpStoreNo = cursor.getString(_cursorIndexOfStoreNo);
          }
          final String _tmpUserName;
          if (cursor.isNull(_cursorIndexOfUserName)) {
            _tmpUserName = null;
          } else {
            _tmpUserName = cursor.getString(_cursorIndexOfUserName);
          }
          final String _tmpRefundFlag;
          if (cursor.isNull(_cursorIndexOfRefundFlag)) {
            _tmpRefundFlag = null;
          } else {
            _tmpRefundFlag = cursor.getString(_cursorIndexOfRefundFlag);
          }
          final String _tmpRefundOrderNo;
          if (cursor.isNull(_cursorIndexOfRefundOrderNo)) {
            _tmpRefundOrderNo = null;
          } else {
            _tmpRefundOrderNo = cursor.getString(_cursorIndexOfRefundOrderNo);
          }
          // The arguments follow the OrderData constructor's parameter order, which here matches
          // the column order of the INSERT. Keep the two aligned when fields change.
          final OrderData _item = new OrderData(_tmpOrderNo,_tmpTradeNo,_tmpAmount,_tmpBatchNo,_tmpBizType,_tmpCurrency,_tmpDealCode,_tmpDealMsg,_tmpDeptId,_tmpDiscountAmount,_tmpFinishDate,_tmpFinishTime,_tmpGoods,_tmpGoodsDesc,_tmpIsvId,_tmpIsvName,_tmpLocalTrxId,_tmpLogId,_tmpMchtName,_tmpMchtNo,_tmpOrderDate,_tmpOrderTime,_tmpOrderType,_tmpPayRemark,_tmpProductNo,_tmpRealAmount,_tmpRefundAmount,_tmpServerId,_tmpSignNo,_tmpStoreName,_tmpStatus,_tmpSubOrderFlag,_tmpTradeType,_tmpCompleteDate,_tmpBackDate,_tmpPage,_tmpRemoteName,_tmpCompleteTime,_tmpStoreNo,_tmpUserName,_tmpRefundFlag,_tmpRefundOrderNo);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  // Returns an empty list because no external TypeConverter classes are needed. The enum mapping
  // is done by the private switch methods below.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Maps each BizType to a text identical to its constant name. These texts are what the table
  // holds, so renaming a constant changes what new rows store and stops old rows from decoding.
  private String __BizType_enumToString(final BizType _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case WX_STATIC_QR: return "WX_STATIC_QR";
      case WX_DYN_QR: return "WX_DYN_QR";
      case WX_SCAN: return "WX_SCAN";
      case ALI_STATIC_QR: return "ALI_STATIC_QR";
      case ALI_DYN_QR: return "ALI_DYN_QR";
      case ALI_SCAN: return "ALI_SCAN";
      case UN_STATIC_QR: return "UN_STATIC_QR";
      case UNXW_STATIC_QR: return "UNXW_STATIC_QR";
      case UN_DYN_QR: return "UN_DYN_QR";
      case UN_SCAN: return "UN_SCAN";
      case POS_CONSUME: return "POS_CONSUME";
      case POS_REFUND: return "POS_REFUND";
      // This branch is reached only by a constant missing from the cases above, for example one
      // added to BizType without a matching case. Writing such a value aborts the insert.
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Writes OrderStatus as its exact constant name. The inverse switch in
  // __OrderStatus_stringToEnum must list the same ten texts for reads to succeed.
  private String __OrderStatus_enumToString(final OrderStatus _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case PAYED: return "PAYED";
      case UNPAY: return "UNPAY";
      case CLOSED: return "CLOSED";
      case PAYING: return "PAYING";
      case FAIL: return "FAIL";
      case COMPLETED: return "COMPLETED";
      case REVERSE: return "REVERSE";
      case REVERSING: return "REVERSING";
      case CANCEL: return "CANCEL";
      case REFUND: return "REFUND";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Writes TradeType by name, with case kept. Four of the names are uppercase and offline is
  // lowercase.
  private String __TradeType_enumToString(final TradeType _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case QUICKPAY: return "QUICKPAY";
      // The lowercase text matches the lowercase constant name. Comparison on read is an exact
      // String switch, so case matters.
      case offline: return "offline";
      case APP: return "APP";
      case POS: return "POS";
      case WEB: return "WEB";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // The inverse of __BizType_enumToString. Null maps to null, and each known text maps to the
  // constant of the same name.
  private BizType __BizType_stringToEnum(final String _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case "WX_STATIC_QR": return BizType.WX_STATIC_QR;
      case "WX_DYN_QR": return BizType.WX_DYN_QR;
      case "WX_SCAN": return BizType.WX_SCAN;
      case "ALI_STATIC_QR": return BizType.ALI_STATIC_QR;
      case "ALI_DYN_QR": return BizType.ALI_DYN_QR;
      case "ALI_SCAN": return BizType.ALI_SCAN;
      case "UN_STATIC_QR": return BizType.UN_STATIC_QR;
      case "UNXW_STATIC_QR": return BizType.UNXW_STATIC_QR;
      case "UN_DYN_QR": return BizType.UN_DYN_QR;
      case "UN_SCAN": return BizType.UN_SCAN;
      case "POS_CONSUME": return BizType.POS_CONSUME;
      case "POS_REFUND": return BizType.POS_REFUND;
      // Any text outside the twelve known names throws. Because convertRows calls this per row,
      // one bad row stops the page from loading.
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // The inverse of __OrderStatus_enumToString. It returns null for null input and throws for any
  // unknown text.
  private OrderStatus __OrderStatus_stringToEnum(final String _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case "PAYED": return OrderStatus.PAYED;
      case "UNPAY": return OrderStatus.UNPAY;
      case "CLOSED": return OrderStatus.CLOSED;
      case "PAYING": return OrderStatus.PAYING;
      case "FAIL": return OrderStatus.FAIL;
      case "COMPLETED": return OrderStatus.COMPLETED;
      case "REVERSE": return OrderStatus.REVERSE;
      case "REVERSING": return OrderStatus.REVERSING;
      case "CANCEL": return OrderStatus.CANCEL;
      case "REFUND": return OrderStatus.REFUND;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // The inverse of __TradeType_enumToString. The String switch compares exactly, so "offline"
  // matches but "Offline" falls through to the exception.
  private TradeType __TradeType_stringToEnum(final String _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case "QUICKPAY": return TradeType.QUICKPAY;
      // This case must stay lowercase to match both the constant and the text written by
      // __TradeType_enumToString.
      case "offline": return TradeType.offline;
      case "APP": return TradeType.APP;
      case "POS": return TradeType.POS;
      case "WEB": return TradeType.WEB;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }
}
