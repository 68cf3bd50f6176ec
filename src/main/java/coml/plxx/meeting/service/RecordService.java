/*
 * Runs a foreground service that records the screen and microphone into an MP4 file.
 * onStartCommand reads the capture size, bit rate, frame rate, output path and the screen-capture
 * grant from the start intent, then builds a MediaProjection, a prepared MediaRecorder and a
 * VirtualDisplay that draws onto the recorder's input surface, in that order, before starting the
 * recorder. The three objects live in fields shared by release(), which tears them down and nulls
 * them, and stop(), which ends the recording and then shuts the service down. Clients in the same
 * package reach the running instance through LocalBinder.
 */
package coml.plxx.meeting.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.Image;
import android.media.ImageReader;
import android.media.MediaRecorder;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;

import coml.plxx.meeting.R;
import coml.plxx.meeting.utils.FileUtil;

import java.io.FileDescriptor;
import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * Describe:录制屏幕服务
 */
public class RecordService extends Service {
    private static final String TAG = RecordService.class.getName();
    private MediaProjection mediaProjection;
    private MediaRecorder mediaRecorder;
    /**
     * One binder instance is handed to every client that binds.
     */
    private IBinder binder = new LocalBinder();
    private VirtualDisplay virtualDisplay;
    private String outPath;
    /**
     * Filled from the start intent on each start command and read later by createMediaRecorder and
     * createVirtualDisplay, so they must be set before either is called.
     */
    private int width,height,bit,fps;

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The channel id "record" must match the channel created below on Android O and later, or
        // the notification has no channel to post to.
        Notification.Builder builder = new Notification.Builder(RecordService.this, "record")
                .setContentTitle(getString(R.string.app_name))
                .setContentText("正在录制屏幕内容...")
                .setSmallIcon(R.mipmap.ic_launcher);
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel("record",
                    getResources().getString(R.string.app_name),
                    NotificationManager.IMPORTANCE_HIGH));
            builder.setChannelId("record");
        }
        //启动前台服务
        startForeground(1, builder.build());
        // The service is already in the foreground here, which newer Android versions require
        // before a media projection may be obtained; a null intent skips recording entirely and
        // leaves only the notification.
        if (intent != null) {
            outPath = intent.getStringExtra("path");
            // Each default applies only when the intent carries no extra under that key.
            width = intent.getIntExtra("width",720);
            height = intent.getIntExtra("height",1080);
            bit = intent.getIntExtra("bit",921600);
            fps = intent.getIntExtra("fps",36);
            // Tears down any earlier recording first, so a second start command replaces it
            // instead of leaving an old display and recorder behind.
            release();
            mediaProjection = createMediaProjection(intent.getIntExtra("code", -1), intent.getParcelableExtra("data"));
            // Android 14 refuses a capture whose projection has no callback.
            mediaProjection.registerCallback(new MediaProjection.Callback() { }, null);
            mediaRecorder = createMediaRecorder();
            // A null recorder means the output file or prepare() failed; the projection just
            // created is released and the service stops without recording.
            if (mediaRecorder == null) {
                release();
                stopForeground(true);
                stopSelf();
                return START_NOT_STICKY;
            }
            // The display is created only after prepare(), because the recorder's surface exists
            // only once it is prepared, and start() comes last so frames are already flowing into
            // that surface.
            virtualDisplay = createVirtualDisplay();
            mediaRecorder.start();
        }
        LogUtils.a("Holden", "the path is " + outPath);
        // START_NOT_STICKY keeps the system from restarting the service with a null intent after
        // it is killed.
        return START_NOT_STICKY;
    }

    /**
     * 录屏配置设置,这个类设置录制编码,视频格式,视频保存路径;
     *
     * @return 编码器
     */
    private MediaRecorder createMediaRecorder() {
        // On Android Q and later the file is written through a descriptor and outPath is only
        // passed to FileUtil. Below Q, outPath is replaced by FileUtil's gallery path. An
        // IOException makes this return null.
        FileDescriptor fd = null;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                fd = FileUtil.getSaveToGalleryVideoOutputStream(getBaseContext(), outPath, "video/mp4").getFD();
            } else {
                outPath = FileUtil.getSaveToGalleryVideoPath();
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        // MediaRecorder demands this order: sources, then output format, then output file,
        // encoders, size, frame rate and bit rate, then prepare().
        MediaRecorder mediaRecorder = new MediaRecorder();
        //设置音视频的来源
        mediaRecorder.setVideoSource(MediaRecorder.VideoSource.SURFACE);
        mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        //设置最终出片格式
        mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        //设置保存路径
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // The descriptor from FileUtil is used only on Q and later, matching the branch above
            // that produced it.
            mediaRecorder.setOutputFile(fd);
        } else {
            mediaRecorder.setOutputFile(outPath);
        }
        //设置视频的编码格式,为h264
        mediaRecorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
        //设置音频的编码格式为AAC
        mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        //设置录制的视频尺寸
        mediaRecorder.setVideoSize(width, height);
        //设置录制的视频帧率
        mediaRecorder.setVideoFrameRate(fps);
        //设置录制的视频编码码率
        mediaRecorder.setVideoEncodingBitRate(bit);
        try {
            // A failed prepare is logged, the recorder released and null returned.
            mediaRecorder.prepare();
        } catch (Exception e) {
            e.printStackTrace();
            mediaRecorder.release();
            return null;
        }
        return mediaRecorder;
    }

    private MediaProjection createMediaProjection(int code, Intent data) {
        MediaProjectionManager mediaProjectionManager = (MediaProjectionManager) getSystemService(MEDIA_PROJECTION_SERVICE);
        return mediaProjectionManager.getMediaProjection(code, data);
    }

    private VirtualDisplay createVirtualDisplay() {
        ImageReader imageReader = ImageReader.newInstance(width, height, ImageFormat.JPEG, 2);
        imageReader.setOnImageAvailableListener(imageAvailableListener, null);
        // The virtual display renders at the capture size and screen density straight into the
        // recorder's surface, and AUTO_MIRROR makes it mirror the screen content.
        return mediaProjection.createVirtualDisplay(TAG,
                width, height, densityDpi(),
                DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR,
                mediaRecorder.getSurface(), null, null);
    }

    /**
     * 屏幕dpi
     *
     * @return int
     */
    private int densityDpi() {
        // Passing the real screen density keeps the mirrored content laid out as on the device.
        return ScreenUtils.getScreenDensityDpi();
    }

    private final ImageReader.OnImageAvailableListener imageAvailableListener = new ImageReader.OnImageAvailableListener() {
        @Override
        public void onImageAvailable(ImageReader imageReader) {
            // acquireLatestImage skips older queued frames and returns null when none is ready.
            Image image = imageReader.acquireLatestImage();
            if (image != null) {
                int width = image.getWidth();
                int height = image.getHeight();
                Image.Plane[] planes = image.getPlanes();
                ByteBuffer buffer = planes[0].getBuffer();
                //相邻像素的字节间距
                int pixelStride = planes[0].getPixelStride();
                //行宽
                int rowStride = planes[0].getRowStride();
                //每一行末尾的填充字节数
                int rowPadding = rowStride - pixelStride * width;
                //创建一个bitMap,宽度包含行末填充
                Bitmap bitmap = Bitmap.createBitmap(width + rowPadding / pixelStride, height, Bitmap.Config.ARGB_8888);
                // The bitmap is widened to absorb row padding: with width 720, pixelStride 4 and
                // rowStride 3072, rowPadding is 192 bytes, so the bitmap is 720 + 48 = 768 pixels
                // wide and the buffer fills it row by row.
                bitmap.copyPixelsFromBuffer(buffer);
                // Closing the image returns it to the reader, which can hold only two at a time.
                image.close();
            }
        }
    };


    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtils.a("Holden", "service destroy");
        // Ensures the recorder is stopped and resources released even when the service is
        // destroyed without an explicit stop() call.
        stop();
    }

    public void stop() {
        if (mediaRecorder != null) {
            try {
                // MediaRecorder.stop() throws a RuntimeException when no valid data was recorded;
                // catching it lets the cleanup below still run.
                mediaRecorder.stop();
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
            release();
            stopForeground(true);
            stopSelf();
        }
    }

    /**
     * The display is released first so it stops feeding the recorder's surface before the recorder
     * is reset; every field is nulled, so repeated calls do nothing more.
     */
    public void release() {
        if (virtualDisplay != null) {
            virtualDisplay.release();
            virtualDisplay = null;
        }
        if (mediaRecorder != null) {
            // Clearing the error listener keeps teardown from triggering callbacks on a recorder
            // being released.
            mediaRecorder.setOnErrorListener(null);
            mediaProjection.stop();
            mediaRecorder.reset();
            mediaRecorder.release();
            mediaRecorder = null;
        }

        if (mediaProjection != null) {
            mediaProjection.stop();
            mediaProjection = null;
        }
    }

    /**
     * Lets clients in the same package that bind to the service call into this running instance
     * directly.
     */
    public class LocalBinder extends Binder {
        RecordService getService() {
            return RecordService.this;
        }
    }
}
