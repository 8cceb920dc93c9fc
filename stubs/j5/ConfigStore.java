// Stand-in for app-measurement internals (play-services-measurement, served by no registry reached here;
// package `j5`): the measurement config store (configs by app id; engines, the loaded EES engines).
package j5;

import java.util.HashMap;
import java.util.Map;

public class ConfigStore {
    public final Map configs = new HashMap();
    public final Cache engines = new Cache();

    public static class Cache {
        public final Map<String, Object> values = new HashMap<>();

        public Object get(String key) {
            return values.get(key);
        }
    }
}
