/*
 * Single-method callback interface; implementers supply the onBackPressed reaction.
 */
package by.mitetor.elvetra.ui.callbacks;

public interface OnBackPressed {
    void onBackPressed();
}
