/*
 * Keeps the chosen skin in a process-wide singleton and maps default resource ids to their
 * per-skin variants inside the app's own resources. init restores the saved skin name once.
 * loadSkin switches skins, saves the name and notifies observers, which then read resources
 * through getColor, getColorStateList or getDrawable. switchTo turns a skin name into a
 * resource-name suffix. skinResId looks up the suffixed id for each default id, caches it, and
 * falls back to the default when no variant exists. Every resource getter needs init to have run
 * first.
 */
package com.simon.widget.skinlibrary.loader;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;

import androidx.core.content.ContextCompat;

import com.simon.widget.skinlibrary.SkinLoaderListener;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 皮肤管理：保存当前皮肤，按当前皮肤取颜色和图片。
 * <p>
 * 皮肤资源放在应用自己的资源里：名为 "theme-blue.skin" 的皮肤，其资源名为默认资源名加后缀
 * "_theme_blue"(如 color_main 对应 color_main_theme_blue)；皮肤里没有的资源取默认资源。
 * 默认皮肤的名字为空串。当前皮肤会保存下来，下次启动沿用。
 */
public class SkinManager {

    /**
     * 皮肤变化时需要刷新的界面
     */
    public interface ISkinUpdate {
        void onThemeUpdate();
    }

    private static final String PREF_NAME = "simon_skin";
    private static final String KEY_SKIN_NAME = "skin_name";
    private static final String SKIN_EXTENSION = ".skin";

    /**
     * volatile lets the double-checked locking in getInstance hand other threads a fully built
     * instance.
     */
    private static volatile SkinManager instance;

    private Context context;
    /**
     * The name exactly as given, including any .skin extension; it is the value saved to
     * preferences.
     */
    private String currentThemeName = "";
    /**
     * Resource-name suffix for the current skin; when it is empty, as for the default skin, ids
     * resolve to themselves.
     */
    private String skinSuffix = "";
    /** 默认资源 id -> 当前皮肤资源 id(0 表示皮肤里没有) */
    private final SparseIntArray skinResIds = new SparseIntArray();
    /**
     * Copy-on-write, so an observer may attach or detach while notifySkinUpdate is looping.
     */
    private final List<ISkinUpdate> observers = new CopyOnWriteArrayList<>();

    private SkinManager() {
    }

    public static SkinManager getInstance() {
        if (instance == null) {
            synchronized (SkinManager.class) {
                if (instance == null) {
                    instance = new SkinManager();
                }
            }
        }
        return instance;
    }

    /**
     * 初始化并恢复上次使用的皮肤，重复调用无副作用
     */
    public void init(Context ctx) {
        // Only the first call takes effect; later ones are ignored, even with another context.
        if (context != null) {
            return;
        }
        // The application context keeps the singleton from holding an activity.
        context = ctx.getApplicationContext();
        String saved = preferences().getString(KEY_SKIN_NAME, "");
        switchTo(saved == null ? "" : saved);
    }

    /**
     * 当前皮肤名，默认皮肤为空串
     */
    public String getCurrentThemeName() {
        return currentThemeName;
    }

    /**
     * 切换到指定皮肤，皮肤名为空时恢复默认皮肤
     */
    public void loadSkin(String skinName, SkinLoaderListener callback) {
        // onStart fires even when the manager is not initialised, and onFailed then follows.
        if (callback != null) {
            callback.onStart();
        }
        if (context == null) {
            if (callback != null) {
                callback.onFailed("SkinManager 未初始化");
            }
            return;
        }
        // The skin is switched and saved before observers are notified, so they read the new skin;
        // progress is reported once, as 100.
        switchTo(skinName == null ? "" : skinName);
        preferences().edit().putString(KEY_SKIN_NAME, currentThemeName).apply();
        if (callback != null) {
            callback.onProgress(100);
        }
        notifySkinUpdate();
        if (callback != null) {
            callback.onSuccess();
        }
    }

    /**
     * 恢复默认皮肤
     */
    public void restoreDefaultTheme() {
        loadSkin("", null);
    }

    public int getColor(int resId) {
        return ContextCompat.getColor(requireContext(), skinResId(resId));
    }

    public ColorStateList getColorStateList(int resId) {
        return ContextCompat.getColorStateList(requireContext(), skinResId(resId));
    }

    public Drawable getDrawable(int resId) {
        return ContextCompat.getDrawable(requireContext(), skinResId(resId));
    }

    public void attach(ISkinUpdate observer) {
        if (!observers.contains(observer)) {
            observers.add(observer);
        }
    }

    public void detach(ISkinUpdate observer) {
        observers.remove(observer);
    }

    private void notifySkinUpdate() {
        for (ISkinUpdate observer : observers) {
            observer.onThemeUpdate();
        }
    }

    private void switchTo(String skinName) {
        currentThemeName = skinName;
        String name = skinName;
        // Example: "Night Mode" has no extension to strip; its space becomes an underscore and it
        // is lower-cased, giving the suffix "_night_mode".
        if (name.endsWith(SKIN_EXTENSION)) {
            name = name.substring(0, name.length() - SKIN_EXTENSION.length());
        }
        skinSuffix = TextUtils.isEmpty(name) ? ""
                : "_" + name.replaceAll("[^A-Za-z0-9_]", "_").toLowerCase(Locale.ROOT);
        // Cached mappings belong to the old suffix, so they are cleared.
        skinResIds.clear();
    }

    /**
     * 默认资源在当前皮肤里对应的资源 id
     */
    private int skinResId(int resId) {
        // The default skin or an id of 0 returns the id unchanged, with no lookup.
        if (TextUtils.isEmpty(skinSuffix) || resId == 0) {
            return resId;
        }
        // A cached 0 marks a variant the skin lacks, so each missing variant is looked up only
        // once.
        int index = skinResIds.indexOfKey(resId);
        if (index >= 0) {
            int mapped = skinResIds.valueAt(index);
            return mapped != 0 ? mapped : resId;
        }
        int mapped = 0;
        Resources res = context.getResources();
        try {
            // The same type and package are searched for the entry name plus suffix:
            // drawable/bg_card with "_night_mode" looks for drawable/bg_card_night_mode, and
            // getIdentifier returns 0 when there is none.
            mapped = res.getIdentifier(res.getResourceEntryName(resId) + skinSuffix,
                    res.getResourceTypeName(resId), res.getResourcePackageName(resId));
        } catch (Resources.NotFoundException e) {
            // An id the resources do not know is cached as missing and returned as given.
            mapped = 0;
        }
        skinResIds.put(resId, mapped);
        return mapped != 0 ? mapped : resId;
    }

    private Context requireContext() {
        if (context == null) {
            throw new IllegalStateException("SkinManager 未初始化，请先调用 init(Context)");
        }
        return context;
    }

    /**
     * This is only reached once context is set: init assigns it first, and loadSkin checks it.
     */
    private SharedPreferences preferences() {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }
}
