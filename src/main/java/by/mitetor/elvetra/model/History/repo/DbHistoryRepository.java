/*
 * Keeps History entries under the "history" name and returns them newest first, with one extra
 * entry added at the end.
 */
package by.mitetor.elvetra.model.History.repo;

import android.support.annotation.NonNull;

import by.mitetor.elvetra.db.BaseDbRepository;
import by.mitetor.elvetra.model.History.History;

import java.util.Collections;
import java.util.List;

public class DbHistoryRepository extends BaseDbRepository<History> {
    public DbHistoryRepository() {
        super("history", History.class);
    }

    @Override
    @NonNull
    public List<History> getList() {
        final List<History> list = super.getList();
        // An empty list is returned as it is, so the extra entry appears only when some history
        // exists.
        if (list.size() != 0) {
            // Comparing r to l rather than l to r puts later dates first.
            Collections.sort(list, (l, r) -> r.getDate().compareTo(l.getDate()));
            // Added after sorting, so it stays last no matter what the dates are; its second
            // argument is null.
            list.add(new History("Очистить историю поиска", null));
        }
        return list;
    }
}
