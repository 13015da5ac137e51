/*
 * Builds PharmacySR entries from DTO rows, looking up each pharmacy by id in the local pharmacy
 * repository and attaching the Drug passed to the constructor. The list form drops entries whose
 * pharmacy or drug is null, so with the no-argument constructor it returns an empty list. Further
 * overloads wrap a bare Pharmacy or a Notdrug.
 */
package by.mitetor.elvetra.model.PharmacySR;

import android.text.TextUtils;

import by.mitetor.elvetra.model.Drug.Drug;
import by.mitetor.elvetra.model.IMap;
import by.mitetor.elvetra.model.Notdrug.Notdrug;
import by.mitetor.elvetra.model.Pharmacy.Pharmacy;
import by.mitetor.elvetra.model.Pharmacy.repo.DbPharmacyRepository;
import by.mitetor.elvetra.tools.AppLog;
import by.mitetor.elvetra.tools.DateHelper;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class PharmacySRMapper implements IMap<List<PharmacySRDTO>, List<PharmacySR>> {

    private Drug drug = null;

    private DbPharmacyRepository dbPharmacyRepository = new DbPharmacyRepository();

    public PharmacySRMapper() {

    }

    public PharmacySRMapper(Drug drug) {
        this();
        this.drug = drug;
    }

    @Override
    public List<PharmacySR> map(List<PharmacySRDTO> src) {
        return (src == null)
                ? new ArrayList<PharmacySR>()
                : Stream.of(src)
                        .map(pharmacySR -> map(pharmacySR))
                        .filter(pharmacySR -> pharmacySR.getPharmacy() != null && pharmacySR.getDrug() != null)
                        .collect(Collectors.toList());
    }

    public PharmacySR map(PharmacySRDTO src) {

        PharmacySR res = new PharmacySR();

        res.setPharmacy(
                dbPharmacyRepository.get(src.getPharmacyId())
        );

        res.setDrug(drug);
        res.setPrice(src.getPrice());
        // The cast truncates, so a count of 2.7 becomes 2.
        res.setCount((int) src.getCount());

        // Date and time are parsed only when both are present; a parse failure is logged and
        // leaves the date unset.
        if (!TextUtils.isEmpty(src.getDate()) && !TextUtils.isEmpty(src.getTime())) {
            String strDate = src.getDate() + " " + src.getTime();

            try {
                Date date = DateHelper.DATE_FORMATTER_yyyy_MM_dd_HH_mm_ss.parse(strDate);
                res.setDate(date);
            } catch (ParseException e) {
                AppLog.e(e.getMessage());
            }
        }

        return res;
    }

    /**
     * Only the pharmacy is set; drug, price and count are left at their defaults.
     */
    public PharmacySR map(Pharmacy src) {
        PharmacySR res = new PharmacySR();
        res.setPharmacy(src);
        return res;
    }

    public PharmacySR map(Notdrug src) {
        // A Drug holding just the Notdrug's name lets non-drug items fill the same PharmacySR
        // shape.
        Drug drug = new Drug();
        drug.setName(src.getName());
        PharmacySR res = new PharmacySR();
        res.setPharmacy(src.getPharmacy());
        res.setDrug(drug);
        res.setPrice(src.getPrice());
        return res;
    }
}
