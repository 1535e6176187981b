package k.a.a;

import java.util.List;

/** Stand-in for the permission library's callbacks. */
public interface b {
    /** The permissions granted for the request code. */
    void b(int requestCode, List<String> perms);

    /** The permissions denied for the request code. */
    void a(int requestCode, List<String> perms);
}
