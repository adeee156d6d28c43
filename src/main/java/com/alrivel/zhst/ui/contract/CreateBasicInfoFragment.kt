/*
 * Runs one step of the contract-creation wizard: it collects the contract's basic figures, payment
 * split, signing date, photos and documents, then validates them and moves the wizard on. The host
 * activity's htDefaultInfo LiveData is the shared state. lazyLoad binds its value into mBinding.m,
 * the inputs write back into that same object, and savaHTInfoAndNext publishes it again. Saving
 * first validates locally, then asks the server whether the contract ID is free. It then
 * Base64-encodes every attachment off the main thread and only then calls stepListener.onNext().
 */
package com.alrivel.zhst.ui.contract

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.widget.ArrayAdapter
import androidx.activity.result.contract.ActivityResultContracts
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.blankj.utilcode.util.EncodeUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.drake.brv.utils.grid
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.utils.DensityUtil
import com.rxjava.rxlife.RxLife
import com.alrivel.zhst.R
import com.alrivel.zhst.adapter.GridFileAdapter
import com.alrivel.zhst.adapter.GridImageAdapter
import com.alrivel.zhst.base.BaseFragment
import com.alrivel.zhst.bean.AttachmentInfo
import com.alrivel.zhst.bean.ContractType
import com.alrivel.zhst.databinding.FragmentCreateBasicInfoBinding
import com.alrivel.zhst.http.observer.LoadingObserver
import com.alrivel.zhst.listener.StepListener
import com.alrivel.zhst.utils.DialogHelper
import com.alrivel.zhst.utils.IntentUtils
import com.alrivel.zhst.utils.UriUtils
import com.alrivel.zhst.utils.picturnselector.GlideEngine
import com.alrivel.zhst.utils.picturnselector.LubanCompressEngine
import com.alrivel.zhst.utils.picturnselector.MeOnMediaEditIntercept
import com.alrivel.zhst.utils.picturnselector.UCropOptions
import com.alrivel.zhst.utils.setPermissions
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import rxhttp.RxHttp
import java.util.Calendar

class CreateBasicInfoFragment : BaseFragment<FragmentCreateBasicInfoBinding>() {
    // Both come from the wizard, so the step can be rebuilt on a restore.
    val stepListener get() = requireActivity() as StepListener
    /**
     * The cast throws if the host activity is anything other than CreateContractActivity.
     */
    private val htDefaultInfo get() = (requireActivity() as CreateContractActivity).htDefaultInfo
    override fun bindListener() {
        // The slider holds the deferred share and cash gets the remainder up to valueTo; with
        // valueTo 100 and value 30 the labels read 70% cash and 30% deferred.
        mBinding.slide.addOnChangeListener { slider, value, fromUser ->
            mBinding.tvPayXjRate.text = "${(slider.valueTo - value).toInt()}%\n现金比例"
            mBinding.tvPayYqRate.text = "${(value).toInt()}%\n期付比例"
        }
        mBinding.btnNext.setOnClickListener {
            savaHTInfoAndNext()
        }
        mBinding.tvSignDate.setOnClickListener {
            LogUtils.d(htDefaultInfo.value?.checkTimeLong)
            // Only year, month and day are shown; the chosen date's epoch millis are written
            // straight into the shared info object, not into a local copy.
            val pvTime = TimePickerBuilder(context) { date, _ ->
                htDefaultInfo.value?.checkTimeLong = date.time
                LogUtils.d(htDefaultInfo.value?.checkTimeLong)
                LogUtils.d(mBinding.m?.checkTimeLong)
            }
                .setType(booleanArrayOf(true, true, true, false, false, false))
                .build()
            // Preselects the stored signing date, falling back to the current time when none is
            // set yet.
            pvTime.setDate(Calendar.getInstance().apply {
                timeInMillis = htDefaultInfo.value?.checkTimeLong ?: System.currentTimeMillis()
            })
            pvTime.show()
        }

    }

