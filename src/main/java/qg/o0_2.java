package qg;

/** The build's shortened completion listener of a download. */
public interface o0_2 {
    void a();
}
