package analytics.core;

/** A part that reads the app's settings. */
public class ConfigBase extends AnalyticsComponent {
    public ConfigBase(ServiceContext context) {
        super(context);
    }
}
