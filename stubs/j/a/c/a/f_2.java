package j.a.c.a;

/**
 * Stand-in for the string decryptor of the launcher's package check. The string it is given is
 * hidden on purpose, so this decodes nothing: a(String) gives its argument back and the check
 * stays in force.
 */
public class f_2 {
    public final c d = new c();

    public static class c {
        public void a(String algorithm) {
        }

        public void b(String password) {
        }
    }

    public String a(String encrypted) {
        return encrypted;
    }
}
