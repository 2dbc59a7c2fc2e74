/*
 * Binds an editor panel from an already inflated view. bind walks eleven child ids in a fixed
 * order, nested one inside the next. It keeps the inner layout, the edit text, six image views and
 * the heading, then builds the binding with variant 0. Each lookup records its id first, so a
 * failure at any depth falls through to one throw that names the missing view. The constructor
 * also fans each kept view out to several alias names, and getLayout and getRoot both return the
 * same root.
 */
package app.reader.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.c_2;
import com.tallator.zone.R;

import androidx.viewbinding.ViewBinding;
import views.ViewFinder;

public final class EditorPanelBinding implements ViewBinding {
    // Tag of the layout this binding was built for; all variants share the same root.
    public final int variant;

    public final ConstraintLayout rootView;

    public final ConstraintLayout editorLayout;

    public final AppCompatImageView toggleBold;

    public final AppCompatImageView toggleItalic;

    public final AppCompatTextView headingText;

    public final AppCompatImageView toggleUnderline;

    public final AppCompatImageView toggleColor;

    public final AppCompatImageView toggleHighlight;

    public final AppCompatEditText mainEditor;

    public final AppCompatImageView toggleBullet;

    // the same views under the names that callers read (search ia, back ig, select iz, sort/search j0, rotate j1, all j2)
    public final AppCompatImageView iconOne, btnSave;
    public final AppCompatImageView iconTwo, btnBack, panelContent;
    public final AppCompatImageView iconThree, btnNext, toolContent, selectAllButton;
    public final AppCompatImageView iconFour, btnPrevious, leftPanel;
    public final AppCompatImageView iconFive, btnDel, rightPanel;
    public final AppCompatImageView iconSix, selectAllView;
    public final AppCompatTextView titleText, tvTitle, titleView, bottomBar;
    public final AppCompatEditText inputText;
    public final ConstraintLayout innerLayout, layoutSearch;

    public EditorPanelBinding(ConstraintLayout rootView, ConstraintLayout editorLayout,
                              AppCompatEditText mainEditor, AppCompatImageView toggleBold,
                              AppCompatImageView toggleItalic, AppCompatImageView toggleUnderline,
                              AppCompatImageView toggleColor, AppCompatImageView toggleHighlight,
                              AppCompatImageView toggleBullet, AppCompatTextView headingText, int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.editorLayout = editorLayout;
        this.mainEditor = mainEditor;
        this.toggleBold = toggleBold;
        this.toggleItalic = toggleItalic;
        this.toggleUnderline = toggleUnderline;
        this.toggleColor = toggleColor;
        this.toggleHighlight = toggleHighlight;
        this.toggleBullet = toggleBullet;
        this.headingText = headingText;
        // Each alias line assigns one view to every name on it. For example, btnSave and iconOne
        // are the bold view, and all four text names on the title line are the heading.
        this.iconOne = this.btnSave = toggleBold;
        this.iconTwo = this.btnBack = this.panelContent = toggleItalic;
        this.iconThree = this.btnNext = this.toolContent = this.selectAllButton = toggleUnderline;
        this.iconFour = this.btnPrevious = this.leftPanel = toggleColor;
        this.iconFive = this.btnDel = this.rightPanel = toggleHighlight;
        this.iconSix = this.selectAllView = toggleBullet;
        this.titleText = this.tvTitle = this.titleView = this.bottomBar = headingText;
        this.inputText = mainEditor;
        // Both layout aliases point at the inner editor layout, not at the root.
        this.innerLayout = this.layoutSearch = editorLayout;
    }

    /**
     * This returns the same object as getRoot but typed as ConstraintLayout, so callers can skip a
     * cast.
     */
    public final ConstraintLayout getLayout() {
        return rootView;
    }

    @Override
    public final View getRoot() {
        // The variant is read, but with only a default branch it cannot change the returned root.
        int variant = this.variant;
        ConstraintLayout rootView = this.rootView;
        switch (variant) {
            default:
                return rootView;
        }
    }

    /**
     * The passed view becomes the root through a cast below, so it must be a ConstraintLayout. The
     * cast happens only after every child is found.
     */
    public static EditorPanelBinding bind(View view) {
        // Before each lookup, id is set to the id being searched. If the fourth image lookup
        // fails, id still holds that id when control leaves the nest, and the message names it.
        int id = R.id.cd;
        AppCompatButton ignored = ViewFinder.findChildView(R.id.cd, view);
        if (ignored != null) {
            id = R.id.dt;
            if (ViewFinder.findChildView(R.id.dt, view) != null) {
                id = R.id.dx;
                ConstraintLayout editor = ViewFinder.findChildView(R.id.dx, view);
                if (editor != null) {
                    id = R.id.g6;
                    AppCompatEditText mainEditor = ViewFinder.findChildView(R.id.g6, view);
                    if (mainEditor != null) {
                        id = R.id.ia;
                        AppCompatImageView bold = ViewFinder.findChildView(R.id.ia, view);
                        if (bold != null) {
                            id = R.id.ig;
                            AppCompatImageView italic = ViewFinder.findChildView(R.id.ig, view);
                            if (italic != null) {
                                id = R.id.iz;
                                AppCompatImageView underline = ViewFinder.findChildView(R.id.iz, view);
                                if (underline != null) {
                                    id = R.id.j0;
                                    AppCompatImageView color = ViewFinder.findChildView(R.id.j0, view);
                                    if (color != null) {
                                        id = R.id.j1;
                                        AppCompatImageView highlight = ViewFinder.findChildView(R.id.j1, view);
                                        if (highlight != null) {
                                            id = R.id.j2;
                                            AppCompatImageView bullet = ViewFinder.findChildView(R.id.j2, view);
                                            if (bullet != null) {
                                                id = R.id.t5;
                                                AppCompatTextView heading = ViewFinder.findChildView(R.id.t5, view);
                                                if (heading != null) {
                                                    // The argument order here must follow the
                                                    // constructor: inner layout, editor, then the six
                                                    // images in lookup order, then the heading and the
                                                    // tag 0.
                                                    return new EditorPanelBinding((ConstraintLayout) view, editor, mainEditor,
                                                            bold, italic, underline, color, highlight, bullet, heading, 0);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // A single exit handles every failed lookup, since each level only falls through when its
        // view is null.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException(c_2.r("").concat(missingId));
    }
}
