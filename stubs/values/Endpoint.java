// Stand-in for the end-point type of a library range held by TypedHolder (kind 20); its members are never called.
package values;

public interface Endpoint {
}
