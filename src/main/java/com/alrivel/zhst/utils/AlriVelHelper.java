/*
 * Turns vehicle GPS packets and dispatch records into display values for a fleet map: a four-way
 * running status, status and speed text, fuel text, compass heading, ignition text and coloured
 * drawable ids. getCarRunningStatus is the hub, built on the 20-minute rule in isOffline, and the
 * status text, marker drawable and marker rotation all follow from it. The marker methods inflate
 * view_marker off-screen from the application context and fill it in. They then snapshot it into
 * an AMap or Baidu BitmapDescriptor, clear the drawing caches and unbind. Every member is static
 * and no state is kept between calls.
 */
package com.alrivel.zhst.utils;

import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.IntDef;
import androidx.databinding.DataBindingUtil;

import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.blankj.utilcode.constant.TimeConstants;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.Utils;
import com.alrivel.zhst.R;
import com.alrivel.zhst.bean.DispatchCarVo;
import com.alrivel.zhst.bean.DispatchTaskForRealTime;
import com.alrivel.zhst.bean.ErpCarInfo;
import com.alrivel.zhst.bean.GPSPack;
import com.alrivel.zhst.bean.GPSPackSimple;
import com.alrivel.zhst.databinding.ViewMarkerBinding;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Locale;

public class AlriVelHelper {

    /**
     * 车辆运行状态  0-离线 1-信号弱 2-停止 3-运行
     */
    @IntDef(value = {OFFLINE, UNLOCK, STOP, RUNNING})
    @Retention(RetentionPolicy.SOURCE)
    public @interface CarRunningStatus {
    }

    /**
     * The values the CarRunningStatus IntDef allows.
     */
    public static final int OFFLINE = 0;
    public static final int UNLOCK = 1;
    public static final int STOP = 2;
    public static final int RUNNING = 3;

    /**
     * The checks run in a fixed order: a missing or stale packet wins over the weak-signal flag,
     * and only then does speed decide. For example, a fresh packet that is not flagged weak and
     * has speed 0 gives STOP, while the same packet with speed 35 gives RUNNING.
     */
    @CarRunningStatus
    public static int getCarRunningStatus(GPSPackSimple gps) {
        if (gps == null || isOffline(gps.getGpstm())) {
            return OFFLINE;
        } else if (gps.isUnlock()) {
            return UNLOCK;
        } else {
            return gps.getSpeed() > 0 ? RUNNING : STOP;
        }
    }

    public static String getCarRunningStatusStr(GPSPackSimple gps) {
        // A null gps always maps to OFFLINE, so gps cannot be null by the time the RUNNING case
        // reads getSpeedStr.
        @CarRunningStatus int status = getCarRunningStatus(gps);
        switch (status) {
            case OFFLINE:
                return "离线";
            case UNLOCK:
                return "信号弱";
            case STOP:
                return "停止";
            case RUNNING:
                return gps.getSpeedStr();
        }
        return "--";
    }

    /**
     * 判断设备是否离线
     *
     * @param gpsTime 设备最新的GPS时间
     */
    public static boolean isOffline(String gpsTime) {
        // Both an empty time and a time that parses to a non-positive value count as offline, so a
        // broken timestamp hides the vehicle as offline.
        boolean result = false;
        if (TextUtils.isEmpty(gpsTime)) {
            result = true;
            LogUtils.d("GPS时间为空");
        } else {
            long gpsTimeLong = TimeUtils.string2Millis(gpsTime);
            if (gpsTimeLong <= 0) {
                result = true;
                LogUtils.d("GPS时间格式不正确：" + gpsTime);
            } else {
                long currentTime = System.currentTimeMillis();
                // 相差分钟数
                long time = TimeUtils.getTimeSpan(currentTime, gpsTimeLong, TimeConstants.MIN);
                // The cutoff is 20 whole minutes. A fix taken 25 minutes ago gives 25, which is
                // offline; one taken 19 minutes ago gives 19, which is online.
                if (time >= 20) {
                    result = true;
                }
            }
        }
        return result;
    }

