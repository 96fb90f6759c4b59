/*
 * IOException whose message has the status appended; for example, "Not found" with 404 becomes
 * "Not found, status code: 404".
 */
package resource;

import java.io.IOException;

/** An IOException that carries a status code. */
public final class HttpException extends IOException {
  private static final long serialVersionUID = 1L;
  private final int statusCode;

  public HttpException(String message, int statusCode, IOException cause) {
    super(message + ", status code: " + statusCode, cause);
    this.statusCode = statusCode;
  }
}
