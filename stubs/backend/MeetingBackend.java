/*
 * STAND-IN for the meeting app's REST back end: the real server behind BuildConfig.BASE_URL
 * ("https://api.meeting.example/", a placeholder) can't be had here. This is a small working HTTP
 * server built on the JDK's com.sun.net.httpserver, with Jackson for the JSON it writes. It serves
 * every endpoint of coml.plxx.meeting.model.api.RemoteMeetingService at the root as
 * POST /<name>.html (form fields in, {"code":"...","msg":"...","data":...} out), keeps all of its
 * state in memory, and pushes its own IM notifications (waiting room 1001/202-205, new host
 * 1003/301) as C2C text messages through the IM stand-in's relay, com.tencent.imsdk.v2.ImRelay.
 * It is not the product's server and knows nothing beyond what the app's code implies.
 *
 * Run it alone: java -cp <classes + Jackson jars> backend.MeetingBackend <port> [version=<latest>] [phone:password[:name] ...]
 */
package backend;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.format.ResolverStyle;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;

/**
 * In-memory stand-in for the meeting REST server. Result codes: "200" success; joinMeeting also
 * "201" (sent to the waiting room), "206" (password needed or wrong), "211" (room full); failures
 * "400" bad or missing field, "401" wrong password / signed in elsewhere, "403" not allowed,
 * "404" unknown phone, user, room or meeting, "409" phone already registered, "410" meeting
 * ended, "500" wrong or expired SMS code (the code VerificationCode's caller compares).
 */
public final class MeetingBackend {

    /** SDKAppID handed to every user (numeric, fits an int); the app's own hard-coded value. */
    public static final String SDK_APPID = "1400513185";
    /** IM user id the server's notifications come from. */
    public static final String IM_SENDER = "admin";
    /** Format of every time the app sends and reads. */
    public static final String TIME_PATTERN = "yyyy-MM-dd HH:mm:ss";

    private static final DateTimeFormatter TIME =
            DateTimeFormatter.ofPattern("uuuu-MM-dd HH:mm:ss").withResolverStyle(ResolverStyle.STRICT);
    private static final long CODE_TTL_MS = 10 * 60_000L;
    private static final long VERIFIED_TTL_MS = 10 * 60_000L;
    private static final int CODE_MAX_TRIES = 5;
    private static final long DEFAULT_MEETING_MINUTES = 60;

    // ---------------------------------------------------------------- state (guarded by lock)

    private final Object lock = new Object();
    private final Map<String, User> usersByPhone = new LinkedHashMap<>();
    private final Map<String, User> usersBySysId = new HashMap<>();
    private final Map<String, SmsCode> smsCodes = new HashMap<>();
    private final Map<String, Long> verifiedAt = new HashMap<>();
    private final Map<String, Meeting> meetingsByRoom = new LinkedHashMap<>();
    private final Map<Integer, Meeting> meetingsById = new HashMap<>();
    private final List<Feedback> feedback = new ArrayList<>();
    private final Map<String, Avatar> avatars = new HashMap<>();
    private String version = "1.0.0";
    private final int roomCapacity = 300;
    private int nextSysId = 1000001;
    private int nextPhoneId = 1;
    private int nextMeetingId = 1;
    private int nextWaitingId = 1;
    private int nextAvatarId = 1;

    // ---------------------------------------------------------------- server

    private final ObjectMapper json = new ObjectMapper();
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Function<Req, Reply>> routes = new HashMap<>();
    private HttpServer server;
    private ExecutorService executor;
    private volatile String baseUrl;
    private volatile boolean verbose;

    public MeetingBackend() {
        // Account
        routes.put("loginUserPhoneSm.html", this::loginByCode);
        routes.put("loginUserSM.html", this::sendCodeBeforeLogin);
        routes.put("addUserPhone.html", this::register);
        routes.put("addUserSM.html", this::getCode);
        routes.put("updateUserPhone.html", this::updateUser);
        routes.put("uploadResult.html", this::modifyAvatar);
        routes.put("loginUserPhone.html", this::loginByPassword);
        routes.put("queryUserByPhone.html", this::queryUserByPhone);
        routes.put("queryVersionPhone.html", this::queryVersionPhone);
        routes.put("queryPhoneBySysId.html", this::queryPhoneBySysId);
        routes.put("updateUserNamePhone.html", this::updateUserNamePhone);
        routes.put("updatePasswordPhone.html", this::updatePasswordPhone);
        routes.put("VerificationCode.html", this::verificationCode);
        routes.put("login.html", this::autoLogin);
        routes.put("addFeedback.html", this::addFeedback);
        // Meetings
        routes.put("addPhoneMeeting.html", this::createMeeting);
        routes.put("callInviteUser.html", this::callInviteUser);
        routes.put("callHangup.html", this::callHangup);
        routes.put("callTimeOut.html", this::callTimeOut);
        routes.put("delMeetingList.html", this::deleteMeeting);
        routes.put("queryMeetingReserve.html", this::queryMeetingReserve);
        routes.put("queryMeetingByCreateTime.html", this::queryMeetingByCreateTime);
        routes.put("queryMeetingByCreateTimePhone.html", this::queryMeetingByCreateTimePhone);
        routes.put("removeRoomId.html", this::removeRoomId);
        routes.put("joinMeeting.html", this::joinMeeting);
        routes.put("updateMeeting.html", this::updateMeeting);
        routes.put("removeUser.html", this::removeUser);
        routes.put("queryWinBySysId.html", this::queryWinBySysId);
        routes.put("exitMeting.html", this::exitMeting);
        // Lookups (queryBySysIdUser and queryBySysIdWin share this URL)
        routes.put("queryBySysIdUser.html", this::queryBySysIdUser);
        // Waiting room
        routes.put("openOrCloseWaitingRoom.html", this::openOrCloseWaitingRoom);
        routes.put("queryWaitingRoomUserList.html", this::queryWaitingRoomUserList);
        routes.put("delWaitingRoomUser.html", this::delWaitingRoomUser);
        routes.put("joinWaitingRoom.html", this::joinWaitingRoom);
        routes.put("exitWaitingRoomUser.html", this::exitWaitingRoomUser);
        // Host
        routes.put("setHostNameAndSysId.html", this::setHostNameAndSysId);
        routes.put("queryHostName.html", this::queryHostName);
    }

