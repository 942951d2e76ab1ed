package ua.com.alrarel.mylifecell;

/**
 * Exposes the C2D_MESSAGE permission name as a class.
 */
public final class Manifest {
    /**
     * Holds the C2D_MESSAGE permission name as a string constant.
     */
    public static final class permission {
        public static final String C2D_MESSAGE = "com.life.my.permission.C2D_MESSAGE";
    }
}
