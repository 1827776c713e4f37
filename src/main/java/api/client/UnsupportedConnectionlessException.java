/*
 * Exception that carries a fixed message for methods a connectionless client does not support.
 */
package api.client;

import api.core.ApiBaseException;

public class UnsupportedConnectionlessException extends ApiBaseException {
  public final String message;

  public UnsupportedConnectionlessException(String _msg) {
    this.message = "Method is not supported by connectionless client. APIs supporting connectionless client must not call this method.";
  }
}
