/*
 * Implements a bar over a document reader that shows either an edit row of four tool buttons or a
 * navigation row of two find buttons, and hides itself when neither mode is on. Two flags,
 * editMode and navigateMode, pick the row, and updateVisibility applies them. Every button click
 * goes to a ToolButtonClickListener built with this bar and a button index. The public methods
 * push state into the host screen reached through the listener, an OfficeCallbackPair whose index
 * 0 means the office reader and any other index means the PDF reader. Only the PDF reader has its
 * toolbar, title and viewer changed on edit and tool changes; the office reader is reached only
 * for text search.
 */
package com.tallator.zone.views.bar.edit;

import toolbar.ToolBarListener;
import edittools.ToolButtonClickListener;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.document2.BaseActivity;

import app.reader.binding.PdfViewerBinding;

import com.artifex.mupdf.fitz.Quad;
import com.bumptech.glide.c_2;
import com.tallator.zone.R;
import com.tallator.zone.ui.office.OfficeFileReaderAct;
import com.tallator.zone.ui.pdf.PDFFFileReaderAct;
import com.tallator.zone.views.viewer.PdfViewer;
import com.wxiwei.office.macro.Application;

import editing.EditType;
import editing.PageStatus;

import find.FindDirection;

import app.pdf.view.PdfReaderView;

import search.SearchResult;

import app.host.OfficeCallbackPair;

import utils.ToastUtils;

import viewmodel.EditTypeMappings;
import app.pdf.actions.PdfViewModel;

import java.util.List;

public class EditToolBar extends FrameLayout {
    public static final int TOOL_NONE = 0;

    public ToolBarListener listener;
    public boolean editMode = false;
    public boolean navigateMode = false;
    /**
     * -1 means no tool is selected; findViewById(-1) returns null, so the deselect steps in
     * stopEditing and selectTool then do nothing.
     */
    public int selectedToolId = -1;
    /**
     * When false, selectTool refuses every edit type except INK; setTextToolEnable changes it and
     * dims the three text tools.
     */
    public boolean textToolEnabled = true;

    public LinearLayout editLayout;
    public ConstraintLayout navigateLayout;

    public LinearLayout textStyleLayout;
    public LinearLayout highlightLayout;
    public LinearLayout strikeLayout;
    public LinearLayout undoLayout;

    public AppCompatImageView findPrevButton;
    public AppCompatImageView findNextButton;

    public EditToolBar(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        // Inflated without attaching so the children can be looked up and cached before the root
        // is added with addView.
        View view = LayoutInflater.from(context).inflate(R.layout.aj, this, false);

        textStyleLayout = view.findViewById(R.id.cs);
        highlightLayout = view.findViewById(R.id.d6);
        strikeLayout = view.findViewById(R.id.d5);
        undoLayout = view.findViewById(R.id.d0);
        editLayout = view.findViewById(R.id.kh);
        findPrevButton = view.findViewById(R.id.io);
        findNextButton = view.findViewById(R.id.ip);
        navigateLayout = view.findViewById(R.id.e2);
        addView(view);


        // Each button gets its own index, 0 to 5 in this order, which the click listener receives
        // together with this toolbar.
        textStyleLayout.setOnClickListener(new ToolButtonClickListener(this, 0));
        highlightLayout.setOnClickListener(new ToolButtonClickListener(this, 1));
        strikeLayout.setOnClickListener(new ToolButtonClickListener(this, 2));
        undoLayout.setOnClickListener(new ToolButtonClickListener(this, 3));
        findPrevButton.setOnClickListener(new ToolButtonClickListener(this, 4));
        findNextButton.setOnClickListener(new ToolButtonClickListener(this, 5));
        // Both flags start false, so the bar starts hidden.
        updateVisibility();
    }

