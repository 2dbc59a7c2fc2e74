/*
 * Holds typed references to a document viewer screen. These include a PdfViewer, an EditToolBar, a
 * RecyclerView, icons, a title, side panels and two nested bindings. The constructor stores every
 * view it receives and then fills second names for five of them. Those alias fields point at the
 * same objects, so either name reaches the same view. getRoot returns the root ConstraintLayout.
 */
package app.reader.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.tallator.zone.views.bar.edit.EditToolBar;
import com.tallator.zone.views.viewer.PdfViewer;

import androidx.viewbinding.ViewBinding;

public final class PdfViewerBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final EditToolBar toolBar;
    public final AppCompatImageView iconStart;
    public final ConstraintLayout contentLayout;
    public final AppCompatImageView iconEnd;
    public final LinearLayout panelLayout;
    public final ScrollBarBinding panelContent;
    public final ViewerToolsBinding toolContent;
    public final LinearLayout leftPanel;
    public final LinearLayout rightPanel;
    public final PdfViewer pdfViewer;
    public final RecyclerView recyclerView;
    public final AppCompatTextView titleText;

    // the same views under the names that other callers read
    public final ViewerToolsBinding toolbar;
    /**
     * bottomMenu is panelContent.
     */
    public final ScrollBarBinding bottomMenu;
    /**
     * bottomBar is iconStart, not iconEnd.
     */
    public final AppCompatImageView bottomBar;
    /**
     * pageNumberView is titleText.
     */
    public final AppCompatTextView pageNumberView;
    /**
     * contentView is contentLayout.
     */
    public final ConstraintLayout contentView;

    public PdfViewerBinding(
            ConstraintLayout root,
            EditToolBar toolBar,
            AppCompatImageView iconStart,
            ConstraintLayout contentLayout,
            AppCompatImageView iconEnd,
            LinearLayout panelLayout,
            ScrollBarBinding panelContent,
            ViewerToolsBinding toolContent,
            LinearLayout leftPanel,
            LinearLayout rightPanel,
            PdfViewer pdfViewer,
            RecyclerView recyclerView,
            AppCompatTextView titleText
    ) {
        this.root = root;
        this.toolBar = toolBar;
        this.iconStart = iconStart;
        this.contentLayout = contentLayout;
        this.iconEnd = iconEnd;
        this.panelLayout = panelLayout;
        this.panelContent = panelContent;
        this.toolContent = toolContent;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.pdfViewer = pdfViewer;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        // Aliases mirror primary fields: toolbar is toolContent, not the EditToolBar held in
        // toolBar. Changing either side of a pair here changes what callers of the alias get.
        this.toolbar = toolContent;
        this.bottomMenu = panelContent;
        this.bottomBar = iconStart;
        this.pageNumberView = titleText;
        this.contentView = contentLayout;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
