/*
 * Reacts to a menu being shown or dismissed by setting the reader view model's shouldLoadPages
 * flag: true on show, false on dismiss. On show it also logs an event when showSavedMessage is
 * set, and it writes true into a boolean preference whose default is false.
 */
package app.pdf.actions;

import analytics.EventLogger;
import app.prefs.flow.PreferenceRepository;
import com.tallator.zone.ui.pdf.PDFFFileReaderAct;
import listeners.DismissListener;
import kotlin.reflect.KProperty;
import reflect.EventSchemaLog;
import references.FieldPropertyRef;

public final class MenuDismissListener implements DismissListener {
    /**
     * Holds the single property reference created in the static initializer.
     */
    public static final KProperty[] $$delegatedProperties;
    /**
     * This flag only controls whether onShow logs its event; the preference write and the flag
     * update happen either way.
     */
    public final boolean showSavedMessage;
    public final PDFFFileReaderAct activity;

    static {
        KProperty[] properties = new KProperty[1];
        FieldPropertyRef reference = new FieldPropertyRef(MenuDismissListener.class, com.bumptech.glide.c_2.r(""),
                com.bumptech.glide.c_2.r(""));
        EventSchemaLog.factory.getClass();
        properties[0] = reference;
        $$delegatedProperties = properties;
    }

    public MenuDismissListener(PDFFFileReaderAct activity, boolean z) {
        showSavedMessage = z;
        this.activity = activity;
    }

    @Override
    public final void onShow() {
        if (showSavedMessage) {
            EventLogger.log(com.bumptech.glide.c_2.r(""), null, null, 14);
        }
        PreferenceRepository repository = new PreferenceRepository(com.bumptech.glide.c_2.r(""), Boolean.FALSE);
        KProperty property = $$delegatedProperties[0];
        // Writes true on every show, so repeated shows store the same value.
        repository.writeValue(Boolean.TRUE);
        int unused = PDFFFileReaderAct.UNSET_INDEX;
        activity.getViewModel().shouldLoadPages = true;
    }

    @Override
    public final void onDismiss() {
        int unused = PDFFFileReaderAct.UNSET_INDEX;
        // Undoes the flag set in onShow, so shouldLoadPages is true only between a show and its
        // dismiss.
        activity.getViewModel().shouldLoadPages = false;
    }
}
