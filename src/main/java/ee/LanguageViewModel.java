/*
 * View model for the language screen whose state is a shared flow: LanguageListCollector emits the
 * language list into it and LanguageFlowCollector collects from it.
 */
package ee;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlowKt;

import kotlin.reflect.KProperty;

import kotlinx.coroutines.flow.MutableSharedFlow;

import app.filetype.ParcelableEntry;

import references.FieldPropertyRef;
import zh.v_2;

public final class LanguageViewModel extends ViewModel {
    public static final KProperty[] properties;
    public ParcelableEntry repository;
    /**
     * Replays the last value to new collectors and has no extra buffer, so with SUSPEND an emit
     * waits for slow subscribers rather than dropping values.
     */
    public final MutableSharedFlow state = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.SUSPEND);

    static {
        KProperty[] propertyArray = new KProperty[1];
        FieldPropertyRef reference = new FieldPropertyRef(LanguageViewModel.class, com.bumptech.glide.c_2.r( ""), com.bumptech.glide.c_2.r( ""));
        v_2.a.getClass();
        propertyArray[0] = reference;
        properties = propertyArray;
    }
}
