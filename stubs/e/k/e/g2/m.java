package e.k.e.g2;

/** Stand-in for the ironSource SDK's placement. */
public class m {
}
