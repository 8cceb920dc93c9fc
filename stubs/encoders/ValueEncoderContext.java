// Stand-in for firebase-encoders' ValueEncoderContext under the renamed package `encoders`.
package encoders;

import java.io.IOException;

public interface ValueEncoderContext {
    ValueEncoderContext add(String value) throws IOException;

    ValueEncoderContext add(boolean value) throws IOException;
}
