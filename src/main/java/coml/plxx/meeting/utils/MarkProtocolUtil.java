/*
 * Builds and parses the byte frames that carry whiteboard marks and mute-state signals between
 * meeting clients. Every frame starts with six alternating 0xff/0xfe bytes and a type byte. Next
 * come big-endian integer fields and, for marks, 24-bit coordinates stored as value times 10. Each
 * frame ends with an XOR checksum byte over everything before it, then four 0xff bytes, so the
 * 3-byte operation index of a mark frame always sits 8 bytes from the end. The mark and clear
 * encoders end through addBack. The decoders read the same offsets back. PointsDecode relies on a
 * model that decode has already filled from the same frame's header.
 */
package coml.plxx.meeting.utils;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.blankj.utilcode.util.ArrayUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.github.guanpy.wblib.bean.DrawPoint;
import com.github.guanpy.wblib.bean.Point;
import com.github.guanpy.wblib.utils.WhiteBoardVariable;

import coml.plxx.meeting.model.bean.meet.MarkStateModel;
import coml.plxx.meeting.model.bean.meet.MuteStateModel;

public class MarkProtocolUtil {
    /**
     * Lazily created by getInstance. The class keeps no other fields, so calls share no mutable
     * state.
     */
    private static MarkProtocolUtil instance;

    /**
     * Used both as the bytes per encoded point (3 for x, 3 for y) and as the minimum frame length
     * isValid accepts.
     */
    private static final int VALID_LENGTH = 6;
    /**
     * 22 header bytes, plus two 6-byte points, plus the 3-byte index and 5 trailer bytes: 22 + 12
     * + 3 + 5 = 42, the size of a two-point shape frame.
     */
    private static final int MIN_LENGTH = 42;
    private static final int MARK_STATE_VALID_LENGTH = 50;

    private MarkProtocolUtil() {
    }

    /**
     * Synchronized, so concurrent first calls still create only one instance.
     */
    public static synchronized MarkProtocolUtil getInstance() {
        if (instance == null) {
            instance = new MarkProtocolUtil();
        }
        return instance;
    }


    /**
     * Frames the current drawing settings from operationUtils and the stroke's geometry as header,
     * points, operation index, checksum and tail. The result is trimmed to its real length, or is
     * null when the points would not fit.
     */
    public byte[] encode(com.github.guanpy.wblib.utils.OperationUtils operationUtils, DrawPoint drawPoint) {
        byte[] result = new byte[1024];
        int index = addHead(result, operationUtils);
        int pointSize = drawPoint.getPoints().size();

        // Returns null when the head plus 6 bytes per point and the 3-byte operation index would
        // run into the 5 bytes kept for the checksum and tail of the 1024-byte buffer.
        if (index + pointSize * VALID_LENGTH + 3 > result.length - 5) {
            return null;
        }

        // Type 0 is a freehand stroke, and every sampled point is written. Any other type is a
        // shape, and only its begin and finish points are written.
        if (drawPoint.getType() == 0) {
            for (int i = 0; i < pointSize; i++) {
                // Multiplying by 10 keeps one decimal place; 12.34 becomes 123. Only the low 24
                // bits are written, so values from 0 to 16777215 decode back unchanged.
                int x = (int) (drawPoint.getPoints().get(i).getX() * 10);
                int y = (int) (drawPoint.getPoints().get(i).getY() * 10);

                result[index++] = (byte) ((x >> 16) & 0xff);
                result[index++] = (byte) ((x >> 8) & 0xff);
                result[index++] = (byte) ((x) & 0xff);
                result[index++] = (byte) ((y >> 16) & 0xff);
                result[index++] = (byte) ((y >> 8) & 0xff);
                result[index++] = (byte) ((y) & 0xff);

            }
        } else {
            // A shape always takes 12 bytes here, whatever the size of the points list.
            int sx = (int) (drawPoint.getBeginPoint().getX() * 10);
            int sy = (int) (drawPoint.getBeginPoint().getY() * 10);
            int fx = (int) (drawPoint.getFinishPoint().getX() * 10);
            int fy = (int) (drawPoint.getFinishPoint().getY() * 10);

            result[index++] = (byte) ((sx >> 16) & 0xff);
            result[index++] = (byte) ((sx >> 8) & 0xff);
            result[index++] = (byte) ((sx) & 0xff);
            result[index++] = (byte) ((sy >> 16) & 0xff);
            result[index++] = (byte) ((sy >> 8) & 0xff);
            result[index++] = (byte) ((sy) & 0xff);

            result[index++] = (byte) ((fx >> 16) & 0xff);
            result[index++] = (byte) ((fx >> 8) & 0xff);
            result[index++] = (byte) ((fx) & 0xff);
            result[index++] = (byte) ((fy >> 16) & 0xff);
            result[index++] = (byte) ((fy >> 8) & 0xff);
            result[index++] = (byte) ((fy) & 0xff);
        }
        // The 24-bit operation index sits just before the checksum, which is where the decoders
        // read it, at length minus 8.
        int operationIndex = operationUtils.index;
        result[index++] = (byte) ((operationIndex >> 16) & 0xff);
        result[index++] = (byte) ((operationIndex >> 8) & 0xff);
        result[index++] = (byte) ((operationIndex) & 0xff);

        // 加校验位和帧尾，得到最终有效长度
        int resultLen = addBack(result, index);

        // Cuts the 1024-byte work buffer down to header, body and 5 trailer bytes.
        return ArrayUtils.subArray(result, 0, resultLen);
    }


