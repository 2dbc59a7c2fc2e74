/*
 * Builds an options panel dialog for one ParcelableEntry. createBinding inflates the layout,
 * checks that every looked-up child exists and keeps the ones used later in a PanelBinding.
 * setupViews fills the title, time range, icons and star state from the entry and the constructor
 * flags. loadData gives each clickable row an ActionClickListener with its own index. logEvent
 * records an event tagged with the panel title and a name chosen from the entry's type number.
 */
package app.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.actions.LambdaAction;
import events.AdEventType;
import analytics.EventLogger;
import app.document2.BaseDialogFragment;
import app.filetype.FileTypes;
import app.filetype.ParcelableEntry;
import filemeta.FileMetaRecord;
import app.pdf.actions.ReaderClickListener;
import app.reader.binding.PanelBinding;
import utils.DimenUtils;

import com.tallator.zone.R;

import lang.ExtraPair;
import kotlin.jvm.functions.Function0;

public final class TransactionItemFragment extends BaseDialogFragment {
    /**
     * The entry the panel describes. setupViews reads its source, times, type, meta and visible
     * flag, and SelectionStateCoroutine reads it through its owner.
     */
    public final ParcelableEntry item;
    /**
     * When true, setupViews makes lineSix visible.
     */
    public final boolean showBadge;
    /**
     * When true, setupViews makes bookmarkIcon visible; it is filled from the constructor's
     * isHidden argument.
     */
    public final boolean isChecked;
    /**
     * When true, setupViews makes lineSeven visible.
     */
    public final boolean showIcon;

    /**
     * Sent as the value of the first extra in every logEvent call.
     */
    public final String title;
    /**
     * Public hooks that start as null and may be assigned by other code.
     */
    public Function0 firstActionListener;
    public Function0 secondActionListener;
    public Function0 thirdActionListener;

    /**
     * Stored from the constructor's onClose argument.
     */
    public final Function0 onCheck;
    /**
     * Stored from the constructor's onOpen argument, a LambdaAction held as a Function0.
     */
    public final Function0 onMore;
    public static final int DEFAULT_ID = 0;

