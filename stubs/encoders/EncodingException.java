// Stand-in for firebase-encoders' EncodingException under the renamed package `encoders`.
package encoders;

public final class EncodingException extends RuntimeException {
    public EncodingException(String message) {
        super(message);
    }
}
