/*
 * Turns raw item rows into Notdrug objects and resolves each row's pharmacy id against the local
 * pharmacy repository. The list method passes each row through the single-row map and drops rows
 * with no pharmacy. It collects the results with a blocking call, so the caller gets the finished
 * list on its own thread.
 */
package by.mitetor.elvetra.model.Notdrug;

import android.text.TextUtils;

import by.mitetor.elvetra.model.IMap;
import by.mitetor.elvetra.model.Pharmacy.repo.DbPharmacyRepository;
import by.mitetor.elvetra.tools.AppLog;
import by.mitetor.elvetra.tools.DateHelper;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import rx.Observable;

public class NotdrugMapper implements IMap<List<NotdrugDTO.Data>, List<Notdrug>> {
    // Pharmacies are taken from the local db by their id
    private DbPharmacyRepository dbPharmacyRepository = new DbPharmacyRepository();

    @Override
    public List<Notdrug> map(final List<NotdrugDTO.Data> dtoList) {
        // A null list gives an empty list rather than an error.
        if (dtoList == null) return new ArrayList<>();

        return Observable.from(dtoList)
                .map(dto -> map(dto))
                .filter(item -> item.getPharmacy() != null)
                .toList()
                .toBlocking()
                .first();
    }

    public Notdrug map(final NotdrugDTO.Data dto) {
        final Notdrug item = new Notdrug();
        item.setName(dto.getName());
        item.setMaker(dto.getMaker());
        // The cast truncates toward zero, so a count of 2.9 becomes 2.
        item.setCount((int)dto.getCount());
        item.setPrice(dto.getPrice());
        item.setPharmacy(dbPharmacyRepository.get(dto.getPharmacyId()));
        // A null or empty date skips parsing and leaves the date unset. A parse failure is only
        // logged, so the item is still returned, without a date.
        if (!TextUtils.isEmpty(dto.getDate())) {
            try {
                final Date date = DateHelper.DATE_FORMATTER_yyyy_MM_dd.parse(dto.getDate());
                item.setDate(date);
            } catch (ParseException e) {
                AppLog.e(e.getMessage());
            }
        }
        return item;
    }
}
