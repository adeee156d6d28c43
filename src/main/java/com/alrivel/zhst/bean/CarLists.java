/*
 * Car list result holding three counts alongside the CarList entries.
 */
package com.alrivel.zhst.bean;

import java.util.List;

public class CarLists {
    public int CarAllCount;
    public int CarComCount;
    public int CarWXCount;
    public List<CarList> CarInfos;
}
