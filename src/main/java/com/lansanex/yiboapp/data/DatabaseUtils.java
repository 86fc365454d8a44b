/*
 * Wraps one SQLite database holding four tables: bet slips in a cart, recently played games,
 * floating menu entries and an event log. Each row keeps the object as Gson JSON plus a few
 * columns used for lookup, ordering or replacement. Reads turn the JSON back into objects and skip
 * rows that parse to null. All public methods are synchronized on the single shared instance, so
 * calls from different threads run one at a time.
 */
package com.lansanex.yiboapp.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.lansanex.yiboapp.entify.OrderDataInfo;
import com.lansanex.yiboapp.entify.SavedGameData;
import com.lansanex.yiboapp.modle.vipcenter.VIPCenterBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 本地库(SQLite)：购物车注单、常玩游戏、悬浮菜单、事件日志。每行存对象的 JSON 与用来查找的列
 */
public class DatabaseUtils extends SQLiteOpenHelper {

    private static final String DB_NAME = "yibo.db";
    /**
     * Raising this version makes onUpgrade drop and recreate every table, which loses all stored
     * rows.
     */
    private static final int DB_VERSION = 1;

    private static final String T_CART = "cart";
    private static final String T_USUAL_GAME = "usual_game";
    private static final String T_FLOAT_MENU = "float_menu";
    private static final String T_EVENT_LOG = "event_log";

    private static volatile DatabaseUtils instance;
    private final Gson gson = new Gson();

    private DatabaseUtils(Context context) {
        super(context.getApplicationContext(), DB_NAME, null, DB_VERSION);
    }

