package ri;

import kotlinx.serialization.KSerializer;

/** The build's shortened serializer type: a kotlinx-serialization KSerializer of the app's settings model. */
public interface c_2 extends KSerializer {
}