    /**
     * Sets edit mode, turning navigate mode off when entering it, then reconfigures the PDF host.
     * Entering hides its search, edit, more and share buttons, shows the close-edit button and
     * edit actions, and animates the bottom bar out. Leaving re-enables scrolling, puts the viewer
     * back to PageStatus.NORMAL and restores the buttons, bottom menu and page number that editing
     * or selectTool hid. The listener must be an OfficeCallbackPair, and a non-zero index must
     * carry a PDFFFileReaderAct, or the casts throw.
     */
    private void setEdit(boolean isEdit) {
        editMode = isEdit;
        if (isEdit) {
            navigateMode = false;
        }
        updateVisibility();
        ToolBarListener listener = this.listener;
        if (listener != null) {
            OfficeCallbackPair readerListener = (OfficeCallbackPair) listener;
            // type 0 is the office reader, which has no edit mode
            switch (readerListener.index) {
                case 0:
                    break;
                default:
                    {
                        PDFFFileReaderAct act = (PDFFFileReaderAct) readerListener.callback;
                        if (isEdit) {
                            act.getViewModel().setTitle(c_2.r(""));
                            ((PdfViewerBinding) act.getBinding()).toolbar.searchButton.setVisibility(GONE);
                            ((PdfViewerBinding) act.getBinding()).toolbar.editButton.setVisibility(GONE);
                            ((PdfViewerBinding) act.getBinding()).toolbar.moreButton.setVisibility(GONE);
                            ((PdfViewerBinding) act.getBinding()).toolbar.closeEditButton.setVisibility(VISIBLE);
                            View shareButton = ((PdfViewerBinding) act.getBinding()).toolbar.shareButton;
                            shareButton.setVisibility(GONE);
                            ((PdfViewerBinding) act.getBinding()).toolbar.editActionsLayout.setVisibility(VISIBLE);
                            ToastUtils.hideWithAnimation(((PdfViewerBinding) act.getBinding()).bottomBar, act.bottomHideAnim);
                            break;
                        }
                        // Reached only when leaving edit mode, since the entering branch breaks
                        // out above.
                        act.scrollEnabled = true;
                        ((PdfViewerBinding) act.getBinding()).pdfViewer.setPageStatus(PageStatus.NORMAL);
                        ((PdfViewerBinding) act.getBinding()).toolbar.closeEditButton.setVisibility(GONE);
                        ((PdfViewerBinding) act.getBinding()).toolbar.searchButton.setVisibility(VISIBLE);
                        ((PdfViewerBinding) act.getBinding()).toolbar.editButton.setVisibility(VISIBLE);
                        ((PdfViewerBinding) act.getBinding()).toolbar.moreButton.setVisibility(VISIBLE);
                        ((LinearLayout) ((PdfViewerBinding) act.getBinding()).bottomMenu.rootView).setVisibility(VISIBLE);
                        PdfViewerBinding binding = (PdfViewerBinding) act.getBinding();
                        binding.pageNumberView.setVisibility(VISIBLE);
                        ((PdfViewerBinding) act.getBinding()).toolbar.shareButton.setVisibility(VISIBLE);
                        ((PdfViewerBinding) act.getBinding()).toolbar.editActionsLayout.setVisibility(GONE);
                        ToastUtils.showWithAnimation(((PdfViewerBinding) act.getBinding()).bottomBar, act.bottomShowAnim);
                        break;
                    }
            }
        }
    }

    public final void startEditing() {
        setEdit(true);
    }

    /**
     * Chooses between startEditing and stopEditing from editMode alone; navigate mode is not
     * consulted.
     */
    public final void toggle() {
        if (editMode) {
            stopEditing();
        } else {
            startEditing();
        }
    }

    public final void stopEditing() {
        setEdit(false);
        // Deselects the highlighted tool button and resets the id, so selectTool accepts any tool
        // again, including the one that was selected.
        View selected = findViewById(selectedToolId);
        if (selected != null) {
            selected.setSelected(false);
        }
        selectedToolId = -1;
    }

    /** Leaves the edit mode, its tool unselected (the unsaved changes are dropped by the caller). */
    public final void clear() {
        stopEditing();
    }

