// Stand-in for the string helpers that the Kotlin compiler's generated code calls under this
// obfuscated name (concatenation, a StringBuilder over a string, a combined hash).
package androidx.compose.foundation.text;

public final class a_2 {
    public static String C(String first, String second) {
        return first + second;
    }

    public static StringBuilder t(String start) {
        return new StringBuilder(start);
    }

    public static int h(String s, int a, int b) {
        return (s.hashCode() + a) * b;
    }
}
