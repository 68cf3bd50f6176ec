/*
 * Builds one comma-separated string describing the app and device: app version name and package,
 * SDK version name, Android ID, manufacturer, model, unique device ID and ROM info.
 */
package coml.plxx.meeting.utils;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.RomUtils;

public class FacilityUtil {

    public static String getInfo(){
        // The %S in seventh place upper-cases the unique device ID; the other fields keep their
        // case.
        return  String.format("%s,%s,%s,%s,%s,%s,%S,%s",
                AppUtils.getAppVersionName(),
                AppUtils.getAppPackageName(),
                DeviceUtils.getSDKVersionName(),
                DeviceUtils.getAndroidID(),
                DeviceUtils.getManufacturer(),
                DeviceUtils.getModel(),
                DeviceUtils.getUniqueDeviceId(),
                RomUtils.getRomInfo().toString());
    }
}
