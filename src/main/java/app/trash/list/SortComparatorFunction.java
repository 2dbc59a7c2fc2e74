/*
 * A two-argument function object whose behaviour is picked by kind: kind 0 compares two
 * ParcelableEntry values by recorded size for the trash list, and any other kind runs a
 * nullability check on an ElementMarker. The receiver must match the kind, a TrashListFragmentBase
 * for 0 and an ElementMarker otherwise, because invoke casts it.
 */
package app.trash.list;

import app.filetype.ParcelableEntry;

import filemeta.FileMetaRecord;

import kotlin.jvm.functions.Function2;

import reflection.BoundReference;

import runtime.Intrinsics;

import serialjson.ElementMarker;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class SortComparatorFunction extends BoundReference implements Function2 {
    public final int kind;

    public SortComparatorFunction(Object receiver, int kind) {
        // Reference metadata is arity 2 plus an owner class and member name, which describe
        // readIfAbsent only when kind is 1.
        super(2, receiver, kind != 1 ? TrashListFragmentBase.class : ElementMarker.class, kind != 1 ? com.bumptech.glide.c_2.r("") : "readIfAbsent", kind != 1 ? com.bumptech.glide.c_2.r("") : "readIfAbsent(Lkotlinx/serialization/descriptors/SerialDescriptor;I)Z");
        this.kind = kind;
    }

    @Override // functions.Function2
    public final Object invoke(Object first, Object second) {
        SerialDescriptor elementDescriptor;
        int intValue;
        Object obj = this.receiver;
        switch (this.kind) {
            case 0:
                // Orders entries by size, largest first
                ParcelableEntry ads = (ParcelableEntry) first;
                ParcelableEntry parcelableEntry = (ParcelableEntry) second;
                TrashListFragmentBase trashListFragmentBase = (TrashListFragmentBase) obj;
                int i = TrashListFragmentBase.defaultValue;
                trashListFragmentBase.getClass();
                FileMetaRecord fileMetaRecord = ads.meta;
                long l = 0L;
                Long l2;
                long firstSize;
                // A missing meta record or a null size counts as 0, so such entries sort after
                // every entry with a positive size.
                if (fileMetaRecord != null && (l2 = fileMetaRecord.size) != null) {
                    firstSize = l2;
                } else {
                    firstSize = 0L;
                }
                FileMetaRecord fileMetaRecord2 = parcelableEntry.meta;
                if (fileMetaRecord2 != null) {
                    Long secondSize = fileMetaRecord2.size;
                    if (secondSize != null) {
                        l = secondSize;
                    }
                }
                // The arguments are reversed: sizes 10 and 50 give compare(50, 10) > 0, which
                // places the 50 first.
                return Intrinsics.compare(l, firstSize);
            default:
                elementDescriptor = (SerialDescriptor) first;
                intValue = ((Number) second).intValue();
                Intrinsics.checkNotNullParameter(elementDescriptor, "");
                ElementMarker elementMarker = (ElementMarker) obj;
                elementMarker.getClass();
                boolean z;
                // The element counts as an unmarked null only if it is required and its type is
                // nullable; the result is stored on the marker and also returned.
                if (!elementDescriptor.isElementOptional(intValue) && elementDescriptor.getElementDescriptor(intValue).isNullable()) {
                    z = true;
                } else {
                    z = false;
                }
                elementMarker.unmarkedNull = z;
                return Boolean.valueOf(z);
        }
    }
}
