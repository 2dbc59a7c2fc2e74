/*
 * Holds two strings and a long; a null Long argument throws when it is unboxed into c.
 */
package z8;

public final class q0_2 {
    public final String a;
    public final String b;
    public final long c;

    public q0_2(String name, String code, Long address) {
        this.a = name;
        this.b = code;
        this.c = address;
    }
}
