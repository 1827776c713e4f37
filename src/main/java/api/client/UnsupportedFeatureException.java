/*
 * Unsupported-connectionless exception that also records the ApiFeature involved, passing the same
 * fixed message to its parent constructor.
 */
package api.client;

import api.core.ApiFeature;

public final class UnsupportedFeatureException extends UnsupportedConnectionlessException {
  public final ApiFeature feature;

  public UnsupportedFeatureException(ApiFeature feature) {
    super("Method is not supported by connectionless client. APIs supporting connectionless client must not call this method.");
    this.feature = feature;
  }
}
