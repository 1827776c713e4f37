package analytics.core;

/** A measurement part that runs its work on the worker. */
public class BaseMeasurement extends AnalyticsComponent {
    public BaseMeasurement(ServiceContext context) {
        super(context);
    }
}
