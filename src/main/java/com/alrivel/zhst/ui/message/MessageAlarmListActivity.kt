/*
 * Shows a paged, filterable list of alarms for one vehicle, which is passed in through the intent,
 * and loads each page from "Msg/CarAlarmList" through the smart refresh layout. initTitle must run
 * before the first request, because alarmParam is built lazily from the vehicle read there. A
 * refresh resets the page to 1 and replaces the rows; a load-more moves to the next page and
 * appends, and steps the page back if the request fails. The filter popup changes alarmParam and
 * starts a refresh. alarmType picks either detailed rows with a map or compact rows; both kinds of
 * row carry a nested attachment list that opens an image preview or a video player.
 */
package com.alrivel.zhst.ui.message

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.format.DateFormat
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.addModels
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.google.android.material.appbar.MaterialToolbar
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.alrivel.zhst.R
import com.alrivel.zhst.base.BaseActivity
import com.alrivel.zhst.bean.AlarmAffixVo
import com.alrivel.zhst.bean.AlarmParam
import com.alrivel.zhst.bean.CarAlarmVo
import com.alrivel.zhst.bean.GPSPackParam
import com.alrivel.zhst.databinding.ActivityMessageAlarmListBinding
import com.alrivel.zhst.databinding.ItemAlarmPhotoBinding
import com.alrivel.zhst.databinding.ItemMessageAlarmDetailBinding
import com.alrivel.zhst.databinding.ItemMessageAlarmListBinding
import com.alrivel.zhst.http.parser.BaseJsonInfoParser
import com.alrivel.zhst.ui.carmonitor.TrackPlaybackActivity
import com.alrivel.zhst.ui.video.SimplePlayerActivity
import com.alrivel.zhst.utils.LoginInfoUtils
import com.alrivel.zhst.utils.maputil.MapUtil
import com.alrivel.zhst.utils.maputil.alarmlist.AlarmListUtil
import com.alrivel.zhst.utils.picturnselector.GlideEngine
import com.alrivel.zhst.view.AlarmFilterPopupWindow
import java.util.ArrayList
import java.util.Calendar
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.launch
import rxhttp.RxalarmHttp
import rxhttp.toParser
import rxhttp.wrapper.utils.GsonUtil

class MessageAlarmListActivity : BaseActivity<ActivityMessageAlarmListBinding>() {

    private var mCarAlarmVo: CarAlarmVo? = null

    /**
     * Read once when the activity is constructed. A value of 0 selects the detailed row layout and
     * shows the navigation bar; any other value selects the compact layout. Only a value of
     * exactly 1 gives attachments a fixed width of 100dp.
     */
    private val alarmType = SPUtils.getInstance().getInt("car_alarm_list_type", 0)
    /**
     * Null means no item filter; initTitle turns an intent value of 0 into null.
     */
    private var mAlarmItemId: Int? = null
    /**
     * The soid is captured on first access, so mCarAlarmVo must already be set by then and later
     * changes to it are not seen. A null login key becomes an empty string. This one instance
     * carries the page index and the filters across every request.
     */
    private val alarmParam by lazy {
        AlarmParam(
            LoginInfoUtils.getLoginKey() ?: "",
            mCarAlarmVo?.soid,
        )
    }

