/*
 * Handles the rename dialog's two buttons. Kind 0 dismisses. Any other kind reads the typed name
 * and renames the entry's file within its own directory. On success it requests a media scan of
 * both paths, saves the metadata, updates the in-memory entry and calls onConfirm, then dismisses.
 * A blank name, a null item or a failed rename leaves the dialog open with nothing changed.
 */
package app.dialog;

import android.text.Editable;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import async.AdUtils;
import app.reader.binding.DialogBinding;
import runtime.Intrinsics;
import filemeta.FileMetaRecord;
import app.filetype.ParcelableEntry;
import prefs.MediaStoreUpdater;
import text.StringUtils;

import java.io.File;

public final class RenameDialogClickListener implements View.OnClickListener {
    public final int kind;
    public final RenameDialog dialog;

    public RenameDialogClickListener(RenameDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 0: {
                RenameDialog dialog = this.dialog;

                int mode = RenameDialog.DEFAULT_STATE;
                dialog.dismiss();
                break;
            }

            default: {
                int mode = RenameDialog.DEFAULT_STATE;
                // Lấy text trực tiếp AppCompatEditText
                AppCompatEditText editText = (AppCompatEditText) ((DialogBinding) this.dialog.getBinding()).searchBar.input;
                Editable editable = editText.getText();

                // A null Editable becomes an empty name, which the blank check treats like
                // whitespace, so the click does nothing.
                String name = editable != null ? editable.toString() : "";

                if (!StringUtils.isBlank(name) && this.dialog.item != null) {
                    String newname = name;
                    MediaStoreUpdater updater = MediaStoreUpdater.INSTANCE;
                    ParcelableEntry ent = this.dialog.item;
                    Intrinsics.checkNotNull(ent);
                    String oldpath = ent.message;

                    updater.getClass();
                    File oldFile = new File(oldpath);
                    // The typed name is used as given, with no extension added. Renaming
                    // /sdcard/a.pdf to b gives /sdcard/b, while b.pdf gives /sdcard/b.pdf.
                    File newFile = new File(oldFile.getParent(), newname);

                    String fname;
                    // Renames only when the source exists and the target name is free, so an
                    // existing file is never overwritten. A failed renameTo also leaves fname
                    // empty.
                    if (oldFile.exists() && !newFile.exists() && oldFile.renameTo(newFile)) {
                        MediaStoreUpdater.scanPaths(new String[]{oldFile.getAbsolutePath(), newFile.getAbsolutePath()});
                        fname = newFile.getPath();
                    } else {
                        fname = "";
                    }

                    if (!StringUtils.isBlank(fname)) {
                        // Cập nhật FileMetaRecord nếu có
                        ParcelableEntry ent2 = this.dialog.item;
                        Intrinsics.checkNotNull(ent2);
                        FileMetaRecord data = ent2.meta;
                        // Metadata is saved in a coroutine launched from the dialog, so the rest
                        // of this click does not wait for it. Entries without metadata skip this
                        // step.
                        if (data != null) {
                            // Launch coroutine trong scope của dialog
                            AdUtils.launch(com.bumptech.glide.e_2.m(this.dialog), null, new SaveEntryJob(
                                    data,
                                    newname,
                                    fname,
                                    null
                            ), 3);
                        }

                        // Cập nhật ParcelableEntry
                        ParcelableEntry ent3 = this.dialog.item;
                        Intrinsics.checkNotNull(ent3);
                        // The entry is updated before onConfirm, so the callback already sees the
                        // new name in source and the new path in message.
                        ent3.source = newname;
                        ParcelableEntry ent4 = this.dialog.item;
                        Intrinsics.checkNotNull(ent4);
                        ent4.message = fname;

                        // Gọi callback
                        this.dialog.onConfirm.invoke();

                        this.dialog.dismiss();
                    }
                }
                break;
            }
        }
    }

}
