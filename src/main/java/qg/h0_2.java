package qg;

/** The build's shortened download task handle. */
public class h0_2 {
}
