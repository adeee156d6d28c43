/*
 * Builds and shows a three-level region picker and passes the joined region names plus the
 * innermost region id to an OnSelectListener. show() loads the hierarchy lazily. getDataByDatabase
 * reads it from the local Room database on an IO thread, and when the table has no data,
 * getDataByNetwork downloads every region, inserts them and runs the database read again. A
 * successful read calls show() once more on the main thread, and this time the picker is
 * displayed. The three lists are parallel by index, so mLevel2.get(i) holds the children of
 * mLevel1.get(i), and the one picker view from build() is reused across shows.
 */
package com.alrivel.zhst.utils;

import android.view.ViewGroup;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.rxjava.rxlife.RxLife;
import com.alrivel.zhst.R;
import com.alrivel.zhst.base.BaseActivity;
import com.alrivel.zhst.bean.BS_Region;
import com.alrivel.zhst.data.RegionRoomDatabase;
import com.alrivel.zhst.http.observer.BaseObserver;
import com.alrivel.zhst.http.observer.LoadingObserver;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import rxhttp.RxHttp;

public class AreaPickerHelper {

    private AreaPickerHelper() {
    }

    public interface OnSelectListener {
        void onSelected(String address, int regionId);
    }

    public static class Builder {
        private final BaseActivity<?> mActivity;
        private final RegionRoomDatabase mDatabase;
        private final OnSelectListener mListener;
        /**
         * Written on the IO thread and read on the main thread, hence volatile; null means the
         * hierarchy is not loaded yet.
         */
        private volatile List<BS_Region> mLevel1;
        private List<List<BS_Region>> mLevel2 = new ArrayList<>();
        private List<List<List<BS_Region>>> mLevel3 = new ArrayList<>();
        private final OptionsPickerBuilder mOptionsPickerBuilder;
        private OptionsPickerView<BS_Region> mPickerView;

        public Builder(BaseActivity<?> activity, OnSelectListener listener) {
            mActivity = activity;
            mListener = listener;
            mDatabase = RegionRoomDatabase.getInstance(activity.getApplicationContext());
            // The three option indices address the parallel lists: indices (2, 0, 3) join the
            // names of mLevel1[2], mLevel2[2][0] and mLevel3[2][0][3], while the region id comes
            // from the third-level entry alone.
            mOptionsPickerBuilder = new OptionsPickerBuilder(activity, (options1, options2, options3, v) -> {
                String address = mLevel1.get(options1).RegName +
                        mLevel2.get(options1).get(options2).RegName +
                        mLevel3.get(options1).get(options2).get(options3).RegName;
                int regionId = mLevel3.get(options1).get(options2).get(options3).RegID;
                if (null != mListener) {
                    mListener.onSelected(address, regionId);
                }
            }).setDecorView((ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content))
                    .setLayoutRes(R.layout.pickerview_custom_options, v -> {
                        // Both buttons go through build() so they act on the same picker instance;
                        // finish calls returnData first so the selection callback fires before the
                        // dialog is dismissed.
                        v.findViewById(R.id.btn_cancel).setOnClickListener(v1 -> build().dismiss());
                        v.findViewById(R.id.btn_finish).setOnClickListener(v12 -> {
                            build().returnData();
                            build().dismiss();
                        });
                    });

        }

        /***
         * 显示地区选择框
         */
        public void show() {
            // When the data is not yet loaded, the load path calls show() again after filling the
            // lists, so the picker appears on that second pass.
            if (null == mLevel1) {
                getDataByDatabase();
            } else {
                build().setPicker(mLevel1, mLevel2, mLevel3);
                build().show();
            }
        }

        private void getDataByDatabase() {
            Observable.create(emitter -> {
                        // The lookup of this fixed region name also checks whether the table is
                        // filled: a missing row emits false, which routes to the network download.
                        // The row's RegLevel then picks which level is the picker's first column.
                        BS_Region data = mDatabase.regionDao().getRegionByName("北京市");
                        if (null == data) {
                            emitter.onNext(false);
                            return;
                        }
                        List<BS_Region> level1 = mDatabase.regionDao().getRegionByLevel(data.RegLevel);
                        List<List<BS_Region>> level2List = new ArrayList<>();
                        List<List<List<BS_Region>>> level3List = new ArrayList<>();
                        for (BS_Region bean : level1) {
                            List<BS_Region> level2 = mDatabase.regionDao().getRegionByParentId(bean.RegID);
                            List<List<BS_Region>> level3 = new ArrayList<>();
                            for (BS_Region bean1 : level2) {
                                List<BS_Region> level3Data = mDatabase.regionDao().getRegionByParentId(bean1.RegID);
                                // Putting the second-level region itself into an empty child list
                                // gives every third column at least one entry, so any selection
                                // can read a RegID at the third level.
                                if (level3Data.isEmpty()) {//第四级为空 复用第三级
                                    level3Data.add(bean1);
                                }
                                level3.add(level3Data);
                            }
                            // The second and third level lists are appended in the same pass as the
                            // first level to keep the indices aligned.
                            level2List.add(level2);
                            level3List.add(level3);
                        }
                        // mLevel2 and mLevel3 are assigned before the volatile mLevel1, because
                        // show() tests only mLevel1 to decide whether the data is ready.
                        mLevel2 = level2List;
                        mLevel3 = level3List;
                        mLevel1 = level1;
                        emitter.onNext(true);
                    })
                    .subscribeOn(Schedulers.io())
                    .to(RxLife.toMain(mActivity))
                    .subscribe(new BaseObserver<Object>() {
                        @Override
                        public void onNext(Object o) {
                            // true means the lists are filled and ready to display; false means
                            // the region table held no data.
                            if ((boolean) o) {
                                show();
                            } else {
                                getDataByNetwork();
                            }
                        }
                    });
        }

        private void getDataByNetwork() {
            RxHttp.postJson("Basic/GetAllRegion")
                    .asResponseList(BS_Region.class)//查询所有地区
                    .to(RxLife.to(mActivity))
                    .subscribe(new LoadingObserver<List<BS_Region>>(mActivity) {
                        @Override
                        public void onNext(List<BS_Region> regionList) {
                            // The downloaded regions are stored and then reread through the
                            // database path, so the hierarchy is built the same way whichever
                            // source supplied it.
                            mDatabase.regionDao().insertAll(regionList);
                            getDataByDatabase();
                        }
                    });
        }

        /**
         * Creates the picker once so the buttons, show() and setPicker share one instance; its
         * dismiss listener closes the shared region database when the picker goes away.
         */
        private OptionsPickerView<BS_Region> build() {
            if (null == mPickerView) {
                mPickerView = mOptionsPickerBuilder.build();
                mPickerView.setOnDismissListener(dialog -> {
                    if (null != mDatabase && mDatabase.isOpen()) {
                        mDatabase.close();
                    }
                });
            }
            return mPickerView;
        }
    }
}
