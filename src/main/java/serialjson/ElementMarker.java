/*
 * One mutable flag, false until code outside this class sets it; the class has no methods.
 */
package serialjson;

/**
 * The JSON decoder's marker of the elements that it has read (kotlinx-serialization's JsonElementMarker, whose state is
 * internal): readIfAbsent (SortComparatorFunction, kind 1) notes here whether an element that is absent reads as null.
 */
public final class ElementMarker {
    public boolean unmarkedNull;
}
