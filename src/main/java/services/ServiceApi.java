package services;

/** The type the ad service is registered under. */
public interface ServiceApi {
}
