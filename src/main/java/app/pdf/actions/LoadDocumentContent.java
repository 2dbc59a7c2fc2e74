/*
 * Coroutine body that opens a document in the activity's PdfViewer and then sets up the reader
 * screen around it. State 0 picks the source: the ParcelableEntry when present (resuming in state
 * 1), otherwise the Uri (resuming in state 2), otherwise nothing is opened. After the open, every
 * path runs the same setup. That setup covers toolbar icon visibility, a horizontal page-thumbnail
 * RecyclerView, the page indicator, the viewer listener and the title. It also posts a page
 * selection after 500 ms and, when a stored flag is unset, a delayed keyboard-focus task.
 */
package app.pdf.actions;

import android.net.Uri;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.document.PageThumbAdapter;
import app.pdf.MuPdfCore;
import app.prefs.flow.PreferenceRepository;
import app.reader.binding.PdfViewerBinding;
import app.filetype.ParcelableEntry;
import com.tallator.zone.R;
import com.tallator.zone.ui.pdf.PDFFFileReaderAct;
import com.tallator.zone.ui.pdf.PDFFFileReaderAct$loadingDocumentContent$1$layoutManager$1;
import com.tallator.zone.views.viewer.PdfViewer;
import filemeta.FileMetaRecord;
import tasks.PageSelectRunnable;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import lambdas.SuspendLambda;
import utils.ToastUtils;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.reflect.KProperty;
import references.FieldPropertyRef;
import reflect.EventSchemaLog;

public final class LoadDocumentContent extends SuspendLambda implements Function2 {
	/**
	 * One-element array of property references filled once in the static block; entry 0 is read
	 * just before the preference lookup below.
	 */
	public static final KProperty[] $$delegatedProperties;

	static {
		KProperty[] properties = new KProperty[1];
		FieldPropertyRef reference = new FieldPropertyRef(PDFFFileReaderAct.class,
			com.bumptech.glide.c_2.r(""),
			com.bumptech.glide.c_2.r(""));
		EventSchemaLog.factory.getClass();
		properties[0] = reference;
		$$delegatedProperties = properties;
	}

	public int state;
	public final PDFFFileReaderAct activity;
	public final String password;
	public final ParcelableEntry info;
	public final Uri uri;

	public LoadDocumentContent(
		final ParcelableEntry info,
		final PDFFFileReaderAct activity,
		final String password,
		final Uri uri,
		final Continuation continuation)
	{
		// Arity 2 matches invoke(scope, continuation) from Function2.
		super(2, continuation);
		this.info = info;
		this.activity = activity;
		this.password = password;
		this.uri = uri;
	}

	@Override
	public Continuation create(Object value, Continuation continuation) {
		// All four captured values are copied, so a fresh instance replays the same open from
		// state 0.
		return new LoadDocumentContent(this.info, this.activity,
			this.password, this.uri, continuation);
	}

