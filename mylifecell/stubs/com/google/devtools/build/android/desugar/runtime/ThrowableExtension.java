// Stand-in for the desugar runtime's ThrowableExtension (the Android build's Java 7 backport, which no
// registry serves as a library): prints the stack trace as Throwable does.
package com.google.devtools.build.android.desugar.runtime;

public final class ThrowableExtension {

    private ThrowableExtension() {}

    public static void printStackTrace(Throwable throwable) {
        throwable.printStackTrace();
    }
}