    public static DatabaseUtils getInstance(Context context) {
        if (instance == null) {
            synchronized (DatabaseUtils.class) {
                if (instance == null) {
                    instance = new DatabaseUtils(context);
                }
            }
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // orderno is AUTOINCREMENT, so order numbers only grow, and getCartOrders sorts by it to
        // get insertion order.
        db.execSQL("CREATE TABLE " + T_CART + " (orderno INTEGER PRIMARY KEY AUTOINCREMENT, lotcode TEXT, "
                + "playcode TEXT, version TEXT, json TEXT)");
        db.execSQL("CREATE TABLE " + T_USUAL_GAME + " (lotcode TEXT, version TEXT, addtime INTEGER, json TEXT, "
                + "PRIMARY KEY (lotcode, version))");
        db.execSQL("CREATE TABLE " + T_FLOAT_MENU + " (id INTEGER PRIMARY KEY AUTOINCREMENT, account TEXT, code TEXT, json TEXT)");
        db.execSQL("CREATE TABLE " + T_EVENT_LOG + " (id INTEGER PRIMARY KEY AUTOINCREMENT, time INTEGER, content TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Every table is dropped and rebuilt, whatever the old and new versions are.
        db.execSQL("DROP TABLE IF EXISTS " + T_CART);
        db.execSQL("DROP TABLE IF EXISTS " + T_USUAL_GAME);
        db.execSQL("DROP TABLE IF EXISTS " + T_FLOAT_MENU);
        db.execSQL("DROP TABLE IF EXISTS " + T_EVENT_LOG);
        onCreate(db);
    }

    // ---------------- 购物车 ----------------

    /**
     * 加一注进购物车，注单号由库生成
     */
    public synchronized void saveCart(OrderDataInfo info) {
        ContentValues values = new ContentValues();
        values.put("lotcode", info.getLotcode());
        values.put("playcode", info.getSubPlayCode());
        values.put("version", info.getCpVersion());
        // The row is inserted with empty JSON first to obtain its generated order number.
        values.put("json", "");
        SQLiteDatabase db = getWritableDatabase();
        long id = db.insert(T_CART, null, values);
        // The number is written into info before serializing, so the stored JSON carries its own
        // order number; if the insert fails, insert returns -1 and the update below matches no
        // row.
        info.setOrderno(String.valueOf(id));
        ContentValues json = new ContentValues();
        json.put("json", gson.toJson(info));
        db.update(T_CART, json, "orderno=?", new String[]{String.valueOf(id)});
    }

    /**
     * 购物车的注单，按加入的先后；lotCode 为空时取全部
     */
    public synchronized List<OrderDataInfo> getCartOrders(String lotCode) {
        List<OrderDataInfo> list = new ArrayList<>();
        // A null or empty lotCode means no filter, so every cart order is returned.
        String where = TextUtils.isEmpty(lotCode) ? null : "lotcode=?";
        String[] args = TextUtils.isEmpty(lotCode) ? null : new String[]{lotCode};
        try (Cursor c = getReadableDatabase().query(T_CART, new String[]{"json"}, where, args, null, null, "orderno")) {
            while (c.moveToNext()) {
                OrderDataInfo info = gson.fromJson(c.getString(0), OrderDataInfo.class);
                if (info != null) {
                    list.add(info);
                }
            }
        }
        return list;
    }

    /**
     * 购物车里有没有同一彩种、同一玩法、同一版本的注单
     */
    public synchronized boolean isBetOrderExist(String lotCode, String playCode, String version) {
        // Limited to one row, so the result only says whether any match exists.
        try (Cursor c = getReadableDatabase().query(T_CART, new String[]{"orderno"},
                "lotcode=? AND playcode=? AND version=?",
                new String[]{nonNull(lotCode), nonNull(playCode), nonNull(version)}, null, null, null, "1")) {
            return c.moveToFirst();
        }
    }

    public synchronized void deleteOrder(String orderno) {
        getWritableDatabase().delete(T_CART, "orderno=?", new String[]{nonNull(orderno)});
    }

    public synchronized void deleteAllOrder() {
        getWritableDatabase().delete(T_CART, null, null);
    }

    // ---------------- 常玩游戏 ----------------

    /**
     * 记下一个常玩游戏(同一彩种同一版本只留最新的一条)
     */
    public synchronized void saveUsualGame(SavedGameData data) {
        ContentValues values = new ContentValues();
        // Null codes and versions are stored as empty strings, so they still form a key.
        values.put("lotcode", nonNull(data.getLotCode()));
        values.put("version", nonNull(data.getCpVersion()));
        values.put("addtime", data.getAddTime());
        values.put("json", gson.toJson(data));
        // lotcode and version form the primary key, so saving the same pair again replaces the old
        // row and its addtime instead of adding a duplicate.
        getWritableDatabase().insertWithOnConflict(T_USUAL_GAME, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /**
     * 常玩游戏，最近的在前
     */
    public synchronized List<SavedGameData> getUsualGameList() {
        List<SavedGameData> list = new ArrayList<>();
        // Sorted by addtime descending, so the most recently saved game comes first.
        try (Cursor c = getReadableDatabase().query(T_USUAL_GAME, new String[]{"json"}, null, null, null, null,
                "addtime DESC")) {
            while (c.moveToNext()) {
                SavedGameData data = gson.fromJson(c.getString(0), SavedGameData.class);
                if (data != null) {
                    list.add(data);
                }
            }
        }
        return list;
    }

    public synchronized void deleteAllUsualGame(Context context) {
        getWritableDatabase().delete(T_USUAL_GAME, null, null);
    }

    // ---------------- 悬浮菜单 ----------------

    /**
     * @param all true 时为可选的全部菜单(服务器给的，存在空账号下)，否则为该账号选中的菜单
     */
    public synchronized List<VIPCenterBean> getFloatMenuList(String account, boolean all) {
        List<VIPCenterBean> list = new ArrayList<>();
        // The full menu list lives under the empty account string, and a null account maps to that
        // same key.
        String key = all ? "" : nonNull(account);
        try (Cursor c = getReadableDatabase().query(T_FLOAT_MENU, new String[]{"json"}, "account=?",
                new String[]{key}, null, null, "id")) {
            while (c.moveToNext()) {
                VIPCenterBean bean = gson.fromJson(c.getString(0), VIPCenterBean.class);
                if (bean != null) {
                    list.add(bean);
                }
            }
        }
        return list;
    }

    public synchronized void saveFloatMenu(VIPCenterBean bean, String account) {
        ContentValues values = new ContentValues();
        values.put("account", nonNull(account));
        values.put("code", bean.getCode());
        values.put("json", gson.toJson(bean));
        // A plain insert with no uniqueness rule, so saving the same entry twice leaves two rows;
        // deleteFloatMenu clears all entries of one account.
        getWritableDatabase().insert(T_FLOAT_MENU, null, values);
    }

    public synchronized void deleteFloatMenu(String account) {
        getWritableDatabase().delete(T_FLOAT_MENU, "account=?", new String[]{nonNull(account)});
    }

    // ---------------- 事件日志 ----------------

    /**
     * 全部事件日志，每条一行
     */
    public synchronized String getEventLog() {
        StringBuilder sb = new StringBuilder();
        try (Cursor c = getReadableDatabase().query(T_EVENT_LOG, new String[]{"time", "content"}, null, null,
                null, null, "id")) {
            while (c.moveToNext()) {
                // Each line is the stored time value, a space and the content, in insertion order.
                sb.append(c.getLong(0)).append(' ').append(c.getString(1)).append('\n');
            }
        }
        return sb.toString();
    }

    private static String nonNull(String s) {
        // Null becomes the empty string before it is used as a query argument or stored value.
        return s == null ? "" : s;
    }
}
