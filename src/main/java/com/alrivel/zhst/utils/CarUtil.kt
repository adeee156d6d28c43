/*
 * Groups car records by company name into CarGroup nodes for a node adapter, and finds a car by
 * SOID inside those groups.
 */
package com.alrivel.zhst.utils

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.alrivel.zhst.adapter.CarsMonitorAdapter
import com.alrivel.zhst.bean.ErpCarInfo

object CarUtil {
    fun getCarGroup(cars: List<ErpCarInfo>): Map<String, MutableList<ErpCarInfo>> {
        val map = mutableMapOf<String, MutableList<ErpCarInfo>>()
        for (car in cars) {
            (map.getOrPut(car.CompanyName.ifBlank { "未知企业" }) { mutableListOf() }).add(car)
        }
        return map
    }

    /**
     * Only CarGroup nodes are searched. The first matching SOID wins, and null is returned when
     * none matches.
     */
    fun findCar(data: List<BaseNode>, soid: Int): ErpCarInfo? {
        for (node in data) {
            if (node is CarsMonitorAdapter.CarGroup) {
                for (erpCar in node.erpCarList) {
                    if (erpCar.SOID == soid) {
                        return erpCar
                    }
                }
            }
        }
        return null
    }

    fun setAdapterGroupData(adapter: BaseNodeAdapter, list: List<ErpCarInfo>) {
        // The adapter is cleared first, so repeated calls replace the groups rather than adding to
        // them. group[it] always exists because the keys come from the same map.
        adapter.setList(listOf())
        val group = getCarGroup(list)
        group.keys.forEach {
            adapter.addData(CarsMonitorAdapter.CarGroup(it, group[it]))
        }
    }
}
