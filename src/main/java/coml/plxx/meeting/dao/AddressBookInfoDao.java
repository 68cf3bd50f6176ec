/*
 * Maps AddressBookInfo objects to rows of the ADDRESS_BOOK_INFO table and back. The Properties
 * ordinals, the column order in createTable, the 1-based statement indexes in bindValues and the
 * cursor offsets in readEntity all follow the same order, so a field added or moved must change in
 * all four places together. The key is the nullable Long id; after an insert, updateKeyAfterInsert
 * writes the row id SQLite assigned back into the entity.
 */
package coml.plxx.meeting.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import coml.plxx.meeting.model.bean.record.AddressBookInfo;

/**
 * DAO for the @Entity AddressBookInfo, table "ADDRESS_BOOK_INFO", in the form greenDAO's code
 * generator gives: one column a field, in field order, the @Id as "_id".
 */
public class AddressBookInfoDao extends AbstractDao<AddressBookInfo, Long> {

    public static final String TABLENAME = "ADDRESS_BOOK_INFO";

    /**
     * Properties of entity AddressBookInfo. Can be used for QueryBuilder and for referencing
     * column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 with the primary-key flag set; the column name "_id" differs from the field
         * name "id".
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property PhoneId = new Property(1, Long.class, "phoneId", false, "PHONE_ID");
        public final static Property SysId = new Property(2, String.class, "sysId", false, "SYS_ID");
        public final static Property UserName = new Property(3, String.class, "userName", false, "USER_NAME");
        public final static Property SysIdSelf = new Property(4, String.class, "sysIdSelf", false, "SYS_ID_SELF");
        public final static Property Phone = new Property(5, String.class, "phone", false, "PHONE");
        public final static Property Password = new Property(6, String.class, "password", false, "PASSWORD");
        /**
         * terminalDevice, userState and loginState are primitive ints, so their columns are NOT
         * NULL and are always bound.
         */
        public final static Property TerminalDevice = new Property(7, int.class, "terminalDevice", false, "TERMINAL_DEVICE");
        public final static Property RoomId = new Property(8, String.class, "roomId", false, "ROOM_ID");
        public final static Property RoomPassword = new Property(9, String.class, "roomPassword", false, "ROOM_PASSWORD");
        public final static Property SdkAppid = new Property(10, String.class, "sdkAppid", false, "SDK_APPID");
        public final static Property UserSig = new Property(11, String.class, "userSig", false, "USER_SIG");
        public final static Property UserState = new Property(12, int.class, "userState", false, "USER_STATE");
        public final static Property FacilityMessage = new Property(13, String.class, "facilityMessage", false, "FACILITY_MESSAGE");
        public final static Property CreateTime = new Property(14, String.class, "createTime", false, "CREATE_TIME");
        public final static Property Head = new Property(15, String.class, "head", false, "HEAD");
        public final static Property LoginTime = new Property(16, String.class, "loginTime", false, "LOGIN_TIME");
        public final static Property Code = new Property(17, String.class, "code", false, "CODE");
        public final static Property LoginState = new Property(18, int.class, "loginState", false, "LOGIN_STATE");
    }

    public AddressBookInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement does nothing when the table already exists; with
        // false, creating it a second time makes SQLite fail.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"ADDRESS_BOOK_INFO\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"PHONE_ID\" INTEGER," + // 1: phoneId
                "\"SYS_ID\" TEXT," + // 2: sysId
                "\"USER_NAME\" TEXT," + // 3: userName
                "\"SYS_ID_SELF\" TEXT," + // 4: sysIdSelf
                "\"PHONE\" TEXT," + // 5: phone
                "\"PASSWORD\" TEXT," + // 6: password
                "\"TERMINAL_DEVICE\" INTEGER NOT NULL ," + // 7: terminalDevice
                "\"ROOM_ID\" TEXT," + // 8: roomId
                "\"ROOM_PASSWORD\" TEXT," + // 9: roomPassword
                "\"SDK_APPID\" TEXT," + // 10: sdkAppid
                "\"USER_SIG\" TEXT," + // 11: userSig
                "\"USER_STATE\" INTEGER NOT NULL ," + // 12: userState
                "\"FACILITY_MESSAGE\" TEXT," + // 13: facilityMessage
                "\"CREATE_TIME\" TEXT," + // 14: createTime
                "\"HEAD\" TEXT," + // 15: head
                "\"LOGIN_TIME\" TEXT," + // 16: loginTime
                "\"CODE\" TEXT," + // 17: code
                "\"LOGIN_STATE\" INTEGER NOT NULL );"); // 18: loginState
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, AddressBookInfo entity) {
        // The statement is reused from entity to entity, and null values below are skipped rather
        // than bound, so clearing first makes every skipped parameter NULL instead of the previous
        // entity's value.
        stmt.clearBindings();
        // Statement indexes are one above the Properties ordinal: id (ordinal 0) is parameter 1
        // and loginState (ordinal 18) is parameter 19.
        bindNullable(stmt, 1, entity.getId());
        bindNullable(stmt, 2, entity.getPhoneId());
        bindNullable(stmt, 3, entity.getSysId());
        bindNullable(stmt, 4, entity.getUserName());
        bindNullable(stmt, 5, entity.getSysIdSelf());
        bindNullable(stmt, 6, entity.getPhone());
        bindNullable(stmt, 7, entity.getPassword());
        stmt.bindLong(8, entity.getTerminalDevice());
        bindNullable(stmt, 9, entity.getRoomId());
        bindNullable(stmt, 10, entity.getRoomPassword());
        bindNullable(stmt, 11, entity.getSdkAppid());
        bindNullable(stmt, 12, entity.getUserSig());
        stmt.bindLong(13, entity.getUserState());
        bindNullable(stmt, 14, entity.getFacilityMessage());
        bindNullable(stmt, 15, entity.getCreateTime());
        bindNullable(stmt, 16, entity.getHead());
        bindNullable(stmt, 17, entity.getLoginTime());
        bindNullable(stmt, 18, entity.getCode());
        stmt.bindLong(19, entity.getLoginState());
    }

    /**
     * The plain SQLite statement greenDAO hands over on a standard database gets the same bindings.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, AddressBookInfo entity) {
        // Wraps the raw statement so both overloads share one binding list.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    private static void bindNullable(DatabaseStatement stmt, int index, Long value) {
        // A null value leaves the parameter unbound, which SQLite reads as NULL.
        if (value != null) {
            stmt.bindLong(index, value);
        }
    }

    private static void bindNullable(DatabaseStatement stmt, int index, String value) {
        if (value != null) {
            stmt.bindString(index, value);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row; it is nonzero when the
        // row holds other columns ahead of them.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public AddressBookInfo readEntity(Cursor cursor, int offset) {
        AddressBookInfo entity = new AddressBookInfo();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, AddressBookInfo entity, int offset) {
        // Each field is read at offset plus its ordinal, e.g. sysId at offset + 2; the isNull
        // check turns a NULL id or phoneId into null rather than 0.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPhoneId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setSysId(readString(cursor, offset + 2));
        entity.setUserName(readString(cursor, offset + 3));
        entity.setSysIdSelf(readString(cursor, offset + 4));
        entity.setPhone(readString(cursor, offset + 5));
        entity.setPassword(readString(cursor, offset + 6));
        // No null check here, because these columns are NOT NULL.
        entity.setTerminalDevice(cursor.getInt(offset + 7));
        entity.setRoomId(readString(cursor, offset + 8));
        entity.setRoomPassword(readString(cursor, offset + 9));
        entity.setSdkAppid(readString(cursor, offset + 10));
        entity.setUserSig(readString(cursor, offset + 11));
        entity.setUserState(cursor.getInt(offset + 12));
        entity.setFacilityMessage(readString(cursor, offset + 13));
        entity.setCreateTime(readString(cursor, offset + 14));
        entity.setHead(readString(cursor, offset + 15));
        entity.setLoginTime(readString(cursor, offset + 16));
        entity.setCode(readString(cursor, offset + 17));
        entity.setLoginState(cursor.getInt(offset + 18));
    }

    private static String readString(Cursor cursor, int index) {
        return cursor.isNull(index) ? null : cursor.getString(index);
    }

    @Override
    protected final Long updateKeyAfterInsert(AddressBookInfo entity, long rowId) {
        // greenDAO calls this with the new row id, so the object passed to insert holds its id
        // afterwards and can later be updated or deleted by it.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(AddressBookInfo entity) {
        // A null entity gives a null key instead of failing.
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(AddressBookInfo entity) {
        // An entity with no id counts as not yet stored.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Lets update() write changed fields back to the stored row, found by its id.
        return true;
    }
}