    // 静音状态信令编码
    public byte[] encode(MuteStateModel muteStateProtocolModel) {
        // A mute frame is a 19-byte head plus the 5-byte trailer, so the result is always 24 bytes
        // long.
        byte[] result = new byte[1024];
        int index = addMuteHead(result, muteStateProtocolModel);
        // 加校验位和帧尾，得到最终有效长度
        int resultLen = addBack(result, index);
        LogUtils.i("getHostMeetingModel--111:" + resultLen);
        return ArrayUtils.subArray(result, 0, resultLen);
    }


    /**
     * Returns null for frames shorter than 42 bytes or with a bad checksum. Otherwise it fills a
     * new model from the header only; the points are left to PointsDecode.
     */
    public MarkStateModel decode(byte[] buffer) {
        MarkStateModel markStateModel = new MarkStateModel();
        // Reads buffer.length, so a null buffer throws here instead of returning null.
        com.blankj.utilcode.util.LogUtils.d("isValid check:" + buffer.length + "," + MIN_LENGTH);
        //基础长度判断
        if (buffer.length < MIN_LENGTH) {
            return null;
        }
        if (!isValid(buffer)) {
            return null;
        }


        // Runs only after the length check, so offsets 7 to 21 are known to exist.
        HeadDecode(buffer, markStateModel);

        return markStateModel;
    }

    /**
     * Reads the 22-byte mark header written by addHead: userId at 7–10, roomId at 11–14, width and
     * height as 16-bit values at 15–18, then type, color index and size index at 19–21.
     */
    private void HeadDecode(byte[] resultByte, MarkStateModel markStateModel) {
        // head
        int userId = ((resultByte[7] & 0xFF) << 24) | ((resultByte[8] & 0xFF) << 16) |
                ((resultByte[9] & 0xFF) << 8) | (resultByte[10] & 0xFF);
        int roomId = ((resultByte[11] & 0xFF) << 24) | ((resultByte[12] & 0xFF) << 16) |
                ((resultByte[13] & 0xFF) << 8) | (resultByte[14] & 0xFF);
        int width = ((resultByte[15] & 0xFF) << 8) | (resultByte[16] & 0xFF);
        int height = ((resultByte[17] & 0xFF) << 8) | (resultByte[18] & 0xFF);
        com.blankj.utilcode.util.LogUtils.d("decode content: HeadDecode" + userId + "," + roomId + "," + width + "," + height);
        // Read without masking, so a type byte of 0x80 or more becomes negative.
        int type = resultByte[19];
        // The signed byte is widened before the lookup. A 0xff written for an unknown colour
        // arrives as -1 and maps back to -1.
        int color = indexToColor(resultByte[20]);
        int size = indexToSize(resultByte[21]);
        markStateModel.setUserId(userId);
        markStateModel.setRoomId(roomId);
        markStateModel.setWidth(width);
        markStateModel.setHeight(height);
        markStateModel.setType(type);
        markStateModel.setColor(color);
        markStateModel.setSize(size);

    }


