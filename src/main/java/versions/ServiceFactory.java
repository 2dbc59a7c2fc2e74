/*
 * Builds a VersionService when invoked. The container argument is a function from a Class to an
 * object; it is asked for the Context, and provider reads the version from that Context.
 */
package versions;

import android.content.Context;

import kotlin.jvm.functions.Function1;

public final class ServiceFactory implements Function1 {
    public final String name;
    public final ServiceProvider provider;
    public final int kind;

    public ServiceFactory(String name, ServiceProvider provider, int kind) {
        this.name = name;
        this.provider = provider;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object container) {
        Context context = (Context) ((Function1) container).invoke(Context.class);
        return new VersionService(name, provider.extract(context));
    }
}
