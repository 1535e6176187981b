package e.k.e.e2;

/** Stand-in for the ironSource SDK's error. */
public class c_2 {
}
