/*
 * Lists managed cars through a data-binding layout and loads each car's photo into the row's image
 * view.
 */
package com.alrivel.zhst.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.alrivel.zhst.R;
import com.alrivel.zhst.bean.CarList;
import com.alrivel.zhst.databinding.ItemCarManagerBinding;

public class CarsManagerAdapter extends BaseQuickAdapter<CarList, BaseDataBindingHolder<ItemCarManagerBinding>> {
    public CarsManagerAdapter() {
        super(R.layout.item_car_manager);
    }
    @Override
    protected void convert(BaseDataBindingHolder<ItemCarManagerBinding> helper, CarList item) {
        ItemCarManagerBinding binding = helper.getDataBinding();
        if (binding!=null) {
            binding.setItem(item);
            // Glide is tied to the image view, so the load is cancelled along with the view. The
            // placeholder shows while the photo loads, and recycled rows get the new URL.
            Glide.with(binding.ivPhoto).load(item.getPhotoUrl())
                    .placeholder(R.drawable.photo_car)
                    .into(binding.ivPhoto);
        }

    }
}
