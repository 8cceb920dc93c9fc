// Stand-in for GMS BaseGmsClient (renamed `gmsclient`): fetches its remote service for its scopes.
package gmsclient;

import java.util.Collections;
import java.util.Set;

public abstract class BaseClient {
    public ConnectionFailedListener failedListener;

    public abstract void getRemoteService(Object accountAccessor, Set<String> scopes);

    public Set<String> getScopes() {
        return Collections.emptySet();
    }
}
