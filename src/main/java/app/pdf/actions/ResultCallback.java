/*
 * Single-argument callback shared by password dialogs in the reader and the file selector. Kind
 * chooses the behaviour, and the four Object fields hold different things per kind, so each branch
 * casts them back. Kinds 0, 2 and 4 receive a password string, authenticate it, pass the result to
 * the dialog's error view and continue only on success. Kinds 1 and 3 receive a Boolean, release
 * the probe holder and reopen with the stored password. The default branch (kind 5) handles a
 * Boolean confirmation from PasswordDialogFragment2 in the selector.
 */
package app.pdf.actions;

import android.net.Uri;
import android.os.Parcelable;

import com.artifex.mupdf.fitz.PDFDocument;
import com.tallator.zone.R;
import com.tallator.zone.ui.pdf.PDFFFileReaderAct;
import com.tallator.zone.ui.select.PDFSelectorAct;

import app.dialog.PasswordDialogFragment2;
import app.dialog.PasswordDialogFragment3;
import app.prefs.flow.PdfDocumentHolder;
import app.filetype.ParcelableEntry;
import app.selector.OpenViewerAction;
import app.selector.RefreshListCoroutine;
import app.selector.SaveFlagCoroutine;
import app.selector.SelectorViewModel;
import docs.DocumentHolder;
import utils.ToastUtils;
import async.AdUtils;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.dialog.InfoDialogFragment;

public final class ResultCallback implements Function1 {
	/**
	 * Four constructors fix the kind (5, 4, 3 and 1), and the five-argument one takes it from the
	 * caller; DocumentOpenCollector passes 0 for entries and 2 for Uris.
	 */
	public final int kind;
	public final Object owner;
	public final Object activity;
	/**
	 * data holds the entry for kinds 0, 1, 4 and 5, the Uri for kind 2 and the password for kind
	 * 3.
	 */
	public final Object data;
	/**
	 * extra holds the dialog for kinds 0, 2 and 4, the selector for kind 5, the Uri for kind 3 and
	 * the password for kind 1.
	 */
	public final Object extra;

	public ResultCallback(final ParcelableEntry entry,
		final PDFSelectorAct selector,
		final PasswordDialogFragment2 dialog,
		final PdfDocumentHolder holder) {
		this.kind = 5;
		this.data = entry;
		this.extra = selector;
		this.activity = dialog;
		this.owner = holder;
	}

	public ResultCallback(final PdfDocumentHolder holder,
		final PasswordDialogFragment3 dialog,
		final ParcelableEntry entry,
		final PDFSelectorAct selector) {
		this.kind = 4;
		this.owner = holder;
		this.extra = dialog;
		this.data = entry;
		this.activity = selector;
	}

	public ResultCallback(final Object holder,
		final PasswordDialogFragment3 dialog,
		final PDFFFileReaderAct reader,
		final Parcelable target,
		final int kind) {
		this.kind = kind;
		this.owner = holder;
		this.extra = dialog;
		this.activity = reader;
		this.data = target;
	}

	public ResultCallback(final DocumentHolder holder,
		final PDFFFileReaderAct reader,
		final Uri uri,
		final String password) {
		this.kind = 3;
		this.owner = holder;
		this.activity = reader;
		this.extra = uri;
		this.data = password;
	}

	public ResultCallback(final PdfDocumentHolder holder,
		final PDFFFileReaderAct reader,
		final ParcelableEntry entry,
		final String password) {
		this.kind = 1;
		this.owner = holder;
		this.activity = reader;
		this.data = entry;
		this.extra = password;
	}

