package coml.plxx.meeting.dao;

import com.blankj.utilcode.util.Utils;

/**
 * Holds the app's local database. It is opened on first use and again after onCloseDb, so a
 * screen that closes it leaves the others working.
 */
public class DaoUtilsStore {

    private static final String DB_NAME = "meeting.db";

    private static final DaoUtilsStore INSTANCE = new DaoUtilsStore();

    private DaoMaster.OpenHelper helper;
    private DaoSession session;
    private AddressBookDaoUtils userDaoUtils;

    private DaoUtilsStore() {
    }

    public static DaoUtilsStore getInstance() {
        return INSTANCE;
    }

    public AddressBookDaoUtils getUserDaoUtils() {
        if (session == null) {
            helper = new DaoMaster.OpenHelper(Utils.getApp(), DB_NAME);
            session = new DaoMaster(helper.getWritableDb()).newSession();
            userDaoUtils = new AddressBookDaoUtils(session.getAddressBookInfoDao());
        }
        return userDaoUtils;
    }

    public void onCloseDb() {
        if (session != null) {
            session.clear();
            helper.close();
            session = null;
            helper = null;
            userDaoUtils = null;
        }
    }
}
