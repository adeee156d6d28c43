/*
 * Pairs each driver category's integer key, 1 to 5, with a display label.
 */
package com.alrivel.zhst.constant

enum class DriverType(var key: Int, var value: String) {
    Other(1, "其他车辆"),
    Pump(2, "泵车司机"),
    Mixer(3, "搅拌车司机"),
    Soil(4, "渣土车司机"),
    Index(5, "索引车司机"),
}