    /**
     * 获取油量描述
     */
    public static String getOil(GPSPack gps, ErpCarInfo carInfo) {
        // The raw oil value is read in one of three units. If bit 6 of inStatus1 is set, it is
        // tenths of a litre, so 523 gives 52.3升. With no usable tank size it is tenths of a
        // percent, clamped to 100, so 1200 gives 100.0%. Otherwise it is thousandths of the tank,
        // so 523 with OilBox 200 gives 104.6升.
        if (gps == null || gps.getOil() <= 0) {
            return "--";
        } else {
            if ((gps.getInStatus1() & (1 << 6)) == (1 << 6)) {
                return String.format(Locale.CHINA, "%.1f升", gps.getOil() * 1f / 10);
            } else if (carInfo == null || carInfo.OilBox <= 0) {
                float oilRate = gps.getOil() * 1f / 10;

                if (oilRate > 100) {
                    oilRate = 100;
                } else if (oilRate < 0) {
                    oilRate = 0;
                }
                return String.format(Locale.CHINA, "%.1f%%", oilRate);
            } else {
                return String.format(Locale.CHINA, "%.1f升", gps.getOil() * 1f / 1000 * carInfo.OilBox);
            }
        }
    }

    /**
     * @param gps 设备位置
     * @return 车辆行进方向 注 Speed大于0 才会有数据
     */
    public static String getDirection(GPSPackSimple gps) {
        if (gps == null) {
            return "--";
        } else {
            // Delegates to the speed and angle overload, so a parked vehicle reports "--" rather
            // than a stale heading.
            return getDirection(gps.getSpeed(), gps.getDirection());
        }
    }

    /**
     * 获取本车标记
     *
     * @param carNo 车牌号
     * @param gps   车辆GPS
     * @return 地图本车标记
     */
    public static BitmapDescriptor getMarkerIcon(String carNo, GPSPack gps) {
        // Uses map car type 1, which selects the cement drawables and always rotates the icon.
        return getMarkerIcon(carNo, gps, 1);
    }

    /**
     * 获取本车标记
     *
     * @param carNo 车牌号
     * @param gps   车辆GPS
     * @return 地图本车标记
     */
    public static BitmapDescriptor getMarkerIcon(String carNo, GPSPack gps, int mapCarType) {
        // mapCarType 1 picks the cement drawable set and any other value picks the arrow set.
        // Cement icons are rotated to the heading in every status, but arrow icons only while
        // RUNNING. Turn data 2 shows 正, 3 shows 反, and anything else leaves the label blank.
        if (gps == null) {
            return BitmapDescriptorFactory.fromResource(R.drawable.marker_mark);
        }
        ViewMarkerBinding binding = DataBindingUtil.inflate(LayoutInflater.from(Utils.getApp()), R.layout.view_marker, null, false);

        switch (getCarRunningStatus(gps)) {
            case OFFLINE:
                binding.ivIcon.setImageResource(mapCarType == 1 ? R.drawable.marker_cement_offline : R.drawable.marker_arrow_offline);
                break;
            case UNLOCK:
                binding.ivIcon.setImageResource(mapCarType == 1 ? R.drawable.marker_cement_locking : R.drawable.marker_arrow_locking);
                break;
            case STOP:
                binding.ivIcon.setImageResource(mapCarType == 1 ? R.drawable.marker_cement_stop : R.drawable.marker_arrow_stop);
                break;
            case RUNNING:
                binding.ivIcon.setImageResource(mapCarType == 1 ? R.drawable.marker_cement_running : R.drawable.marker_arrow_running);
                break;
        }

        if (getCarRunningStatus(gps) == RUNNING || mapCarType == 1) {
            binding.ivIcon.setRotation(gps.getDirection());
        }
        binding.tvTitle.setText(TextUtils.isEmpty(carNo) ? " " : carNo);
        binding.tvTurnStatus.setText(gps.getTurnData() == 2 ? "正" : (gps.getTurnData() == 3 ? "反" : ""));
        // fromView renders the view at this moment, so every field must be set before this call.
        // The cache clearing and unbind that follow only release the temporary view, and the
        // returned descriptor does not depend on them.
        BitmapDescriptor result = BitmapDescriptorFactory.fromView(binding.getRoot());
        binding.ivIcon.destroyDrawingCache();
        binding.tvTitle.destroyDrawingCache();
        binding.tvTurnStatus.destroyDrawingCache();
        binding.getRoot().destroyDrawingCache();
        binding.unbind();
        return result;
    }

