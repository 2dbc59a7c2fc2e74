package records;

// One ad request, kept to count the requests made within the limit's time window.
public final class RequestRecord {
    public long timestamp;
}