    // 按画布与源尺寸的比例换算服务端坐标
    public MarkStateModel MarkStateProtocolDecode(byte[] resultByte, Canvas canvas) {
        // Parses the frame built by cleanHead, which has no colour or size bytes, so its point
        // starts at offset 20 instead of 22.
        if (resultByte == null || resultByte.length < 20) {
            return null;
        }
        MarkStateModel markStateModel = new MarkStateModel();
        // Index field position: 5 trailer bytes plus 3 index bytes back from the end.
        int index = resultByte.length - 8;
        LogUtils.i("MarkStateProtocolDecode:" + ConvertUtils.bytes2HexString(resultByte));
        // head
        int userId = ((resultByte[7] & 0xFF) << 24) | ((resultByte[8] & 0xFF) << 16) |
                ((resultByte[9] & 0xFF) << 8) | (resultByte[10] & 0xFF);
        int roomId = ((resultByte[11] & 0xFF) << 24) | ((resultByte[12] & 0xFF) << 16) |
                ((resultByte[13] & 0xFF) << 8) | (resultByte[14] & 0xFF);
        int width = ((resultByte[15] & 0xFF) << 8) | (resultByte[16] & 0xFF);
        int height = ((resultByte[17] & 0xFF) << 8) | (resultByte[18] & 0xFF);

        // Masked, so the type is read as 0–255, unlike in HeadDecode.
        int type = resultByte[19] & 0xff;

        markStateModel.setUserId(userId);
        markStateModel.setRoomId(roomId);
        markStateModel.setWidth(width);
        markStateModel.setHeight(height);
        markStateModel.setType(type);

        // Type 4 carries no point to scale. Every other type needs the 6 point bytes at 20–25, so
        // at least 26 bytes.
        if (type != 4) {
            if (resultByte.length < 26) {
                return null;
            }
            int x = ((resultByte[20] & 0xff) << 16) | ((resultByte[21] & 0xff) << 8) | ((resultByte[22] & 0xff));
            int y = ((resultByte[23] & 0xff) << 16) | ((resultByte[24] & 0xff) << 8) | ((resultByte[25] & 0xff));
            // Scales from the sender's surface to the local canvas. With a canvas 1080 wide and a
            // source width of 540, the ratio is 2.0, and an encoded x of 1234 becomes 123.4 × 2 =
            // 246.8.
            float xRation = canvas.getWidth() / (markStateModel.getWidth() * 1.0f);
            float yRation = canvas.getHeight() / (markStateModel.getHeight() * 1.0f);
            Point point = new Point();
            point.setX(x * xRation / 10);
            point.setY(y * yRation / 10);
            markStateModel.setPoint(point);
        }
        // 帧尾前的操作序号
        int h = ((resultByte[index] & 0xFF) << 16) | ((resultByte[index + 1] & 0xFF) << 8) |
                (resultByte[index + 2] & 0xFF);
        // Set for every frame type, including type 4.
        markStateModel.setIndex(h);

        return markStateModel;
    }


