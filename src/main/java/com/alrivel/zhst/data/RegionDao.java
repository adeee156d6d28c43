/*
 * Room access to the region table: lookups by name, by level and by parent, plus a bulk save.
 */
package com.alrivel.zhst.data;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.alrivel.zhst.bean.BS_Region;

import java.util.List;

/**
 * 地区表的查询与保存
 */
@Dao
public interface RegionDao {

    /**
     * Duplicate names yield one row; no match returns null.
     */
    @Query("SELECT * FROM BS_Region WHERE RegName = :name LIMIT 1")
    BS_Region getRegionByName(String name);

    @Query("SELECT * FROM BS_Region WHERE RegLevel = :level ORDER BY RegID")
    List<BS_Region> getRegionByLevel(int level);

    /**
     * An unknown parent gives an empty list, not null.
     */
    @Query("SELECT * FROM BS_Region WHERE ParentID = :parentId ORDER BY RegID")
    List<BS_Region> getRegionByParentId(int parentId);

    /** A region already stored under the same RegID is replaced. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<BS_Region> regions);
}
