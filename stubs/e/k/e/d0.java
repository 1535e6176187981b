package e.k.e;

/** Stand-in for the ironSource SDK's banner size. */
public class d0 {
    public static final d0 e = new d0();
}
