/*
 * Routes values from a Kotlin flow by id. For id 3 the owner is cast to LanguageAct and the
 * emitted value, cast to a List, is handed to its binding's language view. emit returns
 * Unit.INSTANCE directly, so collection never suspends here.
 */
package y0;

import com.tallator.zone.ui.language.LanguageAct;

import java.util.List;

import app.reader.binding.ButtonLanguageConstraintBinding;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/** Flow collectors over an activity; the id selects which one. */
public final class ActivityFlowCollector implements FlowCollector {
    public final Object owner;
    public final int id;

    public ActivityFlowCollector(Object owner, int id) {
        this.owner = owner;
        this.id = id;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        switch (this.id) {
            case 3:
                // the languages that the app offers, into the language screen's list
                ((ButtonLanguageConstraintBinding) ((LanguageAct) this.owner).getBinding()).languageView.setData((List) value);
                return Unit.INSTANCE;
            default:
                // Any id without a case throws, so a collector built with another id fails on its
                // first emitted value rather than when it is constructed.
                throw new IllegalStateException("ActivityFlowCollector " + this.id);
        }
    }
}
