package qg;

/** The build's shortened download request: a() starts it, d() starts it with a completion listener. */
public interface x_2 {
    void a();

    void d(o0_2 listener);
}
