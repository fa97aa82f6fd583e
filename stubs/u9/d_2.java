// Stand-in for the permission-request library's callback (not served here).
package u9;

import java.util.List;

public interface d_2 {
    /** Some or all (all true) of the permissions are granted. */
    void a(List<String> permissions, boolean all);

    /** Some permissions are refused; never: the user asked not to be asked again. */
    void b(List<String> permissions, boolean never);
}
