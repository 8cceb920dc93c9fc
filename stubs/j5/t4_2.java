// Stand-in for app-measurement internals (play-services-measurement, served by no registry reached here;
// shrunk to `j5.t4_2`): the measurement config store (i configs by app id, k loaded EES engines).
package j5;

import java.util.HashMap;
import java.util.Map;

public class t4_2 {
    public final Map i = new HashMap();
    public final Cache k = new Cache();

    public static class Cache {
        public final Map<String, Object> values = new HashMap<>();

        public Object b(String key) {
            return values.get(key);
        }
    }
}
