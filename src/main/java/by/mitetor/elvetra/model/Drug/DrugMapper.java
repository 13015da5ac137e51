/*
 * Converts DrugDTO objects into Drug models field by field. The list form runs each item through
 * the single-item map and returns the results in order, synchronously.
 */
package by.mitetor.elvetra.model.Drug;

import by.mitetor.elvetra.model.IMap;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class DrugMapper implements IMap<List<DrugDTO>, List<Drug>> {

	public static final String TILDA = "яяя";
	private static final String RX = "rx";

	@Override
	public List<Drug> map(List<DrugDTO> dtoList) {
		return dtoList == null ? new ArrayList<>() : Observable.from(dtoList).map(dto -> map(dto)).toList().toBlocking().first();
	}

	public Drug map(DrugDTO dto) {
		Drug item = new Drug();
		item.setId(dto.getId());
		item.setName(dto.getName());
		item.setTare(dto.getTare());
		item.setMaker(dto.getMaker());
		item.setCountry(dto.getCountry());
		// Any casing of rx gives true. Any other text, or null, gives false.
		item.setRx(RX.equalsIgnoreCase(dto.getRx()));
		// The text ~ becomes TILDA. Every other value, including null, passes through unchanged.
		item.setGroupName("~".equals(dto.getGroupName()) ? TILDA : dto.getGroupName());
		item.setPriceMin(dto.getPriceMin());
		item.setPriceMax(dto.getPriceMax());
		item.setPharmacyCount(dto.getPharmacyCount());
		return item;
	}
}
