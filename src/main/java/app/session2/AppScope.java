package app.session2;

import arrays.ArrayIterators;

import coroutines.Dispatchers;

import scopes.CoroutineScope;

public final class AppScope {

    public static final AppScope DEFAULT = Constants.DEFAULT;
    public final CoroutineScope scope = ArrayIterators.createScope(Dispatchers.IO);


}
