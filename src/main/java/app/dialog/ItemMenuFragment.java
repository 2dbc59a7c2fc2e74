/*
 * Menu dialog for one list entry. It inflates a layout, checks that every expected child view is
 * present, then reveals a set of action rows chosen by the mode and enabled flag given at
 * construction. createBinding has to succeed before setupViews and loadData run, because both read
 * the binding through getBinding. setupViews decides which rows become visible and marks the star
 * icon from the entry's metadata, while loadData wires a click listener to each row, each tagged
 * with its own index. Two helpers send analytics events, one carrying the entry's path and one
 * carrying a label chosen by mode.
 */
package app.dialog;

import static com.bumptech.glide.c_2.r;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import analytics.EventLogger;
import app.reader.binding.ItemMenuBinding;
import collections.CollectionsUtil;
import views.ViewFinder;
import app.document2.BaseDialogFragment;
import events.AdEventType;
import app.filetype.ParcelableEntry;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import handlers.SortCallback;
import lang.ExtraPair;
import androidx.viewbinding.ViewBinding;

import java.util.Map;

import com.tallator.zone.R;

public final class ItemMenuFragment extends BaseDialogFragment {
    /**
     * First constructor argument, kept as given. Nothing in this class invokes it;
     * ActionButtonListener receives the whole fragment and can reach it through this public field.
     */
    public final Function0 clickHandler;
    /**
     * Entry the menu acts on. It may be null, in which case setupViews treats it as not starred.
     */
    public final ParcelableEntry item;
    /**
     * Chooses which rows setupViews reveals and which label logEventForMode sends. Values 1 to 4
     * have their own branches; any other value reveals no rows and logs an empty label.
     */
    public final int mode;
    /**
     * Stored as given; no method in this class reads it.
     */
    public final int variant;
    /**
     * Declared as Function1 but filled from a SortCallback argument, so SortCallback has to be a
     * Function1 subtype for the constructor to compile.
     */
    public final Function1 onSort;
    public final Function1 onSelect;
    /**
     * Value attached to every event sent through logEvent.
     */
    public final String path;
    /**
     * When true, modes 2 to 4 reveal no rows at all, and mode 1 reveals only layout1; see
     * setupViews.
     */
    public final boolean enabled;
    public Function0 onPrimaryClick;
    public Function0 onSecondaryClick;
    /**
     * Derived once in the constructor: false only for mode 1, and true for every other mode,
     * including 0 and values above 4.
     */
    public final boolean isPrimary;

    /**
     * Only stores its arguments and derives isPrimary. No views exist yet; createBinding builds
     * them later.
     */
    public ItemMenuFragment(Function0 handler, ParcelableEntry item,
                            int mode, int variant,
                            SortCallback onSort,
                            Function1 onSelect,
                            String path,
                            boolean enabled) {
        super();
        this.clickHandler = handler;
        this.item = item;
        this.mode = mode;
        this.variant = variant;
        this.onSort = onSort;
        this.onSelect = onSelect;
        this.path = path;
        this.enabled = enabled;
        this.isPrimary = mode != 1;
    }

    /**
     * Inflates the menu layout, then looks up each child id in a fixed order, stopping at the
     * first id that is missing. The id variable is reassigned before every lookup, so on failure
     * it still holds the missing id and the thrown exception names that resource. Only some of the
     * found views go into ItemMenuBinding; the rest are looked up only to confirm the layout has
     * them.
     */
    @Override
    public ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false, so the container only supplies layout params and the returned
        // view stays unattached for the binding to hold.
        View view = inflater.inflate(R.layout.bc, container, false);
        int id = R.id.ch;

