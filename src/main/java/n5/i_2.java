package n5;

/** The build's shortened helper holding the empty serializer array of the generated serializers. */
public final class i_2 {
    public static final ri.c_2[] b = new ri.c_2[0];

    private i_2() {
    }
}
