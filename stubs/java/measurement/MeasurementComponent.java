// Stand-in for Play-services measurement's component base (zzgq role): gives its logger.
package measurement;

public class MeasurementComponent implements ComponentProvider {
    public MeasurementLogger logger = new MeasurementLogger();

    @Override
    public MeasurementLogger getLogger() {
        return logger;
    }
}
