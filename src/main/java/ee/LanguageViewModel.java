package ee;

import androidx.lifecycle.ViewModel;

import com.facebook.internal.k0_2;

import kotlin.reflect.KProperty;

import kotlinx.coroutines.flow.MutableSharedFlow;

import app.filetype.ParcelableEntry;

import references.FieldPropertyRef;
import zh.v_2;

public final class LanguageViewModel extends ViewModel {
    public static final KProperty[] properties;
    public ParcelableEntry repository;
    public final MutableSharedFlow state = k0_2.H(1, 0, 6);

    static {
        KProperty[] propertyArray = new KProperty[1];
        FieldPropertyRef reference = new FieldPropertyRef(LanguageViewModel.class, com.bumptech.glide.c_2.r( ""), com.bumptech.glide.c_2.r( ""));
        v_2.a.getClass();
        propertyArray[0] = reference;
        properties = propertyArray;
    }
}
