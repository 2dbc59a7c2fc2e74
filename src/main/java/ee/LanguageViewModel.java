package ee;

import androidx.lifecycle.ViewModel;

import com.facebook.internal.k0_2;

import ei.j_2;

import kotlinx.coroutines.flow.MutableSharedFlow;

import app.filetype.ParcelableEntry;

import zh.k_2;
import zh.v_2;

public final class LanguageViewModel extends ViewModel {
    public static final j_2[] properties;
    public ParcelableEntry repository;
    public final MutableSharedFlow state = k0_2.H(1, 0, 6);

    static {
        j_2[] propertyArray = new j_2[1];
        k_2 reference = new k_2(LanguageViewModel.class, com.bumptech.glide.c_2.r( ""), com.bumptech.glide.c_2.r( ""));
        v_2.a.getClass();
        propertyArray[0] = reference;
        properties = propertyArray;
    }
}
