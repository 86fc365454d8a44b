/*
 * Keeps the last JSON received for each kind of server data in its own SharedPreferences file and
 * hands it back as an RxJava Single. Each save method builds a key from a prefix plus its
 * arguments and stores the string there. Each load method builds the same key, and reading,
 * parsing and the error for a missing backup all happen only when the Single is subscribed.
 * Callers must therefore pass the same arguments to save and load for the same data.
 */
package com.lansanex.yiboapp.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lansanex.yiboapp.entify.ActiveResult;
import com.lansanex.yiboapp.entify.ChangLongRule;
import com.lansanex.yiboapp.entify.HonestResult;
import com.lansanex.yiboapp.entify.PeilvWebResult;
import com.lansanex.yiboapp.modle.vipcenter.LotteryResultBean;

import java.lang.reflect.Type;
import java.util.List;
import java.util.NoSuchElementException;

import io.reactivex.Single;

/**
 * 服务器数据的本地备份(玩法、赔率、彩种、活动、开奖结果...)：取数据时先显示备份，网络失败时也能用。
 * 存在单独的 SharedPreferences 文件里，读取时没有备份则以 NoSuchElementException 结束
 */
public class CacheRepository {

    private static final String CACHE_NAME = "yibo_cache";

    /**
     * volatile together with the double check in getInstance makes every thread see one fully
     * built instance.
     */
    private static volatile CacheRepository instance;
    private final Gson gson = new Gson();

    private CacheRepository() {
    }

    public static CacheRepository getInstance() {
        if (instance == null) {
            synchronized (CacheRepository.class) {
                if (instance == null) {
                    instance = new CacheRepository();
                }
            }
        }
        return instance;
    }

    private SharedPreferences sp(Context context) {
        // Uses the application context, so no activity is held; the file is private to the app.
        return context.getApplicationContext().getSharedPreferences(CACHE_NAME, Context.MODE_PRIVATE);
    }

    private void save(Context context, String key, String json) {
        // Empty JSON is ignored, so an empty response never wipes an existing backup.
        if (TextUtils.isEmpty(json)) {
            return;
        }
        sp(context).edit().putString(key, json).apply();
    }

    /**
     * 读备份并解析；没有或解析不出时出错
     */
    private <T> Single<T> load(Context context, String key, Type type) {
        // Nothing is read until subscription; a missing key or an empty string fails the Single
        // with NoSuchElementException.
        return Single.fromCallable(() -> {
            String json = sp(context).getString(key, null);
            if (TextUtils.isEmpty(json)) {
                throw new NoSuchElementException("no cache: " + key);
            }
            T data = gson.fromJson(json, type);
            // Gson returns null for the JSON literal null, which is treated like a missing backup;
            // malformed JSON fails the Single with Gson's own exception.
            if (data == null) {
                throw new NoSuchElementException("empty cache: " + key);
            }
            return data;
        });
    }

    private static String key(String... parts) {
        // Joins the parts with underscores; for example key("plays", "a", "b", "c") gives
        // plays_a_b_c.
        return TextUtils.join("_", parts);
    }

    // ---------------- 玩法 ----------------

    public void saveLotteryPlayJson(Context context, String lotType, String lotCode, String lotVersion, String json) {
        // The key includes type, code and version, so each combination keeps its own backup.
        save(context, key("plays", lotType, lotCode, lotVersion), json);
    }

    public Single<LotteryData> loadLotteryPlays(Context context, String lotType, String lotCode, String lotVersion) {
        return load(context, key("plays", lotType, lotCode, lotVersion), LotteryData.class);
    }

    // ---------------- 赔率 ----------------

    public void saveCreditPlayOdds(Context context, String lotType, String playCodes, String version, String lotCode,
                                   String json) {
        save(context, key("credit_odds", lotType, playCodes, version, lotCode), json);
    }

    public Single<List<HonestResult>> loadCreditPlayOdds(Context context, String lotType, String playCodes,
                                                         String version, String lotCode) {
        return load(context, key("credit_odds", lotType, playCodes, version, lotCode),
                new TypeToken<List<HonestResult>>() {
                }.getType());
    }

    public void saveOfficialPlayOdds(Context context, String lotType, String playCode, String version, String json) {
        save(context, key("official_odds", lotType, playCode, version), json);
    }

    public Single<List<PeilvWebResult>> loadOfficialPlayOdds(Context context, String lotType, String playCode,
                                                            String version) {
        return load(context, key("official_odds", lotType, playCode, version),
                new TypeToken<List<PeilvWebResult>>() {
                }.getType());
    }

    /**
     * 长龙的玩法与赔率
     */
    public void saveCLPlayOdds(Context context, String json) {
        save(context, "changlong_odds", json);
    }

    public Single<List<ChangLongRule>> loadCLPlayOdds(Context context) {
        return load(context, "changlong_odds", new TypeToken<List<ChangLongRule>>() {
        }.getType());
    }

    // ---------------- 冷热遗漏 ----------------

    public void saveCodeRankData(Context context, String json) {
        save(context, "code_rank", json);
    }

    public Single<String> loadCodeRankData(Context context) {
        // Returns the stored string unparsed; only a missing or empty value fails.
        return Single.fromCallable(() -> {
            String json = sp(context).getString("code_rank", null);
            if (TextUtils.isEmpty(json)) {
                throw new NoSuchElementException("no cache: code_rank");
            }
            return json;
        });
    }

    // ---------------- 大厅、活动、开奖 ----------------

    public void saveLotteryData(Context context, String json) {
        save(context, "all_lottery", json);
    }

    public Single<List<LotteryData>> loadLotteryData(Context context) {
        return load(context, "all_lottery", new TypeToken<List<LotteryData>>() {
        }.getType());
    }

    public void saveAcquireActivesData(Context context, List<ActiveResult> data) {
        if (data != null) {
            // A null list is skipped, but an empty list is stored as [] and later loads as an
            // empty list rather than an error.
            save(context, "actives", gson.toJson(data));
        }
    }

    public Single<List<ActiveResult>> loadAcquireActivesData(Context context) {
        return load(context, "actives", new TypeToken<List<ActiveResult>>() {
        }.getType());
    }

    public void saveOpenResultData(Context context, LotteryResultBean bean, String lotCode) {
        if (bean != null) {
            // Stored per lottery code, so each code keeps only its latest result.
            save(context, key("open_result", lotCode), gson.toJson(bean));
        }
    }

    public Single<LotteryResultBean> loadOpenResultData(Context context, String lotCode) {
        return load(context, key("open_result", lotCode), LotteryResultBean.class);
    }
}