    /**
     * Moves to the previous or next match. The office reader delegates to its Application. The PDF
     * reader walks its SearchResult itself: first within the current page's matches, then to the
     * neighbouring page in the result's page list. It shows a message when neither exists or there
     * is no search result.
     */
    public final void findText(boolean previous) {
        ToolBarListener listener = this.listener;
        if (listener != null) {
            OfficeCallbackPair readerListener = (OfficeCallbackPair) listener;
            int type = readerListener.index;
            BaseActivity host = readerListener.callback;
            switch (type) {
                case 0:
                    {
                        OfficeFileReaderAct act = (OfficeFileReaderAct) host;
                        if (previous) {
                            Application application = act.application;
                            application.findBackward();
                            break;
                        }
                        Application application = act.application;
                        application.findForward();
                        break;
                    }
                default:
                    {
                        PDFFFileReaderAct act = (PDFFFileReaderAct) host;
                        // The direction's step is added both to the match index and to the
                        // position in the page list; a step of 1 counts as forward and any other
                        // value as backward when picking the starting match on a new page.
                        FindDirection direction = previous ? FindDirection.PREVIOUS : FindDirection.NEXT;
                        SearchResult result = act.searchResult;
                        boolean moved = false;
                        if (result != null) {
                            int step = direction.step;
                            Integer currentPage = result.pageIndex;
                            List<?> pages = result.pages;
                            // pages holds the page numbers that have matches and pageQuads holds
                            // each page's matches at the same position, so the current page is
                            // located by its number.
                            int pagePosition = pages.indexOf(currentPage);
                            List<?> pageQuads = result.pageQuads;
                            Quad[][] quads = (Quad[][]) pageQuads.get(pagePosition);
                            int nextQuad;
                            // -1 marks that no match is left on this page. An out-of-range array
                            // index, including -1 itself, is caught and turned into that marker.
                            // Example: two matches on the page, quadIndex 1, forward: index 2
                            // throws, so nextQuad becomes -1.
                            if (quads != null && quads.length != 0) {
                                try {
                                    nextQuad = result.quadIndex + step;
                                    // throws when the next match lies outside this page
                                    Quad[] nextQuads = quads[nextQuad];
                                } catch (Exception e) {
                                    nextQuad = -1;
                                }
                            } else {
                                nextQuad = -1;
                            }
                            if (nextQuad != -1) {
                                result.quadIndex = nextQuad;
                                moved = true;
                            } else {
                                // Same bounds check for the page list. Continuing the example with
                                // pages [2, 5] and page 2 at position 0: forward gives position 1,
                                // page 5, match 0. Backward from page 5 at match 0 gives page 2
                                // and its last match, index 1.
                                int nextPosition = pagePosition + step;
                                try {
                                    pages.get(nextPosition);
                                } catch (Exception e) {
                                    nextPosition = -1;
                                }
                                if (nextPosition != -1) {
                                    // going backwards starts at the last match of the previous page
                                    int quadIndex = 0;
                                    if (step != 1) {
                                        Quad[][] nextPageQuads = (Quad[][]) pageQuads.get(nextPosition);
                                        if (nextPageQuads != null) {
                                            quadIndex = nextPageQuads.length - 1;
                                        }
                                    }
                                    result.quadIndex = quadIndex;
                                    // pageIndex stores the page number taken from the list, not
                                    // the list position.
                                    result.pageIndex = ((Number) pages.get(nextPosition)).intValue();
                                    moved = true;
                                }
                            }
                        }
                        if (moved) {
                            SearchResult current = act.searchResult;
                            // Jumps the viewer only when the match is on another page; the refresh
                            // below runs in both cases.
                            if (current.pageIndex != ((PdfViewerBinding) act.getBinding()).pdfViewer.getCurrentPage()) {
                                PdfViewerBinding binding = (PdfViewerBinding) act.getBinding();
                                SearchResult target = act.searchResult;
                                int page = target.pageIndex;
                                PdfViewer viewer = binding.pdfViewer;
                                PdfReaderView readerView = viewer.readerView;
                                try {
                                    if (readerView != null) {
                                        readerView.setDisplayedViewIndex(page);
                                    }
                                } catch (Exception e) {
                                    // A failed page jump is only printed, and the refresh still
                                    // runs.
                                    e.printStackTrace();
                                }
                            }
                            ((PdfViewerBinding) act.getBinding()).pdfViewer.refresh();
                            break;
                        }
                        // Reached when there is no search result or no further match in that
                        // direction; the result is left unchanged.
                        ToastUtils.show(R.string.mh);
                        break;
                    }
            }
        }
    }

