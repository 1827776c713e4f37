package ads.core;

/** The ad service, registered under ServiceApi. */
public class AdService {
}
