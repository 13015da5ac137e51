package stubs.api;

import com.google.gson.Gson;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.stream.Collectors;

/**
 * Stand-in for the pharmacy API server used by tests and the start command: the data file
 * (regions, pharmacies, drugs, stock, unsystematic goods, questions, accounts) and the catalogue
 * queries the endpoints answer from it.
 */
final class Catalog {
    static final String DATA = "/stubs/api/pharmacy-data.json";
    static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final String DAY_OFF = "1000-1000";

    static final class Client { String login, password; }
    static final class Region { int id; String name; }
    static final class Composite { int id, include; }
    static final class Pharmacy {
        int id, region, reservation, order, delivery, manufacturer;
        String name, address, phones, reservationUrl = "", updated;
        double lat, lng;
        String[] hours; // Monday .. Sunday
    }
    static final class Drug {
        int id, pack = 1, divisibility = 1;
        boolean rx;
        String name, lat, tare, form, firm, country, group, mnn, mnnEng, usage, reg, regDate, instruction = "";
        List<String> atc = List.of();
    }
    static final class Stock { int apt, ls; double price, amount; String shelf, supply; }
    static final class Good { int id, apt; double count, price; String name, sup, date; }
    static final class Question {
        int id, parent, hide;
        String user, question, answer = "", added, answered = "", userKey = "";
    }
    static final class Kit { List<String> drugs = new ArrayList<>(), list = new ArrayList<>(), pharms = new ArrayList<>(); }
    static final class Account {
        String key, name, email, password, phone = "", code;
        int verified;
        Kit kit = new Kit();
    }

    Client client;
    Region allRegions;
    List<Region> regions;
    List<Composite> composite;
    List<Pharmacy> pharmacies;
    List<Drug> drugs;
    List<Stock> stock;
    List<Good> goods;
    List<Question> questions;
    List<Account> accounts;