    // 按画布与源尺寸的比例换算服务端坐标
    public MarkStateModel PointsDecode(byte[] resultByte, MarkStateModel markStateModel, Canvas canvas) {
        // Points run from offset 22 up to the operation index at length minus 8.
        int index = resultByte.length - 8;
        com.blankj.utilcode.util.LogUtils.i("setBeginPoint  dxxx:" + index + "----");
        // For a 42-byte frame, index is 34 and validLen is 12, which gives two points.
        int validLen = index - 22;
        // A negative or ragged body leaves the model unchanged, with no draw point and no index,
        // instead of misreading bytes.
        if (validLen < 0 || validLen % 6 != 0) {
            return markStateModel;
        }
        int pointSize = validLen / 6;
        // Width, height, colour, size and type come from the passed model, so decode must have
        // filled it from this same frame first.
        float xRation = canvas.getWidth() / (markStateModel.getWidth() * 1.0f);
        com.blankj.utilcode.util.LogUtils.i("setBeginPoint  dxxx:" + xRation + "----");
        float yRation = canvas.getHeight() / (markStateModel.getHeight() * 1.0f);
        DrawPoint drawPoint = new DrawPoint();
        // Builds a round-capped stroke paint from the decoded colour and the pen size that
        // indexToSize resolved.
        Paint mPaint = new Paint();
        mPaint.setColor(markStateModel.getColor());
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeWidth(markStateModel.getSize());
        drawPoint.setPaint(mPaint);
        drawPoint.setType(markStateModel.getType());
        // With zero points the loop does not run, and no draw point is attached to the model.
        for (int i = 0; i < pointSize; i++) {
            int start = 22 + i * 6;
            int x = ((resultByte[start] & 0xff) << 16) | ((resultByte[start + 1] & 0xff) << 8) | ((resultByte[start + 2] & 0xff));
            int y = ((resultByte[start + 3] & 0xff) << 16) | ((resultByte[start + 4] & 0xff) << 8) | ((resultByte[start + 5] & 0xff));

            // Freehand points are all kept in order. For shapes, point 0 is the begin point, point
            // 1 is the finish point, and any later points are ignored.
            if (markStateModel.getType() == 0) {
                drawPoint.getPoints().add(new Point(x * xRation / 10, y * yRation / 10));
            } else {
                if (i == 0) {
                    Point point = new Point();
                    point.setX(x * xRation / 10);
                    point.setY(y * yRation / 10);
                    drawPoint.setBeginPoint(point);
                    com.blankj.utilcode.util.LogUtils.i("setBeginPoint" + (x * xRation / 10) + "---" + (y * yRation / 10));
                } else if (i == 1) {
                    Point point = new Point();
                    point.setX(x * xRation / 10);
                    point.setY(y * yRation / 10);
                    drawPoint.setFinishPoint(point);
                    com.blankj.utilcode.util.LogUtils.a("setFinishPoint" + (x * xRation / 10) + "---" + (y * yRation / 10));
                }

            }
            // The same DrawPoint instance is set on each pass, so the model always ends up holding
            // the one filled object.
            markStateModel.setDrawPoint(drawPoint);
        }
        // Reads the 24-bit operation index written just before the checksum.
        int h = ((resultByte[index] & 0xFF) << 16) | ((resultByte[index + 1] & 0xFF) << 8) |
                (resultByte[index + 2] & 0xFF);
        com.blankj.utilcode.util.LogUtils.i("setBeginPoint  --- h" + h + "---" + index);
        markStateModel.setIndex(h);
        return markStateModel;
    }


    /**
     * Only width and height reach the model. The user and room ids are parsed here for the log
     * line alone.
     */
    public MarkStateModel DecodeHeightOrWidth(byte[] resultByte) {
        if (resultByte == null || resultByte.length < 19) {
            return null;
        }
        MarkStateModel markStateModel = new MarkStateModel();
        int userId = ((resultByte[7] & 0xFF) << 24) | ((resultByte[8] & 0xFF) << 16) |
                ((resultByte[9] & 0xFF) << 8) | (resultByte[10] & 0xFF);
        int roomId = ((resultByte[11] & 0xFF) << 24) | ((resultByte[12] & 0xFF) << 16) |
                ((resultByte[13] & 0xFF) << 8) | (resultByte[14] & 0xFF);
        int width = ((resultByte[15] & 0xFF) << 8) | (resultByte[16] & 0xFF);
        int height = ((resultByte[17] & 0xFF) << 8) | (resultByte[18] & 0xFF);

        com.blankj.utilcode.util.LogUtils.d("decode content: DecodeHeightOrWidth" + userId + "," + roomId + "," + width + "," + height);
        markStateModel.setWidth(width);
        markStateModel.setHeight(height);
        return markStateModel;
    }

    // 静音状态信令解码
    public MuteStateModel Decode(byte[] resultByte) {
        // 19 bytes is exactly the mute head, so this accepts a frame with or without its trailer.
        // The checksum is not checked here.
        if (resultByte == null || resultByte.length < 19) {
            return null;
        }
        MuteStateModel muteStateProtocolModel = new MuteStateModel();
        // head
        int userId = ((resultByte[7] & 0xFF) << 24) | ((resultByte[8] & 0xFF) << 16) |
                ((resultByte[9] & 0xFF) << 8) | (resultByte[10] & 0xFF);
        int roomId = ((resultByte[11] & 0xFF) << 24) | ((resultByte[12] & 0xFF) << 16) |
                ((resultByte[13] & 0xFF) << 8) | (resultByte[14] & 0xFF);
        int hostId = ((resultByte[15] & 0xFF) << 24) | ((resultByte[16] & 0xFF) << 16) |
                ((resultByte[17] & 0xFF) << 8) | (resultByte[18] & 0xFF);
        // In mute frames the type is the byte right after the six preamble bytes, offset 6, not
        // offset 19 as in mark frames.
        byte type = resultByte[6];
        muteStateProtocolModel.setUserId(userId);
        muteStateProtocolModel.setRoomId(roomId);
        muteStateProtocolModel.setType(type);
        muteStateProtocolModel.setHostId(hostId);

        com.blankj.utilcode.util.LogUtils.d("decode content: Decode" + userId + "," + roomId + "," + hostId + "," + type);
        return muteStateProtocolModel;
    }


