/*
 * Keeps a backend name, an extras byte array and a priority in fields a, b and c, all fixed at
 * construction.
 */
package u6;

public final class j_2 {
    public final String a;
    public final byte[] b;
    public final r6.e_2 c;

    public j_2(String backendName, byte[] extras, r6.e_2 priority) {
        this.a = backendName;
        this.b = extras;
        this.c = priority;
    }
}
