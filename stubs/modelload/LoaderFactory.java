// Stand-in for Glide's multi model-loader factory (not served): the loaders registered for model classes, built by class.
package modelload;

import java.util.ArrayList;
import java.util.List;

import app.push2.PushDbHelper;

public class LoaderFactory {
    public final PushDbHelper pool;
    private final List<Object[]> entries = new ArrayList<>();

    public LoaderFactory(PushDbHelper pool) {
        this.pool = pool;
    }

    /** The loaders of every entry whose model class takes the given class. */
    public ArrayList buildAll(Class modelClass) {
        ArrayList loaders = new ArrayList();
        for (Object[] entry : this.entries) {
            if (((Class) entry[0]).isAssignableFrom(modelClass)) {
                loaders.add(entry[1]);
            }
        }
        // Nothing adds to entries, so this list is always empty, unlike Glide's factory.
        return loaders;
    }
}
