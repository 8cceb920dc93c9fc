// Stand-in for firebase-encoders' ObjectEncoder under the renamed package `encoders`.
package encoders;

import java.io.IOException;

public interface ObjectEncoder {
    void encode(Object value, ObjectEncoderContext context) throws IOException;
}
