/*
 * Callbacks fired when an IChestable item enters or leaves the chest.
 */
package by.mitetor.elvetra.adapters.callbacks;

import by.mitetor.elvetra.model.IChestable;

public interface IChestListener {
    void onAddToChest(IChestable item);
    void onRemoveFromChest(IChestable item);
}