    /**
     * 对数据有效性进行校验
     */
    private boolean isValid(byte[] resultByte) {
        // Frames of 6 bytes or fewer are rejected before any index arithmetic.
        if (resultByte.length > VALID_LENGTH) {
            // The checksum sits at length minus 5, just before the four 0xff tail bytes, and
            // covers every byte before it.
            byte verifyCode = resultByte[resultByte.length - 5];
            com.blankj.utilcode.util.LogUtils.d("isValid check:" + verifyCode + "," + checkout(resultByte, resultByte.length - 5));
            if (verifyCode == checkout(resultByte, resultByte.length - 5)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 加头
     */
    private int addMuteHead(byte[] resultByte, MuteStateModel muteStateProtocolModel) {
        // Writes 19 bytes: the preamble, the type at offset 6, then userId, roomId and hostId as
        // 4-byte big-endian values. Decode reads back the same offsets.
        int index = 0;
        resultByte[index++] = (byte) 0xff;
        resultByte[index++] = (byte) 0xfe;
        resultByte[index++] = (byte) 0xff;
        resultByte[index++] = (byte) 0xfe;
        resultByte[index++] = (byte) 0xff;
        resultByte[index++] = (byte) 0xfe;

        // Only the low 8 bits of the type fit in the frame.
        resultByte[index++] = (byte) muteStateProtocolModel.type;
        resultByte[index++] = (byte) ((muteStateProtocolModel.userId >> 24) & 0xff);
        resultByte[index++] = (byte) ((muteStateProtocolModel.userId >> 16) & 0xff);
        resultByte[index++] = (byte) ((muteStateProtocolModel.userId >> 8) & 0xff);
        resultByte[index++] = (byte) (muteStateProtocolModel.userId & 0xff);

        resultByte[index++] = (byte) ((muteStateProtocolModel.roomId >> 24) & 0xff);
        resultByte[index++] = (byte) ((muteStateProtocolModel.roomId >> 16) & 0xff);
        resultByte[index++] = (byte) ((muteStateProtocolModel.roomId >> 8) & 0xff);
        resultByte[index++] = (byte) (muteStateProtocolModel.roomId & 0xff);

        resultByte[index++] = (byte) ((muteStateProtocolModel.hostId >> 24) & 0xff);
        resultByte[index++] = (byte) ((muteStateProtocolModel.hostId >> 16) & 0xff);
        resultByte[index++] = (byte) ((muteStateProtocolModel.hostId >> 8) & 0xff);
        resultByte[index++] = (byte) (muteStateProtocolModel.hostId & 0xff);

        return index;
    }


    /**
     * 消除
     */
    public byte[] cleanHead(MarkStateModel operationUtils) {
        // Builds a single-point mark frame from a decoded model. The layout matches
        // MarkStateProtocolDecode: no colour or size bytes, and the point at offsets 20–25.
        DrawPoint drawPoint = operationUtils.getDrawPoint();
        byte[] result = new byte[1024];
        int index = 0;
        result[index++] = (byte) 0xff;
        result[index++] = (byte) 0xfe;
        result[index++] = (byte) 0xff;
        result[index++] = (byte) 0xfe;
        result[index++] = (byte) 0xff;
        result[index++] = (byte) 0xfe;
        // Constant marker byte at offset 6, the same value addHead writes.
        result[index++] = (byte) 1;
        int userId = operationUtils.getUserId();
        result[index++] = (byte) ((userId >> 24) & 0xff);
        result[index++] = (byte) ((userId >> 16) & 0xff);
        result[index++] = (byte) ((userId >> 8) & 0xff);
        result[index++] = (byte) ((userId) & 0xff);
        int roomId = operationUtils.getRoomId();
        result[index++] = (byte) ((roomId >> 24) & 0xff);
        result[index++] = (byte) ((roomId >> 16) & 0xff);
        result[index++] = (byte) ((roomId >> 8) & 0xff);
        result[index++] = (byte) ((roomId) & 0xff);

        int width = operationUtils.getWidth();
        result[index++] = (byte) ((width >> 8) & 0xff);
        result[index++] = (byte) ((width) & 0xff);
        int height = operationUtils.getHeight();
        result[index++] = (byte) ((height >> 8) & 0xff);
        result[index++] = (byte) ((height) & 0xff);

        // Byte 19 carries the model's type.
        result[index++] = (byte) operationUtils.getType();

        // Without a draw point or begin point, a fixed point is sent so the frame keeps its fixed
        // 26-byte body before the index.
        if (drawPoint != null && drawPoint.getBeginPoint() != null) {
            int x = (int) (drawPoint.getBeginPoint().getX() * 10);
            int y = (int) (drawPoint.getBeginPoint().getY() * 10);
            result[index++] = (byte) ((x >> 16) & 0xff);
            result[index++] = (byte) ((x >> 8) & 0xff);
            result[index++] = (byte) ((x) & 0xff);
            result[index++] = (byte) ((y >> 16) & 0xff);
            result[index++] = (byte) ((y >> 8) & 0xff);
            result[index++] = (byte) ((y) & 0xff);
        } else {
            // Raw 24-bit value 10 for both x and y. Once the decoder divides by 10, that is 1.0
            // before scaling.
            result[index++] = 0;
            result[index++] = 0;
            result[index++] = 10;
            result[index++] = 0;
            result[index++] = 0;
            result[index++] = 10;
        }
        int operationIndex = operationUtils.getIndex();
        result[index++] = (byte) ((operationIndex >> 16) & 0xff);
        result[index++] = (byte) ((operationIndex >> 8) & 0xff);
        result[index++] = (byte) ((operationIndex) & 0xff);

        // 加校验位和帧尾，得到最终有效长度
        int resultLen = addBack(result, index);

        return ArrayUtils.subArray(result, 0, resultLen);
    }

    /**
     * 加头
     */
    private int addHead(byte[] resultByte, com.github.guanpy.wblib.utils.OperationUtils operationUtils) {
        // Writes the 22-byte mark header that HeadDecode reads, and returns 22 as the next write
        // position for encode.
        int index = 0;
        resultByte[index++] = (byte) 0xff;
        resultByte[index++] = (byte) 0xfe;
        resultByte[index++] = (byte) 0xff;
        resultByte[index++] = (byte) 0xfe;
        resultByte[index++] = (byte) 0xff;
        resultByte[index++] = (byte) 0xfe;
        // Constant marker byte at offset 6.
        resultByte[index++] = 1;
        int currentUserId = operationUtils.mCurrentUserId;
        resultByte[index++] = (byte) ((currentUserId >> 24) & 0xff);
        resultByte[index++] = (byte) ((currentUserId >> 16) & 0xff);
        resultByte[index++] = (byte) ((currentUserId >> 8) & 0xff);
        resultByte[index++] = (byte) ((currentUserId) & 0xff);
        int currentRoomId = operationUtils.mCurrentRoomId;
        resultByte[index++] = (byte) ((currentRoomId >> 24) & 0xff);
        resultByte[index++] = (byte) ((currentRoomId >> 16) & 0xff);
        resultByte[index++] = (byte) ((currentRoomId >> 8) & 0xff);
        resultByte[index++] = (byte) ((currentRoomId) & 0xff);
        int currentWidth = operationUtils.mCurrentWidth;
        resultByte[index++] = (byte) ((currentWidth >> 8) & 0xff);
        resultByte[index++] = (byte) ((currentWidth) & 0xff);
        int currentHeight = operationUtils.mCurrentHeight;
        resultByte[index++] = (byte) ((currentHeight >> 8) & 0xff);
        resultByte[index++] = (byte) ((currentHeight) & 0xff);

        // Width and height above are kept to their low 16 bits. Draw type, colour index and size
        // index then take one byte each, at offsets 19–21.
        resultByte[index++] = (byte) (operationUtils.mCurrentDrawType & 0xff);
        // An unknown colour gives -1, which is written as 0xff and maps back to -1 in
        // indexToColor.
        resultByte[index++] = (byte) (colorToIndex(operationUtils.mCurrentColor) & 0xff);
        // The pen size goes on the wire as an index from 0 to 4 rather than its value, and
        // indexToSize turns it back.
        int i = sizeToIndex(operationUtils.mCurrentPenSize);
        LogUtils.i("addHead:" + (i) + "--" + operationUtils.mCurrentPenSize);
        resultByte[index++] = (byte) (i & 0xff);

        return index;
    }

    /**
     * 加校验位和帧尾，得到最终有效长度
     */
    private int addBack(byte[] resultByte, int index) {
        // XOR of bytes 0 to index-1 is stored at index. isValid recomputes it over the same range,
        // length minus 5.
        resultByte[index] = checkout(resultByte, index);
        index++;
        // The four 0xff tail bytes follow the checksum, so the return value is index + 5, the full
        // frame length. The buffer must have room for them.
        resultByte[index++] = (byte) 0xff;
        resultByte[index++] = (byte) 0xff;
        resultByte[index++] = (byte) 0xff;
        resultByte[index++] = (byte) 0xff;
        return index;
    }


    /**
     * 获取异或校验码
     */
    private byte checkout(byte[] resultByte, int length) {
        // Starts at 0, so a length of 0 yields 0, and XOR-ing a byte twice cancels it.
        byte verifyCode = 0;
        for (int i = 0; i < length; i++) {
            verifyCode = (byte) (verifyCode ^ resultByte[i]);
        }
        return verifyCode;
    }

    /**
     * Maps the seven whiteboard colours to wire indices 0–6, the inverse of indexToColor. Any
     * other colour gives -1.
     */
    private int colorToIndex(int color) {
        if (color == WhiteBoardVariable.Color.WHITE) {
            return 0;
        } else if (color == WhiteBoardVariable.Color.BLACK) {
            return 1;
        } else if (color == WhiteBoardVariable.Color.RED) {
            return 2;
        } else if (color == WhiteBoardVariable.Color.YELLOW) {
            return 3;
        } else if (color == WhiteBoardVariable.Color.GREEN) {
            return 4;
        } else if (color == WhiteBoardVariable.Color.BLUE) {
            return 5;
        } else if (color == WhiteBoardVariable.Color.VIOLET) {
            return 6;
        } else {
            return -1;
        }
    }

    /**
     * Maps the five pen sizes to wire indices 0–4, the inverse of indexToSize. Any other size
     * gives -1.
     */
    private int sizeToIndex(int size) {
        if (size == WhiteBoardVariable.PenSize.LIGHT) {
            return 0;
        } else if (size == WhiteBoardVariable.PenSize.NORMAL) {
            return 1;
        } else if (size == WhiteBoardVariable.PenSize.REGULAR) {
            return 2;
        } else if (size == WhiteBoardVariable.PenSize.BOLD) {
            return 3;
        } else if (size == WhiteBoardVariable.PenSize.HEAVY) {
            return 4;
        } else {
            return -1;
        }
    }

    /**
     * Any index outside 0–6, including a negative byte value, gives -1.
     */
    private int indexToColor(int color) {
        switch (color) {
            case 0:
                return WhiteBoardVariable.Color.WHITE;
            case 1:
                return WhiteBoardVariable.Color.BLACK;
            case 2:
                return WhiteBoardVariable.Color.RED;
            case 3:
                return WhiteBoardVariable.Color.YELLOW;
            case 4:
                return WhiteBoardVariable.Color.GREEN;
            case 5:
                return WhiteBoardVariable.Color.BLUE;
            case 6:
                return WhiteBoardVariable.Color.VIOLET;
            default:
                return -1;
        }
    }

    /**
     * Any index outside 0–4 gives -1, which PointsDecode then uses directly as the stroke width.
     */
    private int indexToSize(int size) {
        switch (size) {
            case 0:
                return WhiteBoardVariable.PenSize.LIGHT;
            case 1:
                return WhiteBoardVariable.PenSize.NORMAL;
            case 2:
                return WhiteBoardVariable.PenSize.REGULAR;
            case 3:
                return WhiteBoardVariable.PenSize.BOLD;
            case 4:
                return WhiteBoardVariable.PenSize.HEAVY;
            default:
                return -1;
        }
    }
}
