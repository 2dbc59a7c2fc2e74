package adtypes;

public enum AdError2 {
    GENERIC_ERROR(1),
    NO_AD(2),
    EMPTY_PLACEMENT(3),
    LIMIT_REACHED(4),
    UNSUPPORTED(5),
    UNSUPPORTED_TYPE(6),
    NOT_READY(7),
    INVALID_CONTAINER(8);

    public final int code;

    AdError2(int code) {
        this.code = code;
    }
}
