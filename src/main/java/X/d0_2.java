package X;

/** The node's key hash and apply check in one call. */
public final class d0_2 {
    public static void s(int hash, n_2 composer, L0.e_2 setter, n_2 composer2, L0.d_2 hook) {
        t.w(composer, hash, setter);
        t.B(composer2, hook);
    }
}
