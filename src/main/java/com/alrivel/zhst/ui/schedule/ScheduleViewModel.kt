/*
 * Holds two LiveData values for schedule screens: a list of car codes and a chosen search code.
 * Both are exposed read-only, and only this class writes them.
 */
package com.alrivel.zhst.ui.schedule

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class ScheduleViewModel : ViewModel() {
    private val _allCars = MutableLiveData<ArrayList<String>> ()
    val allCars : LiveData<ArrayList<String>>
        get() = _allCars

    private val _searchCar = MutableLiveData<String> ()
    val searchCar : LiveData<String>
        get() = _searchCar

    fun putSearchCar(car: String) {
        this._searchCar.value = car
    }

    /**
     * Replaces allCars with a new fixed list; setting value must happen on the main thread.
     */
    fun getAllCars_2() {
        this._allCars.value = arrayListOf(
            "M103", "M104", "M105", "M106", "M107", "M108", "M999"
        )
    }


}
