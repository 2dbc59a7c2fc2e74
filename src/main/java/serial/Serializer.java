package serial;

/** A serializer of the app's settings model: a kotlinx-serialization KSerializer. */
public interface Serializer extends ri.c_2 {
}