    static Catalog load(Gson gson) {
        try (InputStream in = Catalog.class.getResourceAsStream(DATA)) {
            if (in == null) throw new IllegalStateException("missing class path resource " + DATA);
            try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                return gson.fromJson(r, Catalog.class);
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- lookups and helpers

    Pharmacy pharmacy(int id) {
        return pharmacies.stream().filter(p -> p.id == id).findFirst().orElse(null);
    }

    Drug drug(int id) {
        return drugs.stream().filter(d -> d.id == id).findFirst().orElse(null);
    }

    String regionName(int id) {
        if (id == allRegions.id) return allRegions.name;
        return regions.stream().filter(r -> r.id == id).map(r -> r.name).findFirst().orElse("");
    }

    /** The regions a region id stands for (itself plus composite parts); null means everywhere. */
    Set<Integer> regionSet(Integer region) {
        if (region == null || region == 0 || region == allRegions.id) return null;
        Set<Integer> ids = new HashSet<>();
        ids.add(region);
        for (Composite c : composite) if (c.id == region) ids.add(c.include);
        return ids;
    }

    static boolean in(Set<Integer> regions, Pharmacy p) {
        return p != null && (regions == null || regions.contains(p.region));
    }

    /** Stock rows of a drug with something left, in pharmacies of the given regions. */
    List<Stock> offers(int ls, Set<Integer> regions) {
        return stock.stream().filter(s -> s.ls == ls && s.amount > 0 && in(regions, pharmacy(s.apt)))
            .collect(Collectors.toList());
    }

    List<Stock> offersAt(int apt, int ls) {
        return stock.stream().filter(s -> s.apt == apt && s.ls == ls && s.amount > 0)
            .sorted(Comparator.comparingDouble(s -> s.price)).collect(Collectors.toList());
    }

    static boolean contains(String text, String part) {
        return text != null && text.toLowerCase(Locale.ROOT).contains(part.toLowerCase(Locale.ROOT));
    }

    static String rx(Drug d) {
        return d.rx ? "rx" : "otc";
    }

    static String money(double v) {
        return String.format(Locale.ROOT, "%.2f", v);
    }

    static String num(double v) {
        return v == Math.rint(v) ? String.valueOf((long) v) : String.valueOf(v);
    }

    static long epochSeconds(String date) {
        if (date == null || date.isEmpty()) return 0;
        return LocalDate.parse(date.substring(0, 10)).atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
    }

    static String dateTime(String date) {
        return date == null || date.isEmpty() ? "" : date.length() == 10 ? date + " 00:00:00" : date;
    }

    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static <T> List<T> page(List<T> all, int limit, int page) {
        int from = (int) Math.min((long) Math.max(page, 0) * limit, all.size());
        return all.subList(from, Math.min(from + limit, all.size()));
    }

    static int pages(int count, int limit) {
        return (count + limit - 1) / limit;
    }

    // ---- hours: "9.00-18.00", "08.00-08.00" round the clock, "1000-1000" day off

    static boolean isRoundTheClock(String h) {
        return "08.00-08.00".equals(h) || "8.00-8.00".equals(h);
    }

    static boolean is24(Pharmacy p) {
        for (String h : p.hours) if (!isRoundTheClock(h)) return false;
        return true;
    }

    /** The app books in-app where reservation_url is "site"; otherwise it opens the pharmacy's own link. */
    static String reservationUrl(Pharmacy p) {
        return p.reservation == 1 && p.reservationUrl.isEmpty() ? "site" : p.reservationUrl;
    }

    static String today(Pharmacy p, LocalDateTime now) {
        return p.hours[now.getDayOfWeek().getValue() - 1];
    }

    private static int minutes(String hm) {
        String[] parts = hm.trim().replace(':', '.').split("\\.");
        return Integer.parseInt(parts[0]) * 60 + (parts.length > 1 ? Integer.parseInt(parts[1]) : 0);
    }

    /** 0 closed, 1 open, 2 open round the clock, 3 open and closing within the hour. */
    static int openState(Pharmacy p, LocalDateTime now) {
        String h = today(p, now);
        if (isRoundTheClock(h)) return 2;
        String[] range = h.split("-");
        if (DAY_OFF.equals(h) || range.length != 2) return 0;
        int start = minutes(range[0]), end = minutes(range[1]), t = now.getHour() * 60 + now.getMinute();
        if (end <= start) end += 24 * 60;
        if (t < start || t >= end) return 0;
        return end - t <= 60 ? 3 : 1;
    }

    /** The short note the multi-drug list shows under a pharmacy. */
    static String workMessage(Pharmacy p, LocalDateTime now) {
        String h = today(p, now);
        int state = openState(p, now);
        if (state == 2) return "Круглосуточно";
        if (state != 0) return "Открыто до " + h.split("-")[1];
        if (DAY_OFF.equals(h)) return "Сегодня выходной";
        return minutes(h.split("-")[0]) > now.getHour() * 60 + now.getMinute() ? "Откроется в " + h.split("-")[0] : "Закрыто";
    }

    // ---- JSON shapes shared by several endpoints

    /** DrugDto of the drug search, priced over the given offers. */
    Map<String, Object> drugDto(Drug d, List<Stock> offers) {
        return obj("ls_num", d.id, "ls_name", d.name, "tar_name", d.tare, "firm_name", d.firm,
            "country_name", d.country, "otc_rx", rx(d), "nlec_name", d.group,
            "price_min", offers.stream().mapToDouble(s -> s.price).min().orElse(0),
            "price_max", offers.stream().mapToDouble(s -> s.price).max().orElse(0),
            "apt_cnt", offers.stream().map(s -> s.apt).distinct().count());
    }

    Map<String, Object> goodDto(Good g) {
        return obj("ls_name", g.name, "sup_name", g.sup, "ls_cnt", g.count, "ls_price", g.price,
            "usr_num", g.apt, "ls_date", g.date);
    }

    // ---- catalogue endpoints

    List<Object> regions() {
        List<Object> out = new ArrayList<>();
        out.add(obj("reg_num", allRegions.id, "region", allRegions.name, "count_pharm", String.valueOf(pharmacies.size())));
        for (Region r : regions) {
            long n = pharmacies.stream().filter(p -> p.region == r.id).count();
            out.add(obj("reg_num", r.id, "region", r.name, "count_pharm", String.valueOf(n)));
        }
        return out;
    }

    List<Object> compositeRegions() {
        return composite.stream().map(c -> obj("id", c.id, "include_region_id", c.include)).collect(Collectors.toList());
    }

    /** Pharmacies changed after ts (milliseconds; 0 or absent gives all). */
    List<Object> pharmacyList(long ts) {
        List<Object> out = new ArrayList<>();
        for (Pharmacy p : pharmacies) {
            long updated = LocalDateTime.parse(p.updated, DATE_TIME).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
            if (updated <= ts) continue;
            out.add(obj("id", p.id, "name", p.name, "region_id", p.region, "region", regionName(p.region),
                "mon", p.hours[0], "tue", p.hours[1], "wed", p.hours[2], "thu", p.hours[3], "fri", p.hours[4],
                "sat", p.hours[5], "san", p.hours[6], "address", p.address, "phones", p.phones,
                "is_order", String.valueOf(p.order), "is_reservation", String.valueOf(p.reservation),
                "is_manufacturer", String.valueOf(p.manufacturer), "geo_x", p.lng, "geo_y", p.lat,
                "is_24", is24(p) ? "1" : "0", "update_at", p.updated));
        }
        return out;
    }

    /** Drug and unsystematic goods names containing q; names starting with q come first. */
    List<Object> autocomplete(String q, int limit) {
        String lq = q.toLowerCase(Locale.ROOT);
        Set<String> names = new LinkedHashSet<>();
        drugs.forEach(d -> names.add(d.name));
        goods.forEach(g -> names.add(g.name));
        return names.stream().filter(n -> contains(n, q))
            .sorted(Comparator.comparing((String n) -> !n.toLowerCase(Locale.ROOT).startsWith(lq)).thenComparing(n -> n))
            .limit(limit).map(n -> obj("ls_name", n)).collect(Collectors.toList());
    }

    /**
     * Status 1 found on sale in the region, 2 on sale only in other regions, 3 known but on sale
     * nowhere, 4 only unsystematic goods in the region, 5 nothing.
     */
    List<Object> searchDrugs(String text, Integer region) {
        Set<Integer> ids = regionSet(region);
        List<Drug> found = drugs.stream().filter(d -> contains(d.name, text)).collect(Collectors.toList());
        List<Object> here = new ArrayList<>(), other = new ArrayList<>(), notSale = new ArrayList<>(), analogs = new ArrayList<>();
        Set<String> mnns = new HashSet<>();
        for (Drug d : found) {
            mnns.add(d.mnn);
            List<Stock> local = offers(d.id, ids), everywhere = offers(d.id, null);
            if (!local.isEmpty()) here.add(drugDto(d, local));
            else if (!everywhere.isEmpty()) other.add(drugDto(d, everywhere));
            else notSale.add(drugDto(d, everywhere));
        }
        for (Drug d : drugs) {
            if (found.contains(d) || !mnns.contains(d.mnn)) continue;
            List<Stock> local = offers(d.id, ids);
            if (!local.isEmpty()) analogs.add(drugDto(d, local));
        }
        List<Object> noclass = goods.stream().filter(g -> contains(g.name, text) && in(ids, pharmacy(g.apt)))
            .map(this::goodDto).collect(Collectors.toList());
        int status = !here.isEmpty() ? 1 : !other.isEmpty() ? 2 : !notSale.isEmpty() ? 3 : !noclass.isEmpty() ? 4 : 5;
        return List.of(obj("status", status, "class", here, "mnn_analog", analogs, "other_region", other,
            "not_sale", notSale, "noclass", noclass));
    }

    /** One page (1-based) of unsystematic goods matching the text in the region. */
    Map<String, Object> searchNoclass(String text, Integer region, int limit, int page) {
        Set<Integer> ids = regionSet(region);
        List<Good> all = goods.stream().filter(g -> contains(g.name, text) && in(ids, pharmacy(g.apt)))
            .sorted(Comparator.comparingDouble(g -> g.price)).collect(Collectors.toList());
        List<Object> data = page(all, limit, page - 1).stream().map(this::goodDto).collect(Collectors.toList());
        return obj("page", page, "page_count", pages(all.size(), limit), "data_count", all.size(), "data", data);
    }

    List<Object> drugInfo(int ls) {
        Drug d = drug(ls);
        if (d == null) throw new Req.ApiError(471, "no drug " + ls);
        Map<String, Object> m = obj("instruction_src", d.instruction, "ls_name", d.name, "ls_name_lat", d.lat, "form", d.tare,
            "form_short", d.form, "mnf", d.firm, "country", d.country, "mnn", d.mnn, "mnn_eng", d.mnnEng, "fda", "",
            "usage", d.usage, "otc_rx", d.rx ? "по рецепту" : "без рецепта");
        for (int i = 0; i < 5; i++) m.put("atc" + (i + 1) + "_descritpion", i < d.atc.size() ? d.atc.get(i) : "");
        String lastSupply = offers(ls, null).stream().map(s -> s.supply).max(String::compareTo).orElse("");
        m.putAll(obj("rceth_date_registration", d.regDate, "rceth_applicant", d.firm, "rceth_number", d.reg,
            "rceth_mnn", d.mnn, "rceth_mnf", d.firm, "rceth_date_avail", lastSupply,
            "rceth_otx_rx", d.rx ? "по рецепту" : "без рецепта",
            "rceth_date_validity", LocalDate.parse(d.regDate).plusYears(5).toString(),
            "rceth_mnf_quality", d.firm, "rceth_mnf_prepared", d.firm, "rceth_mnf_packing", d.firm));
        return List.of(m);
    }

    /** Pharmacies of the region that have the drug, cheapest first; all of them when limit is absent. */
    List<Object> drugPharmacies(int ls, Integer region, Integer limit, Integer page, LocalDateTime now) {
        if (drug(ls) == null) throw new Req.ApiError(471, "no drug " + ls);
        Map<Integer, List<Stock>> byApt = new TreeMap<>();
        offers(ls, regionSet(region)).forEach(s -> byApt.computeIfAbsent(s.apt, k -> new ArrayList<>()).add(s));
        List<Map.Entry<Integer, List<Stock>>> rows = byApt.entrySet().stream()
            .sorted(Comparator.comparingDouble(e -> e.getValue().stream().mapToDouble(s -> s.price).min().orElse(0)))
            .collect(Collectors.toList());
        if (limit != null && limit > 0) rows = page(rows, Math.min(limit, 100), Math.max(page == null ? 1 : page, 1) - 1);
        List<Object> out = new ArrayList<>();
        for (Map.Entry<Integer, List<Stock>> e : rows) {
            Pharmacy p = pharmacy(e.getKey());
            List<Object> prices = e.getValue().stream().sorted(Comparator.comparingDouble(s -> s.price))
                .map(s -> obj("price", money(s.price), "amount", num(s.amount), "date_shelf", epochSeconds(s.shelf)))
                .collect(Collectors.toList());
            out.add(obj("price_list", prices, "apt_id", p.id, "region_id", p.region, "region", regionName(p.region),
                "name", p.name, "geo_x", p.lng, "geo_y", p.lat, "phones", p.phones, "address", p.address,
                "is_delivery", String.valueOf(p.delivery), "is_reservation", p.reservation,
                "is_order", String.valueOf(p.order), "is_24", is24(p) ? "1" : "0",
                "work1", p.hours[0], "work2", p.hours[1], "work3", p.hours[2], "work4", p.hours[3],
                "work5", p.hours[4], "work6", p.hours[5], "work7", p.hours[6], "is_open", openState(p, now),
                "reservation_url", reservationUrl(p), "date_update", p.updated));
        }
        return out;
    }

    /**
     * Pharmacies of the region holding at least one of the drugs, those with more of them first;
     * sort name, address or price (total of the cheapest prices), anything else by pharmacy id.
     */
    List<Object> multiPharmacies(Account user, Integer region, int limit, int page, String sort, List<Integer> ls,
                                 boolean open, boolean order, boolean reserv, boolean delivery, LocalDateTime now) {
        Set<Integer> ids = regionSet(region);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Pharmacy p : pharmacies) {
            if (!in(ids, p) || (open && openState(p, now) == 0) || (order && p.order != 1)
                || (reserv && p.reservation != 1) || (delivery && p.delivery != 1)) continue;
            Map<String, Object> prices = new LinkedHashMap<>();
            double total = 0;
            int first = 0;
            for (int id : ls) {
                List<Stock> at = offersAt(p.id, id);
                if (at.isEmpty()) continue;
                Drug d = drug(id);
                prices.put(String.valueOf(id), obj("price", at.get(0).price,
                    "amount", at.stream().mapToDouble(s -> s.amount).sum(), "ls_name", d.name, "form", d.tare));
                total += at.get(0).price;
                if (first == 0) first = id;
            }
            if (prices.isEmpty()) continue;
            rows.add(obj("apt_id", p.id, "in_kit", user != null && user.kit.pharms.contains(String.valueOf(p.id)) ? 1 : 0,
                "ls_num", first, "region", regionName(p.region), "name", p.name, "address", p.address,
                "phones_int", p.phones, "work1", p.hours[0], "work2", p.hours[1], "work3", p.hours[2],
                "work4", p.hours[3], "work5", p.hours[4], "work6", p.hours[5], "work7", p.hours[6],
                "work_msg", workMessage(p, now), "work_today", today(p, now), "is_reservation", p.reservation,
                "reservation_url", reservationUrl(p), "total", money(total), "is_open", openState(p, now) == 0 ? 0 : 1,
                "is_24", is24(p) ? 1 : 0, "date_update", p.updated, "geo_y", p.lat, "geo_x", p.lng, "price", prices));
        }
        Comparator<Map<String, Object>> byCount = Comparator.comparingInt(m -> -((Map<?, ?>) m.get("price")).size());
        Comparator<Map<String, Object>> then;
        switch (sort) {
            case "name": then = Comparator.comparing(m -> (String) m.get("name")); break;
            case "address": then = Comparator.comparing(m -> (String) m.get("address")); break;
            case "price": then = Comparator.comparingDouble(m -> Double.parseDouble((String) m.get("total"))); break;
            default: then = Comparator.comparingInt(m -> (Integer) m.get("apt_id"));
        }
        rows.sort(byCount.thenComparing(then));
        return new ArrayList<>(page(rows, limit, page - 1));
    }

    Map<String, String> kitDrug(Drug d, Set<Integer> ids) {
        List<Stock> local = offers(d.id, ids);
        Map<String, String> m = new LinkedHashMap<>();
        m.put("apt_count", String.valueOf(local.stream().map(s -> s.apt).distinct().count()));
        m.put("country", d.country);
        m.put("form", d.tare);
        m.put("ls_name", d.name);
        m.put("ls_num", String.valueOf(d.id));
        m.put("mnf", d.firm);
        m.put("mnn", d.mnn);
        m.put("otc_rx", rx(d));
        m.put("price_max", local.isEmpty() ? "" : money(local.stream().mapToDouble(s -> s.price).max().orElse(0)));
        m.put("price_min", local.isEmpty() ? "" : money(local.stream().mapToDouble(s -> s.price).min().orElse(0)));
        m.put("last_sales_date", dateTime(offers(d.id, null).stream().map(s -> s.supply).max(String::compareTo).orElse("")));
        return m;
    }

    /** The kit's drugs, and its waiting list split by whether the region sells them. */
    List<Object> kitDrugs(Account a, Integer region) {
        Set<Integer> ids = regionSet(region);
        List<Object> kit = new ArrayList<>(), onSale = new ArrayList<>(), notSale = new ArrayList<>();
        for (String id : a.kit.drugs) {
            Drug d = drugOf(id);
            if (d != null) kit.add(kitDrug(d, ids));
        }
        for (String id : a.kit.list) {
            Drug d = drugOf(id);
            if (d != null) (offers(d.id, ids).isEmpty() ? notSale : onSale).add(kitDrug(d, ids));
        }
        return List.of(obj("kit", obj("drugs", kit, "list", obj("not_sale", notSale, "on_sale", onSale))));
    }

    Drug drugOf(String id) {
        try {
            return drug(Integer.parseInt(id.trim()));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** A page (1-based) of a pharmacy's drugs (class) or unsystematic goods (noclass). */
    Map<String, Object> assortment(int apt, boolean classified, String filter, String sort, int limit, int page) {
        if (pharmacy(apt) == null) throw new Req.ApiError(460, "no pharmacy " + apt);
        List<Map<String, Object>> rows = new ArrayList<>();
        if (classified) {
            for (Drug d : drugs) {
                List<Stock> at = offersAt(apt, d.id);
                if (at.isEmpty() || !(contains(d.name, filter) || contains(d.mnn, filter))) continue;
                List<Object> prices = new ArrayList<>();
                for (int i = 0; i < at.size(); i++) {
                    Stock s = at.get(i);
                    prices.add(obj("is_first_price", i == 0 ? "1" : "0", "price", money(s.price), "amount", num(s.amount),
                        "date_shelf", epochSeconds(s.shelf), "date_supply", epochSeconds(s.supply)));
                }
                rows.add(obj("ls_num", String.valueOf(d.id), "date_update", dateTime(at.get(0).supply), "ls_name", d.name,
                    "form", d.tare, "mnf", d.firm, "country", d.country, "mnn", d.mnn, "otc_rx", d.rx ? "1" : "0",
                    "type", d.group, "price", money(at.get(0).price),
                    "amount", num(at.stream().mapToDouble(s -> s.amount).sum()), "price_list", prices));
            }
        } else {
            for (Good g : goods) {
                if (g.apt != apt || !contains(g.name, filter)) continue;
                rows.add(obj("ls_num", String.valueOf(g.id), "date_update", g.date, "ls_name", g.name, "form", "",
                    "mnf", g.sup, "country", "", "mnn", "", "otc_rx", "0", "type", "", "price", money(g.price),
                    "amount", num(g.count), "price_list", List.of(obj("is_first_price", "1", "price", money(g.price),
                        "amount", num(g.count), "date_shelf", 0L, "date_supply", 0L))));
            }
        }
        String key = List.of("price", "mnf", "form").contains(sort) ? sort : "ls_name";
        rows.sort("price".equals(key) ? Comparator.comparingDouble(m -> Double.parseDouble((String) m.get("price")))
            : Comparator.comparing(m -> ((String) m.get(key)).toLowerCase(Locale.ROOT)));
        List<Map<String, Object>> slice = page(rows, limit, page - 1);
        return obj("class", classified ? slice : List.of(), "noclass", classified ? List.of() : slice);
    }

    /** Booking details of the requested drugs at a pharmacy: every batch with its dates. */
    List<Object> bookingPrices(int apt, List<Integer> ls) {
        if (pharmacy(apt) == null) throw new Req.ApiError(460, "no pharmacy " + apt);
        List<Object> out = new ArrayList<>();
        for (int id : ls) {
            List<Stock> at = offersAt(apt, id);
            if (at.isEmpty()) continue;
            Drug d = drug(id);
            List<Object> prices = at.stream().map(s -> obj("price", s.price, "amount", s.amount,
                "date_shelf", epochSeconds(s.shelf), "date_supply", epochSeconds(s.supply))).collect(Collectors.toList());
            out.add(obj("ls_num", String.valueOf(id), "ls_name", d.name, "form", d.tare, "otc_rx", rx(d),
                "price_list", prices, "amount", at.stream().mapToDouble(s -> s.amount).sum(),
                "divisibility", String.valueOf(d.divisibility), "mnn", d.mnn, "number_form", String.valueOf(d.pack)));
        }
        if (out.isEmpty()) throw new Req.ApiError(471, "nothing to book");
        return out;
    }
}