	@Override
	public Object invoke(Object scope, Object continuation) {
		return ((LoadDocumentContent) this.create((CoroutineScope) scope,
			(Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public Object invokeSuspend(Object obj) {
		Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
		switch (this.state) {
			case 0:
				ResultKt.throwOnFailure(obj);
				// The entry takes precedence when both an entry and a Uri are set.
				if (this.info != null) {
					StringBuilder entryLog = new StringBuilder();
					entryLog.append(com.bumptech.glide.c_2.r(""));
					entryLog.append(this.info.message);

					PdfViewer entryViewer = PDFFFileReaderAct.bindingOf(this.activity).pdfViewer;
					ParcelableEntry entry = this.info;
					String entryPassword = this.password;
					ToolbarStateListener entryListener = this.activity.backCallback;
					TextToolUpdater updater = new TextToolUpdater(
						this.activity, entry, 0);
					// State 1 marks resumption after openDocumentFromRequest, which also receives
					// a TextToolUpdater of kind 0.
					this.state = 1;
					if (entryViewer.openDocumentFromRequest(entry, entryPassword, entryListener, updater, this) == suspended) {
						return suspended;
					}
				}
				else if (this.uri != null) {
					StringBuilder uriLog = new StringBuilder();
					uriLog.append(com.bumptech.glide.c_2.r(""));
					uriLog.append(this.uri.getPath());

					PdfViewer uriViewer = PDFFFileReaderAct.bindingOf(this.activity).pdfViewer;
					Uri documentUri = this.uri;
					String uriPassword = this.password;
					ToolbarStateListener uriListener = this.activity.backCallback;
					// State 2 marks resumption after the Uri open, which passes null where the
					// entry path passes a TextToolUpdater.
					this.state = 2;
					int unsetPage = PdfViewer.UNSET_PAGE;
					if (uriViewer.openDocument(documentUri, uriPassword, uriListener, null, this) == suspended) {
						return suspended;
					}
				}
				else {
					// With neither source set, nothing is opened, yet execution still reaches the
					// setup below with null info and uri.
					com.bumptech.glide.c_2.r("");
				}
				break;
			case 1:
			// Both resume states share one path: any failure from the open call is rethrown here,
			// otherwise the setup continues.
			case 2:
				ResultKt.throwOnFailure(obj);
				break;
			default:
				throw new IllegalStateException(com.bumptech.glide.c_2.r(""));
		}

		com.bumptech.glide.c_2.r("");
		int unsetIndex = PDFFFileReaderAct.UNSET_INDEX;

		PdfViewerBinding binding = (PdfViewerBinding) this.activity.getBinding();
		// hasPendingJob ^ true is the negation of hasPendingJob, and the icon's visibility is
		// derived from that negated flag.
		binding.iconStart.setVisibility(
			ToastUtils.toVisibility(this.activity.getViewModel()
				.hasPendingJob ^ true));

		LinearLayoutManager manager = new PDFFFileReaderAct$loadingDocumentContent$1$layoutManager$1(this.activity);
		// Orientation 0 is LinearLayoutManager.HORIZONTAL, so the thumbnails scroll sideways.
		manager.setOrientation(0);

		((PdfViewerBinding) this.activity.getBinding()).recyclerView
			.setLayoutManager(manager);

		PageThumbAdapter adapter = new PageThumbAdapter(this.info, this.uri,
			this.activity.isLandscape(), this.password,
			this.activity);
		((PdfViewerBinding) this.activity.getBinding()).recyclerView
			.setAdapter(adapter);

		int pageIndex;
		// The saved page comes from info.meta.pageCount only when info, meta and the value are all
		// non-null. Any missing link gives 0.
		resolvePage: {
			if (this.info != null) {
				FileMetaRecord record = this.info.meta;
				if (record != null) {
					Integer savedPage = record.pageCount;
					if (savedPage != null) {
						pageIndex = savedPage;
						break resolvePage;
					}
				}
			}

			pageIndex = 0;
		}

		// The indicator is one-based. A saved index of 4 shows as page 5, and a missing value
		// shows as page 1.
		int currentPage = pageIndex + 1;
		MuPdfCore core = ((PdfViewerBinding) this.activity.getBinding())
			.pdfViewer.core;
		int pageCount;
		// Before the viewer has a core, the total passed to the indicator is 0.
		if (core != null) {
			pageCount = core.pageCount;
		}
		else {
			pageCount = 0;
		}

		PDFFFileReaderAct.updatePageIndicator(this.activity, currentPage, pageCount);
		// The adapter's document field receives a ToolbarStateListener for the activity, separate
		// from the one set on the viewer below.
		adapter.document = new ToolbarStateListener(this.activity);

		((PdfViewerBinding) this.activity.getBinding()).root
			.postDelayed(new PageSelectRunnable(adapter, pageIndex,
			this.activity, 3), 500L);

		// Storing the adapter on the activity as contentFragment lets other activity code reach
		// the thumbnail list.
		this.activity.contentFragment = adapter;
		PdfViewer pdfViewer = ((PdfViewerBinding) this.activity.getBinding())
			.pdfViewer;
		ToolbarStateListener pageListener = new ToolbarStateListener(this.activity);

		pdfViewer.setListener(pageListener);
		// The title is set only for entry sources, from entry.source; Uri opens leave the existing
		// title text.
		if (this.info != null) {
			((PdfViewerBinding) this.activity.getBinding())
				.toolContent.titleText
				.setTextAppearance(this.activity,
					R.style.h6);
			((PdfViewerBinding) this.activity.getBinding())
				.toolContent.titleText.setText(this.info.source);
		}

		// Visibility 0 is View.VISIBLE, so the focus task is only considered when the icon was
		// shown, that is when no job was pending.
		if (((PdfViewerBinding) this.activity.getBinding())
			.iconStart.getVisibility() == 0) {
			PreferenceRepository delegates = new PreferenceRepository(
				com.bumptech.glide.c_2.r(""), false);
			KProperty property = $$delegatedProperties[0];
			boolean shown = ((Boolean) delegates
				.getValue()).booleanValue();
			// The stored flag defaults to false. While it is unset, a FocusKeyboardRunnable of
			// kind 1 is posted after 500 ms, and nothing here sets the flag.
			if (!shown) {
				PdfViewerBinding rootBinding = (PdfViewerBinding) this.activity.getBinding();
				FocusKeyboardRunnable focusTask = new FocusKeyboardRunnable(
					this.activity, 1);
				rootBinding.root.postDelayed(focusTask, 500L);
			}
		}

		return Unit.INSTANCE;
	}
}
