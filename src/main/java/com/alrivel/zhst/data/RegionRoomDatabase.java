/*
 * One Room database for regions, kept in region.db, built on the first getInstance call and then
 * shared.
 */
package com.alrivel.zhst.data;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.alrivel.zhst.bean.BS_Region;

/**
 * 地区数据库（省市区），首次使用时从服务器取回后保存
 */
@Database(entities = {BS_Region.class}, version = 1, exportSchema = false)
public abstract class RegionRoomDatabase extends RoomDatabase {

    private static volatile RegionRoomDatabase instance;

    public abstract RegionDao regionDao();

    public static RegionRoomDatabase getInstance(Context context) {
        // The volatile field lets this unlocked check skip the lock once the database is built;
        // the inner check stops two threads from each building a database.
        if (instance == null) {
            synchronized (RegionRoomDatabase.class) {
                if (instance == null) {
                    instance = Room.databaseBuilder(context.getApplicationContext(), RegionRoomDatabase.class, "region.db").build();
                }
            }
        }
        return instance;
    }
}
