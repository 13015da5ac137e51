/*
 * Declares a test of whether an object matches a filter text.
 */
package by.mitetor.elvetra.model;

public interface IFilterable {

	boolean isFilterSatisfies(CharSequence charSequence);
}
