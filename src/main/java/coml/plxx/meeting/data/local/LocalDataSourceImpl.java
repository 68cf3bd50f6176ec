package coml.plxx.meeting.data.local;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;

import coml.plxx.meeting.constant.LocalDataConst;
import coml.plxx.meeting.model.bean.user.UserBody;
import coml.plxx.meeting.model.source.LocalDataSource;

/**
 * 本地数据源: the logged-in user and the settings, kept in SharedPreferences.
 */
public class LocalDataSourceImpl implements LocalDataSource {

    private volatile static LocalDataSourceImpl INSTANCE = null;

    public static LocalDataSourceImpl getInstance() {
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

    private SPUtils sp() {
        return SPUtils.getInstance(LocalDataConst.SP_NAME);
    }

    @Override
    public String getPhone() {
        return sp().getString(LocalDataConst.Key.PHONE);
    }

    @Override
    public String getPassword() {
        return sp().getString(LocalDataConst.Key.PASSWORD);
    }

    @Override
    public String getSysId() {
        return sp().getString(LocalDataConst.Key.SYS_ID);
    }

    @Override
    public String getUserName() {
        return sp().getString(LocalDataConst.Key.USER_NAME);
    }

    @Override
    public void savePhone(String phone) {
        sp().put(LocalDataConst.Key.PHONE, phone);
    }

    @Override
    public void savePassword(String password) {
        sp().put(LocalDataConst.Key.PASSWORD, password);
    }

    @Override
    public void saveSysId(String sysId) {
        sp().put(LocalDataConst.Key.SYS_ID, sysId);
    }

    @Override
    public void saveUserName(String name) {
        sp().put(LocalDataConst.Key.USER_NAME, name);
    }

    @Override
    public void updateDataAsync(String key, String value) {
        sp().put(key, value);
    }

    @Override
    public boolean getLoginState() {
        return sp().getBoolean(LocalDataConst.Key.LOGIN_STATE);
    }

    @Override
    public boolean getBool(String key) {
        return sp().getBoolean(key);
    }

    @Override
    public void saveLoginState(boolean loginState) {
        sp().put(LocalDataConst.Key.LOGIN_STATE, loginState);
    }

    @Override
    public void savaBool(String key, boolean value) {
        sp().put(key, value);
    }

    @Override
    public UserBody getUser() {
        return new Gson().fromJson(sp().getString(LocalDataConst.Key.USER, null), UserBody.class);
    }

    @Override
    public void AddUser(UserBody userBody) {
        sp().put(LocalDataConst.Key.USER, new Gson().toJson(userBody));
    }

    @Override
    public String getStringData(String key) {
        return sp().getString(key);
    }
}
