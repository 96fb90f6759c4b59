// Stand-in for an image-library internal type that the carried Options and ResourceTransformation extend.
package resource;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public interface CacheKey {
    Charset CHARSET = Charset.forName("UTF-8");

    void updateDigest(MessageDigest messageDigest);
}