    /**
     * 获取本车标记
     *
     * @param carNo 车牌号
     * @param gps   车辆GPS
     * @return 地图本车标记
     */
    public static com.baidu.mapapi.map.BitmapDescriptor getMarkerIconBaidu(String carNo, GPSPack gps) {
        // Baidu twin of getMarkerIcon(carNo, gps). It also defaults to map car type 1.
        return getMarkerIconBaidu(carNo, gps, 1);
    }

    /**
     * 获取本车标记
     *
     * @param carNo 车牌号
     * @param gps   车辆GPS
     * @return 地图本车标记
     */
    public static com.baidu.mapapi.map.BitmapDescriptor getMarkerIconBaidu(String carNo, GPSPack gps, int mapCarType) {
        // Same steps as the AMap getMarkerIcon, but it returns a Baidu descriptor. A change to one
        // marker style has to be made in both methods to keep the two maps alike.
        if (gps == null) {
            return com.baidu.mapapi.map.BitmapDescriptorFactory.fromResource(R.drawable.marker_mark);
        }
        ViewMarkerBinding binding = DataBindingUtil.inflate(LayoutInflater.from(Utils.getApp()), R.layout.view_marker, null, false);

        switch (getCarRunningStatus(gps)) {
            case OFFLINE:
                binding.ivIcon.setImageResource(mapCarType == 1 ? R.drawable.marker_cement_offline : R.drawable.marker_arrow_offline);
                break;
            case UNLOCK:
                binding.ivIcon.setImageResource(mapCarType == 1 ? R.drawable.marker_cement_locking : R.drawable.marker_arrow_locking);
                break;
            case STOP:
                binding.ivIcon.setImageResource(mapCarType == 1 ? R.drawable.marker_cement_stop : R.drawable.marker_arrow_stop);
                break;
            case RUNNING:
                binding.ivIcon.setImageResource(mapCarType == 1 ? R.drawable.marker_cement_running : R.drawable.marker_arrow_running);
                break;
        }

        if (getCarRunningStatus(gps) == RUNNING || mapCarType == 1) {
            binding.ivIcon.setRotation(gps.getDirection());
        }
        binding.tvTitle.setText(TextUtils.isEmpty(carNo) ? " " : carNo);
        binding.tvTurnStatus.setText(gps.getTurnData() == 2 ? "正" : (gps.getTurnData() == 3 ? "反" : ""));
        com.baidu.mapapi.map.BitmapDescriptor result = com.baidu.mapapi.map.BitmapDescriptorFactory.fromView(binding.getRoot());
        binding.ivIcon.destroyDrawingCache();
        binding.tvTitle.destroyDrawingCache();
        binding.tvTurnStatus.destroyDrawingCache();
        binding.getRoot().destroyDrawingCache();
        binding.unbind();
        return result;
    }

    /**
     * 高德地图 获取车辆轨迹点标记
     *
     * @param gps gps设备
     * @return 车辆轨迹点图标
     */
    public static BitmapDescriptor getTrackMarkerGaode(GPSPackSimple gps) {
        // A track point always uses the running cement icon and no plate title; only the turn
        // label changes from point to point.
        if (gps == null) {
            return BitmapDescriptorFactory.fromResource(R.drawable.marker_mark);
        }
        ViewMarkerBinding binding = DataBindingUtil.inflate(LayoutInflater.from(Utils.getApp()), R.layout.view_marker, null, false);
        getTrackMarker(gps, binding);
        BitmapDescriptor result = BitmapDescriptorFactory.fromView(binding.getRoot());
        binding.ivIcon.destroyDrawingCache();
        binding.tvTitle.destroyDrawingCache();
        binding.tvTurnStatus.destroyDrawingCache();
        binding.getRoot().destroyDrawingCache();
        binding.unbind();
        return result;
    }

    /**
     * 百度地图 获取车辆轨迹点标记
     *
     * @param gps gps设备
     * @return 车辆轨迹点图标
     */
    public static com.baidu.mapapi.map.BitmapDescriptor getTrackMarkerBaidu(GPSPackSimple gps) {
        // Baidu twin of getTrackMarkerGaode; both share getTrackMarker, so the track style is
        // defined in one place.
        if (gps == null) {
            return com.baidu.mapapi.map.BitmapDescriptorFactory.fromResource(R.drawable.marker_mark);
        }
        ViewMarkerBinding binding = DataBindingUtil.inflate(LayoutInflater.from(Utils.getApp()), R.layout.view_marker, null, false);
        getTrackMarker(gps, binding);
        com.baidu.mapapi.map.BitmapDescriptor result = com.baidu.mapapi.map.BitmapDescriptorFactory.fromView(binding.getRoot());
        binding.ivIcon.destroyDrawingCache();
        binding.tvTitle.destroyDrawingCache();
        binding.tvTurnStatus.destroyDrawingCache();
        binding.getRoot().destroyDrawingCache();
        binding.unbind();
        return result;
    }

