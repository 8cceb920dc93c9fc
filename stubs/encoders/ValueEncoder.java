// Stand-in for firebase-encoders' ValueEncoder under the renamed package `encoders`.
package encoders;

import java.io.IOException;

public interface ValueEncoder {
    void encode(Object value, ValueEncoderContext context) throws IOException;
}
