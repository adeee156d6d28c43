/*
 * Shows a fixed list of car codes in a RecyclerView, narrows it as the user types in etCarNumber,
 * and returns the tapped code to the caller. onCreate sets up the adapter with the full list and
 * then starts collecting the debounced text flow. Each emission replaces the adapter's models. A
 * tap puts the chosen code in the result extra "string" with RESULT_OK and closes the screen.
 */
package com.alrivel.zhst.ui.schedule

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.alrivel.zhst.R
import com.alrivel.zhst.base.BaseActivity
import com.alrivel.zhst.databinding.ActivityMessageSearchCarBinding
import com.alrivel.zhst.extension.debounceFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class ScheduleSearchActivity : BaseActivity<ActivityMessageSearchCarBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_message_search_car
    }

    /**
     * Source for both the first display and every filter pass; filter returns a new list, so this
     * one is never changed.
     */
    val list = arrayListOf<String>(
        "M103", "M104", "M105", "M106", "M107", "M108", "M999", "M888"
    )
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initData()
        bindListener()
    }

    private fun bindListener(): Unit = with(mBinding) {
        btnCancel.setOnClickListener { finish() }
        // The collection is tied to lifecycleScope, so it is cancelled when the activity is
        // destroyed.
        lifecycleScope.launch {
            etCarNumber.debounceFlow()
                .collect {
                    // Case-insensitive match against the current input text
                    recyclerView.setModels(
                        if (it.isBlank()) {
                            // Blank input, including spaces only, shows the whole list.
                            list
                        } else {
                            // Inside this lambda `it` is each list entry, and the query is re-read
                            // from etCarNumber; for example "m10" keeps M103 to M108 and drops
                            // M999 and M888.
                            list.filter {
                                it
                                    .lowercase()
                                    .contains(etCarNumber.text.toString().lowercase())
                            }
                        }
                    )

                }
        }
    }

    private fun initView() = with(mBinding) {
        recyclerView
            .linear()
            .setup {
                addType<String>(R.layout.item_schedule_search_car)

                // getModel gives the tapped row's code, and setResult runs before finish so the
                // caller receives it.
                onClick(R.id.tv) {
                    val intent = Intent()
                    intent.putExtra("string", getModel<String>())
                    setResult(RESULT_OK, intent)
                    finish()
                }
            }
            .setModels(list)

    }

    private fun initData() {

    }
}