    /**
     * Bit 2 of inStatus1 means 正 and bit 3 means 反. Bit 2 is tested first, so a packet with both
     * bits set shows 正. With neither bit set, the label is hidden rather than left empty.
     */
    private static void getTrackMarker(GPSPackSimple gps, ViewMarkerBinding binding) {
        binding.ivIcon.setImageResource(R.drawable.marker_cement_running);
        binding.tvTitle.setVisibility(View.GONE);
        if ((gps.getInStatus1() & (1 << 2)) == (1 << 2)) {
            binding.tvTurnStatus.setText("正");
        } else if ((gps.getInStatus1() & (1 << 3)) == (1 << 3)) {
            binding.tvTurnStatus.setText("反");
        } else {
            binding.tvTurnStatus.setVisibility(View.GONE);
        }
    }

    /**
     * 获取工厂标记
     *
     * @param facName 工厂名称
     * @return 地图工厂标记
     */
    public static BitmapDescriptor getFacMarkerIcon(String facName) {
        // An empty name gives the bare factory drawable. A name gives the marker layout, with the
        // title tinted holo orange and the factory icon.
        BitmapDescriptor result;
        if (TextUtils.isEmpty(facName)) {
            result = BitmapDescriptorFactory.fromResource(R.drawable.marker_factory);
        } else {
            View view = LayoutInflater.from(Utils.getApp()).inflate(R.layout.view_marker, null, false);
            TextView tvTitle = view.findViewById(R.id.tv_title);
            ImageView ivIcon = view.findViewById(R.id.iv_icon);
            tvTitle.setText(facName);
            tvTitle.setBackgroundTintList(ColorStateList.valueOf(ColorUtils.getColor(android.R.color.holo_orange_dark)));
            ivIcon.setImageResource(R.drawable.marker_factory);
            result = BitmapDescriptorFactory.fromView(view);
            tvTitle.destroyDrawingCache();
            ivIcon.getContentDescription();
            view.destroyDrawingCache();
        }
        return result;
    }

    /**
     * 获取工厂标记
     *
     * @param facName 工厂名称
     * @return 地图工厂标记
     */
    public static com.baidu.mapapi.map.BitmapDescriptor getFacMarkerIconBaidu(String facName) {
        // Baidu twin of getFacMarkerIcon, with the same empty-name fallback and orange title.
        com.baidu.mapapi.map.BitmapDescriptor result;
        if (TextUtils.isEmpty(facName)) {
            result = com.baidu.mapapi.map.BitmapDescriptorFactory.fromResource(R.drawable.marker_factory);
        } else {
            View view = LayoutInflater.from(Utils.getApp()).inflate(R.layout.view_marker, null, false);
            TextView tvTitle = view.findViewById(R.id.tv_title);
            ImageView ivIcon = view.findViewById(R.id.iv_icon);
            tvTitle.setText(facName);
            tvTitle.setBackgroundTintList(ColorStateList.valueOf(ColorUtils.getColor(android.R.color.holo_orange_dark)));
            ivIcon.setImageResource(R.drawable.marker_factory);
            result = com.baidu.mapapi.map.BitmapDescriptorFactory.fromView(view);
            tvTitle.destroyDrawingCache();
            ivIcon.getContentDescription();
            view.destroyDrawingCache();
        }
        return result;
    }

    /**
     * 根据GPS包格式化点火时间
     *
     * @param gps GPS数据包
     * @return 格式化后的点火时间 eg:熄火【2020-06-19 20:37】
     */
    public static String formatAccTime(GPSPackSimple gps, ErpCarInfo carInfo) {
        // Without a packet, only the stored ACC time is returned, or "" when there is no car info.
        // With a packet, the status text gets the time in brackets only when carInfo has a
        // non-empty ACCTime.
        if (gps == null) return (carInfo == null ? "" : carInfo.ACCTime);
        if (carInfo == null || TextUtils.isEmpty(carInfo.ACCTime)) {
            return gps.getAccStatus();
        } else {
            return gps.getAccStatus() + "【" + carInfo.ACCTime + "】";
        }
    }

