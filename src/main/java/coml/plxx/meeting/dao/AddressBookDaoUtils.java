package coml.plxx.meeting.dao;

import android.database.SQLException;

import org.greenrobot.greendao.DaoException;

import java.util.List;

import coml.plxx.meeting.model.bean.record.AddressBookInfo;

/**
 * The address-book queries the screens run on the local contacts table. Values go into the SQL as
 * bound arguments through greenDAO's query builder.
 */
public class AddressBookDaoUtils {

    private final AddressBookInfoDao dao;

    AddressBookDaoUtils(AddressBookInfoDao dao) {
        this.dao = dao;
    }

    /**
     * The first stored contact with this user id (any owner), or null.
     */
    public AddressBookInfo queryWhere(String sysId) {
        List<AddressBookInfo> found = dao.queryBuilder()
                .where(AddressBookInfoDao.Properties.SysId.eq(sysId))
                .limit(1)
                .list();
        return found.isEmpty() ? null : found.get(0);
    }

    /**
     * The contacts saved by the given owner, in the order they were saved.
     */
    public List<AddressBookInfo> queryChildrenDataAccordField(String sysIdSelf) {
        return dao.queryBuilder()
                .where(AddressBookInfoDao.Properties.SysIdSelf.eq(sysIdSelf))
                .orderAsc(AddressBookInfoDao.Properties.Id)
                .list();
    }

    /**
     * Stores the contact and gives it its row id; false if the database refuses the row.
     */
    public boolean insert(AddressBookInfo info) {
        try {
            dao.insert(info);
            return true;
        } catch (SQLException e) {
            return false;
        }
    }

    /**
     * Deletes the stored row of this contact; false if it was never stored (it has no row id).
     */
    public boolean delete(AddressBookInfo info) {
        try {
            dao.delete(info);
            return true;
        } catch (DaoException e) {
            return false;
        }
    }
}
