// Stand-in for a shrunk Gson internal (a JSON reader reporting tokens as ints; 10 = end of document)
// used by app.binding.RecyclerStateHelper.
package json;

import com.google.gson.JsonIOException;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.io.Reader;

public class TokenReader {
    public final JsonReader reader;
    public boolean lenient;

    public TokenReader(Reader in) {
        this.reader = new JsonReader(in);
    }

    public int peek() {
        try {
            reader.setLenient(lenient);
            JsonToken token = reader.peek();
            return token == JsonToken.END_DOCUMENT ? 10 : token.ordinal();
        } catch (IOException e) {
            throw new JsonIOException(e);
        }
    }
}
