// Stand-in for an HTTP string helper that the carried code in AndroidUtils.kt touches.
package http;

public class HttpUtil {
    /** The index of the first delimiter in input between start and limit, or limit if none. */
    public static int delimiterOffset(int start, String input, int limit, String delimiters) {
        for (int i = start; i < limit; i++) {
            if (delimiters.indexOf(input.charAt(i)) != -1) {
                return i;
            }
        }
        return limit;
    }
}
