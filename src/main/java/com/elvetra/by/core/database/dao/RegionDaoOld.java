/*
 * Plain interface for storing, removing and reading Region records. It carries no Room
 * annotations, so its behaviour depends on the implementer.
 */
package com.elvetra.by.core.database.dao;

import com.elvetra.by.core.database.entity.Region;

import java.util.List;

public interface RegionDaoOld {
    void insert(Region region);

    void insertList(List<Region> region);

    void delede(Region region);

    void clear();

    Region get(int id);

    List<Region> getList();

    int getCount();
}
