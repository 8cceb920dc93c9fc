// Stand-in: `n5.j_2` is play-services-tasks' TaskCompletionSource under a shrunk name.
package n5;

import com.google.android.gms.tasks.TaskCompletionSource;

public class j_2 extends TaskCompletionSource<Object> {
}
