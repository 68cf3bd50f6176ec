/*
 * Keeps the login details, the login state, the logged-in user as JSON and other values under
 * string keys in one private SharedPreferences file, through a single lazily created instance.
 * Every getter reads the file again, and every setter writes with apply().
 */
package coml.plxx.meeting.data.local;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import coml.plxx.meeting.app.AppPl;
import coml.plxx.meeting.constant.LocalDataConst;
import coml.plxx.meeting.model.bean.user.UserBody;
import coml.plxx.meeting.model.source.LocalDataSource;

/**
 * 本地数据源: the logged-in user and the settings, kept in SharedPreferences.
 */
public class LocalDataSourceImpl implements LocalDataSource {

    private volatile static LocalDataSourceImpl INSTANCE = null;

    public static LocalDataSourceImpl getInstance() {
        // The volatile field and the second check under the lock make concurrent first callers
        // share one instance.
        if (INSTANCE == null) {
            synchronized (LocalDataSourceImpl.class) {
                if (INSTANCE == null) {
                    INSTANCE = new LocalDataSourceImpl();
                }
            }
        }
        return INSTANCE;
    }

    private LocalDataSourceImpl() {
    }

    private SharedPreferences sp() {
        // Looked up on each call instead of stored; the platform keeps one SharedPreferences
        // object per file name within a process, so every call sees the same data.
        return AppPl.getInstance().getSharedPreferences(LocalDataConst.SP_NAME, Context.MODE_PRIVATE);
    }

    @Override
    public String getPhone() {
        // A value never saved reads as null.
        return sp().getString(LocalDataConst.Key.PHONE, null);
    }

    @Override
    public String getPassword() {
        return sp().getString(LocalDataConst.Key.PASSWORD, null);
    }

    @Override
    public String getSysId() {
        return sp().getString(LocalDataConst.Key.SYS_ID, null);
    }

    @Override
    public String getUserName() {
        return sp().getString(LocalDataConst.Key.USER_NAME, null);
    }

    @Override
    public void savePhone(String phone) {
        // apply() updates the in-memory values at once, so a following getter sees the new value;
        // the disk write happens in the background and reports no failure.
        sp().edit().putString(LocalDataConst.Key.PHONE, phone).apply();
    }

    @Override
    public void savePassword(String password) {
        sp().edit().putString(LocalDataConst.Key.PASSWORD, password).apply();
    }

    @Override
    public void saveSysId(String sysId) {
        sp().edit().putString(LocalDataConst.Key.SYS_ID, sysId).apply();
    }

    @Override
    public void saveUserName(String name) {
        sp().edit().putString(LocalDataConst.Key.USER_NAME, name).apply();
    }

    @Override
    public void updateDataAsync(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    @Override
    public boolean getLoginState() {
        // Reads false until a login state has been saved.
        return sp().getBoolean(LocalDataConst.Key.LOGIN_STATE, false);
    }

    @Override
    public boolean getBool(String key) {
        return sp().getBoolean(key, false);
    }

    @Override
    public void saveLoginState(boolean loginState) {
        sp().edit().putBoolean(LocalDataConst.Key.LOGIN_STATE, loginState).apply();
    }

    @Override
    public void savaBool(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    @Override
    public UserBody getUser() {
        // When no user has been saved the stored string is null, Gson returns null for it, and so
        // does this method.
        return new Gson().fromJson(sp().getString(LocalDataConst.Key.USER, null), UserBody.class);
    }

    @Override
    public void AddUser(UserBody userBody) {
        sp().edit().putString(LocalDataConst.Key.USER, new Gson().toJson(userBody)).apply();
    }

    @Override
    public String getStringData(String key) {
        return sp().getString(key, null);
    }
}
