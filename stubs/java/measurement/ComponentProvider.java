// Stand-in for Play-services measurement's component accessor: its logger.
package measurement;

public interface ComponentProvider {
    MeasurementLogger getLogger();
}
