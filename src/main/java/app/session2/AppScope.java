/*
 * Holds one shared coroutine scope that runs on the IO dispatcher, reached through DEFAULT.
 */
package app.session2;

import iterators.ArrayIterators;

import coroutines.Dispatchers;

import kotlinx.coroutines.CoroutineScope;

public final class AppScope {

    public static final AppScope DEFAULT = Constants.DEFAULT;
    public final CoroutineScope scope = ArrayIterators.createScope(Dispatchers.IO);


}