    private val alarmListUtil by lazy { AlarmListUtil() }
    private val alarmFilterPopupWindow by lazy {
        // The button label is always updated, but a refresh only starts when level, status or
        // handle actually changed; choosing the same three values again just relabels the button.
        AlarmFilterPopupWindow.getWindow(this) { text, level, status, handle ->
            mBinding.btnFilter.text = text
            if (alarmParam.alarmLevel == level && alarmParam.alarmStatus == status && alarmParam.handleStatus == handle) return@getWindow
            alarmParam.alarmLevel = level
            alarmParam.alarmStatus = status
            alarmParam.handleStatus = handle
            mBinding.refreshLayout.autoRefresh()
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_message_alarm_list
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initTitle()
        initViews()
        bindListener()

        // autoRefresh enters the refreshing state and calls onRefresh, so initData treats this
        // first page as a replacement.
        mBinding.refreshLayout.autoRefresh()
    }

    private fun bindListener() {
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            // Both callbacks call the same loader, which tells them apart by the layout's
            // isLoading state.
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                initData()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                initData()
            }
        })
        mBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Keeps the date button in step with the startTime of the first visible alarm. The
                // cast assumes every model in the list is a CarAlarmVo.
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager? ?: return
                if (layoutManager.findFirstVisibleItemPosition() < 0) {
                    return
                }
                val carAlarmVo: CarAlarmVo =
                    recyclerView.models?.get(layoutManager.findFirstVisibleItemPosition()) as CarAlarmVo
                val date = TimeUtils.string2Millis(carAlarmVo.startTime)
                val sequence = DateFormat.format("yyyy-MM-dd", date)
                // Returns on the same day so the button is not rewritten, nor the count cleared,
                // on every scroll step.
                if (sequence == mBinding.btnDate.text.toString()) return
                mBinding.btnDate.text = sequence
                mBinding.btnCount.text = null
            }
        })
        mBinding.btnFilter.setOnClickListener {
            alarmFilterPopupWindow?.showAsDropDown(mBinding.trNavigation)
        }
    }


    @OptIn(ExperimentalStdlibApi::class)
    private fun initData() {
        lifecycleScope.launch {
            // Applied again on every request so refreshes and later pages keep the same item
            // filter.
            alarmParam.alarmItemId = mAlarmItemId
            // Example: after page 2 has loaded, a load-more asks for page 3; if it fails, the
            // failure branch steps back to 2, so the next attempt asks for 3 again.
            if (mBinding.refreshLayout.isLoading) {
                ++alarmParam.pageIndex
            } else {
                alarmParam.pageIndex = 1
            }
            // alarmParam is turned into JSON and its fields are added to the body; typeOf keeps
            // the generic List<CarAlarmVo> type at runtime for the parser.
            val param = RxalarmHttp.postJson("Msg/CarAlarmList")
                .addAll(GsonUtil.toJson(alarmParam))
                .toParser(BaseJsonInfoParser<List<CarAlarmVo>>(typeOf<List<CarAlarmVo>>().javaType))
            runCatching {
                param.await()
            }.onSuccess {
                // The refreshing state decides whether the rows are replaced or appended.
                if (mBinding.refreshLayout.isRefreshing) {
                    mBinding.recyclerView.models = it.Data
                    mBinding.refreshLayout.finishRefresh(true)
                    // A fresh first page sets the date button from its first alarm, because the
                    // scroll listener only fires when the list moves.
                    if (!it.Data.isNullOrEmpty())
                        mBinding.btnDate.text =
                            DateFormat.format("yyyy-MM-dd", TimeUtils.string2Millis(it.Data!![0].startTime))
                } else {
                    mBinding.recyclerView.addModels(it.Data)
                    mBinding.refreshLayout.finishLoadMore(true)
                }
                // No more pages once a page is empty or shorter than pageSize; for example, 13
                // rows with a pageSize of 20 stops load-more. isEmpty is checked first, so the !!
                // that follows never sees null.
                mBinding.refreshLayout.setNoMoreData(ObjectUtils.isEmpty(it.Data) || it.Data!!.size < alarmParam.pageSize)
            }.onFailure {
                ToastUtils.showShort(it.message)
                // The page index is rolled back only for a load-more, because a refresh already
                // restarts at 1.
                if (mBinding.refreshLayout.isLoading) {
                    --alarmParam.pageIndex
                    mBinding.refreshLayout.finishLoadMore(false)
                } else {
                    mBinding.refreshLayout.finishRefresh(false)
                }
            }
        }

    }

    private fun initViews() {
        mBinding.trNavigation.isVisible = alarmType == 0
        // onCreate sets up the nested attachment adapter once per view holder; onBind only swaps
        // in that row's attachments.
        mBinding.recyclerView.linear().setup {
            addType<CarAlarmVo> { if (this@MessageAlarmListActivity.alarmType == 0) R.layout.item_message_alarm_detail else R.layout.item_message_alarm_list }
            onCreate {
                if (alarmType == 0) setChildItem(this@setup,
                    getBinding<ItemMessageAlarmDetailBinding>().recyclerView) else setChildItem(this@setup,
                    getBinding<ItemMessageAlarmListBinding>().recyclerView)
            }
            onBind {
                val model = getModel<CarAlarmVo>()
                if (alarmType == 0) {
                    val binding = getBinding<ItemMessageAlarmDetailBinding>()
                    // The map provider is checked on each bind and only the matching map view is
                    // shown; tapping the map opens track playback for this alarm.
                    if (MapUtil.getMapShowType() == MapUtil.GAO_DE) {
                        binding.mapGaode.isVisible = true
                        binding.mapBaidu.isVisible = false
                        alarmListUtil.setGaodeMap(binding.mapGaode, model) { toHistoricalTrack(model) }
                    } else {
                        binding.mapGaode.isVisible = false
                        binding.mapBaidu.isVisible = true
                        alarmListUtil.setBaiduMap(binding.mapBaidu, model) { toHistoricalTrack(model) }
                    }
                    binding.recyclerView.models = model.alarmAffixList
                } else {
                    getBinding<ItemMessageAlarmListBinding>().recyclerView.models = model.alarmAffixList
                }
            }
            // Opens the detail screen with the whole alarm passed as "object".
            onClick(R.id.tr) {
                val model = getModel<CarAlarmVo>()
                val intent = Intent(this.context, AlarmDetailActivity::class.java)
                intent.putExtra("object", model)
                ActivityUtils.startActivity(intent)
            }
        }
    }

    private fun setChildItem(adapter: BindingAdapter, recyclerView: RecyclerView) {
        recyclerView.setup {
            // fileType 2 uses the video layout and every other value uses the photo layout.
            addType<AlarmAffixVo> { if (fileType == 2) R.layout.item_alarm_video else R.layout.item_alarm_photo }
            onBind {
                if (alarmType == 1) {
                    itemView.layoutParams = LinearLayout.LayoutParams(SizeUtils.dp2px(100f), LinearLayout.LayoutParams.WRAP_CONTENT)
                }
                val model = getModel<AlarmAffixVo>()
                // Only fileType 0 loads an image, so a photo-layout item of any other type shows
                // no picture.
                if (model.fileType == 0) Glide.with(getBinding<ItemAlarmPhotoBinding>().iv).load(model.filePath)
                    .placeholder(R.drawable.brvah_sample_footer_loading).into(getBinding<ItemAlarmPhotoBinding>().iv)
            }
            onClick(R.id.mc) {
                // The preview holds only photos (fileType 0), and index is the tapped photo's
                // place in that filtered list, matched by filePath. For example, with [photo A,
                // video, photo B], tapping B gives [A, B] and index 1. With duplicate paths the
                // last match wins; with no match the index stays 0.
                val models = this@setup.models
                val model = getModel<AlarmAffixVo>()
                val previewLst = ArrayList<LocalMedia>()
                var index = 0
                models?.forEach {
                    val vo = it as AlarmAffixVo
                    if (vo.fileType == 0) {
                        previewLst.add(LocalMedia().apply {
                            path = vo.filePath
                        })
                        if (model.filePath == vo.filePath) index = previewLst.size - 1
                    }
                }
                PictureSelector.create(mActivity as AppCompatActivity)
                    .openPreview()
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .setExternalPreviewEventListener(object : OnExternalPreviewEventListener {
                        // Deleting does nothing, and long-press returns false, so the save is not
                        // handled here.
                        override fun onPreviewDelete(position: Int) {}
                        override fun onLongPressDownload(context: Context?, media: LocalMedia?): Boolean {
                            return false
                        }
                    }) // 外部预览监听-长按保存的时候回调
                    .startActivityPreview(index, false, previewLst)
            }
            // Passes the file path to the player under "string".
            onClick(R.id.video_view) {
                val model = getModel<AlarmAffixVo>()
                val intent = Intent(this.context, SimplePlayerActivity::class.java)
                intent.putExtra("string", model.filePath)
                ActivityUtils.startActivity(intent)
            }
        }
    }


    private fun toHistoricalTrack(carAlarmVo: CarAlarmVo) {
        // A soid that is not positive cannot be used for playback, so the user gets a message and
        // nothing opens.
        if (carAlarmVo.soid <= 0) {
            ToastUtils.showShort("车辆SOID不正确！")
            return
        }
        val startTime = carAlarmVo.startTime
        val date = TimeUtils.string2Date(startTime)
        // The window is padded by five minutes on each side; for example, 10:00:00 to 10:03:00
        // becomes 09:55:00 to 10:08:00. If endTime is blank or cannot be parsed, calendar2 stays
        // at the current time, so the end becomes now plus five minutes.
        if (!startTime.isNullOrBlank() && date != null) {
            val calendar1: Calendar = Calendar.getInstance()
            calendar1.time = date
            calendar1.add(Calendar.MINUTE, -5)
            val calendar2: Calendar = Calendar.getInstance()
            if (!carAlarmVo.endTime.isNullOrBlank()) {
                TimeUtils.string2Date(carAlarmVo.endTime)?.let { calendar2.time = it }
            }
            calendar2.add(Calendar.MINUTE, 5)
            val start = DateFormat.format("yyyy-MM-dd HH:mm:ss", calendar1).toString()
            val end = DateFormat.format("yyyy-MM-dd HH:mm:ss", calendar2).toString()
            val intent = Intent(this, TrackPlaybackActivity::class.java)
            intent.putExtra("string", carAlarmVo.carBrand)
            intent.putExtra("object", GPSPackParam(carAlarmVo.soid, start, end))
            ActivityUtils.startActivity(intent)
        } else {
            ToastUtils.showShort("报警时间为空！")
        }
    }

    private fun initTitle() {
        // This must come before anything touches alarmParam, whose lazy initializer reads this
        // vehicle's soid. The title is the brand alone when there is no number, otherwise
        // "brand(number)".
        mCarAlarmVo = intent.getParcelableExtra<CarAlarmVo>("object")
        val toolbar: MaterialToolbar = findViewById(R.id.toolbar)
        val title = if (mCarAlarmVo?.carNumber.isNullOrBlank()) mCarAlarmVo?.carBrand else "${mCarAlarmVo?.carBrand}(${mCarAlarmVo?.carNumber})"
        toolbar.title = title
        setSupportActionBar(toolbar)
        // 点击事件
        toolbar.setNavigationOnClickListener {
            finish()
        }
        // An "int" extra of 0, or no extra at all, both mean no item filter.
        mAlarmItemId = intent.getIntExtra("int", 0).let { if (it != 0) it else null }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Lets alarmListUtil release the map views it set up during binding.
        alarmListUtil.onDestroy()
    }

}