    /**
     * Arguments map by position, not by name: isHidden feeds isChecked, showTab feeds showIcon,
     * onClose feeds onCheck and onOpen feeds onMore.
     */
    public TransactionItemFragment(ParcelableEntry info, boolean showBadge, boolean isHidden, boolean showTab, String title, Function0 onClose, LambdaAction onOpen) {
        this.item = info;
        this.showBadge = showBadge;
        this.isChecked = isHidden;
        this.showIcon = showTab;
        this.title = title;
        this.onCheck = onClose;
        this.onMore = onOpen;
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.bb, container, false);
        // missingId is set before each lookup, so on failure it holds the first id not found. For
        // example, if R.id.dv is absent, the R.id.ch and R.id.du lookups succeed, missingId is
        // R.id.dv, and the exception names dv.
        int missingId = R.id.ch;
        AppCompatImageView logoImage = (AppCompatImageView) views.ViewFinder.findChildViewById(R.id.ch, view);
        if (logoImage != null) {
        missingId = R.id.du;
        ConstraintLayout rowOne = (ConstraintLayout) views.ViewFinder.findChildViewById(R.id.du, view);
        if (rowOne != null) {
        missingId = R.id.dv;
        ConstraintLayout rowTwo = (ConstraintLayout) views.ViewFinder.findChildViewById(R.id.dv, view);
        if (rowTwo != null) {
        missingId = R.id.dz;
        ConstraintLayout rowThree = (ConstraintLayout) views.ViewFinder.findChildViewById(R.id.dz, view);
        if (rowThree != null) {
        missingId = R.id.e0;
        ConstraintLayout rowFour = (ConstraintLayout) views.ViewFinder.findChildViewById(R.id.e0, view);
        if (rowFour != null) {
        missingId = R.id.e1;
        ConstraintLayout rowFive = (ConstraintLayout) views.ViewFinder.findChildViewById(R.id.e1, view);
        if (rowFive != null) {
        missingId = R.id.e6;
        ConstraintLayout rowSix = (ConstraintLayout) views.ViewFinder.findChildViewById(R.id.e6, view);
        if (rowSix != null) {
        missingId = R.id.e7;
        ConstraintLayout rowSeven = (ConstraintLayout) views.ViewFinder.findChildViewById(R.id.e7, view);
        if (rowSeven != null) {
        missingId = R.id.e8;
        ConstraintLayout rowEight = (ConstraintLayout) views.ViewFinder.findChildViewById(R.id.e8, view);
        if (rowEight != null) {
        missingId = R.id.e9;
        ConstraintLayout rowNine = (ConstraintLayout) views.ViewFinder.findChildViewById(R.id.e9, view);
        if (rowNine != null) {
        missingId = R.id.e_;
        ConstraintLayout rowTen = (ConstraintLayout) views.ViewFinder.findChildViewById(R.id.e_, view);
        if (rowTen != null) {
        missingId = R.id.i4;
        // Views checked only for presence must exist in the layout but are not kept in the
        // binding.
        if ((AppCompatImageView) views.ViewFinder.findChildViewById(R.id.i4, view) != null) {
        missingId = R.id.i5;
        if ((AppCompatImageView) views.ViewFinder.findChildViewById(R.id.i5, view) != null) {
        missingId = R.id.i6;
        if ((AppCompatImageView) views.ViewFinder.findChildViewById(R.id.i6, view) != null) {
        missingId = R.id.i7;
        if ((AppCompatImageView) views.ViewFinder.findChildViewById(R.id.i7, view) != null) {
        missingId = R.id.ii;
        AppCompatImageView iconStart = (AppCompatImageView) views.ViewFinder.findChildViewById(R.id.ii, view);
        if (iconStart != null) {
        missingId = R.id.ij;
        if ((AppCompatImageView) views.ViewFinder.findChildViewById(R.id.ij, view) != null) {
        missingId = R.id.il;
        if ((AppCompatImageView) views.ViewFinder.findChildViewById(R.id.il, view) != null) {
        missingId = R.id.im;
        if ((AppCompatImageView) views.ViewFinder.findChildViewById(R.id.im, view) != null) {
        missingId = R.id.iv;
        if ((AppCompatImageView) views.ViewFinder.findChildViewById(R.id.iv, view) != null) {
        missingId = R.id.iw;
        if ((AppCompatImageView) views.ViewFinder.findChildViewById(R.id.iw, view) != null) {
        missingId = R.id.ix;
        if ((AppCompatImageView) views.ViewFinder.findChildViewById(R.id.ix, view) != null) {
        missingId = R.id.iy;
        if ((AppCompatImageView) views.ViewFinder.findChildViewById(R.id.iy, view) != null) {
        missingId = R.id.j5;
        if ((AppCompatImageView) views.ViewFinder.findChildViewById(R.id.j5, view) != null) {
        missingId = R.id.j6;
        if ((AppCompatImageView) views.ViewFinder.findChildViewById(R.id.j6, view) != null) {
        missingId = R.id.j9;
        if ((AppCompatImageView) views.ViewFinder.findChildViewById(R.id.j9, view) != null) {
        missingId = R.id.j_;
        if ((AppCompatImageView) views.ViewFinder.findChildViewById(R.id.j_, view) != null) {
        missingId = R.id.jb;
        AppCompatImageView iconEnd = (AppCompatImageView) views.ViewFinder.findChildViewById(R.id.jb, view);
        if (iconEnd != null) {
        missingId = R.id.ki;
        LinearLayout footerLayout = (LinearLayout) views.ViewFinder.findChildViewById(R.id.ki, view);
        if (footerLayout != null) {
        missingId = R.id.s6;
        if ((AppCompatTextView) views.ViewFinder.findChildViewById(R.id.s6, view) != null) {
        missingId = R.id.s8;
        if ((AppCompatTextView) views.ViewFinder.findChildViewById(R.id.s8, view) != null) {
        missingId = R.id.si;
        AppCompatTextView titleText = (AppCompatTextView) views.ViewFinder.findChildViewById(R.id.si, view);
        if (titleText != null) {
        missingId = R.id.sj;
        if ((AppCompatTextView) views.ViewFinder.findChildViewById(R.id.sj, view) != null) {
        missingId = R.id.sl;
        AppCompatTextView subtitleText = (AppCompatTextView) views.ViewFinder.findChildViewById(R.id.sl, view);
        if (subtitleText != null) {
        missingId = R.id.sn;
        AppCompatTextView captionText = (AppCompatTextView) views.ViewFinder.findChildViewById(R.id.sn, view);
        if (captionText != null) {
        missingId = R.id.ss;
        if ((AppCompatTextView) views.ViewFinder.findChildViewById(R.id.ss, view) != null) {
        missingId = R.id.st;
        if ((AppCompatTextView) views.ViewFinder.findChildViewById(R.id.st, view) != null) {
        missingId = R.id.su;
        if ((AppCompatTextView) views.ViewFinder.findChildViewById(R.id.su, view) != null) {
        missingId = R.id.sx;
        if ((AppCompatTextView) views.ViewFinder.findChildViewById(R.id.sx, view) != null) {
        missingId = R.id.sz;
        if ((AppCompatTextView) views.ViewFinder.findChildViewById(R.id.sz, view) != null) {
            // Built only when every lookup succeeds. The root is cast to LinearLayout, so the
            // layout's top element must be one.
            return new PanelBinding((LinearLayout) view, logoImage,
                    rowOne, rowTwo, rowThree, rowFour,
                    rowFive, rowSix, rowSeven, rowEight,
                    rowNine, rowTen, iconStart, iconEnd,
                    footerLayout, titleText, subtitleText, captionText);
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
        }
        }
        }
        }
        }
        }
        }
        // Reached when any lookup returned null; the exception message ends with the missing
        // view's resource name.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException(com.bumptech.glide.c_2.r("")
                .concat(resourceName));
    }

    /**
     * The root click uses ActionClickListener index 0, and two other rows get ReaderClickListener
     * 1 and 2. The subtitle joins the formatted start and end times around a separator string.
     * Rows are only ever made visible here and never hidden again, so the layout's own initial
     * visibility decides what shows when a flag is false.
     */
    @Override
    public final void setupViews() {
        ((PanelBinding) getBinding()).rootView.setOnClickListener(new ActionClickListener(this, 0));
        ((PanelBinding) getBinding()).lineThree.setOnClickListener(new ReaderClickListener(1));
        ((PanelBinding) getBinding()).bottomSection.setOnClickListener(new ReaderClickListener(2));
        ((PanelBinding) getBinding()).title.setText(item.source);
        ((PanelBinding) getBinding()).subtitle.setText(DimenUtils.formatStartTime(item.image) + com.bumptech.glide.c_2.r("") + DimenUtils.formatEndTime(item.subtitle));
        // lineSix appears only with showBadge; loadData binds it to index 5.
        if (showBadge) {
            ((PanelBinding) getBinding()).lineSix.setVisibility(View.VISIBLE);
        }
        // bookmarkIcon is shown only when isChecked is true, but its selected state is still set
        // below in every case.
        if (isChecked) {
            ((PanelBinding) getBinding()).bookmarkIcon.setVisibility(View.VISIBLE);
        }
        if (showIcon) {
            ((PanelBinding) getBinding()).lineSeven.setVisibility(View.VISIBLE);
        }
        // A type value of 1 from computeSourceHash reveals three extra rows, lineFive, lineTen and
        // lineFour, which loadData binds to indices 8, 9 and 10.
        if (item.computeSourceHash() == 1) {
            ((PanelBinding) getBinding()).lineFive.setVisibility(View.VISIBLE);
            ((PanelBinding) getBinding()).lineTen.setVisibility(View.VISIBLE);
            ((PanelBinding) getBinding()).lineFour.setVisibility(View.VISIBLE);
        }
        // starred stays false when meta is null or its starred Boolean is null, so an unknown
        // state shows as unselected.
        boolean starred = false;
        FileMetaRecord meta = item.meta;
        if (meta != null) {
            Boolean starredValue = meta.starred;
            if (starredValue != null) {
                // Unboxing happens only after the null check, so a missing value cannot throw
                // here.
                starred = starredValue;
            }
        }
        ((PanelBinding) getBinding()).bookmarkIcon.setSelected(starred);
        // The same type value chooses the icon through FileTypes.iconForType.
        int iconRes = FileTypes.iconForType(item.computeSourceHash());
        ((PanelBinding) getBinding()).textFieldIcon.setImageResource(iconRes);
        // item.visible chooses both the caption string and the closeIcon drawable, so the two
        // always switch together.
        int titleRes = item.visible ? R.string.mt : R.string.fg;
        ((PanelBinding) getBinding()).caption.setText(titleRes);
        int startIconRes = item.visible ? R.drawable.js : R.drawable.jj;
        ((PanelBinding) getBinding()).closeIcon.setImageResource(startIconRes);
    }

    /**
     * Rows get indices 1 to 10 in this order, and index 0 is already used for the root view in
     * setupViews. Each index is the one ActionClickListener receives for that row.
     */
    @Override
    public final void loadData() {
        ((PanelBinding) getBinding()).lineEight.setOnClickListener(new ActionClickListener(this, 1));
        ((PanelBinding) getBinding()).lineTwo.setOnClickListener(new ActionClickListener(this, 2));
        ((PanelBinding) getBinding()).lineOne.setOnClickListener(new ActionClickListener(this, 3));
        ((PanelBinding) getBinding()).lineNine.setOnClickListener(new ActionClickListener(this, 4));
        ((PanelBinding) getBinding()).lineSix.setOnClickListener(new ActionClickListener(this, 5));
        ((PanelBinding) getBinding()).lineSeven.setOnClickListener(new ActionClickListener(this, 6));
        ((PanelBinding) getBinding()).bookmarkIcon.setOnClickListener(new ActionClickListener(this, 7));
        ((PanelBinding) getBinding()).lineFive.setOnClickListener(new ActionClickListener(this, 8));
        ((PanelBinding) getBinding()).lineTen.setOnClickListener(new ActionClickListener(this, 9));
        ((PanelBinding) getBinding()).lineFour.setOnClickListener(new ActionClickListener(this, 10));
    }

    /**
     * Maps the entry's type value to a name. Values 1 to 4 each get their own string. Any other
     * value, such as 0 or 5, gives an empty name, and the event is still logged.
     */
    public final void logEvent(String eventType) {
        String typeName;
        int type = item.computeSourceHash();
        if (type != 1) {
            if (type != 2) {
                if (type != 3) {
                    if (type != 4) {
                        typeName = "";
                    } else {
                        typeName = com.bumptech.glide.c_2.r("");
                    }
                } else {
                    typeName = com.bumptech.glide.c_2.r("");
                }
            } else {
                typeName = com.bumptech.glide.c_2.r("");
            }
        } else {
            typeName = com.bumptech.glide.c_2.r("");
        }
        // The event carries two extras: the panel title and the type name.
        ExtraPair[] pairs = new ExtraPair[2];
        pairs[0] = new ExtraPair(com.bumptech.glide.c_2.r(""), this.title);
        pairs[1] = new ExtraPair(com.bumptech.glide.c_2.r(""), typeName);
        // The event is logged under AdEventType.OPTIONS, and 8 is passed to EventLogger unchanged.
        EventLogger.logEvent(eventType, AdEventType.OPTIONS, nh.w.a0(pairs), 8);
    }
}
