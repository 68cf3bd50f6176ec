/*
 * Declares local storage for the signed-in user: typed getters and savers for phone, password,
 * sysId, name and login state, a whole UserBody, and key-based String and boolean access whose
 * storage each implementation chooses.
 */
package coml.plxx.meeting.model.source;

import coml.plxx.meeting.model.bean.user.UserBody;

public interface LocalDataSource {

    String getPhone();

    String getPassword();

    String getSysId();

    String getUserName();

    void savePhone(String phone);

    void savePassword(String password);

    void saveSysId(String sysId);

    void saveUserName(String name);

    void updateDataAsync(String key, String value);

    boolean getLoginState();

    boolean getBool(String key);

    void saveLoginState(boolean loginState);

    void savaBool(String key, boolean value);

    UserBody getUser();

    void AddUser(UserBody userBody);

    String getStringData(String key);
}
