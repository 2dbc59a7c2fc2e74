// Stand-in for the library store held by TypedHolder (kind 27); its members are never called.
package storage;

public interface Store {
}