    /**
     * Selects a tool button by view id and switches the PDF viewer to the given page status and
     * edit type. Ignored when toolId is -1 or already selected. When text tools are disabled,
     * every type but INK is refused before any state changes, with a message only on the PDF
     * reader.
     */
    public final void selectTool(int toolId, PageStatus status, EditType editType) {
        int titleIndex = -1;
        if (toolId != -1 && toolId != selectedToolId) {
            if (!textToolEnabled && editType != EditType.INK) {
                switch (((OfficeCallbackPair) listener).index) {
                    case 0:
                        break;
                    default:
                        ToastUtils.show(R.string.n6);
                        break;
                }
                return;
            }
            // The old button is deselected before the new one is marked, so at most one shows as
            // selected.
            View oldView = findViewById(selectedToolId);
            if (oldView != null) {
                oldView.setSelected(false);
            }
            View selectView = findViewById(toolId);
            if (selectView != null) {
                selectView.setSelected(true);
            }
            selectedToolId = toolId;
            ToolBarListener listener = this.listener;
            if (listener != null) {
                OfficeCallbackPair readerListener = (OfficeCallbackPair) listener;
                switch (readerListener.index) {
                    case 0:
                        break;
                    default:
                        {
                            PDFFFileReaderAct act = (PDFFFileReaderAct) readerListener.callback;
                            PdfViewModel viewModel = act.getViewModel();
                            if (editType != null) {
                                // titleIndex stays -1 for a null edit type and otherwise comes
                                // from the switch map for the type's ordinal; any value other than
                                // 1, 2 or 3 falls to the last branch.
                                titleIndex = EditTypeMappings.$SwitchMap$editmode$EditType[editType.ordinal()];
                            }
                            viewModel.setTitle(c_2.r(titleIndex != 1
                                    ? titleIndex != 2
                                    ? titleIndex != 3 ? "" : ""
                                    : "" : ""));
                            // Scrolling stays off while a tool is active; only setEdit(false)
                            // turns it back on.
                            act.scrollEnabled = false;
                            View closeEditButton = ((PdfViewerBinding) act.getBinding()).toolbar.closeEditButton;
                            closeEditButton.setVisibility(VISIBLE);
                            ((LinearLayout) ((PdfViewerBinding) act.getBinding()).bottomMenu.rootView).setVisibility(GONE);
                            ((PdfViewerBinding) act.getBinding()).pageNumberView.setVisibility(GONE);
                            ((PdfViewerBinding) act.getBinding()).pdfViewer.setPageStatus(status);
                            ((PdfViewerBinding) act.getBinding()).pdfViewer.setEditType(editType);
                            // Every tool except ink shows a hint message after selection.
                            if (EditType.INK != editType) {
                                ToastUtils.show(R.string.mn);
                            }
                            break;
                        }
                }
            }
        }
    }

    /**
     * The two rows never show together: with both flags set neither row is visible, yet the bar
     * itself stays visible. setEdit and setNavigateMode clear the other flag when turning their
     * own on, which avoids that state.
     */
    public final void updateVisibility() {
        navigateLayout.setVisibility(navigateMode && !editMode ? VISIBLE : GONE);
        editLayout.setVisibility(!navigateMode && editMode ? VISIBLE : GONE);
        setVisibility(navigateMode || editMode ? VISIBLE : GONE);
    }

    public void setListener(ToolBarListener l) {
        listener = l;
    }

    /**
     * Unlike setEdit, this only updates the bar; the host screen is not touched.
     */
    public void setNavigateMode(boolean mode) {
        navigateMode = mode;
        if (mode) {
            editMode = false;
        }
        updateVisibility();
    }

    /**
     * Dims the three text tools to half opacity when disabled; undo and the find buttons keep full
     * opacity. The refusal of clicks happens in selectTool.
     */
    public void setTextToolEnable(boolean enable) {
        textToolEnabled = enable;
        float alpha = enable ? 1.0f : 0.5f;
        textStyleLayout.setAlpha(alpha);
        highlightLayout.setAlpha(alpha);
        strikeLayout.setAlpha(alpha);
    }
}