        AppCompatImageView icon = ViewFinder.find(id, view);
        if (icon != null) {
            id = R.id.dv;
            ConstraintLayout layout = ViewFinder.find(id, view);
            if (layout != null) {
                id = R.id.dy;
                ConstraintLayout layout2 = ViewFinder.find(id, view);
                if (layout2 != null) {
                    id = R.id.dz;
                    ConstraintLayout layout3 = ViewFinder.find(id, view);
                    if (layout3 != null) {
                        id = R.id.e1;
                        ConstraintLayout layout4 = ViewFinder.find(id, view);
                        if (layout4 != null) {
                            id = R.id.e4;
                            ConstraintLayout layout5 = ViewFinder.find(id, view);
                            if (layout5 != null) {
                                id = R.id.e6;
                                ConstraintLayout layout6 = ViewFinder.find(id, view);
                                if (layout6 != null) {
                                    id = R.id.e9;
                                    ConstraintLayout layout7 = ViewFinder.find(id, view);
                                    if (layout7 != null) {
                                        id = R.id.e_;
                                        ConstraintLayout layout8 = ViewFinder.find(id, view);
                                        if (layout8 != null) {
                                            id = R.id.i6;
                                            AppCompatImageView star = ViewFinder.find(id, view);
                                            if (star != null) {
                                                id = R.id.i7;
                                                AppCompatImageView starOutline = ViewFinder.find(id, view);
                                                if (starOutline != null) {
                                                    id = R.id.ib;
                                                    AppCompatImageView imgDelete = ViewFinder.find(id, view);
                                                    if (imgDelete != null) {
                                                        id = R.id.ic;
                                                        AppCompatImageView imgMove = ViewFinder.find(id, view);
                                                        if (imgMove != null) {
                                                            id = R.id.il;
                                                            AppCompatImageView imgRename = ViewFinder.find(id, view);
                                                            if (imgRename != null) {
                                                                id = R.id.im;
                                                                AppCompatImageView imgReOpen = ViewFinder.find(id, view);
                                                                if (imgReOpen != null) {
                                                                    id = R.id.it;
                                                                    AppCompatImageView imgShare = ViewFinder.find(id, view);
                                                                    if (imgShare != null) {
                                                                        id = R.id.iu;
                                                                        AppCompatImageView imgSlideShow = ViewFinder.find(id, view);
                                                                        if (imgSlideShow != null) {
                                                                            id = R.id.iw;
                                                                            AppCompatImageView imgStopSlide = ViewFinder.find(id, view);
                                                                            if (imgStopSlide != null) {
                                                                                id = R.id.j5;
                                                                                AppCompatImageView imgChangeViewModeSlideShow = ViewFinder.find(id, view);
                                                                                if (imgChangeViewModeSlideShow != null) {
                                                                                    id = R.id.j6;
                                                                                    AppCompatImageView imgChangeViewModeRead = ViewFinder.find(id, view);
                                                                                    if (imgChangeViewModeRead != null) {
                                                                                        id = R.id.j9;
                                                                                        AppCompatImageView imgCrop = ViewFinder.find(id, view);
                                                                                        if (imgCrop != null) {
                                                                                            id = R.id.j_;
                                                                                            AppCompatImageView imgOrc = ViewFinder.find(id, view);
                                                                                            if (imgOrc != null) {
                                                                                                id = R.id.ki;
                                                                                                LinearLayout main = ViewFinder.find(id, view);
                                                                                                if (main != null) {
                                                                                                    id = R.id.s8;
                                                                                                    AppCompatTextView tvDelete = ViewFinder.find(id, view);
                                                                                                    if (tvDelete != null) {
                                                                                                        id = R.id.sb;
                                                                                                        AppCompatTextView tvMove = ViewFinder.find(id, view);
                                                                                                        if (tvMove != null) {
                                                                                                            id = R.id.sj;
                                                                                                            AppCompatTextView tvRename = ViewFinder.find(id, view);
                                                                                                            if (tvRename != null) {
                                                                                                                id = R.id.sr;
                                                                                                                AppCompatTextView tvReOpen = ViewFinder.find(id, view);
                                                                                                                if (tvReOpen != null) {
                                                                                                                    id = R.id.ss;
                                                                                                                    AppCompatTextView tvShare = ViewFinder.find(id, view);
                                                                                                                    if (tvShare != null) {
                                                                                                                        id = R.id.sx;
                                                                                                                        AppCompatTextView tvPlayOnline = ViewFinder.find(id, view);
                                                                                                                        if (tvPlayOnline != null) {
                                                                                                                            id = R.id.sz;
                                                                                                                            AppCompatTextView tvSlideShow = ViewFinder.find(id, view);
                                                                                                                            if (tvSlideShow != null) {
                                                                                                                                // The inflated root is cast to LinearLayout, so
                                                                                                                                // changing the layout's top element to another type
                                                                                                                                // makes this throw ClassCastException. Of the
                                                                                                                                // children, only the icon and six of the eight
                                                                                                                                // ConstraintLayouts are kept; every image view and
                                                                                                                                // text view found above is checked but not stored.
                                                                                                                                return new ItemMenuBinding(
                                                                                                                                        (LinearLayout) view,
                                                                                                                                        icon,
                                                                                                                                        layout,
                                                                                                                                        layout2,
                                                                                                                                        layout4,
                                                                                                                                        layout5,
                                                                                                                                        layout7,
                                                                                                                                        layout8);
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
        // Reached only when some lookup returned null. id then holds that lookup's id, so the
        // message ends with the missing view's resource name. For example, a layout without the
        // star view reports that view's id name.
        throw new NullPointerException(r("").concat(view.getResources().getResourceName(id)));
    }

    /**
     * Runs once the binding exists. It first sets the icon's selected state from the entry's
     * starred flag, then reveals rows by mode. It only ever sets VISIBLE and never hides anything,
     * so rows not named in a branch keep the visibility the layout gave them. A mode outside 1 to
     * 4 skips every branch and changes only the icon's selected state.
     */
    @Override
    public void setupViews() {
        ItemMenuBinding binding = (ItemMenuBinding) getBinding();
        ParcelableEntry it = this.item;
        // Null-safe read: a null item, a null meta or a null starred flag all count as not
        // starred, so the unboxing never sees null.
        boolean starred = it != null && it.meta != null && it.meta.starred != null
                ? it.meta.starred
                : false;
        // Affects the selected state only; whether the icon is visible is decided below by mode.
        binding.icon.setSelected(starred);

        // Mode 1 reveals layout1 before it checks enabled, so an enabled mode-1 menu still shows
        // that row. With enabled false it also reveals the icon and five more rows, six extra
        // views in all.
        if (mode == 1) {
            Object binding1 = (Object) getBinding();
            ((ItemMenuBinding) binding1).layout1.setVisibility(View.VISIBLE);

            if (enabled) {
                return;
            }

            binding1 = (Object) getBinding();
            ((ItemMenuBinding) binding1).icon.setVisibility(View.VISIBLE);

            binding1 = (Object) getBinding();
            ((ItemMenuBinding) binding1).layout2.setVisibility(View.VISIBLE);

            binding1 = (Object) getBinding();
            ((ItemMenuBinding) binding1).layout5.setVisibility(View.VISIBLE);

            binding1 = (Object) getBinding();
            ((ItemMenuBinding) binding1).layout.setVisibility(View.VISIBLE);

            binding1 = (Object) getBinding();
            ((ItemMenuBinding) binding1).layout4.setVisibility(View.VISIBLE);

            binding1 = (Object) getBinding();
            ((ItemMenuBinding) binding1).layout3.setVisibility(View.VISIBLE);
        } else if (mode == 2) {
            // Modes 2 to 4 return here when enabled, so none of their rows are revealed.
            if (enabled) {
                return;
            }

            // Mode 2 reveals the icon, layout1, layout and layout4.
            Object binding2 = (Object) getBinding();
            ((ItemMenuBinding) binding2).icon.setVisibility(View.VISIBLE);

            binding2 = (Object) getBinding();
            ((ItemMenuBinding) binding2).layout1.setVisibility(View.VISIBLE);

            binding2 = (Object) getBinding();
            ((ItemMenuBinding) binding2).layout.setVisibility(View.VISIBLE);

            binding2 = (Object) getBinding();
            ((ItemMenuBinding) binding2).layout4.setVisibility(View.VISIBLE);

        } else if (mode == 3) {
            // Same early return as in mode 2 when enabled.
            if (enabled) {
                return;
            }

            // Mode 3 is mode 2 without layout1: only the icon, layout and layout4 are revealed.
            Object binding3 = (Object) getBinding();
            ((ItemMenuBinding) binding3).icon.setVisibility(View.VISIBLE);

            binding3 = (Object) getBinding();
            ((ItemMenuBinding) binding3).layout.setVisibility(View.VISIBLE);

            binding3 = (Object) getBinding();
            ((ItemMenuBinding) binding3).layout4.setVisibility(View.VISIBLE);
        } else if (mode == 4) {

            // Same early return when enabled.
            if (enabled) {
                return;
            }

            // Mode 4 reveals the same four views as mode 2. Within this class, the two modes
            // differ only in the label logEventForMode sends.
            Object binding4 = (Object) getBinding();
            ((ItemMenuBinding) binding4).icon.setVisibility(View.VISIBLE);

            binding4 = (Object) getBinding();
            ((ItemMenuBinding) binding4).layout1.setVisibility(View.VISIBLE);

            binding4 = (Object) getBinding();
            ((ItemMenuBinding) binding4).layout.setVisibility(View.VISIBLE);

            binding4 = (Object) getBinding();
            ((ItemMenuBinding) binding4).layout4.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Gives each of seven views its own ActionButtonListener, holding this fragment and an index
     * from 0 to 6, in this order: layout1, layout, layout4, layout3, icon, layout2, layout5.
     * ActionButtonListener decides what each index does, so reordering these lines or changing an
     * index changes which action a row triggers. Listeners go on every row whatever the mode;
     * whether a row can be tapped depends on the visibility the layout and setupViews give it.
     */
    @Override
    public void loadData() {
        ItemMenuBinding binding = (ItemMenuBinding) getBinding();
        ConstraintLayout layout1 = binding.layout1;
        ActionButtonListener listener = new ActionButtonListener(this, 0);
        layout1.setOnClickListener(listener);

        ItemMenuBinding binding1 = (ItemMenuBinding) getBinding();
        ConstraintLayout layout = binding1.layout;
        ActionButtonListener listener2 = new ActionButtonListener(this, 1);
        layout.setOnClickListener(listener2);

        ItemMenuBinding binding2 = (ItemMenuBinding) getBinding();
        ConstraintLayout layout4 = binding2.layout4;
        ActionButtonListener listener3 = new ActionButtonListener(this, 2);
        layout4.setOnClickListener(listener3);

        ItemMenuBinding binding3 = (ItemMenuBinding) getBinding();
        ConstraintLayout layout3 = binding3.layout3;
        ActionButtonListener listener4 = new ActionButtonListener(this, 3);
        layout3.setOnClickListener(listener4);

        ItemMenuBinding binding4 = (ItemMenuBinding) getBinding();
        AppCompatImageView icon = binding4.icon;
        // Index 4 goes on the star icon rather than on a row, making it the only listener here on
        // an image view.
        ActionButtonListener listener5 = new ActionButtonListener(this, 4);
        icon.setOnClickListener(listener5);

        ItemMenuBinding binding5 = (ItemMenuBinding) getBinding();
        ConstraintLayout layout2 = binding5.layout2;
        ActionButtonListener listener6 = new ActionButtonListener(this, 5);
        layout2.setOnClickListener(listener6);

        ItemMenuBinding binding6 = (ItemMenuBinding) getBinding();
        ConstraintLayout layout5 = binding6.layout5;
        ActionButtonListener listener7 = new ActionButtonListener(this, 6);
        layout5.setOnClickListener(listener7);
    }


    /**
     * Sends the event with the type LOG and a single extra whose value is this menu's path. A null
     * path is passed into the pair as given.
     */
    public final void logEvent(String event) {
        AdEventType eventType = AdEventType.LOG;

        // CollectionsUtil.mapOf takes an array of pairs, so even this single pair is wrapped in a
        // one-element array, giving a one-entry map.
        ExtraPair pair = new ExtraPair(r(""), this.path);
        ExtraPair[] pairs = new ExtraPair[]{pair};

        Map extras = CollectionsUtil.mapOf(pairs);
        EventLogger.log(event, eventType, extras, 8);
    }

    /**
     * Same shape as logEvent, but the extra's value is a label picked by mode instead of the path.
     * Modes 1 to 4 each take their own branch, and any other mode, such as 0, sends an empty
     * string. For example, a menu built with mode 3 logs its event with the third branch's label.
     */
    public final void logEventForMode(String event) {
        String action;
        if (mode == 1) {
            action = r("");
        } else if (mode == 2) {
            action = r("");
        } else if (mode == 3) {
            action = r("");
        } else if (mode == 4) {
            action = r("");
        } else {
            // A plain empty literal, so an unknown mode still produces a non-null extra and the
            // event is still logged.
            action = "";
        }

        AdEventType logType = AdEventType.LOG;

        ExtraPair pair = new ExtraPair(r(""), action);
        ExtraPair[] pairs = new ExtraPair[]{pair};

        Map extras = CollectionsUtil.mapOf(pairs);
        EventLogger.log(event, logType, extras, 8);
    }
}
