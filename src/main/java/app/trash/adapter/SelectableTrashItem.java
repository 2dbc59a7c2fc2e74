/*
 * Pairs one trash bin file with a mutable selection flag, so the trash list adapter can track
 * which rows are checked.
 */
package app.trash.adapter;

import text.StringUtils;

import com.amaze.trashbin.TrashBinFile;

import runtime.Intrinsics;

public final class SelectableTrashItem {
    public final TrashBinFile file;
    /**
     * Starts false in the constructor, and equals and hashCode both read it, so it must not be
     * flipped while the item is a key in a hash-based collection.
     */
    public boolean selected;

    public SelectableTrashItem(TrashBinFile trashBinFile) {
        this.file = trashBinFile;
        this.selected = false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectableTrashItem)) {
            return false;
        }
        SelectableTrashItem selectableTrashItem = (SelectableTrashItem) obj;
        return Intrinsics.areEqual(this.file, selectableTrashItem.file) && this.selected == selectableTrashItem.selected;
    }

    @Override
    public final int hashCode() {
        // Uses the same 1231/1237 constants as Boolean.hashCode, and file must be non-null here or
        // this call throws.
        return (this.file.hashCode() * 31) + (this.selected ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(com.bumptech.glide.c_2.r(""));
        sb.append(this.file);
        sb.append(com.bumptech.glide.c_2.r(""));
        return StringUtils.appendClosing(sb, this.selected, ')');
    }
}