    /**
     * 获取转向状态
     */
    public static int getTurnStatusImg(DispatchTaskForRealTime item) {
        // A non-empty FirstXLTime switches from dot drawables to rectangle drawables of the same
        // colour. The colour mapping is 0 grey, 2 green, 3 red, 4 yellow, and anything else,
        // including 1, purple. A null item gives the purple dot.
        if (item == null) return R.drawable.point_purple_big;
        if (item.carRunStatus != null && !TextUtils.isEmpty(item.carRunStatus.FirstXLTime)) {
            switch (item.carStatus) {
                case 0:
                    return R.drawable.rectangle_gray;
                case 2:
                    return R.drawable.rectangle_green;
                case 3:
                    return R.drawable.rectangle_red;
                case 4:
                    return R.drawable.rectangle_yellow;
                default:
                    return R.drawable.rectangle_purple;
            }
        } else {
            switch (item.carStatus) {
                case 0:
                    return R.drawable.point_gray_big;
                case 2:
                    return R.drawable.point_green_big;
                case 3:
                    return R.drawable.point_red_big;
                case 4:
                    return R.drawable.point_yellow_big;
                default:
                    return R.drawable.point_purple_big;
            }
        }
    }

    /**
     * 获取转向状态图标
     */
    public static int getCarTurnStatusImg(DispatchCarVo dispatchCarVo) {
        // dispatchCarVo is dereferenced at once and must not be null. The both-bits test (3 << 2
        // is bits 2 and 3) has to come before the single-bit tests. Otherwise a value with both
        // bits set, such as 12, would match bit 3 first and show red instead of yellow.
        if (isOffline(dispatchCarVo.gpsTime)) { // 判断是否离线
            return R.drawable.point_gray_big;
        } else if ((dispatchCarVo.inStatus1 & (3 << 2)) == (3 << 2)) {
            return R.drawable.point_yellow_big;
        } else if ((dispatchCarVo.inStatus1 & (1 << 3)) == (1 << 3)) {
            return R.drawable.point_red_big;
        } else if ((dispatchCarVo.inStatus1 & (1 << 2)) == (1 << 2)) {
            return R.drawable.point_green_big;
        } else {
            return R.drawable.point_purple_big;
        }
    }

    /**
     * The angle is bucketed into eight 45° sectors centred on 0, 90, 180 and 270 and the diagonals
     * between them. For example, 100 gives 正东, 45 gives 东北 and 350 gives 正北. A speed of 0 or less,
     * or an angle outside 0 to 360, gives "--".
     */
    public static String getDirection(int speed, int direction) {
        if (speed <= 0) {
            return "--";
        }
        // 根据角度算出不同方向
        if (direction > 22.5 & direction < 67.5) {
            return "东北";
        } else if (direction >= 67.5 & direction <= 112.5) {
            return "正东";
        } else if (direction > 112.5 & direction < 157.5) {
            return "东南";
        } else if (direction >= 157.5 & direction <= 202.5) {
            return "正南";
        } else if (direction > 202.5 & direction < 247.5) {
            return "西南";
        } else if (direction >= 247.5 & direction <= 292.5) {
            return "正西";
        } else if (direction > 292.5 & direction < 337.5) {
            return "西北";
        } else if ((direction >= 337.5 & direction <= 360) | (direction <= 22.5 & direction >= 0)) {
            return "正北";
        } else {
            return "--";
        }
    }

    /**
     * 根据车辆状态获取转向状态图标
     */
    public static int getTurnStatusIcon(int carStatus) {
        // Same colour mapping as the dot branch of getTurnStatusImg, keyed directly by a car
        // status code.
        switch (carStatus) {
            case 0:
                return R.drawable.point_gray_big;
            case 2:
                return R.drawable.point_green_big;
            case 3:
                return R.drawable.point_red_big;
            case 4:
                return R.drawable.point_yellow_big;
            default:
                return R.drawable.point_purple_big;
        }
    }


    /**
     * The value counts as unlocked when bit 7 is clear. The byte is sign-extended to an int, but
     * masking with 0x80 keeps only bit 7, so (byte) 0x85 gives false and 0x05 gives true.
     */
    public static boolean isUnlock(byte byLock) {
        return (byLock & 0x80) != 0x80;
    }

}
