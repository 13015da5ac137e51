/*
 * Turns the server's region list into Region models, each carrying a count of matching pharmacies
 * from the list given at construction. The list is ordered by name, given rising sort keys, then
 * re-sorted by key. Region 1000 is skipped when keys are assigned, so it sorts by whatever key
 * Region already holds.
 */
package by.mitetor.elvetra.model.Region;

import by.mitetor.elvetra.model.IMap;
import by.mitetor.elvetra.model.Pharmacy.Pharmacy;

import com.annimon.stream.Stream;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.Observable;

public class RegionMapper implements IMap<List<RegionDTO>, List<Region>> {

    private List<Pharmacy> pharmacyList;

    public RegionMapper(List<Pharmacy> pharmacyList) {
        this.pharmacyList = pharmacyList;
    }

    @Override
    public List<Region> map(List<RegionDTO> dtoList) {
        List<Region> regionList;
        if (dtoList==null) {
            regionList = new ArrayList<>();
        } else {
            // Sorts the caller's list in place, ignoring case; a null name or a null entry throws
            // here.
            Collections.sort(dtoList, (l, r) -> l.getName().compareToIgnoreCase(r.getName()));

            regionList = new ArrayList<>();
            // Pre-increment means the first named region gets 1001, the next 1002, and so on,
            // keeping name order.
            int sortKey = 1000;
            for(RegionDTO regionDTO : dtoList) {
                Region region = map(regionDTO);
                // region 1000 keeps its own sort key, the rest follow in name order
                if (region.getId()!=1000) {
                    region.setSortKey(++sortKey);
                }
                regionList.add(region);
            }

            // Re-sorts by sort key, blocking until the Observable emits the sorted list, so region
            // 1000 lands where its own key falls among 1001 and up.
            regionList = Observable.from(regionList)
                    .toSortedList((l, r) -> l.getSortKey().compareTo(r.getSortKey()))
                    .toBlocking().first();
        }

        return regionList;
    }

    public Region map(RegionDTO dto) {
        Region region;

        if (dto==null) {
            // A null DTO maps to null; the list overload would already have failed on such an
            // entry while sorting.
            region = null;
        } else {
            int count;
            if (dto.getId() == 1000) {
                // region 1000 counts every pharmacy
                count = (int)Stream.of(pharmacyList).count();
            } else if(dto.getId() == 23) {
                // region 23 groups pharmacies from several region ids
                count = (int)Stream.of(pharmacyList).filter(x -> x.getRegionId()==58 || x.getRegionId()==49
                        || x.getRegionId()==54 || x.getRegionId()==60 || x.getRegionId()==45 || x.getRegionId()==44
                        || x.getRegionId()==7 || x.getRegionId()==2 || x.getRegionId()==61).count();
            } else {
                // Counts pharmacies whose region id equals this one; zero when none match.
                count = (int)Stream.of(pharmacyList).filter(x -> x.getRegionId()==dto.getId()).count();
            }

            region = new Region();
            region.setId(dto.getId());
            // Upper-cases with the default locale; a null name throws.
            region.setName(dto.getName().toUpperCase());
            region.setPharmacyCount(count);
        }

        return region;
    }
}
