/*
 * Empty class; w.a takes an instance as an argument but never reads it.
 */
package qg;

public class h0_2 {
}