	@Override
	public Object invoke(Object value) {
		Unit unit = Unit.INSTANCE;
		switch (this.kind) {
			case 0: {
				PdfDocumentHolder holder = (PdfDocumentHolder) this.owner;
				PasswordDialogFragment3 dialog = (PasswordDialogFragment3) this.extra;
				PDFFFileReaderAct reader = (PDFFFileReaderAct) this.activity;
				ParcelableEntry entry = (ParcelableEntry) this.data;
				String password = (String) value;
				boolean unlocked = holder.authenticate(password);
				dialog.setErrorVisible(unlocked);
				if (unlocked) {
					// On success a PasswordRetry with the same holder is launched, and it in turn
					// runs kind 1 to close the holder and reopen the entry.
					AdUtils.launch(com.bumptech.glide.e_2.m(reader), null, new PasswordRetry(reader, holder, entry, password, null), 3);
				}
				break;
			}
			case 1: {
				PdfDocumentHolder holder = (PdfDocumentHolder) this.owner;
				PDFFFileReaderAct reader = (PDFFFileReaderAct) this.activity;
				ParcelableEntry entry = (ParcelableEntry) this.data;
				String password = (String) this.extra;
				Boolean confirmed = (Boolean) value;
				// The reopen runs whether the Boolean is true or false; a null value would throw
				// on unboxing.
				confirmed.booleanValue();
				holder.close();
				// Only the entry and password reach openDocument, so the holder closed just before
				// it is no longer needed.
				PDFFFileReaderAct.openDocument(reader, entry, null, password);
				break;
			}
			case 2: {
				DocumentHolder holder = (DocumentHolder) this.owner;
				PasswordDialogFragment3 dialog = (PasswordDialogFragment3) this.extra;
				PDFFFileReaderAct reader = (PDFFFileReaderAct) this.activity;
				Uri uri = (Uri) this.data;
				String password = (String) value;
				PDFDocument document = (PDFDocument) holder.document;
				boolean unlocked = false;
				// A null document leaves unlocked false, so no reopen is launched.
				if (document != null) {
					unlocked = document.authenticatePassword(password);
				}

				dialog.setErrorVisible(unlocked);
				if (unlocked) {
					// The password that just succeeded is stored in the new kind 3 callback, which
					// the reader then launches.
					ResultCallback reopen = new ResultCallback(holder, reader, uri, password);
					int unsetIndex = PDFFFileReaderAct.UNSET_INDEX;
					reader.launchCoroutine(reopen);
				}
				break;
			}
			case 3: {
				final DocumentHolder holder = (DocumentHolder) this.owner;
				PDFFFileReaderAct reader = (PDFFFileReaderAct) this.activity;
				Uri uri = (Uri) this.extra;
				String password = (String) this.data;
				Boolean confirmed = (Boolean) value;
				confirmed.booleanValue();
				// The DocumentHolder is released rather than closed before the Uri is reopened
				// with the password.
				holder.release();
				PDFFFileReaderAct.openDocument(reader, null, uri, password);
				break;
			}
			case 4: {
				final PdfDocumentHolder holder = (PdfDocumentHolder) this.owner;
				PasswordDialogFragment3 dialog = (PasswordDialogFragment3) this.extra;
				ParcelableEntry entry = (ParcelableEntry) this.data;
				PDFSelectorAct selector = (PDFSelectorAct) this.activity;
				String password = (String) value;
				int unsetIndex = PDFSelectorAct.UNSET_INDEX;
				boolean unlocked = holder.authenticate(password);
				dialog.setErrorVisible(unlocked);
				if (unlocked) {
					holder.close();
					// The password is stored in entry.extra before openFile. That is the field
					// DocumentOpenCollector kind 0 tries before prompting, so a correct value
					// skips the dialog.
					entry.extra = password;
					selector.openFile(entry);
				}
				break;
			}
			default: {
				ParcelableEntry entry = (ParcelableEntry) this.data;
				PDFSelectorAct selector = (PDFSelectorAct) this.extra;
				final PasswordDialogFragment2 dialog = (PasswordDialogFragment2) this.activity;
				final PdfDocumentHolder holder = (PdfDocumentHolder) this.owner;
				boolean confirmed = ((Boolean) value).booleanValue();
				int unsetIndex = PDFSelectorAct.UNSET_INDEX;
				// On confirmation the entry is marked visible and its password cleared. An info
				// dialog then offers an OpenViewerAction, a list refresh is launched, and the new
				// visible flag is saved for the entry's path.
				if (confirmed) {
					entry.visible = true;
					entry.extra = "";
					String subtitle = selector.getString(R.string.fh);
					InfoDialogFragment info = new InfoDialogFragment();
					info.title = com.bumptech.glide.c_2.r("");
					info.message = com.bumptech.glide.c_2.r("");
					info.subtitle = subtitle;
					info.fileInfo = entry;
					info.onConfirm = new OpenViewerAction(selector, entry, 0);
					info.show(selector.u());
					AdUtils.launch(com.bumptech.glide.e_2.m(dialog), null, new RefreshListCoroutine(selector, entry, null), 3);
					SelectorViewModel viewModel = selector.getViewModel();
					String path = entry.message;
					boolean visible = entry.visible;
					AdUtils.launch(com.bumptech.glide.c_2.G(viewModel), null, new SaveFlagCoroutine(path, visible, null), 3);
				}
				else {
					// A false confirmation only shows a toast.
					ToastUtils.showToast(R.string.dy);
				}
				// Both outcomes close the holder and dismiss the dialog.
				holder.close();
				dialog.dismiss();
			}
		}

		return unit;
	}
}
