package coml.plxx.meeting.dao;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

import coml.plxx.meeting.model.bean.record.AddressBookInfo;

/**
 * The DAOs of one open database, as greenDAO's generator lays out a session: one DAO an entity,
 * each with its own copy of the master's config and identity scope.
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig addressBookInfoDaoConfig;

    private final AddressBookInfoDao addressBookInfoDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        addressBookInfoDaoConfig = daoConfigMap.get(AddressBookInfoDao.class).clone();
        addressBookInfoDaoConfig.initIdentityScope(type);

        addressBookInfoDao = new AddressBookInfoDao(addressBookInfoDaoConfig, this);

        registerDao(AddressBookInfo.class, addressBookInfoDao);
    }

    /** Drops the entities cached in the identity scopes. */
    public void clear() {
        addressBookInfoDaoConfig.clearIdentityScope();
    }

    public AddressBookInfoDao getAddressBookInfoDao() {
        return addressBookInfoDao;
    }
}
