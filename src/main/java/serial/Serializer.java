/*
 * Extends ri.c_2, and through it KSerializer, adding no members.
 */
package serial;

public interface Serializer extends ri.c_2 {
}
