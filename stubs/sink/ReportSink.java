// Stand-in for a library type implemented by ReportBuilder (not served): fail() ends a report that cannot go on.
package sink;

public interface ReportSink {
    Object fail();
}
