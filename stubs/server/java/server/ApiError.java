// Stand-in for the app's REST server: an error answer, sent as the JSON the app's ErrorResponse reads.
package server;

final class ApiError extends RuntimeException {
    final int status;

    ApiError(int status, String message) {
        super(message);
        this.status = status;
    }
}