    /**
     * Registered as a field initialiser, because Activity Result launchers must be registered
     * before the fragment is started.
     */
    private val selectDocumentResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            it.data?.data?.let { uri ->
                val file = UriUtils.uri2File(uri)
                LogUtils.d(file)
                if (file == null) {
                    DialogHelper.getMessageDialog("读取文件失败，请选择其它文件！").show()
                } else {
                    LogUtils.d(file.name, file.length())
                    // The limit is 20 × 1024 × 1024 = 20,971,520 bytes; larger files are refused
                    // with a dialog and never reach the adapter.
                    if (FileUtils.getLength(file) > 20 * 1024 * 1024) {
                        DialogHelper.getMessageDialog("单个文件大小不得大于20MB！").show()
                    } else {
                        val adapter = mBinding.rvDocument.adapter as GridFileAdapter
                        adapter.addData(file)
                    }
                }
            }
        }
    }

    private fun selectDocument() {
        selectDocumentResult.launch(IntentUtils.selectDocument())
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_create_basic_info
    }

    /**
     * Checks run in order: volume, amount, then contract ID. A failure shows a toast and returns
     * from the whole method, so htDefaultInfo is not reassigned. Fields already set earlier in the
     * apply block stay changed on the bound object.
     */
    private fun savaHTInfoAndNext() {
        htDefaultInfo.value = mBinding.m?.apply {
            // Blank, non-numeric, zero and negative input all fail takeIf and stop the save.
            contractCube = mBinding.etContractCube.text.toString().toDoubleOrNull()?.takeIf { it > 0 } ?: run {
                ToastUtils.showShort("请输入合同方量")
                return
            }
            // The amount is entered in units of ten thousand; entering 12.5 stores 125000.0.
            contractMoney =
                (mBinding.etContractMoney.text.toString().toDoubleOrNull()?.takeIf { it > 0 }
                    ?: run {
                        ToastUtils.showShort("请输入合同金额")
                        return
                    }) * 10000

            // Spinner positions are stored as the ID and payment method directly, so list order
            // must match the meaning of these values.
            contractTypeID = mBinding.spContractType.selectedItemPosition
            contractPaymentMethod = mBinding.spPayType.selectedItemPosition

            // Only payment method position 2 keeps the slider split; every other method stores 0
            // for both rates.
            if (contractPaymentMethod == 2) {
                payXJRate = (mBinding.slide.valueTo - mBinding.slide.value).toInt()
                payYQRate = mBinding.slide.value.toInt()
            } else {
                payXJRate = 0
                payYQRate = 0
            }

            // An empty or unparsable prepaid amount becomes 0.0; no range check is applied.
            prepaidAmount = mBinding.etPrepaidAmount.text.toString().toDoubleOrNull() ?: 0.0

            // The contract ID comes from the bound model, not from a view read here; null or empty
            // stops the save.
            val contractId = contractID?.takeIf { it.isNotEmpty() } ?: run {
                ToastUtils.showShort("请输入合同编号")
                return
            }

            // The response string "1" is treated as the ID being available. Any other value shows
            // the already-exists dialog and the wizard stays on this step.
            RxHttp.postJson("HT/CheckContractId")
                .add("ContractId", contractId)
                .asResponse(String::class.java)
                .to(RxLife.toMain(this@CreateBasicInfoFragment))
                .subscribe(object : LoadingObserver<String>(this@CreateBasicInfoFragment) {
                    override fun onNext(t: String) {
                        if ("1" == t) {
                            showLoading()
                            // Photos are sent as type 0, documents as type 1
                            Observable.create { emitter->
                                LogUtils.d("ThreadUtils.isMainThread() = ${ThreadUtils.isMainThread()}")
                                val list = ArrayList<AttachmentInfo>()
                                (mBinding.rvPhoto.adapter as GridImageAdapter)
                                    .fileList.map {
                                        list.add(
                                            AttachmentInfo(EncodeUtils.base64Encode2String(it.readBytes()), FileUtils.getFileExtension(it.name), 0)
                                        )
                                    }

                                (mBinding.rvDocument.adapter as GridFileAdapter)
                                    .data.map {
                                        list.add(
                                            AttachmentInfo(EncodeUtils.base64Encode2String(it.readBytes()), FileUtils.getFileExtension(it.name), 1)
                                        )
                                    }
                                emitter.onNext(list)
                            }.subscribeOn(Schedulers.io())
                                .to(RxLife.toMain(this@CreateBasicInfoFragment))
                                .subscribe({ list ->
                                    hideLoading()
                                    // The encoded list is stored on the same model object that was
                                    // published above, and only then does the wizard advance.
                                    attachmentList = list
                                    stepListener.onNext()
                                }, {
                                    hideLoading()
                                    DialogHelper.getMessageDialog("读取文件失败，请选择其它文件！").show()
                                })
                        } else {
                            DialogHelper.getMessageDialog("合同ID已存在").show()
                        }
                    }
                })
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // The photo grid has four columns with 8 dp spacing and accepts at most 10 images.
        mBinding.rvPhoto.grid(4).apply photoList@{
            addItemDecoration(
                GridSpacingItemDecoration(4, DensityUtil.dip2px(context, 8f), false)
            )

            adapter = GridImageAdapter(context).apply imageAdapter@{
                setSelectMax(10)
                setOnItemClickListener(object : GridImageAdapter.OnItemClickListener {
                    override fun openPicture(adapter: GridImageAdapter) {
                        // The gallery cap is the adapter's remaining slots, so a selection can
                        // never push the total past the maximum. Picked images go through Luban
                        // compression and the UCrop edit step.
                        PictureSelector.create(this@photoList.context)
                            .openGallery(SelectMimeType.ofImage())
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .setMaxSelectNum(adapter.remainingCount)
                            .isMaxSelectEnabledMask(true)
                            .setCompressEngine(LubanCompressEngine())
                            .setEditMediaInterceptListener(MeOnMediaEditIntercept.build().setOptions(UCropOptions.build().builder()))
                            .setPermissions()
                            .forResult(object : OnResultCallbackListener<LocalMedia> {
                                override fun onResult(result: java.util.ArrayList<LocalMedia>) {
                                    adapter.addData(result)
                                }

                                override fun onCancel() {}
                            })

                    }

                    // Deleting an image inside the preview removes it from this adapter by the
                    // same position.
                    override fun onItemClick(position: Int) {
                        PictureSelector.create(this@photoList.context)
                            .openPreview()
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .setExternalPreviewEventListener(object : OnExternalPreviewEventListener {
                                override fun onPreviewDelete(position: Int) {
                                    // The labelled receiver makes delete act on the image adapter
                                    // rather than on the anonymous listener.
                                    this@imageAdapter.delete(position)
                                }

                                override fun onLongPressDownload(context: Context?, media: LocalMedia?) = true
                            })
                            .startActivityPreview(position, true, this@imageAdapter.data)
                    }

                })
            }
        }

        mBinding.rvDocument.grid(4).apply {
            addItemDecoration(
                GridSpacingItemDecoration(4, DensityUtil.dip2px(context, 8f), false)
            )

            adapter = GridFileAdapter(context).apply {
                // At most four documents can be attached; new ones are added only through
                // selectDocument.
                setSelectMax(4)
                setOnItemClickListener(object : GridFileAdapter.OnItemClickListener {
                    override fun openPicture(adapter: GridFileAdapter) {
                        selectDocument()
                    }

                    // Tapping an existing document intentionally does nothing.
                    override fun onItemClick(position: Int) {
                    }

                })
            }
        }
    }


    override fun lazyLoad() {

        // The observer is tied to the fragment's lifecycle, and each new LiveData value rebinds
        // the whole layout to that object.
        htDefaultInfo.observe(this@CreateBasicInfoFragment) {
            mBinding.m = it
        }

        // The contract-type list is fetched each time lazyLoad runs and fills the type spinner.
        RxHttp.postJson("HT/GetContractTypeList")
            .asResponseList(ContractType::class.java)
            .to(RxLife.toMain(this@CreateBasicInfoFragment))
            .subscribe(object : LoadingObserver<List<ContractType>>(this) {
                override fun onNext(t: List<ContractType>) {
                    mBinding.spContractType.adapter = ArrayAdapter(context, android.R.layout.simple_spinner_dropdown_item, t)
                    mBinding.m?.apply {
                        // Replacing the adapter resets the selection, so the stored contractTypeID
                        // is reapplied as a list index after the list arrives.
                        mBinding.spContractType.setSelection(contractTypeID)
                    }
                }
            })
    }

}
