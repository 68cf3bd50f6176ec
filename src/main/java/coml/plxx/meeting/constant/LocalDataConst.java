package coml.plxx.meeting.constant;

/**
 * Names under which LocalDataSourceImpl keeps the local data.
 */
public class LocalDataConst {

    public static final String SP_NAME = "meeting";

    public static class Key {
        public static final String PHONE = "phone";
        public static final String PASSWORD = "password";
        public static final String SYS_ID = "sysId";
        public static final String USER_NAME = "userName";
        public static final String LOGIN_STATE = "loginState";
        public static final String USER = "user";
        /**
         * True while this device is in a call or a waiting room: an incoming invite is then answered busy.
         */
        public static final String SIGNALING_EXTRA_KEY_LINE_BUSY = "signalingLineBusy";
    }
}
