/*
 * Flow collector that reacts to a requested document and decides whether a password is needed
 * before opening it. Kind 0 receives a ParcelableEntry and any other kind receives a path string.
 * A locked document gets a PasswordDialogFragment3 whose submit handler is a ResultCallback (kind
 * 0 for entries, kind 2 for Uris) and whose cancel handler is a ReaderCommand. An unlocked
 * document is passed through checkPermissionThen to an opener. emit always returns Unit without
 * suspending.
 */
package app.pdf.actions;

import android.net.Uri;
import android.text.TextUtils;

import com.artifex.mupdf.fitz.Document;
import com.artifex.mupdf.fitz.PDFDocument;
import com.tallator.zone.R;
import com.tallator.zone.ui.pdf.PDFFFileReaderAct;

import app.dialog.PasswordDialogFragment3;
import app.prefs.flow.PdfDocumentHolder;
import app.filetype.ParcelableEntry;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;
import docs.DocumentHolder;
import ads.nativead.SwitchSupplier;

public final class DocumentOpenCollector implements FlowCollector {
	/**
	 * Kind 0 selects the entry branch; every other value selects the path-string branch.
	 */
	public final int kind;
	public final PDFFFileReaderAct activity;

	public DocumentOpenCollector(final PDFFFileReaderAct activity, final int kind) {
		this.kind = kind;
		this.activity = activity;
	}

	@Override
	public Object emit(Object obj, Continuation continuation) {
		Unit unit = Unit.INSTANCE;
		switch (this.kind) {
			case 0: {
				final ParcelableEntry entry = (ParcelableEntry) obj;
				// A null entry only evaluates two strings and discards them, so nothing is opened.
				if (entry == null) {
					com.bumptech.glide.c_2.r("");
					com.bumptech.glide.c_2.r("");
				}
				else {
					final PdfDocumentHolder holder = new PdfDocumentHolder(entry.message);
					// The dialog appears only when the file is locked and the password already
					// stored in entry.extra fails to authenticate. A saved password that works
					// falls through to the direct open in the else branch.
					if (holder.needsPassword() && !holder.authenticate(entry.extra)) {
						PDFFFileReaderAct.checkPermissionThen(
							this.activity, true,
							new SwitchSupplier(24));

						PasswordDialogFragment3 dialog = new PasswordDialogFragment3();
						final PDFFFileReaderAct reader = this.activity;

						dialog.title = com.bumptech.glide.c_2.r("");
						dialog.message = com.bumptech.glide.c_2.r("");
						dialog.password = com.bumptech.glide.c_2.r("");
						dialog.hint = entry.source;
						dialog.isValid = true;
						// The holder stays open here, because the kind 0 callback authenticates
						// each submitted password against this same holder.
						dialog.onSubmit = new ResultCallback(holder, dialog, reader, entry, 0);
						dialog.onCancel = new ReaderCommand(reader, 3);
						dialog.show(reader.u());
					}
					else {
						// In the unlocked case the probe holder is closed before opening, since
						// TextToolUpdater receives only the activity and the entry.
						holder.close();
						PDFFFileReaderAct.checkPermissionThen(this.activity, false,
							new TextToolUpdater(
								this.activity,
								entry, 1));
					}
				}
				return unit;
			}
			default: {
				String path = (String) obj;
				// TextUtils.isEmpty is true for both null and a zero-length string, so either one
				// skips opening.
				if (TextUtils.isEmpty(path)) {
					com.bumptech.glide.c_2.r("");
					com.bumptech.glide.c_2.r("");
				}
				else {
					Uri uri = Uri.parse(path);
					DocumentHolder holder = new DocumentHolder(this.activity,
						uri);
					// The holder's document is cast to PDFDocument. A null document leaves
					// needsPassword false and takes the direct-open path.
					Document document = (PDFDocument) holder.document;
					boolean needsPassword = false;
					if (document != null) {
						needsPassword = document.needsPassword();
					}

					if (needsPassword) {
						Document current = (PDFDocument) holder.document;
						// This repeats the check just made on the same holder, so locked is
						// normally true in this branch.
						boolean locked = current != null && current.needsPassword();
						PDFFFileReaderAct.checkPermissionThen(this.activity,
							locked, new SwitchSupplier(25));

						PasswordDialogFragment3 dialog = new PasswordDialogFragment3();
						PDFFFileReaderAct reader = this.activity;
						dialog.title = com.bumptech.glide.c_2.r("");
						dialog.message = com.bumptech.glide.c_2.r("");
						dialog.password = com.bumptech.glide.c_2.r("");
						dialog.hint = reader.getString(R.string.eh);
						dialog.isValid = true;
						// The Uri branch uses callback kind 2, which authenticates through the
						// PDFDocument itself rather than through a PdfDocumentHolder.
						dialog.onSubmit = new ResultCallback(holder, dialog, reader, uri, 2);
						dialog.onCancel = new ReaderCommand(reader, 4);
						dialog.show(reader.u());
					}
					else {
						// The unlocked Uri case keeps the holder open and passes it, together with
						// the Uri, to PdfDialogAction with kind 2.
						PDFFFileReaderAct.checkPermissionThen(this.activity,
							false,
							new PdfDialogAction(holder,
								this.activity, uri, 2));
					}
				}

				return unit;
			}
		}
	}
}