    /**
     * Starts serving on 127.0.0.1. Port 0 takes any free port.
     *
     * @return the base URL, "http://127.0.0.1:<port>/"
     */
    public synchronized String start(int port) throws IOException {
        if (server != null) {
            throw new IllegalStateException("already started at " + baseUrl);
        }
        HttpServer s = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "meeting-backend");
            t.setDaemon(true);
            return t;
        });
        s.setExecutor(executor);
        s.createContext("/", this::handle);
        s.start();
        server = s;
        baseUrl = "http://127.0.0.1:" + s.getAddress().getPort() + "/";
        return baseUrl;
    }

    /** Stops the server; the state stays readable. */
    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
        if (executor != null) {
            executor.shutdownNow();
            executor = null;
        }
    }

    /** "http://127.0.0.1:<port>/" once started, else null. */
    public String baseUrl() {
        return baseUrl;
    }

    /** Prints each request, its result code and each SMS code issued to stdout (main turns it on). */
    public void setVerbose(boolean verbose) {
        this.verbose = verbose;
    }

    /** Sets the latest version queryVersionPhone reports, as a new release of the app would. */
    public void setVersion(String version) {
        synchronized (lock) {
            this.version = version;
        }
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        MeetingBackend backend = new MeetingBackend();
        backend.setVerbose(true);
        for (int i = 1; i < args.length; i++) {
            if (args[i].startsWith("version=")) {
                backend.setVersion(args[i].substring("version=".length()));
                continue;
            }
            String[] p = args[i].split(":", 3);
            if (p.length < 2) {
                throw new IllegalArgumentException("expected phone:password[:name], got " + args[i]);
            }
            User u = p.length == 3 ? backend.addUser(p[0], p[1], p[2]) : backend.addUser(p[0], p[1]);
            System.out.println("user " + u.getPhone() + " sysId=" + u.getSysId() + " phoneId=" + u.getPhoneId());
        }
        String url = backend.start(port);
        Runtime.getRuntime().addShutdownHook(new Thread(backend::stop));
        System.out.println("MeetingBackend listening on " + url);
        Thread.currentThread().join();
    }

    // ---------------------------------------------------------------- API for tests and the start class

    /** Adds a user with this phone and password; the name defaults to the phone. */
    public User addUser(String phone, String password) {
        return addUser(phone, password, null);
    }

    /** Adds a user with this phone, password and name (null name: the phone). */
    public User addUser(String phone, String password, String userName) {
        if (blank(phone)) {
            throw new IllegalArgumentException("phone required");
        }
        synchronized (lock) {
            if (usersByPhone.containsKey(phone)) {
                throw new IllegalArgumentException("phone already registered: " + phone);
            }
            User u = newUser(phone, 2, null);
            u.password = password;
            if (!blank(userName)) {
                u.userName = userName;
            }
            return u.copy();
        }
    }

    /** The SMS code currently issued to this phone (by loginUserSM or addUserSM), or null. */
    public String smsCode(String phone) {
        synchronized (lock) {
            SmsCode c = smsCodes.get(phone);
            return c == null || c.expired() ? null : c.code;
        }
    }

    /** A copy of the user with this phone, or null. */
    public User user(String phone) {
        synchronized (lock) {
            User u = usersByPhone.get(phone);
            return u == null ? null : u.copy();
        }
    }

    /** A copy of the meeting with this 9-digit roomId (with its members, waiting room and invitations), or null. */
    public Meeting meeting(String roomId) {
        synchronized (lock) {
            Meeting m = meetingsByRoom.get(roomId);
            return m == null ? null : m.copy();
        }
    }

    /** Copies of all meetings, in creation order. */
    public List<Meeting> meetings() {
        synchronized (lock) {
            List<Meeting> out = new ArrayList<>();
            meetingsByRoom.values().forEach(m -> out.add(m.copy()));
            return out;
        }
    }

    /** The sysIds present in this room now (empty for an unknown room). */
    public List<String> members(String roomId) {
        synchronized (lock) {
            Meeting m = meetingsByRoom.get(roomId);
            return m == null ? List.of() : m.presentSysIds();
        }
    }

    /** Copies of the feedback received, oldest first. */
    public List<Feedback> feedback() {
        synchronized (lock) {
            List<Feedback> out = new ArrayList<>();
            feedback.forEach(f -> out.add(f.copy()));
            return out;
        }
    }

    // ---------------------------------------------------------------- state classes

    /** A user account. Read access through copies; the server changes only its own instances. */
    public static final class User {
        String phone;
        String password;
        String sysId;
        String userName;
        String head;
        int phoneId;
        String userSig;
        String sdkAppid;
        int terminalDevice;
        String facilityMessage;
        String createTime;
        String loginTime;
        int loginState;
        String roomId;

        public String getPhone() { return phone; }
        public String getPassword() { return password; }
        public String getSysId() { return sysId; }
        public String getUserName() { return userName; }
        public String getHead() { return head; }
        public int getPhoneId() { return phoneId; }
        public String getUserSig() { return userSig; }
        public String getSdkAppid() { return sdkAppid; }
        public int getTerminalDevice() { return terminalDevice; }

        User copy() {
            User c = new User();
            c.phone = phone; c.password = password; c.sysId = sysId; c.userName = userName; c.head = head;
            c.phoneId = phoneId; c.userSig = userSig; c.sdkAppid = sdkAppid; c.terminalDevice = terminalDevice;
            c.facilityMessage = facilityMessage; c.createTime = createTime; c.loginTime = loginTime;
            c.loginState = loginState; c.roomId = roomId;
            return c;
        }
    }

    /** A meeting: scheduled (0), in progress (1) or ended (2). */
    public static final class Meeting {
        int meetingId;
        String roomId;
        String meetingName;
        String hostSysId;
        String hostName;
        String timeZone;
        String startTime;
        String exitTime;
        String roomPassword;
        int waitingRoomType;
        int meetingState;
        String createTime;
        /** Per-user attendance (members and history), by sysId. */
        final Map<String, Attendance> attendance = new LinkedHashMap<>();
        final List<WaitingEntry> waiting = new ArrayList<>();
        /** Users the host let in from the waiting room. */
        final Set<String> admitted = new LinkedHashSet<>();
        /** Call invitations, by invitee sysId. */
        final Map<String, Invitation> invitations = new LinkedHashMap<>();

        public int getMeetingId() { return meetingId; }
        public String getRoomId() { return roomId; }
        public String getHostSysId() { return hostSysId; }
        public String getExitTime() { return exitTime; }
        /** "" when the meeting has no password. */
        public String getRoomPassword() { return roomPassword; }
        public int getWaitingRoomType() { return waitingRoomType; }
        public int getMeetingState() { return meetingState; }
        public List<Attendance> getAttendance() { return new ArrayList<>(attendance.values()); }
        public List<WaitingEntry> getWaiting() { return new ArrayList<>(waiting); }
        public Set<String> getAdmitted() { return new LinkedHashSet<>(admitted); }
        public List<Invitation> getInvitations() { return new ArrayList<>(invitations.values()); }

        /** The sysIds present now. */
        public List<String> presentSysIds() {
            List<String> out = new ArrayList<>();
            attendance.values().forEach(a -> { if (a.present) out.add(a.sysId); });
            return out;
        }

        Meeting copy() {
            Meeting c = new Meeting();
            c.meetingId = meetingId; c.roomId = roomId; c.meetingName = meetingName; c.hostSysId = hostSysId;
            c.hostName = hostName; c.timeZone = timeZone; c.startTime = startTime; c.exitTime = exitTime;
            c.roomPassword = roomPassword; c.waitingRoomType = waitingRoomType; c.meetingState = meetingState;
            c.createTime = createTime;
            attendance.forEach((k, v) -> c.attendance.put(k, v.copy()));
            waiting.forEach(w -> c.waiting.add(w.copy()));
            c.admitted.addAll(admitted);
            invitations.forEach((k, v) -> c.invitations.put(k, v.copy()));
            return c;
        }
    }

    /** One user's presence in one meeting; also that user's history row for it. */
    public static final class Attendance {
        String sysId;
        String joinMeetingTime;
        String exitMeetingTime;
        boolean present;
        /** Deleted from the user's history (delMeetingList). */
        boolean hidden;

        public String getSysId() { return sysId; }
        public String getExitMeetingTime() { return exitMeetingTime; }
        public boolean isHidden() { return hidden; }

        Attendance copy() {
            Attendance c = new Attendance();
            c.sysId = sysId; c.joinMeetingTime = joinMeetingTime; c.exitMeetingTime = exitMeetingTime;
            c.present = present; c.hidden = hidden;
            return c;
        }
    }

    /** A user waiting to be let in. */
    public static final class WaitingEntry {
        int waitingRoomId;
        String sysId;
        String userName;
        String userHead;

        public int getWaitingRoomId() { return waitingRoomId; }
        public String getSysId() { return sysId; }

        WaitingEntry copy() {
            WaitingEntry c = new WaitingEntry();
            c.waitingRoomId = waitingRoomId; c.sysId = sysId; c.userName = userName; c.userHead = userHead;
            return c;
        }
    }

    /** A call invitation: pending, declined, timeout, joined or cancelled (meeting ended). */
    public static final class Invitation {
        String inviteeSysId;
        String state;
        String inviteTime;

        public String getInviteeSysId() { return inviteeSysId; }
        public String getState() { return state; }

        Invitation copy() {
            Invitation c = new Invitation();
            c.inviteeSysId = inviteeSysId; c.state = state; c.inviteTime = inviteTime;
            return c;
        }
    }

    /** One addFeedback submission. */
    public static final class Feedback {
        String userName;
        int userTerrace;
        String phone;
        String content;
        String createTime;

        public String getUserName() { return userName; }
        public int getUserTerrace() { return userTerrace; }
        public String getPhone() { return phone; }
        public String getContent() { return content; }

        Feedback copy() {
            Feedback c = new Feedback();
            c.userName = userName; c.userTerrace = userTerrace; c.phone = phone; c.content = content;
            c.createTime = createTime;
            return c;
        }
    }

    private static final class SmsCode {
        final String code;
        final long issuedAt = System.currentTimeMillis();
        int failures;

        SmsCode(String code) {
            this.code = code;
        }

        boolean expired() {
            return System.currentTimeMillis() - issuedAt > CODE_TTL_MS || failures >= CODE_MAX_TRIES;
        }
    }

    private static final class Avatar {
        final String contentType;
        final byte[] bytes;

        Avatar(String contentType, byte[] bytes) {
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    // ---------------------------------------------------------------- HTTP plumbing

    private record Reply(String code, String msg, Object data) {
    }

    private static final class BadRequest extends RuntimeException {
        BadRequest(String msg) {
            super(msg);
        }
    }

    /** One multipart part. */
    private record Part(String filename, String contentType, byte[] bytes) {
        String text() {
            return new String(bytes, StandardCharsets.UTF_8);
        }
    }

    /** A parsed request plus the IM texts to send once it has been answered. */
    private static final class Req {
        final Map<String, List<String>> form = new HashMap<>();
        final Map<String, Part> parts = new HashMap<>();
        final List<String[]> outbox = new ArrayList<>();

        /** The field trimmed, or "" when absent: for map look-ups. */
        String key(String key) {
            String v = str(key);
            return v == null ? "" : v.trim();
        }

        String str(String key) {
            List<String> v = form.get(key);
            if (v != null && !v.isEmpty()) {
                return v.get(0);
            }
            Part p = parts.get(key);
            return p == null || p.filename != null ? null : p.text();
        }

        List<String> all(String key) {
            return form.getOrDefault(key, List.of());
        }

        /** An int field; null when absent or empty. */
        Integer integer(String key) {
            String v = str(key);
            if (blank(v)) {
                return null;
            }
            try {
                return Integer.parseInt(v.trim());
            } catch (NumberFormatException e) {
                throw new BadRequest("参数 " + key + " 不是整数: " + v);
            }
        }
    }

    private void handle(HttpExchange ex) {
        try {
            String method = ex.getRequestMethod();
            String name = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            if ("GET".equals(method) && name.startsWith("head/")) {
                serveAvatar(ex, name);
                return;
            }
            Function<Req, Reply> route = routes.get(name);
            if (route == null) {
                writeJson(ex, 404, envelope(new Reply("404", "接口不存在: /" + name, null)));
                return;
            }
            if (!"POST".equals(method)) {
                ex.getResponseHeaders().set("Allow", "POST");
                writeJson(ex, 405, envelope(new Reply("405", "只支持 POST: /" + name, null)));
                return;
            }
            Req req = new Req();
            parseBody(req, ex.getRequestHeaders().getFirst("Content-Type"), ex.getRequestBody().readAllBytes());
            Reply reply;
            synchronized (lock) {
                try {
                    reply = route.apply(req);
                } catch (BadRequest e) {
                    req.outbox.clear();
                    reply = fail("400", e.getMessage());
                } catch (RuntimeException e) {
                    e.printStackTrace();
                    req.outbox.clear();
                    reply = fail("520", "服务器内部错误: " + e);
                }
            }
            if (verbose) {
                System.out.println("POST /" + name + " " + req.form.keySet() + " -> " + reply.code() + " " + reply.msg());
            }
            writeJson(ex, 200, envelope(reply));
            for (String[] im : req.outbox) {
                sendImText(im[0], im[1]);
            }
        } catch (Exception e) {
            System.err.println("MeetingBackend: " + e);
        } finally {
            ex.close();
        }
    }

    /** The only place the server's IM notifications go out: a C2C text message from IM_SENDER. */
    private void sendImText(String receiverSysId, String text) {
        try {
            com.tencent.imsdk.v2.ImRelay.sendText(IM_SENDER, receiverSysId, text);
            if (verbose) {
                System.out.println("IM " + IM_SENDER + " -> " + receiverSysId + ": " + text);
            }
        } catch (RuntimeException | LinkageError e) {
            System.err.println("MeetingBackend: IM to " + receiverSysId + " failed: " + e);
        }
    }

    private Map<String, Object> envelope(Reply r) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", r.code());
        m.put("msg", r.msg());
        m.put("data", r.data());
        return m;
    }

    private void writeJson(HttpExchange ex, int status, Object body) throws IOException {
        byte[] bytes = json.writeValueAsBytes(body);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private void serveAvatar(HttpExchange ex, String name) throws IOException {
        Avatar a;
        synchronized (lock) {
            a = avatars.get(name);
        }
        if (a == null) {
            ex.sendResponseHeaders(404, -1);
            return;
        }
        ex.getResponseHeaders().set("Content-Type", a.contentType);
        ex.sendResponseHeaders(200, a.bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(a.bytes);
        }
    }

    private static void parseBody(Req req, String contentType, byte[] body) {
        if (contentType != null && contentType.toLowerCase(Locale.ROOT).startsWith("multipart/")) {
            parseMultipart(req, contentType, body);
            return;
        }
        String s = new String(body, StandardCharsets.UTF_8);
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            req.form.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }
    }

    private static void parseMultipart(Req req, String contentType, byte[] body) {
        String boundary = headerParam(contentType, "boundary");
        if (boundary == null) {
            throw new BadRequest("multipart 缺少 boundary");
        }
        byte[] first = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] next = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] headEnd = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, first, 0);
        while (pos >= 0) {
            int start = pos + first.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            start += 2;
            int he = indexOf(body, headEnd, start);
            if (he < 0) {
                break;
            }
            String headers = new String(body, start, he - start, StandardCharsets.UTF_8);
            int contentStart = he + headEnd.length;
            int end = indexOf(body, next, contentStart);
            if (end < 0) {
                break;
            }
            String disposition = null;
            String type = "application/octet-stream";
            for (String line : headers.split("\r\n")) {
                int c = line.indexOf(':');
                if (c < 0) {
                    continue;
                }
                String h = line.substring(0, c).trim().toLowerCase(Locale.ROOT);
                if (h.equals("content-disposition")) {
                    disposition = line.substring(c + 1);
                } else if (h.equals("content-type")) {
                    type = line.substring(c + 1).trim();
                }
            }
            String name = disposition == null ? null : headerParam(disposition, "name");
            if (name != null) {
                req.parts.put(name, new Part(headerParam(disposition, "filename"), type,
                        Arrays.copyOfRange(body, contentStart, end)));
            }
            pos = end + 2;
        }
    }

    private static String headerParam(String header, String key) {
        for (String piece : header.split(";")) {
            String p = piece.trim();
            int eq = p.indexOf('=');
            if (eq > 0 && p.substring(0, eq).trim().equalsIgnoreCase(key)) {
                String v = p.substring(eq + 1).trim();
                if (v.length() >= 2 && v.startsWith("\"") && v.endsWith("\"")) {
                    v = v.substring(1, v.length() - 1);
                }
                return v;
            }
        }
        return null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    // ---------------------------------------------------------------- helpers

    private static Reply ok(String msg, Object data) {
        return new Reply("200", msg, data);
    }

    private static Reply fail(String code, String msg) {
        return new Reply(code, msg, null);
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static String now() {
        return LocalDateTime.now().withNano(0).format(TIME);
    }

    /** Parses a "yyyy-MM-dd HH:mm:ss" field; null when absent; 400 when malformed. */
    private static LocalDateTime time(Req r, String key) {
        String v = r.str(key);
        if (blank(v)) {
            return null;
        }
        try {
            return LocalDateTime.parse(v.trim(), TIME);
        } catch (DateTimeParseException e) {
            throw new BadRequest("时间格式应为 " + TIME_PATTERN + ": " + key + "=" + v);
        }
    }

    private String digits(int n) {
        StringBuilder sb = new StringBuilder(n);
        for (int i = 0; i < n; i++) {
            sb.append((char) ('0' + random.nextInt(10)));
        }
        return sb.toString();
    }

    private String newUserSig() {
        byte[] b = new byte[24];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder("sig-");
        for (byte x : b) {
            sb.append(String.format("%02x", x));
        }
        return sb.toString();
    }

    private User newUser(String phone, int terminalDevice, String facilityMessage) {
        User u = new User();
        u.phone = phone;
        u.sysId = String.valueOf(nextSysId++);
        u.phoneId = nextPhoneId++;
        u.userName = phone;
        u.sdkAppid = SDK_APPID;
        u.userSig = newUserSig();
        u.terminalDevice = terminalDevice;
        u.facilityMessage = facilityMessage;
        u.createTime = now();
        usersByPhone.put(phone, u);
        usersBySysId.put(u.sysId, u);
        return u;
    }

    private User userByPhoneId(int phoneId) {
        for (User u : usersByPhone.values()) {
            if (u.phoneId == phoneId) {
                return u;
            }
        }
        return null;
    }

    private String issueCode(String phone) {
        String code = digits(6);
        smsCodes.put(phone, new SmsCode(code));
        if (verbose) {
            System.out.println("SMS code for " + phone + ": " + code);
        }
        return code;
    }

    /** Checks and uses up the code issued to this phone. */
    private boolean takeCode(String phone, String code) {
        SmsCode c = smsCodes.get(phone);
        if (c == null || c.expired() || code == null) {
            return false;
        }
        if (!c.code.equals(code.trim())) {
            c.failures++;
            return false;
        }
        smsCodes.remove(phone);
        return true;
    }

    /** Uses up a recent successful VerificationCode for this phone. */
    private boolean takeVerified(String phone) {
        Long at = verifiedAt.remove(phone);
        return at != null && System.currentTimeMillis() - at <= VERIFIED_TTL_MS;
    }

    private User login(User u, String facilityMessage) {
        if (facilityMessage != null) {
            u.facilityMessage = facilityMessage;
        }
        u.loginTime = now();
        u.loginState = 1;
        u.userSig = newUserSig();
        return u;
    }

    private String newRoomId() {
        String id;
        do {
            id = (char) ('1' + random.nextInt(9)) + digits(8);
        } while (meetingsByRoom.containsKey(id));
        return id;
    }

    private Meeting newMeeting(User host, String hostName, String name, String timeZone, LocalDateTime start,
            LocalDateTime end, int state, int waitingRoomType, String password) {
        Meeting m = new Meeting();
        m.meetingId = nextMeetingId++;
        m.roomId = newRoomId();
        m.hostSysId = host.sysId;
        m.hostName = blank(hostName) ? host.userName : hostName;
        m.meetingName = name;
        m.timeZone = blank(timeZone) ? TimeZone.getDefault().getDisplayName(false, TimeZone.SHORT) : timeZone;
        m.startTime = start.format(TIME);
        m.exitTime = end.format(TIME);
        m.meetingState = state;
        m.waitingRoomType = waitingRoomType;
        m.roomPassword = password == null ? "" : password;
        m.createTime = now();
        meetingsByRoom.put(m.roomId, m);
        meetingsById.put(m.meetingId, m);
        return m;
    }

    private Meeting meetingFor(Req r) {
        String roomId = r.str("roomId");
        if (blank(roomId)) {
            throw new BadRequest("缺少会议号 roomId");
        }
        return meetingsByRoom.get(roomId.trim());
    }

    /** Puts the user into the room (leaving any other room first). */
    private void enter(Meeting m, User u, Req r) {
        if (u.roomId != null && !u.roomId.equals(m.roomId)) {
            Meeting other = meetingsByRoom.get(u.roomId);
            if (other != null) {
                leave(other, u.sysId, now(), r);
            }
        }
        Attendance a = m.attendance.computeIfAbsent(u.sysId, k -> {
            Attendance n = new Attendance();
            n.sysId = k;
            return n;
        });
        if (!a.present) {
            a.present = true;
            a.joinMeetingTime = now();
            a.exitMeetingTime = null;
        }
        a.hidden = false;
        u.roomId = m.roomId;
        m.waiting.removeIf(w -> w.sysId.equals(u.sysId));
        Invitation inv = m.invitations.get(u.sysId);
        if (inv != null && "pending".equals(inv.state)) {
            inv.state = "joined";
        }
        if (m.meetingState == 0) {
            m.meetingState = 1;
        }
    }

    /** Takes the user out of the room; ends the meeting once nobody is left in it. */
    private boolean leave(Meeting m, String sysId, String time, Req r) {
        Attendance a = m.attendance.get(sysId);
        if (a == null || !a.present) {
            return false;
        }
        a.present = false;
        a.exitMeetingTime = time;
        User u = usersBySysId.get(sysId);
        if (u != null && m.roomId.equals(u.roomId)) {
            u.roomId = null;
        }
        if (m.meetingState == 1 && m.presentSysIds().isEmpty()) {
            end(m, time, r);
        }
        return true;
    }

    /** Ends the meeting: everyone leaves, the waiting room is told (1001/204) and emptied. */
    private void end(Meeting m, String time, Req r) {
        m.meetingState = 2;
        m.exitTime = time;
        for (String sysId : m.presentSysIds()) {
            leave(m, sysId, time, r);
        }
        for (WaitingEntry w : m.waiting) {
            r.outbox.add(new String[]{w.sysId, waitingText("204", m, w)});
        }
        m.waiting.clear();
        m.invitations.values().forEach(i -> { if ("pending".equals(i.state)) i.state = "cancelled"; });
    }

    private WaitingEntry waitingEntry(int waitingRoomId) {
        for (Meeting m : meetingsByRoom.values()) {
            for (WaitingEntry w : m.waiting) {
                if (w.waitingRoomId == waitingRoomId) {
                    return w;
                }
            }
        }
        return null;
    }

    private Meeting meetingOfWaitingEntry(WaitingEntry e) {
        for (Meeting m : meetingsByRoom.values()) {
            if (m.waiting.contains(e)) {
                return m;
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- JSON shapes (only keys the app's beans know)

    private static void put(Map<String, Object> m, String key, Object value) {
        if (value != null) {
            m.put(key, value);
        }
    }

    /** UserBody. The password is never sent (nothing in the app reads it back). */
    private Map<String, Object> userJson(User u) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("phoneId", u.phoneId);
        put(m, "sysId", u.sysId);
        put(m, "userName", u.userName);
        put(m, "phone", u.phone);
        m.put("terminalDevice", u.terminalDevice);
        put(m, "roomId", u.roomId);
        put(m, "sdkAppid", u.sdkAppid);
        put(m, "userSig", u.userSig);
        m.put("userState", u.roomId != null ? 1 : 0);
        put(m, "facilityMessage", u.facilityMessage);
        put(m, "createTime", u.createTime);
        put(m, "head", u.head);
        put(m, "loginTime", u.loginTime);
        m.put("loginState", u.loginState);
        return m;
    }

    /** AddressBookInfo (no local "id", no "sysIdSelf", no credentials of another user). */
    private Map<String, Object> addressBookJson(User u) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("phoneId", (long) u.phoneId);
        put(m, "sysId", u.sysId);
        put(m, "userName", u.userName);
        put(m, "phone", u.phone);
        m.put("terminalDevice", u.terminalDevice);
        put(m, "roomId", u.roomId);
        put(m, "sdkAppid", u.sdkAppid);
        m.put("userState", u.roomId != null ? 1 : 0);
        put(m, "createTime", u.createTime);
        put(m, "head", u.head);
        put(m, "loginTime", u.loginTime);
        m.put("loginState", u.loginState);
        return m;
    }

    /** WinUser / AddressBookWinInfo (common keys): a user with winName = userName. */
    private Map<String, Object> winJson(String sysId) {
        Map<String, Object> m = new LinkedHashMap<>();
        User u = usersBySysId.get(sysId);
        if (u == null) {
            return null;
        }
        m.put("sysId", u.sysId);
        put(m, "winName", u.userName);
        put(m, "head", u.head);
        m.put("terminalDevice", u.terminalDevice);
        put(m, "roomId", u.roomId);
        m.put("userState", u.roomId != null ? 1 : 0);
        put(m, "createTime", u.createTime);
        return m;
    }

    /**
     * MeetingInfoModel; a history row also carries that user's join and exit times. No "type": the
     * model ignores it and defaults to 1 (a meeting row).
     */
    private Map<String, Object> meetingJson(Meeting mt, Attendance a) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("meetingId", mt.meetingId);
        m.put("roomId", mt.roomId);
        m.put("hostSysId", mt.hostSysId);
        put(m, "meetingName", mt.meetingName);
        put(m, "userName", mt.hostName);
        put(m, "timeZone", mt.timeZone);
        m.put("startTime", mt.startTime);
        m.put("exitTime", mt.exitTime);
        m.put("roomPassword", mt.roomPassword);
        m.put("waitingRoomType", mt.waitingRoomType);
        m.put("meetingState", mt.meetingState);
        if (a != null) {
            put(m, "joinMeetingTime", a.joinMeetingTime);
            put(m, "exitMeetingTime", a.exitMeetingTime);
        }
        return m;
    }

    /** IM 1001 (waiting room) text; all values are strings. */
    private String waitingText(String code, Meeting m, WaitingEntry w) {
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("msgType", "1001");
        p.put("code", code);
        p.put("meetingId", String.valueOf(m.meetingId));
        p.put("roomId", m.roomId);
        p.put("hostSysId", m.hostSysId);
        p.put("waitingRoomId", String.valueOf(w.waitingRoomId));
        p.put("userSysId", w.sysId);
        put(p, "userName", w.userName);
        put(p, "userHead", w.userHead);
        return toJson(p);
    }

    private String toJson(Object o) {
        try {
            return json.writeValueAsString(o);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---------------------------------------------------------------- account endpoints

    /** #1 loginUserPhoneSm.html: phone, code, facilityMessage → UserBody. */
    private Reply loginByCode(Req r) {
        String phone = r.str("phone");
        if (blank(phone)) {
            return fail("400", "请输入手机号");
        }
        User u = usersByPhone.get(phone);
        if (u == null) {
            return fail("404", "该手机号未注册");
        }
        if (!takeCode(phone, r.str("code"))) {
            return fail("500", "验证码错误或已过期");
        }
        return ok("登录成功", userJson(login(u, r.str("facilityMessage"))));
    }

    /** #2 loginUserSM.html: phone → issues a login / password SMS code to a registered phone. */
    private Reply sendCodeBeforeLogin(Req r) {
        String phone = r.str("phone");
        if (blank(phone)) {
            return fail("400", "请输入手机号");
        }
        if (!usersByPhone.containsKey(phone)) {
            return fail("404", "该手机号未注册");
        }
        issueCode(phone);
        return ok("验证码已发送", null);
    }

    /** #3 addUserPhone.html: phone, code, facilityMessage, terminalDevice → new UserBody. */
    private Reply register(Req r) {
        String phone = r.str("phone");
        if (blank(phone)) {
            return fail("400", "请输入手机号");
        }
        if (usersByPhone.containsKey(phone)) {
            return fail("409", "该手机号已注册");
        }
        if (!phone.matches("\\d{11}")) {
            return fail("400", "手机号格式不正确");
        }
        if (!takeCode(phone, r.str("code"))) {
            return fail("500", "验证码错误或已过期");
        }
        Integer device = r.integer("terminalDevice");
        User u = newUser(phone, device == null ? 2 : device, r.str("facilityMessage"));
        return ok("注册成功", userJson(login(u, r.str("facilityMessage"))));
    }

    /** #4 addUserSM.html: phone → issues a registration SMS code (also for registered phones). */
    private Reply getCode(Req r) {
        String phone = r.str("phone");
        if (blank(phone)) {
            return fail("400", "请输入手机号");
        }
        if (!usersByPhone.containsKey(phone) && !phone.matches("\\d{11}")) {
            return fail("400", "手机号格式不正确");
        }
        issueCode(phone);
        return ok("验证码已发送", null);
    }

    /** #5 updateUserPhone.html: userName, password, phone. Right after registering, or after VerificationCode. */
    private Reply updateUser(Req r) {
        User u = usersByPhone.get(r.key("phone"));
        if (u == null) {
            return fail("404", "该手机号未注册");
        }
        String name = r.str("userName");
        String password = r.str("password");
        if (blank(name)) {
            return fail("400", "请输入用户名");
        }
        if (blank(password)) {
            return fail("400", "请输入密码");
        }
        if (u.password != null && !takeVerified(u.phone)) {
            return fail("403", "请先验证手机号");
        }
        u.userName = name.trim();
        u.password = password;
        return ok("设置成功", null);
    }

    /** #6 uploadResult.html: multipart phone + file → the avatar's URL, also the user's head from now on. */
    private Reply modifyAvatar(Req r) {
        User u = usersByPhone.get(r.key("phone"));
        if (u == null) {
            return fail("404", "该手机号未注册");
        }
        Part file = r.parts.get("file");
        if (file == null || file.bytes().length == 0) {
            return fail("400", "请选择头像图片");
        }
        String ext = "jpg";
        if (file.filename() != null) {
            int dot = file.filename().lastIndexOf('.');
            String e = dot < 0 ? "" : file.filename().substring(dot + 1).toLowerCase(Locale.ROOT);
            if (e.matches("[a-z0-9]{1,5}")) {
                ext = e;
            }
        }
        if (u.head != null && baseUrl != null && u.head.startsWith(baseUrl)) {
            avatars.remove(u.head.substring(baseUrl.length()));
        }
        String key = "head/" + u.sysId + "-" + nextAvatarId++ + "." + ext;
        avatars.put(key, new Avatar(file.contentType(), file.bytes()));
        u.head = baseUrl + key;
        return ok("上传成功", u.head);
    }

    /** #7 loginUserPhone.html: phone, password, facilityMessage → UserBody. */
    private Reply loginByPassword(Req r) {
        String phone = r.str("phone");
        String password = r.str("password");
        if (blank(phone)) {
            return fail("400", "请输入手机号");
        }
        if (blank(password)) {
            return fail("400", "请输入密码");
        }
        User u = usersByPhone.get(phone);
        if (u == null) {
            return fail("404", "该手机号未注册");
        }
        if (u.password == null || !u.password.equals(password)) {
            return fail("401", "密码错误");
        }
        return ok("登录成功", userJson(login(u, r.str("facilityMessage"))));
    }

    /** #8 queryUserByPhone.html: phone → the whole UserBody. */
    private Reply queryUserByPhone(Req r) {
        User u = usersByPhone.get(r.key("phone"));
        return u == null ? fail("404", "该手机号未注册") : ok("查询成功", userJson(u));
    }

    /** #9 queryVersionPhone.html: no fields → VersionInfo (data always present). */
    private Reply queryVersionPhone(Req r) {
        Map<String, Object> v = new LinkedHashMap<>();
        v.put("version", version);
        return ok("查询成功", v);
    }

    /** #10 queryPhoneBySysId.html: sysId → UserBody. */
    private Reply queryPhoneBySysId(Req r) {
        User u = usersBySysId.get(r.key("sysId"));
        return u == null ? fail("404", "用户不存在") : ok("查询成功", userJson(u));
    }

    /** #11 updateUserNamePhone.html: phone, userName. */
    private Reply updateUserNamePhone(Req r) {
        User u = usersByPhone.get(r.key("phone"));
        if (u == null) {
            return fail("404", "该手机号未注册");
        }
        String name = r.str("userName");
        if (blank(name)) {
            return fail("400", "请输入用户名");
        }
        u.userName = name.trim();
        return ok("修改成功", null);
    }

    /** #12 updatePasswordPhone.html: phone, password; needs a VerificationCode success in the last 10 minutes. */
    private Reply updatePasswordPhone(Req r) {
        User u = usersByPhone.get(r.key("phone"));
        if (u == null) {
            return fail("404", "该手机号未注册");
        }
        String password = r.str("password");
        if (blank(password)) {
            return fail("400", "请输入新密码");
        }
        if (!takeVerified(u.phone)) {
            return fail("403", "请先完成验证码验证");
        }
        u.password = password;
        return ok("修改成功", null);
    }

    /** #13 VerificationCode.html: phone, Code (capital C) → checks the code without logging in. */
    private Reply verificationCode(Req r) {
        String phone = r.str("phone");
        if (blank(phone)) {
            return fail("400", "请输入手机号");
        }
        if (!takeCode(phone, r.str("Code"))) {
            return fail("500", "验证码错误或已过期");
        }
        verifiedAt.put(phone, System.currentTimeMillis());
        return ok("验证成功", null);
    }

    /** #14 login.html: phone, facilityMessage → UserBody with a fresh userSig; refused if the last login was another device. */
    private Reply autoLogin(Req r) {
        User u = usersByPhone.get(r.key("phone"));
        if (u == null) {
            return fail("404", "该手机号未注册");
        }
        String device = r.str("facilityMessage");
        if (device != null && u.facilityMessage != null && !device.equals(u.facilityMessage)) {
            return fail("401", "账号已在其他设备登录，请重新登录");
        }
        return ok("登录成功", userJson(login(u, device)));
    }

    /** #15 addFeedback.html: userName, userTerrace, phone, content. */
    private Reply addFeedback(Req r) {
        String content = r.str("content");
        if (blank(content)) {
            return fail("400", "请输入反馈内容");
        }
        Integer terrace = r.integer("userTerrace");
        Feedback f = new Feedback();
        f.userName = r.str("userName");
        f.userTerrace = terrace == null ? 0 : terrace;
        f.phone = r.str("phone");
        f.content = content;
        f.createTime = now();
        feedback.add(f);
        return ok("提交成功", null);
    }

    // ---------------------------------------------------------------- meeting endpoints

    /**
     * #16 addPhoneMeeting.html: phoneId, userName, timeZone, startTime, exitTime, meetingState (1 now, 0
     * scheduled), meetingName, waitingRoomType ("0"/"1"), roomPassword → MeetingInfoModel.
     */
    private Reply createMeeting(Req r) {
        Integer phoneId = r.integer("phoneId");
        if (phoneId == null) {
            return fail("400", "缺少 phoneId");
        }
        User host = userByPhoneId(phoneId);
        if (host == null) {
            return fail("404", "用户不存在");
        }
        Integer state = r.integer("meetingState");
        int st = state == null ? 1 : state;
        if (st != 0 && st != 1) {
            return fail("400", "meetingState 只能是 0 或 1");
        }
        LocalDateTime start = time(r, "startTime");
        if (start == null) {
            start = LocalDateTime.now().withNano(0);
        }
        LocalDateTime end = time(r, "exitTime");
        if (end == null) {
            end = start.plusMinutes(DEFAULT_MEETING_MINUTES);
        }
        if (!end.isAfter(start)) {
            return fail("400", "结束时间必须晚于开始时间");
        }
        String hostName = blank(r.str("userName")) ? host.userName : r.str("userName").trim();
        String name = blank(r.str("meetingName")) ? hostName + "的会议" : r.str("meetingName").trim();
        String wr = r.str("waitingRoomType");
        int waiting = wr != null && (wr.trim().equals("1") || wr.trim().equalsIgnoreCase("true")) ? 1 : 0;
        String password = r.str("roomPassword");
        Meeting m = newMeeting(host, hostName, name, r.str("timeZone"), start, end, 0, waiting,
                blank(password) ? "" : password.trim());
        if (st == 1) {
            enter(m, host, r);
        }
        return ok(st == 1 ? "会议已开始" : "预定成功", meetingJson(m, null));
    }

    /** #17 callInviteUser.html: hostSysId, meetingType, inviteSysIdList ("a,b") → a new in-progress MeetingInfoModel. */
    private Reply callInviteUser(Req r) {
        User host = usersBySysId.get(r.key("hostSysId"));
        if (host == null) {
            return fail("404", "用户不存在");
        }
        Set<String> invitees = new LinkedHashSet<>();
        for (String s : (r.key("inviteSysIdList")).split(",")) {
            String id = s.trim();
            if (id.isEmpty() || id.equals(host.sysId)) {
                continue;
            }
            if (!usersBySysId.containsKey(id)) {
                return fail("404", "被邀请的用户不存在: " + id);
            }
            invitees.add(id);
        }
        if (invitees.isEmpty()) {
            return fail("400", "请选择要呼叫的联系人");
        }
        LocalDateTime start = LocalDateTime.now().withNano(0);
        Meeting m = newMeeting(host, host.userName, host.userName + "的通话", null, start,
                start.plusMinutes(DEFAULT_MEETING_MINUTES), 0, 0, "");
        enter(m, host, r);
        for (String id : invitees) {
            Invitation inv = new Invitation();
            inv.inviteeSysId = id;
            inv.state = "pending";
            inv.inviteTime = now();
            m.invitations.put(id, inv);
        }
        return ok("呼叫成功", meetingJson(m, null));
    }

    /** #18 callHangup.html: roomId, sysId (the callee) → the invitation is declined. */
    private Reply callHangup(Req r) {
        Meeting m = meetingFor(r);
        if (m == null) {
            return fail("404", "会议不存在");
        }
        Invitation inv = m.invitations.get(r.key("sysId"));
        if (inv == null) {
            return fail("404", "没有该呼叫");
        }
        if ("pending".equals(inv.state)) {
            inv.state = "declined";
        }
        return ok("已挂断", null);
    }

    /** #19 callTimeOut.html: roomId, timeOutSysIdList[] (repeated) → those pending invitations time out. */
    private Reply callTimeOut(Req r) {
        Meeting m = meetingFor(r);
        if (m == null) {
            return fail("404", "会议不存在");
        }
        List<String> ids = new ArrayList<>(r.all("timeOutSysIdList[]"));
        ids.addAll(r.all("timeOutSysIdList"));
        int n = 0;
        for (String raw : ids) {
            for (String s : raw.split(",")) {
                Invitation inv = m.invitations.get(s.trim());
                if (inv != null && "pending".equals(inv.state)) {
                    inv.state = "timeout";
                    n++;
                }
            }
        }
        return ok(n + " 个呼叫已超时", null);
    }

    /**
     * #20 delMeetingList.html: meetingIds ("7,12"), sysId. The host's scheduled meetings are cancelled;
     * otherwise the rows leave this user's history.
     */
    private Reply deleteMeeting(Req r) {
        User u = usersBySysId.get(r.key("sysId"));
        if (u == null) {
            return fail("404", "用户不存在");
        }
        String ids = r.str("meetingIds");
        if (blank(ids)) {
            return fail("400", "请选择要删除的会议");
        }
        int changed = 0;
        for (String s : ids.split(",")) {
            if (s.trim().isEmpty()) {
                continue;
            }
            int id;
            try {
                id = Integer.parseInt(s.trim());
            } catch (NumberFormatException e) {
                return fail("400", "会议 id 不是整数: " + s);
            }
            Meeting m = meetingsById.get(id);
            if (m == null) {
                continue;
            }
            if (m.hostSysId.equals(u.sysId) && m.meetingState == 0) {
                meetingsById.remove(id);
                meetingsByRoom.remove(m.roomId);
                for (WaitingEntry w : m.waiting) {
                    r.outbox.add(new String[]{w.sysId, waitingText("204", m, w)});
                }
                changed++;
                continue;
            }
            Attendance a = m.attendance.get(u.sysId);
            if (a != null && !a.hidden) {
                a.hidden = true;
                changed++;
            }
        }
        return changed == 0 ? fail("404", "没有可删除的会议") : ok("删除成功", null);
    }

    /** #21 queryMeetingReserve.html: phone → the user's scheduled and ongoing meetings as host, by start time. */
    private Reply queryMeetingReserve(Req r) {
        User u = usersByPhone.get(r.key("phone"));
        if (u == null) {
            return fail("404", "该手机号未注册");
        }
        List<Meeting> list = new ArrayList<>();
        for (Meeting m : meetingsByRoom.values()) {
            if (m.hostSysId.equals(u.sysId) && m.meetingState != 2) {
                list.add(m);
            }
        }
        list.sort(Comparator.comparing((Meeting m) -> m.startTime).thenComparingInt(m -> m.meetingId));
        List<Object> data = new ArrayList<>();
        list.forEach(m -> data.add(meetingJson(m, null)));
        return ok("查询成功", data);
    }

    /** #22 queryMeetingByCreateTime.html: declared without fields (the client can't call it); needs phone. */
    private Reply queryMeetingByCreateTime(Req r) {
        User u = usersByPhone.get(r.key("phone"));
        if (u == null) {
            return fail("400", "缺少参数 phone，请使用 queryMeetingByCreateTimePhone.html");
        }
        return ok("查询成功", String.valueOf(history(u).size()));
    }

    private List<Meeting> history(User u) {
        List<Meeting> list = new ArrayList<>();
        for (Meeting m : meetingsByRoom.values()) {
            Attendance a = m.attendance.get(u.sysId);
            if (a != null && !a.hidden) {
                list.add(m);
            }
        }
        list.sort(Comparator.comparing((Meeting m) -> m.attendance.get(u.sysId).joinMeetingTime)
                .thenComparingInt(m -> m.meetingId).reversed());
        return list;
    }

    /** #23 queryMeetingByCreateTimePhone.html: phone → meetings the user was in, newest first, with their join/exit times. */
    private Reply queryMeetingByCreateTimePhone(Req r) {
        User u = usersByPhone.get(r.key("phone"));
        if (u == null) {
            return fail("404", "该手机号未注册");
        }
        List<Object> data = new ArrayList<>();
        history(u).forEach(m -> data.add(meetingJson(m, m.attendance.get(u.sysId))));
        return ok("查询成功", data);
    }

    /** #24 removeRoomId.html: roomId → ends the meeting (no caller in the app). */
    private Reply removeRoomId(Req r) {
        Meeting m = meetingFor(r);
        if (m == null) {
            return fail("404", "会议不存在");
        }
        if (m.meetingState != 2) {
            end(m, now(), r);
        }
        return ok("会议已结束", null);
    }

    /**
     * #25 joinMeeting.html: roomId, passWord, sysId, meetingName → 200 in, 201 waiting room (IM 1001/202 to
     * the host), 206 password needed or wrong, 211 full.
     */
    private Reply joinMeeting(Req r) {
        Meeting m = meetingFor(r);
        if (m == null) {
            return fail("404", "会议不存在，请检查会议号");
        }
        User u = usersBySysId.get(r.key("sysId"));
        if (u == null) {
            return fail("404", "用户不存在");
        }
        if (m.meetingState == 2) {
            return fail("410", "会议已结束");
        }
        Attendance a = m.attendance.get(u.sysId);
        boolean host = m.hostSysId.equals(u.sysId);
        if (host || (a != null && a.present)) {
            enter(m, u, r);
            return ok("加入成功", meetingJson(m, null));
        }
        boolean admitted = m.admitted.contains(u.sysId);
        boolean invited = m.invitations.containsKey(u.sysId);
        String pw = r.str("passWord");
        if (!admitted && !invited && !m.roomPassword.isEmpty() && (pw == null || !pw.equals(m.roomPassword))) {
            return new Reply("206", blank(pw) ? "请输入会议密码" : "会议密码错误", null);
        }
        if (m.presentSysIds().size() >= roomCapacity) {
            return new Reply("211", "房间人数已满", null);
        }
        if (m.waitingRoomType == 1 && !admitted && !invited) {
            boolean already = m.waiting.stream().anyMatch(w -> w.sysId.equals(u.sysId));
            if (!already) {
                WaitingEntry w = new WaitingEntry();
                w.waitingRoomId = nextWaitingId++;
                w.sysId = u.sysId;
                w.userName = u.userName;
                w.userHead = u.head == null ? "" : u.head;
                m.waiting.add(w);
                r.outbox.add(new String[]{m.hostSysId, waitingText("202", m, w)});
            }
            return new Reply("201", "已进入等候室，请等待主持人同意", meetingJson(m, null));
        }
        enter(m, u, r);
        return ok("加入成功", meetingJson(m, null));
    }

    /** #26 updateMeeting.html: roomId, meetingState, exitTime, sysId (the host). State 2 ends the meeting. */
    private Reply updateMeeting(Req r) {
        Meeting m = meetingFor(r);
        if (m == null) {
            return fail("404", "会议不存在");
        }
        if (!m.hostSysId.equals(r.str("sysId"))) {
            return fail("403", "只有主持人可以修改会议");
        }
        Integer state = r.integer("meetingState");
        if (state == null || state < 0 || state > 2) {
            return fail("400", "meetingState 只能是 0、1 或 2");
        }
        if (m.meetingState == 2) {
            return fail("410", "会议已结束");
        }
        LocalDateTime exit = time(r, "exitTime");
        if (state == 2) {
            end(m, exit == null ? now() : exit.format(TIME), r);
            return ok("会议已结束", null);
        }
        if (exit != null) {
            if (!exit.isAfter(LocalDateTime.parse(m.startTime, TIME))) {
                return fail("400", "结束时间必须晚于开始时间");
            }
            m.exitTime = exit.format(TIME);
        }
        m.meetingState = state;
        return ok("修改成功", null);
    }

    /** #27 removeUser.html: sysId (the member removed), roomId. */
    private Reply removeUser(Req r) {
        Meeting m = meetingFor(r);
        if (m == null) {
            return fail("404", "会议不存在");
        }
        String sysId = r.str("sysId");
        if (!leave(m, sysId == null ? "" : sysId, now(), r)) {
            return fail("404", "该用户不在会议中");
        }
        m.admitted.remove(sysId);
        try {
            // as the real server does through TRTC's RemoveUser: the member is put out of the media room
            com.tencent.trtc.TRTCCloud.removeUser(Integer.parseInt(m.roomId), sysId);
        } catch (RuntimeException | LinkageError e) {
            System.err.println("MeetingBackend: TRTC RemoveUser of " + sysId + " failed: " + e);
        }
        return ok("已移出会议", null);
    }

    /** #28 queryWinBySysId.html: sysId → WinUser (a user with winName = userName). */
    private Reply queryWinBySysId(Req r) {
        Map<String, Object> w = winJson(r.key("sysId"));
        return w == null ? fail("404", "没有查询到此终端") : ok("查询成功", w);
    }

    /** #29 exitMeting.html: sysId, roomId → the member leaves (the meeting ends when the room empties). */
    private Reply exitMeting(Req r) {
        Meeting m = meetingFor(r);
        if (m == null) {
            return fail("404", "会议不存在");
        }
        Attendance a = m.attendance.get(r.key("sysId"));
        if (a == null) {
            return fail("404", "您不在该会议中");
        }
        leave(m, a.sysId, now(), r);
        return ok("已退出会议", null);
    }

    /**
     * #30/#31 queryBySysIdUser.html: sysId. Longer than 7 characters: a phone, answered as AddressBookInfo;
     * otherwise a user number, answered as AddressBookWinInfo. Not found: 200 without data.
     */
    private Reply queryBySysIdUser(Req r) {
        String key = r.key("sysId");
        if (key.isEmpty()) {
            return fail("400", "请输入手机号或用户号");
        }
        if (key.length() > 7) {
            User u = usersByPhone.get(key);
            return u == null ? ok("没有查询到此人", null) : ok("查询成功", addressBookJson(u));
        }
        Map<String, Object> w = winJson(key);
        return w == null ? ok("没有查询到此人", null) : ok("查询成功", w);
    }

    // ---------------------------------------------------------------- waiting room

    /** #32 openOrCloseWaitingRoom.html: roomId → toggles the waiting room; closing it lets everyone waiting in (1001/203). */
    private Reply openOrCloseWaitingRoom(Req r) {
        Meeting m = meetingFor(r);
        if (m == null) {
            return fail("404", "会议不存在");
        }
        if (m.meetingState == 2) {
            return fail("410", "会议已结束");
        }
        m.waitingRoomType = m.waitingRoomType == 1 ? 0 : 1;
        if (m.waitingRoomType == 0) {
            for (WaitingEntry w : new ArrayList<>(m.waiting)) {
                m.admitted.add(w.sysId);
                enter(m, usersBySysId.get(w.sysId), r);
                r.outbox.add(new String[]{w.sysId, waitingText("203", m, w)});
            }
            m.waiting.clear();
        }
        return ok(m.waitingRoomType == 1 ? "等候室已开启" : "等候室已关闭", String.valueOf(m.waitingRoomType));
    }

    /** #33 queryWaitingRoomUserList.html: meetingId → List<WaitingRoomModel>. */
    private Reply queryWaitingRoomUserList(Req r) {
        Integer id = r.integer("meetingId");
        Meeting m = id == null ? null : meetingsById.get(id);
        if (m == null) {
            return fail("404", "会议不存在");
        }
        List<Object> data = new ArrayList<>();
        for (WaitingEntry w : m.waiting) {
            Map<String, Object> e = new LinkedHashMap<>();
            e.put("meetingId", String.valueOf(m.meetingId));
            e.put("userSysId", w.sysId);
            e.put("userName", w.userName);
            e.put("userHead", w.userHead);
            e.put("waitingRoomId", String.valueOf(w.waitingRoomId));
            data.add(e);
        }
        return ok("查询成功", data);
    }

    /** #34 delWaitingRoomUser.html: waitingRoomId, sysId (the waiting user) → rejected (1001/204 to them). */
    private Reply delWaitingRoomUser(Req r) {
        Integer id = r.integer("waitingRoomId");
        WaitingEntry w = id == null ? null : waitingEntry(id);
        String sysId = r.str("sysId");
        if (w == null || (sysId != null && !sysId.equals(w.sysId))) {
            return fail("404", "该用户不在等候室中");
        }
        Meeting m = meetingOfWaitingEntry(w);
        m.waiting.remove(w);
        r.outbox.add(new String[]{w.sysId, waitingText("204", m, w)});
        return ok("已移出等候室", null);
    }

    /** #35 joinWaitingRoom.html: meetingId, sysId (the waiting user), roomId → admitted (1001/203 to them). */
    private Reply joinWaitingRoom(Req r) {
        Integer id = r.integer("meetingId");
        Meeting m = id != null ? meetingsById.get(id) : meetingFor(r);
        if (m == null) {
            return fail("404", "会议不存在");
        }
        String sysId = r.str("sysId");
        WaitingEntry w = null;
        for (WaitingEntry e : m.waiting) {
            if (e.sysId.equals(sysId)) {
                w = e;
            }
        }
        if (w == null) {
            return fail("404", "该用户不在等候室中");
        }
        m.admitted.add(w.sysId);
        enter(m, usersBySysId.get(w.sysId), r);
        r.outbox.add(new String[]{w.sysId, waitingText("203", m, w)});
        return ok("已允许进入会议", null);
    }

    /** #36 exitWaitingRoomUser.html: sysId (self), roomId → leaves the waiting room (1001/205 to the host). */
    private Reply exitWaitingRoomUser(Req r) {
        Meeting m = meetingFor(r);
        if (m == null) {
            return fail("404", "会议不存在");
        }
        String sysId = r.str("sysId");
        for (WaitingEntry w : new ArrayList<>(m.waiting)) {
            if (w.sysId.equals(sysId)) {
                m.waiting.remove(w);
                r.outbox.add(new String[]{m.hostSysId, waitingText("205", m, w)});
                return ok("已退出等候室", null);
            }
        }
        return ok(m.admitted.contains(sysId) ? "已被允许进入会议" : "不在等候室中", null);
    }

    // ---------------------------------------------------------------- host

    /**
     * #37 setHostNameAndSysId.html: roomId, hostSysId (current host), hostName (new host's name), sysId (new
     * host) → MeetingInfoModel with the new host; IM 1003/301 to the new host.
     */
    private Reply setHostNameAndSysId(Req r) {
        Meeting m = meetingFor(r);
        if (m == null) {
            return fail("404", "会议不存在");
        }
        if (!m.hostSysId.equals(r.str("hostSysId"))) {
            return fail("403", "只有主持人可以转让主持人");
        }
        String sysId = r.str("sysId");
        User u = usersBySysId.get(sysId == null ? "" : sysId);
        if (u == null) {
            return fail("404", "用户不存在");
        }
        Attendance a = m.attendance.get(u.sysId);
        if (a == null || !a.present) {
            return fail("404", "该用户不在会议中");
        }
        m.hostSysId = u.sysId;
        m.hostName = blank(r.str("hostName")) ? u.userName : r.str("hostName").trim();
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("msgType", "1003");
        p.put("code", "301");
        p.put("meetingId", String.valueOf(m.meetingId));
        p.put("roomId", m.roomId);
        p.put("hostSysId", m.hostSysId);
        p.put("hostName", m.hostName);
        r.outbox.add(new String[]{m.hostSysId, toJson(p)});
        return ok("设置成功", meetingJson(m, null));
    }

    /** #38 queryHostName.html: roomId → MeetingInfoModel (with the current host). */
    private Reply queryHostName(Req r) {
        Meeting m = meetingFor(r);
        return m == null ? fail("404", "会议不存在") : ok("查询成功", meetingJson(m, null));
    }
}
