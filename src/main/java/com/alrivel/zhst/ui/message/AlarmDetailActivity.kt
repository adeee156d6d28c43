/*
 * Shows one vehicle alarm passed in the launching Intent under "object": the toolbar title,
 * data-bound fields, an attachment list and a map. onCreate must call initTitle first, because it
 * reads the alarm. initViews must come next, because it builds the list adapter, the map view and
 * alarmDetailUtil, which initData and bindListener both use. initData fills the list and draws the
 * map. For most alarm types it fetches a GPS trail for a window 5 minutes wider on each side,
 * capped at 7 days. Tapping the map opens TrackPlaybackActivity for a similar window, and tapping
 * an attachment previews photos, opens a video player or plays audio in place.
 */
package com.alrivel.zhst.ui.message

import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.text.format.DateFormat
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import com.baidu.mapapi.map.TextureMapView
import com.blankj.utilcode.constant.TimeConstants
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.CloneUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.drake.brv.utils.setup
import com.drake.brv.utils.setModels
import com.google.android.material.appbar.MaterialToolbar
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener
import com.alrivel.zhst.R
import com.alrivel.zhst.base.BaseActivity
import com.alrivel.zhst.bean.AlarmAffixVo
import com.alrivel.zhst.bean.CarAlarmVo
import com.alrivel.zhst.bean.GPSPackParam
import com.alrivel.zhst.bean.GPSPackSimple
import com.alrivel.zhst.databinding.ActivityAlarmDetailBinding
import com.alrivel.zhst.databinding.ItemAlarmPhotoBinding
import com.alrivel.zhst.http.parser.ResponseParser
import com.alrivel.zhst.ui.carmonitor.TrackPlaybackActivity
import com.alrivel.zhst.ui.video.SimplePlayerActivity
import com.alrivel.zhst.utils.maputil.MapUtil
import com.alrivel.zhst.utils.maputil.alarmdetail.AlarmDetailUtil
import com.alrivel.zhst.utils.picturnselector.GlideEngine
import com.bumptech.glide.Glide
import rxhttp.RxHttp
import rxhttp.toParser
import rxhttp.wrapper.utils.GsonUtil
import kotlinx.coroutines.launch
import java.util.Calendar
import java.util.Date
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class AlarmDetailActivity : BaseActivity<ActivityAlarmDetailBinding>() {
    /**
     * Set by initTitle from the Intent and stays null when the extra is absent; then initData
     * draws nothing and map taps only show a toast.
     */
    private var mCarAlarmVo: CarAlarmVo? = null
    /**
     * initViews creates only one of these two views, chosen by MapUtil.getMapShowType(); the other
     * stays null, and both are handed to AlarmDetailUtil.
     */
    private var mMapViewGaode: com.amap.api.maps.TextureMapView? = null
    private var mMapViewBaidu: com.baidu.mapapi.map.TextureMapView? = null
    override fun getLayoutId(): Int {
        return R.layout.activity_alarm_detail
    }

    /**
     * Assigned at the end of initViews; initData and bindListener read it, so calling either
     * before initViews throws because the property is not yet initialised.
     */
    lateinit var alarmDetailUtil: AlarmDetailUtil


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initTitle()
        initViews(savedInstanceState)
        initData()
        bindListener()
    }

    private fun bindListener() {
        alarmDetailUtil.setOnMapClickListener {
            if (mCarAlarmVo == null) {
                ToastUtils.showShort("未获取到报警信息")
                return@setOnMapClickListener
            }
            // A non-positive soid is rejected before any time handling, since it is passed on to
            // the playback screen.
            if (mCarAlarmVo!!.soid <= 0) {
                ToastUtils.showShort("车辆SOID不正确！")
                return@setOnMapClickListener
            }
            val alarmTimeStr: String = mCarAlarmVo!!.startTime
            // A blank start time or a null parse result both stop here with the same toast.
            var alarmTimeDate: Date? = TimeUtils.string2Date(alarmTimeStr)
            if (alarmTimeStr.isBlank() || alarmTimeDate == null) {
                ToastUtils.showShort("报警时间为空！")
                return@setOnMapClickListener
            }
            //前后5分钟
            val startCalendar = Calendar.getInstance()
            //起始时间
            startCalendar.time = alarmTimeDate
            startCalendar.add(Calendar.MINUTE, -5)
            // 结束时间
            val endCalendar = Calendar.getInstance()
            // If endTime is blank or fails to parse, endCalendar keeps the current time, so the
            // window ends 5 minutes after now; e.g. start 10:00:00 and end 10:20:00 give 09:55:00
            // to 10:25:00.
            if (!mCarAlarmVo!!.endTime.isBlank()) {
                alarmTimeDate = TimeUtils.string2Date(mCarAlarmVo!!.endTime)
                if (alarmTimeDate != null) {
                    endCalendar.time = alarmTimeDate
                }
            }
            endCalendar.add(Calendar.MINUTE, +5)
            val startTimeStr =
                DateFormat.format("yyyy-MM-dd HH:mm:ss", startCalendar).toString()
            val endTimeStr =
                DateFormat.format("yyyy-MM-dd HH:mm:ss", endCalendar).toString()
            val intent2 = Intent(this, TrackPlaybackActivity::class.java)
            intent2.putExtra("string",mCarAlarmVo!!.carBrand)
            intent2.putExtra("object",GPSPackParam(mCarAlarmVo!!.soid, startTimeStr, endTimeStr))
            ActivityUtils.startActivity(intent2)

        }
    }

    /**
     * The opt-in is needed for typeOf<...>().javaType, which gives ResponseParser the full
     * List<GPSPackSimple> type, including its element type.
     */
    @OptIn(ExperimentalStdlibApi::class)
    private fun initData() {
        if (mCarAlarmVo != null) {
            mBinding.recyclerView.setModels(mCarAlarmVo!!.alarmAffixList)
            mBinding.m = mCarAlarmVo!!
            // Types 1, 2, 4 and 5 get only a marker at the alarm itself; every other type requests
            // a GPS trail.
            when (mCarAlarmVo!!.alarmType) {
                1, 2, 4, 5 -> {
                    // 没有轨迹
                    alarmDetailUtil.addStartMarker(mCarAlarmVo!!)
                }
                else -> {
                    // The widened times are written to a deep copy, so mCarAlarmVo, which is bound
                    // to the layout and read by the map click handler, keeps its original times.
                    val carAlarmTemp = CloneUtils.deepClone(mCarAlarmVo!!, CarAlarmVo::class.java)
                    var endTime: String? = null
                    //查询时间范围
                    endTime = if (TextUtils.isEmpty(carAlarmTemp.endTime)) {
                        TimeUtils.getNowString()
                    } else {
                        carAlarmTemp.endTime
                    }
                    //获取结束时间
                    val endCalendar = Calendar.getInstance()
                    endCalendar.setTimeInMillis(TimeUtils.string2Millis(endTime!!))
                    endCalendar.add(Calendar.MINUTE, 5)
                    // 开始时间
                    val startCalendar = Calendar.getInstance()
                    startCalendar.setTimeInMillis(TimeUtils.string2Millis(carAlarmTemp.startTime))
                    startCalendar.add(Calendar.MINUTE, -5)
                    //判断两个时间是否在7天内
                    val timeSpan =
                        TimeUtils.getTimeSpan(endCalendar.timeInMillis, startCalendar.timeInMillis,TimeConstants.DAY)
                    if (timeSpan > 7) {
                        endCalendar.timeInMillis = startCalendar.timeInMillis
                        endCalendar.add(Calendar.DATE, +7)
                        endTime = TimeUtils.millis2String(endCalendar.timeInMillis)
                    }
                    val startTime = TimeUtils.millis2String(startCalendar.timeInMillis)
                    carAlarmTemp.startTime = startTime
                    carAlarmTemp.endTime = endTime
                    // The request runs in lifecycleScope and is tied to this activity; a failed
                    // request or parse is caught by runCatching with no onFailure, so the map
                    // stays empty and no message is shown.
                    lifecycleScope.launch {
                        runCatching {
                            RxHttp.postJson("GPS/QueryHistoryDataSimp")
                                .addAll(
                                    GsonUtil.toJson(
                                        GPSPackParam(
                                            carAlarmTemp.soid,
                                            carAlarmTemp.startTime,
                                            carAlarmTemp.endTime
                                        )
                                    )
                                )
                                .toParser(ResponseParser<List<GPSPackSimple>>(typeOf<List<GPSPackSimple>>().javaType))
                                .await()
                        }.onSuccess {
                            // An empty trail falls back to a marker placed from the widened copy,
                            // not from the original alarm.
                            if (it.isEmpty()) {
                                alarmDetailUtil.addStartMarker(carAlarmTemp)
                            } else {
                                alarmDetailUtil.startWayPoints(it)
                            }
                        }
                    }
                }
            }

        }
    }

    private fun initViews(savedInstanceState: Bundle?) {
        mBinding.recyclerView.setup {
            // fileType 0 selects the photo layout; any other value uses the video layout, which
            // also serves audio items (type 3).
            addType<AlarmAffixVo> { if (fileType == 0) R.layout.item_alarm_photo else R.layout.item_alarm_video }
            onBind {
                val it = getModel<AlarmAffixVo>()
                // Only photo rows load an image here; rows with the video layout bind nothing in
                // this block.
                if (it.fileType == 0) {
                    Glide.with(getBinding<ItemAlarmPhotoBinding>().iv)
                        .load(it.filePath)
                        .placeholder(R.drawable.brvah_sample_footer_loading)
                        .into(getBinding<ItemAlarmPhotoBinding>().iv)
                }
            }
            // The preview list holds only the photo models, in adapter order, so index is a
            // position in that filtered list. E.g. models [video, photo A, photo B] with B tapped
            // give [A, B] and index 1; if paths repeat, the last match wins.
            onClick(R.id.mc) {
                val model = getModel<AlarmAffixVo>()
                val list = ArrayList<LocalMedia>()
                var index = 0
                models?.forEach {
                    it as AlarmAffixVo
                    if (it.fileType == 0) {
                        list.add(LocalMedia().also { localMedia -> localMedia.path = it.filePath })
                        if (model.filePath == it.filePath) {
                            // 选中的
                            index = list.size - 1
                        }
                    }
                }
                PictureSelector.create(context)
                    .openPreview()
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .setExternalPreviewEventListener(object : OnExternalPreviewEventListener {
                        override fun onPreviewDelete(position: Int) {}
                        override fun onLongPressDownload(
                            context: android.content.Context?,
                            media: LocalMedia?
                        ): Boolean {
                            return false
                        }

                    })
                    .startActivityPreview(index, false, list);
            }
            onClick(R.id.video_view) {
                val model = getModel<AlarmAffixVo>()
                // Type 2 opens SimplePlayerActivity with the path under "string", type 3 plays the
                // file in place, and any other type does nothing.
                when (model.fileType) {
                    2 -> {
                        val intent2 = Intent(context, SimplePlayerActivity::class.java)
                        intent2.putExtra("string",model.filePath)
                        ActivityUtils.startActivity(intent2)
                    }
                    3 -> {
                        // MediaPlayer.create returns null when the source cannot be prepared, so
                        // the ?. calls skip playback. Each tap makes a new player that releases
                        // itself on completion, so repeated taps play side by side.
                        val mediaPlayer = MediaPlayer.create(this@AlarmDetailActivity, Uri.parse(model.filePath))
                        mediaPlayer?.setOnCompletionListener { it.release() }
                        mediaPlayer?.start()
                    }
                }
            }
        }
        //初始化地图
        if (MapUtil.getMapShowType() == MapUtil.GAO_DE) {
            mMapViewGaode = com.amap.api.maps.TextureMapView(this)
            // Index 0 places the map below the card's other children, which FrameLayout draws on
            // top; the cast relies on cardView producing FrameLayout.LayoutParams.
            mBinding.cardView.addView(mMapViewGaode, 0)
            val params = mMapViewGaode!!.layoutParams as FrameLayout.LayoutParams
            params.height = SizeUtils.dp2px(270f)
            mMapViewGaode!!.layoutParams = params
            // The Amap view receives the saved bundle here and writes its own state in
            // onSaveInstanceState below; the Baidu branch makes no such calls.
            mMapViewGaode!!.onCreate(savedInstanceState)
        } else {
            mMapViewBaidu =  com.baidu.mapapi.map.TextureMapView(this)
            mBinding.cardView.addView(mMapViewBaidu, 0)
            val params: ViewGroup.LayoutParams =
                mMapViewBaidu!!.layoutParams
            params.height = SizeUtils.dp2px(270f)
            mMapViewBaidu!!.layoutParams = params
        }
        // Exactly one of the two map views is non-null here, and the activity lifecycle is passed
        // in alongside them.
        alarmDetailUtil  = AlarmDetailUtil(mMapViewGaode,mMapViewBaidu,this.lifecycle)
    }

    private fun initTitle() {
        // Returns null when the extra is missing; every later use goes through ?. or the null
        // check in initData.
        mCarAlarmVo = intent.getParcelableExtra<CarAlarmVo>("object")
        findViewById<MaterialToolbar>(R.id.toolbar).also { toolbar ->
            toolbar.title = if(mCarAlarmVo?.carNumber.isNullOrBlank()) {
                mCarAlarmVo?.carBrand
            } else {
                "${mCarAlarmVo?.carBrand}(${mCarAlarmVo?.carNumber})"
            }
            toolbar.subtitle = mCarAlarmVo?.alarmName
            setSupportActionBar(toolbar)
            toolbar.setNavigationOnClickListener { finish() }
        }
    }

    /**
     * Only the Amap view has map state saved into the bundle; the Baidu view, when used, saves
     * nothing here.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (mMapViewGaode != null)
            mMapViewGaode!!.onSaveInstanceState(outState)
    }
}
